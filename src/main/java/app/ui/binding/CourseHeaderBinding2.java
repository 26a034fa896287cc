/*
 * Abstract binding for a course header with a round course image, course and chapter names and a
 * chapter count, whose one variable, a CourseResponse, is set through setCourse.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseHeaderBinding2 extends ViewDataBinding {
    public final CustomTextView chapterCount;
    public final CustomTextView chapterName;
    public final CustomTextView courseName;
    public final CircleImageView ivCourse;
    public CourseResponse mCourse;

    /**
     * header and courseCategory are accepted but kept in no field, so they are not reachable
     * through this class.
     */
    public CourseHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View header, CircleImageView ivCourse, CustomTextView courseCategory, CustomTextView chapterName, CustomTextView courseName, CustomTextView chapterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterCount = chapterCount;
        this.chapterName = chapterName;
        this.courseName = courseName;
        this.ivCourse = ivCourse;
    }

    public abstract void setCourse(CourseResponse Course);

}
