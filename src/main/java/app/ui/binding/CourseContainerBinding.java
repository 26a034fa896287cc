/*
 * Abstract base binding that keeps a list container and a RecyclerView as final fields for a
 * subclass to hand in from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class CourseContainerBinding extends ViewDataBinding {
  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  /**
   * The subclass supplies every view here, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CourseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RelativeLayout relativeHeader, RecyclerView recyclerView,
      CustomTextView tvCourseLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }
}
