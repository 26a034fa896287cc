/*
 * Abstract base for a chapter video row binding. It keeps the divider, list and three text views
 * passed in by a subclass, and declares setItem for the item being shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

public abstract class ChapterVideoItemBinding extends ViewDataBinding {

  public final View divider;

  public final RecyclerView recyclerView;

  public final CustomTextView title;

  public final CustomTextView subtitle;

  public final CustomTextView duration;

  /**
   * Holds the list item for this row. Code calls setItem on this base type, and a subclass
   * supplies what setting the item does.
   */
  public ChapterWiseVideosListItem mItem;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and only the views listed in the body
   * are kept as fields.
   */
  public ChapterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView,
      CustomTextView title, CustomTextView subtitle, CustomTextView extraText,
      CustomTextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.duration = duration;
  }

  public abstract void setItem(ChapterWiseVideosListItem item);
}
