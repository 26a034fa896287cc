/*
 * Fills one course row from a CourseResponse: the course name, the program name of its nested
 * Course, and a chapters label built from the video count. setCourse stores the response, sets bit
 * 0x1, notifies listeners and requests a rebind; executeBindings takes and clears the flags and,
 * when the course bit or the initial bit 0x2 is set, recomputes and writes all three texts
 * together. The constructor sets only 0x2, so the first pass runs even with no course, showing
 * empty names and a count of 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Course;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.vaa.eclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one course row (item_courses): the subject name, its program name and the chapters count.
 */
public class ItemCoursesBinding extends CourseHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but take no bound values, mapped to their slot in bindings.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ivCourse, 5);
        sViewsWithIds.put(R.id.courseCategory, 6);
    }

    // views
    public final LinearLayout mboundView0;

    // bit 0x1: course changed, bit 0x2: initial bind
    public long mDirtyFlags = -1L;

    public ItemCoursesBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root, 1 to 3 the bound text views found through their binding tags, 4
        // to 6 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (CircleImageView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chapterName.setTag(null);
        this.chapterCount.setTag(null);
        this.courseName.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the property id reported for course.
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
        // Snapshot and clear together, so a setCourse call during this pass leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseResponse course = mCourse;
        String mCourseName = null;
        String mCourseProgramName = null;
        String mCourseVideoCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The count defaults to 0, so a missing course still yields a label: the chapters
            // string formatted with 0; with videoCount 12 it is formatted with 12.
            int mCourseVideoCount = 0;
            // A null course leaves both names null.
            if (course != null) {
                // read course.name
                mCourseName = course.name;
                // read course.videoCount
                mCourseVideoCount = course.videoCount;
                // read course.course.programName
                Course program = course.course;
                // The nested Course may be null; then only the program name stays null while the
                // name and count are still read.
                if (program != null) {
                    mCourseProgramName = program.programName;
                }
            }
            // read @string/chapters
            mCourseVideoCountText = String.format(chapterCount.getResources().getString(R.string.chapters), Integer.valueOf(mCourseVideoCount));
        }
        // Same mask as the block above, so the three texts are always written together, never one
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chapterName, mCourseName);
            TextViewBindingAdapter.setText(this.chapterCount, mCourseVideoCountText);
            TextViewBindingAdapter.setText(this.courseName, mCourseProgramName);
        }
    }
}
