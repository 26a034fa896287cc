/*
 * Binds the report screen's root LinearLayout and, found by id, its TabLayout and ViewPager, which
 * are handed to ReportBinding. No variables are bound, so after the constructor tags the root and
 * schedules a pass, executeBindings only clears the initial flag and hasPendingBindings stays
 * false from then on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.tutorials.databinding.ReportBinding;
import com.google.android.material.tabs.TabLayout;
import com.vaa.eclass.R;

/**
 * fragment_report: 0 LinearLayout root, 1 TabLayout (id tabLayout), 2 ViewPager (id viewPager).
 * Nothing is bound, so the first pass only clears the initial flag.
 */
public class FragmentReportBinding extends ReportBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentReportBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, then the TabLayout and the ViewPager at the slots given in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Clears the flag under the same lock that hasPendingBindings reads it with, so a pending pass
   * is never reported after this runs.
   */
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
