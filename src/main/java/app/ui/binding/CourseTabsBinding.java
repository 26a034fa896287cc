/*
 * Abstract binding for a course screen with a back button, chapter name and count texts, and a tab
 * layout over a view pager; the CourseResponse is bound through setCourse, implemented in
 * CourseTabsBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseTabsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final CustomTextView chapterCount;
    public final CustomTextView chapterName;
    public final ViewPager viewPager;
    /**
     * Course last passed to setCourse; the implementation reads it only when bindings execute.
     */
    public CourseResponse mCourse;

    /**
     * divider and innnerConstraint are accepted without being stored as fields.
     */
    public CourseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, ConstraintLayout innnerConstraint, ImageView ivBack, TabLayout tabLayout, CustomTextView chapterCount, CustomTextView chapterName, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.chapterCount = chapterCount;
        this.chapterName = chapterName;
        this.viewPager = viewPager;
    }

    public abstract void setCourse(CourseResponse Course);

}
