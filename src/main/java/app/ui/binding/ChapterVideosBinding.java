/*
 * Binds a chapter-wise video list item to a chapter row. The constructor maps the row's views,
 * tags the root and schedules a first bind; setItem stores the item and marks it dirty.
 * executeBindings then reads the chapter name, position, expansion state and video count and
 * writes three texts plus the visibility of the divider and video list. Setters and
 * executeBindings share mDirtyFlags, read and changed only while synchronized on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ChapterVideosBinding extends ChapterVideoItemBinding {

    /**
     * Views with ids but no expressions, ivRight, progressChapter and tvPercent, are placed at
     * slots 6, 7 and 8 of the mapped bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.progressChapter, 7);
        sViewsWithIds.put(R.id.tvPercent, 8);
    }

    // views
    public final RelativeLayout mboundView0;

    // bit 0x1: item changed, bit 0x2: initial bind
    public long mDirtyFlags = -1L;

    public ChapterVideosBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped because the private constructor reads indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChapterVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[5]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[3]
        );
        this.divider.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        // Tagging the root with this binding lets it be found from the view; the first bind is
        // scheduled only after that.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial-bind bit alone: with no item, the first pass sets null title and subtitle,
            // duration to the resources string with 0, and hides divider and list.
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
    public void setItem(ChapterWiseVideosListItem Item) {
        // mItem is read when executeBindings runs, so repeated calls before that pass bind only
        // the last item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock; a setItem during binding raises its bit again
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChapterWiseVideosListItem item = mItem;
        int expandedVisibility = 0;
        String mChapterItemChapterName = null;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String mChapterItemPosition;
        String resourcesText;
        if (itemDirtyFlags != 0L) {
            List<VideoListItem> videoList;
            Chapter chapter;
            boolean mChapterItemIsExpanded;
            if (item != null) {
                // read item.videoList
                videoList = item.videoList;
                // read item.chapter
                chapter = item.chapter;
                // read item.isExpanded
                mChapterItemIsExpanded = item.isExpanded;
                // read item.position
                mChapterItemPosition = item.position;
            } else {
                // A null item counts as collapsed, with no videos, no position and no chapter.
                mChapterItemPosition = null;
                videoList = null;
                chapter = null;
                mChapterItemIsExpanded = false;
            }
            if (itemDirtyFlags != 0L) {
                if (mChapterItemIsExpanded) {
                    // These extra bits only mark the branch in the local copy; the view writes
                    // below test 0x3 alone.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.videoList.size()
            int mChapterItemVideoListSize = videoList != null ? videoList.size() : 0;
            // read item.chapter.name
            if (chapter != null) {
                // The title stays null when item.chapter is null, even for a non-null item.
                mChapterItemChapterName = chapter.name;
            }
            // read item.isExpanded ? 0 : 8
            expandedVisibility = mChapterItemIsExpanded ? 0 : 8;
            // read @string/resources
            resourcesText = String.format(duration.getResources().getString(R.string.resources), Integer.valueOf(mChapterItemVideoListSize));
        } else {
            mChapterItemPosition = null;
            resourcesText = null;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; for example an expanded item with 4
        // videos shows divider and list, and duration gets the resources string formatted with 4.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(expandedVisibility);
            this.recyclerView.setVisibility(expandedVisibility);
            TextViewBindingAdapter.setText(this.title, mChapterItemChapterName);
            TextViewBindingAdapter.setText(this.subtitle, mChapterItemPosition);
            TextViewBindingAdapter.setText(this.duration, resourcesText);
        }
    }
}
