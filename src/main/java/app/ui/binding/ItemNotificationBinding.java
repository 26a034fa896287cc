/*
 * Binds one notification row: a NotifyModel's title and course name go into the two tagged
 * TextViews, while tvDescription is only located by id and handed to the base class.
 * setNotification stores the model, sets dirty bit 1 and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and writes both texts. The constructor sets bit 2, so
 * the first pass runs even before any model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.tutorials.api.model.NotifyModel;
import com.vaa.eclass.R;

/**
 * item_notification: 0 CardView root, 1 title, 2 course name (both bound), 3 tvDescription.
 * Dirty bits: 1 notification, 2 the initial bind.
 */
public class ItemNotificationBinding extends NotificationItemBinding {
  /**
   * Maps the id of tvDescription to binding slot 3; the other three views are found by their
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDescription, 3);
  }

  public final CardView mboundView0;

  public final TextView mboundView1;

  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, 0 to 3, are filled by mapBindings before the private constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Replaces the initial -1, so only the initial-bind bit is pending when requestRebind
      // schedules the first pass.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setNotification(NotifyModel notification) {
    this.notification = notification;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NotifyModel notification = this.notification;
    String title = null;
    String courseName = null;
    // Mask 3 covers both bits, so the first pass writes both texts even with no model; a null
    // notification sets both views to null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (notification != null) {
        title = notification.title;
        courseName = notification.courseName;
      }
      TextViewBindingAdapter.setText(this.mboundView1, title);
      TextViewBindingAdapter.setText(this.mboundView2, courseName);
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
