/*
 * Binds a chapter header layout to a course and three Boolean flags. Each setter stores its value,
 * sets its own dirty bit (1 hasCourses, 2 isRefreshing, 4 isLoading, 8 course) and schedules a
 * rebind. executeBindings later updates only the views whose masks match the pending bits. The
 * setters, executeBindings and hasPendingBindings all read and write dirtyFlags under the same
 * lock, so a value set during a pass keeps its bit for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

public class ChapterHeaderBinding extends CourseListBinding2 {
    /**
     * Maps view ids to the array slots that mapBindings fills, here slots 6 and 7. The other slots
     * are found through the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBack, 6);
        VIEW_IDS.put(R.id.divider, 7);
    }

    public final FrameLayout container;

    public final CustomTextView tvChapterCount;

    public final ProgressBar progressBar;

    /**
     * Starts with every bit set, and the constructor then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ChapterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, and null means the layout has no included bindings to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ChapterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6, 3, 2 and 1 go to the superclass, whose fields rcvCourse, tvTitle and
        // tvUpdatedAt are used below. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0, (View) bindings[7], (ImageView) bindings[6],
                (RecyclerView) bindings[3], (CustomTextView) bindings[2],
                (CustomTextView) bindings[1]);

        this.container = (FrameLayout) bindings[0];
        // Clears the tag that was used to find the view once the view has been mapped.
        this.container.setTag(null);
        this.tvChapterCount = (CustomTextView) bindings[4];
        this.tvChapterCount.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.rcvCourse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdatedAt.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id, so the
        // binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 0x10 belongs to no setter but overlaps the 0x11, 0x12, 0x14 and 0x18 masks, so the
            // first pass sets every view.
            dirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs after this point leaves
        // its bit for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each field once into a local, so one pass uses a single value even if a setter
        // runs meanwhile.
        java.lang.Boolean hasCourses = this.mHasCourses;
        java.lang.Boolean isRefreshing = this.mIsRefreshing;
        java.lang.Boolean isLoading = this.mIsLoading;
        int hasCoursesViewGONEViewVISIBLE = 0;
        int isRefreshingViewVISIBLEViewGONE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.String courseName = null;
        java.lang.String chaptersText = null;
        com.fennolor.tutorials.api.model.CourseResponse course = this.mCourse;

        // Example: hasCourses null unboxes to false, which leaves tvChapterCount GONE, while
        // hasCourses true makes it VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read !ViewDataBinding.safeUnbox(hasCourses)
            hasCoursesViewGONEViewVISIBLE = !ViewDataBinding.safeUnbox(hasCourses) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // isRefreshing drives progressBar, and isLoading below drives rcvCourse. A null value
        // leaves either view GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(isRefreshing)
            isRefreshingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isRefreshing) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(isLoading)
            isLoadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a course with videoCount 12 gives tvTitle the chapters resource string
        // formatted with 12, and gives tvUpdatedAt the course name.
        if ((dirtyFlags & 0x18L) != 0) {
            int videoCount = 0;
            // With no course, tvUpdatedAt gets null and the chapters string is formatted with 0.
            if (course != null) {
                // read course.name
                courseName = course.name;
                // read course.videoCount
                videoCount = course.videoCount;
            }
            // format tvTitle.getResources().getString(R.string.chapters) with the video count
            chaptersText = String.format(tvTitle.getResources().getString(R.string.chapters), Integer.valueOf(videoCount));
        }
        // Applies the values computed above, using the same masks, so a view whose bit is clear
        // keeps its current state.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvChapterCount.setVisibility(hasCoursesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressBar.setVisibility(isRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rcvCourse.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, chaptersText);
            TextViewBindingAdapter.setText(this.tvUpdatedAt, courseName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, including the constructor's 0x10 before the
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    public void setCourse(com.fennolor.tutorials.api.model.CourseResponse Course) {
        this.mCourse = Course;
        synchronized (this) {
            // Bit 8 is in the 0x18 mask only, so the next pass touches just tvTitle and
            // tvUpdatedAt.
            dirtyFlags |= 0x8L;
        }
        // Tells property listeners that property 5 changed, and only then requests the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHasCourses(java.lang.Boolean HasCourses) {
        this.mHasCourses = HasCourses;
        synchronized (this) {
            // Bit 1 matches the 0x11 mask only, which controls tvChapterCount.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            // Bit 4 matches the 0x14 mask only, which controls rcvCourse.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsRefreshing(java.lang.Boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized (this) {
            // Bit 2 matches the 0x12 mask only, which controls progressBar.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
