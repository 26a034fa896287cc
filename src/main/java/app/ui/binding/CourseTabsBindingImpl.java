/*
 * Concrete course tab screen binding in which only chapterName and chapterCount carry expressions,
 * both filled from the bound CourseResponse. setCourse stores the course and raises a dirty bit;
 * executeBindings snapshots and clears mDirtyFlags under a lock, formats the count with the
 * chapters string and writes both texts. The other views are only located so callers can reach
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.google.android.material.tabs.TabLayout;
import com.vaa.eclass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseTabsBindingImpl extends CourseTabsBinding {

    /**
     * Views without expressions fill slots 3 to 7; the two bound text views take slots 1 and 2,
     * and the root slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innnerConstraint, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    // views
    public final ConstraintLayout mboundView0;

    // bit 0x4: course changed, bit 0x8: initial bind
    public long mDirtyFlags = -1L;

    public CourseTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 through 7, match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CourseTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TabLayout) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (ViewPager) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chapterCount.setTag(null);
        this.chapterName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x8 marks the initial bind and 0x4 the course, so the 0xc mask in
            // executeBindings catches either.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCourse(CourseResponse Course) {
        // The course is read later in executeBindings, so several calls before that pass bind only
        // the last one.
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseResponse course = mCourse;
        String mCourseName = null;
        long courseDirtyFlags = dirtyFlags & 0xcL;
        String mCourseVideoCountText;

        if (courseDirtyFlags != 0) {
            int mCourseVideoCount;
            if (course != null) {
                // read course.name
                mCourseName = course.name;
                // read course.videoCount
                mCourseVideoCount = course.videoCount;
            } else {
                // A null course gives a null chapter name and a count of 0.
                mCourseVideoCount = 0;
            }
            // read @string/chapters
            mCourseVideoCountText = String.format(chapterCount.getResources().getString(R.string.chapters), Integer.valueOf(mCourseVideoCount));
        } else {
            mCourseVideoCountText = null;
        }
        // Example: a course with videoCount 12 sets chapterName to its name and chapterCount to
        // the chapters string formatted with 12.
        if (courseDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.chapterCount, mCourseVideoCountText);
            TextViewBindingAdapter.setText(this.chapterName, mCourseName);
        }
    }
}
