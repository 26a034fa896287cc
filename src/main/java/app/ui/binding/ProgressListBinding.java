/*
 * Shows or hides a title, a progress bar and a list according to three Boolean flags held in the
 * superclass. Each setter stores its flag, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and sets visibility only for views
 * whose flag changed. The constructor sets bit 8, so the first pass applies all three flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public class ProgressListBinding extends FragmentLecturesBinding {

  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;
  public final CustomTextView titleText;
  public final ProgressBar progressBar;

  public ProgressListBinding(DataBindingComponent bindingComponent, View view) {
    // Four slots with no id map: 0 is the root, 1 the RecyclerView, 2 the title text and 3 the
    // progress bar.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private ProgressListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (CustomTextView) bindings[2];
    this.titleText.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Bit 8 lies in all three masks (9, 10 and 12), so the first pass sets every visibility.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    int titleVisibility;
    int progressVisibility;
    int listVisibility = 0;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean showTitle = this.showTitle;
    Boolean showProgress = this.showProgress;
    Boolean showList = this.showList;
    boolean condition;
    // Mask 9 means showTitle or initial bind. safeUnbox turns null into false, so a null or false
    // showTitle hides the title (8, GONE) and true shows it (0, VISIBLE).
    if ((flags & 9) != 0) {
      condition = !ViewDataBinding.safeUnbox(showTitle);
      if ((flags & 9) != 0) {
        if (condition) {
          flags |= 128;
        } else {
          flags |= 64;
        }
      }
      if (condition) {
        titleVisibility = 8;
      } else {
        titleVisibility = 0;
      }
    } else {
      titleVisibility = 0;
    }
    if ((flags & 10) != 0) {
      // Mask 10: the progress bar is visible only when showProgress unboxes to true; null counts
      // as false.
      condition = ViewDataBinding.safeUnbox(showProgress);
      if ((flags & 10) != 0) {
        if (condition) {
          flags |= 32;
        } else {
          flags |= 16;
        }
      }
      if (condition) {
        progressVisibility = 0;
      } else {
        progressVisibility = 8;
      }
    } else {
      progressVisibility = 0;
    }
    // Mask 12 means showList or initial bind; listVisibility starts at 0 and becomes 8 (GONE) only
    // when showList is false or null.
    if ((flags & 12) != 0) {
      boolean n = ViewDataBinding.safeUnbox(showList);
      if ((flags & 12) != 0) {
        if (n) {
          flags |= 512;
        } else {
          flags |= 256;
        }
      }
      if (!n) {
        listVisibility = 8;
      }
    }
    // Example: after only setShowProgress, flags is 2, so only mask 10 matches and the title and
    // list keep their current visibility.
    if ((flags & 9) != 0) {
      this.titleText.setVisibility(titleVisibility);
    }
    if ((flags & 10) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((flags & 12) != 0) {
      this.recyclerView.setVisibility(listVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setShowTitle(Boolean showTitle) {
    // Bit 1 falls in mask 9 only, so the next pass touches just the title.
    this.showTitle = showTitle;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setShowList(Boolean showList) {
    // Bit 4 falls only in mask 12, which covers the list's visibility.
    this.showList = showList;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setShowProgress(Boolean showProgress) {
    this.showProgress = showProgress;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
}
