/*
 * Abstract binding for a chapter row that lists attachments; ChapterAttachmentBindingImpl supplies
 * setChapter, which stores the chapter in mChapter and refreshes the exposed views from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.ChaptersAttachment;

public abstract class ChapterAttachmentBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerVideos;
    public final CustomTextView chapterName;
    public final CustomTextView chapterPosition;
    public final CustomTextView itemTitle;
    /**
     * Chapter currently bound; it is read only when bindings execute, so assign it through
     * setChapter, because a direct assignment raises no dirty bit and the views are not refreshed.
     */
    public ChaptersAttachment.Chapter mChapter;

    /**
     * ivRight, progressChapter and tvPercent are accepted but kept in no field, so they cannot be
     * reached through this class.
     */
    public ChapterAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, ImageView ivRight, ProgressBar progressChapter, RecyclerView recyclerVideos, CustomTextView chapterName, CustomTextView chapterPosition, CustomTextView tvPercent, CustomTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerVideos = recyclerVideos;
        this.chapterName = chapterName;
        this.chapterPosition = chapterPosition;
        this.itemTitle = itemTitle;
    }

    public abstract void setChapter(ChaptersAttachment.Chapter Chapter);

}
