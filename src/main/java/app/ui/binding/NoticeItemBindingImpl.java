/*
 * Locates a notice item's three text views by id along with its root card, registers itself on the
 * root and schedules a single binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

/**
 * No values are bound here. The constructor marks bit 0x2 and executeBindings() only clears the
 * flags, so hasPendingBindings() reports pending work only until the first pass.
 */
public class NoticeItemBindingImpl extends NoticeItemBinding {
  /**
   * Maps the status, date and day ids to slots 1, 2 and 3 of the four-slot array, with slot 0
   * holding the root card.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStatus, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.tvDay, 3);
  }

  // views
  public final CardView mboundView0;

  // state
  public long mDirtyFlags = -1L;

  public NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pass slot 2 as tvDate, slot 3 as tvDay and slot 1 as tvStatus, matching the id map
    // above. Because all three share a type, swapping slots would assign the wrong views without
    // any cast error.
    super(bindingComponent, root, 0
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[2]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[3]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the data binding library find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
    return false;
  }
}
