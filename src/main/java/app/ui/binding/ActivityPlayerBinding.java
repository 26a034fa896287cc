/*
 * Finds the three container frames of the player screen by id and its root by tag, then exposes
 * them as fields. With no variables to bind, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

/**
 * Binding of activity_player, with no variables. Slots: 0 root, 1 playerFrame (holds the
 * fragment_video_preview player), 2 infoContainer (VideoInfoFragment), 3 lecturesContainer
 * (LecturesFragment).
 */
public class ActivityPlayerBinding extends ViewDataBinding {

  /**
   * Maps view ids to binding slots 1 to 3. mapBindings fills these slots by id, while slot 0, the
   * root, is found by its tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerFrame, 1);
    sViewsWithIds.put(R.id.infoContainer, 2);
    sViewsWithIds.put(R.id.lecturesContainer, 3);
  }

  public final LinearLayout mboundView0;
  public final FrameLayout playerFrame;
  public final FrameLayout infoContainer;
  public final FrameLayout lecturesContainer;
  public long mDirtyFlags = -1L;

  public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the slot count: the root plus the three frames.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared, since only the root was found by tag.
    this.mboundView0.setTag(null);
    this.playerFrame = (FrameLayout) bindings[1];
    this.infoContainer = (FrameLayout) bindings[2];
    this.lecturesContainer = (FrameLayout) bindings[3];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // 0x1 marks the single initial pass, and executeBindings has nothing to bind, so it just
      // clears the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has no observed fields (count 0 in super), so no change is ever accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
