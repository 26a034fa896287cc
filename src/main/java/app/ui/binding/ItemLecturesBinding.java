/*
 * Declares the views of one lecture row and the four variables that drive them, for
 * ItemLecturesBinding2 to fill in. The subclass's setters write these fields, mark them dirty and
 * request a rebind; its executeBindings reads them to set the title, duration and the visibility
 * of the download-state icons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

/**
 * Holds the views of one lecture row (item_lectures) and its four variables: the video and the
 * can-download, downloaded and downloading flags.
 */
public abstract class ItemLecturesBinding extends ViewDataBinding {
    public final CardView cardLecture;
    public final ImageView ivDelete;
    public final ImageView ivDownload;
    public final ImageView ivDownloaded;
    public final ImageView ivDownloading;
    public final ImageView ivPlay;
    public final CustomTextView tvDuration;
    public final CustomTextView tvTitle;
    public VideoListItem mItem;
    /**
     * Plain booleans that start false, so until set the row shows none of the download,
     * downloading or downloaded icons.
     */
    public boolean mCanDownload;
    public boolean mIsDownloaded;
    public boolean mIsDownloading;

    /**
     * The views arrive already cast; cardLecture and ivPlay are held here but no variable drives
     * them.
     */
    public ItemLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardLecture, ImageView ivDelete, ImageView ivDownload, ImageView ivDownloaded, ImageView ivDownloading, ImageView ivPlay, CustomTextView tvDuration, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLecture = cardLecture;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivDownloaded = ivDownloaded;
        this.ivDownloading = ivDownloading;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(VideoListItem Item);

    public abstract void setCanDownload(boolean CanDownload);

    public abstract void setIsDownloaded(boolean IsDownloaded);

    public abstract void setIsDownloading(boolean IsDownloading);
}
