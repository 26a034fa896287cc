/*
 * Declares the view references of a course list layout and four bindable variables: three Boolean
 * flags and a course response, each with an abstract setter left to a subclass. Only the image,
 * list, title and updated-at views are kept, and the empty view passed to the constructor is not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;

public abstract class CourseListBinding2 extends ViewDataBinding {
  /**
   * Null until its setter stores a value; the same holds for the three fields below.
   */
  public Boolean mHasCourses;

  public Boolean mIsLoading;

  public Boolean mIsRefreshing;

  public CourseResponse mCourse;

  public final ImageView imageView;

  public final RecyclerView rcvCourse;

  public final CustomTextView tvTitle;

  public final CustomTextView tvUpdatedAt;

  public CourseListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, ImageView imageView, RecyclerView rcvCourse, CustomTextView tvTitle,
      CustomTextView tvUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rcvCourse = rcvCourse;
    this.tvTitle = tvTitle;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  public abstract void setHasCourses(Boolean hasCourses);

  public abstract void setIsLoading(Boolean isLoading);

  public abstract void setIsRefreshing(Boolean isRefreshing);

  public abstract void setCourse(CourseResponse course);
}
