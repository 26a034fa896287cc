package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

/**
 * No setter here adds dirty bits. The initial 0x4 falls inside the 0x5, 0x6 and 0x7 masks, so one
 * pass sets all three views.
 */
public class CourseHeaderBinding extends CourseContainerBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.relativeHeader, 4);
    VIEW_IDS.put(R.id.tvCourseLbl, 5);
  }

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public long dirtyFlags = -1L;

  public CourseHeaderBinding(e.k.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 6, VIEW_IDS));
  }

  private CourseHeaderBinding(e.k.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[4],
        (RecyclerView) bindings[1], (CustomTextView) bindings[5]);

    this.listContainer.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(e.k.k.a.dataBinding, this);

    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // both bound values are always null in this layout
    java.lang.Boolean isLoading = null;
    java.lang.Boolean hasItems = null;
    boolean notLoading = false;
    boolean noItems = false;
    int listContainerVisibility = 0;
    int progressBarVisibility = 0;
    int recyclerViewVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      // read ViewDataBinding.safeUnbox(isLoading)
      boolean loading = ViewDataBinding.safeUnbox(isLoading);
      notLoading = !loading;
      if (notLoading) {
        // 0x100 is a local marker that only tells the later check to read hasItems. It is never
        // written back to the field.
        dirtyFlags |= 0x100L;
      }
      // With 0x4 set, 0x4 & 0x5 is nonzero, and since loading is false, progressBar goes GONE.
      if ((dirtyFlags & 0x5L) != 0 && !loading) {
        progressBarVisibility = android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read ViewDataBinding.safeUnbox(hasItems)
      recyclerViewVisibility = ViewDataBinding.safeUnbox(hasItems) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x100L) != 0) {
      // read !ViewDataBinding.safeUnbox(hasItems)
      noItems = !ViewDataBinding.safeUnbox(hasItems);
    }
    // With both values null, notLoading and noItems are both true, so listContainerVisibility
    // stays 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
      // listContainer stays visible only while both values are false
      if (!(notLoading && noItems)) {
        listContainerVisibility = android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.listContainer.setVisibility(listContainerVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
