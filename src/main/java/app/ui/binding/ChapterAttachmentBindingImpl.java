/*
 * Concrete binding for the chapter attachment row. The constructor locates the row's views, tags
 * the root with this binding and schedules a first bind. setChapter stores the chapter and raises
 * a dirty bit; executeBindings later reads name, position, expansion state and attachment count,
 * then writes three texts and the visibility of the divider and the attachment list. mDirtyFlags
 * is the state shared by setters and executeBindings and is only read or changed while
 * synchronized on this binding.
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
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.vaa.eclass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ChapterAttachmentBindingImpl extends ChapterAttachmentBinding {

    /**
     * Views that have ids but no binding expressions are placed by mapBindings through this map:
     * ivRight, progressChapter and tvPercent go to slots 6, 7 and 8.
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

    // bit 0x1: chapter changed, bit 0x2: initial bind
    public long mDirtyFlags = -1L;

    public ChapterAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 through 8, match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChapterAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.recyclerVideos.setTag(null);
        this.chapterName.setTag(null);
        this.chapterPosition.setTag(null);
        this.itemTitle.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the binding be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-bind bit is set, so the first pass writes every view even with no
            // chapter: null name and position, the resources text formatted with 0, and divider
            // and list gone.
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
    public void setChapter(ChaptersAttachment.Chapter Chapter) {
        // mChapter is read when executeBindings runs, not now, so several calls before that pass
        // bind only the last chapter.
        this.mChapter = Chapter;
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
        // Flags are copied and cleared under the lock; a setChapter landing during binding raises
        // its bit anew and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChaptersAttachment.Chapter chapter = mChapter;
        List<ChaptersAttachment.Chapter.Attachment> mChapterAttachmentList = null;
        String mChapterName = null;
        int expandedVisibility = 0;
        long chapterDirtyFlags = dirtyFlags & 0x3L;
        String mChapterPosition;
        String resourcesText;

        if (chapterDirtyFlags != 0) {
            boolean mChapterIsExpanded;
            if (chapter != null) {
                // read chapter.attachmentList
                mChapterAttachmentList = chapter.attachmentList;
                // read chapter.isExpanded
                mChapterIsExpanded = chapter.isExpanded;
                // read chapter.position
                mChapterPosition = chapter.position;
                // read chapter.name
                mChapterName = chapter.name;
            } else {
                mChapterName = null;
                mChapterPosition = null;
                mChapterIsExpanded = false;
            }
            if (chapterDirtyFlags != 0) {
                if (mChapterIsExpanded) {
                    // Bits 0x8 and 0x4 only record the chosen branch in the local copy; the view
                    // writes below test 0x3 alone.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read chapter.attachmentList.size()
            int mChapterAttachmentListSize = mChapterAttachmentList != null ? mChapterAttachmentList.size() : 0;
            // read chapter.isExpanded ? 0 : 8
            expandedVisibility = mChapterIsExpanded ? 0 : 8;
            // read @string/resources
            resourcesText = String.format(itemTitle.getResources().getString(R.string.resources), Integer.valueOf(mChapterAttachmentListSize));
        } else {
            resourcesText = null;
            mChapterPosition = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; for example an expanded chapter
            // with 3 attachments shows divider and list, and itemTitle gets the resources string
            // formatted with 3.
            this.divider.setVisibility(expandedVisibility);
            this.recyclerVideos.setVisibility(expandedVisibility);
            TextViewBindingAdapter.setText(this.chapterName, mChapterName);
            TextViewBindingAdapter.setText(this.chapterPosition, mChapterPosition);
            TextViewBindingAdapter.setText(this.itemTitle, resourcesText);
        }
    }
}
