/*
 * Finds the player view by id and the root frame by tag and exposes both. No values are bound, so
 * the first executeBindings clears the flag set at construction and it stays 0 afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.vaa.eclass.R;

/**
 * Binding of activity_videos (portrait), with no variables. Slots: 0 root, 1 vimeoPlayer.
 * ActivityVideosLandBinding binds the landscape variant with the same views.
 */
public class ActivityVideosBinding extends ViewDataBinding {

  /**
   * Slot 1 is filled through the view id R.id.vimeoPlayer, and slot 0, the root, through its tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vimeoPlayer, 1);
  }

  public final FrameLayout mboundView0;
  public final VimeoPlayerView vimeoPlayer;
  public long mDirtyFlags = -1L;

  public ActivityVideosBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and the player. ActivityVideosLandBinding reuses this constructor, so its
    // layout must have a FrameLayout root and a vimeoPlayer view for the casts to hold.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vimeoPlayer = (VimeoPlayerView) bindings[1];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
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
    // The binding has no observed fields, so no change is ever accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
