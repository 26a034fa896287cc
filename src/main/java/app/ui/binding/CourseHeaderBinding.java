/*
 * Binds a course header whose progress bar, list container and RecyclerView depend on two Boolean
 * values. Setters store a value, set a dirty bit and schedule a rebind. executeBindings snapshots
 * and clears the bits under the lock, works out each view's visibility, and applies only the
 * visibilities whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

/**
 * Dirty bits: 1 isLoading, 2 hasItems. The initial 0x4 falls inside the 0x5, 0x6 and 0x7 masks, so one
 * pass sets all three views.
 */
public class CourseHeaderBinding extends CourseContainerBinding {
  /**
   * Slots 4 and 5 are found by view id, and the remaining slots are found through the layout's
   * binding tags.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.relativeHeader, 4);
    VIEW_IDS.put(R.id.tvCourseLbl, 5);
  }

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public long dirtyFlags = -1L;

  public Boolean isLoading;

  public Boolean hasItems;

  /**
   * 6 is the number of view slots that mapBindings fills.
   */
  public CourseHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private CourseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes listContainer, slot 4 relativeHeader, slot 1 recyclerView and slot 5 the
    // label, all passed to CourseContainerBinding.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[4],
        (RecyclerView) bindings[1], (CustomTextView) bindings[5]);

    this.listContainer.setTag(null);
    // Slot 0 is the root ConstraintLayout, and slot 3 is the progress bar.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
    java.lang.Boolean isLoading = this.isLoading;
    java.lang.Boolean hasItems = this.hasItems;
    boolean notLoading = false;
    boolean noItems = false;
    // 0 is View.VISIBLE, so a view stays visible unless a branch below sets GONE.
    int listContainerVisibility = 0;
    int progressBarVisibility = 0;
    int recyclerViewVisibility = 0;

    // Example: isLoading null unboxes to false, so notLoading becomes true and local bit 0x100 is
    // set. If bit 1 or the initial 0x4 is pending, progressBar also becomes GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      // read ViewDataBinding.safeUnbox(isLoading)
      boolean loading = ViewDataBinding.safeUnbox(isLoading);
      notLoading = !loading;
      if (notLoading) {
        // 0x100 exists only in the local copy and is never stored in the field. It makes the
        // hasItems read below happen only when loading is false.
        dirtyFlags |= 0x100L;
      }
      // While loading is true, progressBar keeps the value 0 and stays visible.
      if ((dirtyFlags & 0x5L) != 0 && !loading) {
        progressBarVisibility = android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read ViewDataBinding.safeUnbox(hasItems)
      recyclerViewVisibility = ViewDataBinding.safeUnbox(hasItems) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // If loading is true this read is skipped and noItems stays false, which hides listContainer.
    if ((dirtyFlags & 0x100L) != 0) {
      // read !ViewDataBinding.safeUnbox(hasItems)
      noItems = !ViewDataBinding.safeUnbox(hasItems);
    }
    // Example: isLoading false and hasItems false show listContainer, while hasItems true or
    // isLoading true sets it GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      // listContainer stays visible only while both values are false
      if (!(notLoading && noItems)) {
        listContainerVisibility = android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.listContainer.setVisibility(listContainerVisibility);
    }
    // A pass started by setHasItems alone recomputes the progress bar visibility but does not
    // apply it, because 0x2 is outside the 0x5 mask.
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }

  public void setIsLoading(Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property 20 and then asks for a rebind, and bit 1 marks progressBar and
    // listContainer for update.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setHasItems(Boolean hasItems) {
    this.hasItems = hasItems;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies property 8, and bit 2 marks recyclerView and listContainer for update.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any bit is pending, including the 0x4 set by the constructor.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked, so this always returns false.
    return false;
  }
}
