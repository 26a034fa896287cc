/*
 * Drives the calendar screen's visibility from two Boolean variables: the progress bar shows while
 * loading, and the card, week-day row, grid and content text show when contents are visible. Each
 * setter stores its value, marks a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears all bits at once and touches only the views whose inputs
 * changed. Bit 0x1 tracks isLoading, 0x2 tracks contentsVisible, and the constructor sets 0x4
 * once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding {
  /**
   * Maps six layout ids to slots 7 to 12 of the 13-slot array that mapBindings fills; the
   * constructor also reads slots 0 to 6, which hold the root and the views whose tags it clears.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeHeader, 7);
    sViewsWithIds.put(R.id.tvCourseLbl, 8);
    sViewsWithIds.put(R.id.img_prev_month, 9);
    sViewsWithIds.put(R.id.tv_month_year, 10);
    sViewsWithIds.put(R.id.img_next_month, 11);
    sViewsWithIds.put(R.id.ll_notice, 12);
  }

  // views
  public final ProgressBar mboundView5;

  public final ConstraintLayout mboundView0;

  // state
  public long mDirtyFlags = -1L;

  public CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  /**
   * Slot order decides which view lands in which field: slot 12, the view under R.id.ll_notice,
   * goes to the unstored noticeContainer argument, while the llNotice field gets slot 4.
   */
  private CalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[8]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    this.cardView.setTag(null);
    this.llNotice.setTag(null);
    this.llWeekDays.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.rvCalendar.setTag(null);
    this.tvContent.setTag(null);
    // Registers this binding on the root view so the data binding library can find it from that
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Every mask in executeBindings() (0x5, 0x6, 0x7) includes 0x4, so the first pass sets every bound view.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is zero, so no observable fields are tracked here.
    return false;
  }

  @Override
  public void setIsLoading(Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees it, and the lock pairs with
      // the snapshot taken in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setContentsVisible(Boolean ContentsVisible) {
    this.mContentsVisible = ContentsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits under one lock means a setter that runs after this point
      // marks its bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean isLoading = mIsLoading;
    Boolean contentsVisible = mContentsVisible;
    int noticeVisibility = View.GONE;
    int progressVisibility;
    boolean notLoading;
    if ((dirtyFlags & 0x7L) != 0L) {
      // safeUnbox turns a null isLoading into false, so an unset value behaves as not loading.
      boolean loading = ViewDataBinding.safeUnbox(isLoading);
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= loading ? 0x10L : 0x8L;
      }
      // Example: isLoading true gives VISIBLE and false gives GONE; the value is applied only when
      // bit 0x1 or 0x4 is set.
      progressVisibility = (dirtyFlags & 0x5L) != 0L && !loading ? View.GONE : View.VISIBLE;
      notLoading = !loading;
      if ((dirtyFlags & 0x7L) != 0L) {
        if (notLoading) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    else {
      notLoading = false;
      progressVisibility = View.VISIBLE;
    }

    long contentsFlags = dirtyFlags & 0x6L;
    int contentsVisibility;
    if (contentsFlags != 0L) {
      boolean visible = ViewDataBinding.safeUnbox(contentsVisible);
      if (contentsFlags != 0L) {
        if (visible) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if (!visible) {
        contentsVisibility = View.GONE;
      }
      else {
        contentsVisibility = View.VISIBLE;
      }
    }
    else {
      contentsVisibility = View.VISIBLE;
    }

    boolean noContents;
    // Bit 0x40 is added above only when notLoading is true. Contents are read again here because
    // the notice depends on both variables, even when only isLoading changed.
    if ((0x40L & dirtyFlags) != 0L) {
      boolean visible = ViewDataBinding.safeUnbox(contentsVisible);
      if ((dirtyFlags & 0x6L) != 0L) {
        if (visible) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      noContents = !visible;
    }
    else {
      noContents = false;
    }

    // llNotice is shown only while neither loading nor showing contents
    long noticeFlags = dirtyFlags & 0x7L;
    // Example: setIsLoading(false) with contentsVisible never set gives dirty 0x1. Bit 0x40 is
    // then set, and noContents becomes true from the null-as-false unbox. As a result llNotice
    // turns VISIBLE and the progress bar turns GONE, while the contents views are left alone
    // because bit 0x2 is clear.
    if (noticeFlags != 0L) {
      if (!notLoading) {
        noContents = false;
      }
      if (noticeFlags != 0L) {
        dirtyFlags |= noContents ? 0x400L : 0x200L;
      }
      if (noContents) {
        noticeVisibility = View.VISIBLE;
      }
    }
    else {
      noticeVisibility = View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0L) {
      this.cardView.setVisibility(contentsVisibility);
      this.llWeekDays.setVisibility(contentsVisibility);
      this.rvCalendar.setVisibility(contentsVisibility);
      this.tvContent.setVisibility(contentsVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      this.llNotice.setVisibility(noticeVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      this.mboundView5.setVisibility(progressVisibility);
    }
  }
}
