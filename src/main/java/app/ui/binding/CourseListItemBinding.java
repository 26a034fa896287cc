/*
 * Binds a course list layout to three Boolean values, each controlling one view's visibility. Each
 * setter stores its value, sets a dirty bit (1 showVideos, 2 showChapters, 4 showCourses),
 * notifies listeners and schedules a rebind. executeBindings snapshots and clears the bits under
 * the lock and updates only the views whose masks match. The constructor's 0x8 lies inside all
 * three masks, so the first pass sets every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

public class CourseListItemBinding extends CourseListBinding {

    /**
     * Slot 4 is found by view id, and slots 0 to 3 are found through the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvCourseLbl, 4);
    }

    public final FrameLayout container;

    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public CourseListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CourseListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes listContainer, slot 2 recyclerView and slot 4 the label, all passed to
        // CourseListBinding.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2],
                (CustomTextView) bindings[4]);

        this.listContainer.setTag(null);
        // Slot 0 is the root FrameLayout, and slot 3 is the progress bar.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 0x8 belongs to no setter and is cleared by the first executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during the pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showVideos = this.showVideos;
        java.lang.Boolean showChapters = this.showChapters;
        java.lang.Boolean showCourses = this.showCourses;
        int showVideosViewVISIBLEViewGONE = 0;
        int showChaptersViewVISIBLEViewGONE = 0;
        int showCoursesViewGONEViewVISIBLE = 0;

        // Example: showVideos true makes progressBar VISIBLE, while false or null makes it GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ViewDataBinding.safeUnbox(showVideos)
            showVideosViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showVideos) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(showChapters)
            showChaptersViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showChapters) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // showCourses null unboxes to false, so listContainer becomes GONE. Only true shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !ViewDataBinding.safeUnbox(showCourses)
            showCoursesViewGONEViewVISIBLE = !ViewDataBinding.safeUnbox(showCourses) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Computing is done first and applying second, and both use the same masks, so each view
        // is set at most once per pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.listContainer.setVisibility(showCoursesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(showVideosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setVisibility(showChaptersViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until a pass clears the bits, including the constructor's 0x8.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void setShowCourses(java.lang.Boolean ShowCourses) {
        this.showCourses = ShowCourses;
        synchronized (this) {
            // Bit 4 matches the 0xc mask only, which controls listContainer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setShowChapters(java.lang.Boolean ShowChapters) {
        this.showChapters = ShowChapters;
        synchronized (this) {
            // Bit 2 matches the 0xa mask only, which controls recyclerView.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setShowVideos(java.lang.Boolean ShowVideos) {
        this.showVideos = ShowVideos;
        synchronized (this) {
            // Bit 1 matches the 0x9 mask only, which controls progressBar.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
