/*
 * Holds the two text views of a course item layout for a subclass to use; the constructor also
 * receives the root constraint layout and an image view but keeps neither.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class CourseItemBinding extends ViewDataBinding {
  public final CustomTextView textView;

  public final CustomTextView textView1;

  public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, CustomTextView textView,
      CustomTextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView1 = textView1;
  }
}
