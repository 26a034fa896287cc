/*
 * Abstract base for a course list binding. It keeps a list container, a RecyclerView and three
 * Boolean display values, and leaves the three setters to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class CourseListBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass setters and read into locals at the start of each pass of
     * executeBindings.
     */
    public Boolean showVideos;
    public Boolean showChapters;
    public Boolean showCourses;

    public CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout listContainer, RecyclerView recyclerView,
                                CustomTextView tvCourseLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * A subclass decides which view each value drives and how the rebind is scheduled.
     */
    public abstract void setShowVideos(Boolean showVideos);

    public abstract void setShowChapters(Boolean showChapters);

    public abstract void setShowCourses(Boolean showCourses);

}
