/*
 * Draws the info panel from four variables: each setter stores its value, sets its own dirty bit
 * and requests a rebind, and executeBindings then rewrites only the texts whose inputs changed.
 * The constructor sets just the initial bit 0x10, and every mask in executeBindings includes it,
 * so the first pass writes all three texts even if no setter has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

/**
 * Slots: 0 root, 1 tvVideoTitle (video.title), 2 tvVideoIndex (@string/video_index with index and
 * videoCount), 3 tvTotalHours (@string/total_hours with totalHours). Dirty bits: 0x1 video,
 * 0x2 index, 0x4 videoCount, 0x8 totalHours, 0x10 initial bind.
 */
public class FragmentInfoBinding2 extends FragmentInfoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvVideoTitle, 1);
    sViewsWithIds.put(R.id.tvVideoIndex, 2);
    sViewsWithIds.put(R.id.tvTotalHours, 3);
  }

  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public FragmentInfoBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots; the three text views are found by id and passed to the base in reverse order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[2],
        (CustomTextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    return false;
  }

  @Override
  public void setVideo(VideoListItem video) {
    this.video = video;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setVideoCount(int videoCount) {
    this.videoCount = videoCount;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTotalHours(String totalHours) {
    this.totalHours = totalHours;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Take and clear the flags in one locked step, so a setter running during this pass sets a bit
    // for the next pass instead of being cleared unseen.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x11 is video or the initial bit; with no video the title is set to null.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(tvVideoTitle, video != null ? video.title : null);
    }
    // 0x16 is index, videoCount or the initial bit. For index 2 and videoCount 10 the text is
    // getString(video_index, 2, 10); before any setter runs both are 0.
    if ((dirtyFlags & 0x16L) != 0) {
      tvVideoIndex.setText(tvVideoIndex.getResources().getString(R.string.video_index, index, videoCount));
    }
    // 0x18 is totalHours or the initial bit; a null totalHours is formatted as "0".
    if ((dirtyFlags & 0x18L) != 0) {
      tvTotalHours.setText(tvTotalHours.getResources().getString(R.string.total_hours, totalHours == null ? "0" : totalHours));
    }
  }
}
