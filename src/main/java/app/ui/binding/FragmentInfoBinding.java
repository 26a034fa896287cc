/*
 * Declares the views and variables of the video info panel for FragmentInfoBinding2, whose setters
 * fill these fields and mark them changed so the three texts are redrawn.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

/**
 * Binding of fragment_info (FragmentInfoBinding2 is its implementation): the current video's
 * title, its index among the chapter's videos, and the chapter's total hours.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {

  public final CustomTextView tvVideoTitle;
  public final CustomTextView tvVideoIndex;
  public final CustomTextView tvTotalHours;
  public VideoListItem video;
  public int index;
  public int videoCount;
  public String totalHours;

  /**
   * The text views arrive in the order total hours, index, title, the reverse of the field order,
   * so callers must pass them that way or the texts land in the wrong views.
   */
  public FragmentInfoBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView tvTotalHours,
      CustomTextView tvVideoIndex, CustomTextView tvVideoTitle) {
    super(bindingComponent, view, localFieldCount);
    this.tvTotalHours = tvTotalHours;
    this.tvVideoIndex = tvVideoIndex;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setVideo(VideoListItem video);

  public abstract void setIndex(int index);

  public abstract void setVideoCount(int videoCount);

  public abstract void setTotalHours(String totalHours);
}
