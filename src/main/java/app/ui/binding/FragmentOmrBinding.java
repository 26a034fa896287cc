/*
 * Shows one of three states of a list screen from two Boolean variables, hasData and loading, held
 * by ProgressListBaseBinding. Each setter stores its value, sets its dirty bit, notifies property
 * listeners and requests a rebind; executeBindings then updates only the visibilities whose inputs
 * changed. The constructor sets only the initial bit 0x4, which every mask includes, so the first
 * pass sets all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

/**
 * fragment_omr: 0 FrameLayout root, 1 RecyclerView, 2 the retry container, 3 ProgressBar (all
 * tagged). Dirty bits: 1 hasData, 2 loading, 4 the initial bind. The list shows with data, the
 * progress while loading, the retry container when neither.
 */
public class FragmentOmrBinding extends ProgressListBaseBinding {
  public final FrameLayout mboundView0;

  public final ProgressBar progressBar;

  public long mDirtyFlags = -1L;

  public FragmentOmrBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, all found through their binding tags, since no id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentOmrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) null,
        (RecyclerView) bindings[1], (CustomTextView) null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.retryButton.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setHasData(Boolean hasData) {
    this.hasData = hasData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // safeUnbox turns a null Boolean into false, so before any setter runs both are false and the
    // retry container shows.
    boolean hasData = ViewDataBinding.safeUnbox(this.hasData);
    boolean loading = ViewDataBinding.safeUnbox(this.loading);
    // 0x5 is hasData or the initial bit.
    if ((dirtyFlags & 0x5L) != 0) {
      this.recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    // Depends on both inputs, hence mask 0x7. With loading true and hasData false: list gone,
    // progress visible, retry gone; with both false only retry is visible.
    if ((dirtyFlags & 0x7L) != 0) {
      this.retryButton.setVisibility(!loading && !hasData ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
