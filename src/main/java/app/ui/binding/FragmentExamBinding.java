/*
 * Binds the exam screen: its root FrameLayout and a WebView looked up by id, the WebView being
 * handed to ExamBinding. The constructor maps two slots, tags the root with this binding and
 * schedules a pass; as nothing is bound, executeBindings only clears the initial flag, after which
 * hasPendingBindings stays false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

import com.fennolor.tutorials.databinding.ExamBinding;

/**
 * fragment_exam: 0 the FrameLayout root, 1 the WebView (id webView). Nothing is bound, so the
 * first pass only clears the initial flag.
 */
public class FragmentExamBinding extends ExamBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  }

  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentExamBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root, and the WebView, the only view found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentExamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (WebView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Taken under the same monitor that executeBindings and hasPendingBindings use, so the flag is
    // read and cleared consistently.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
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
