/*
 * Abstract base for one attachment row. It keeps the five row views that a subclass constructor
 * passes in, plus the attachment and can-download values that the subclass's setters store before
 * rebinding. It sets no view values itself; each setter is abstract, so the concrete binding
 * decides what to redraw.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.ChaptersAttachment;

/**
 * Holds the views of one attachment row (item_pdf_lectures) and its variables: the attachment and
 * the can-download flag.
 */
public abstract class ItemPdfLecturesBinding extends ViewDataBinding {
    public final Button btnOpen;
    public final ImageView ivDelete;
    public final ImageView ivDownload;
    public final ImageView ivDownloaded;
    public final CustomTextView tvFileName;
    public ChaptersAttachment.Chapter.Attachment mItem;
    /**
     * Stays false until setCanDownload is called.
     */
    public boolean mCanDownload;

    public ItemPdfLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnOpen, ImageView ivDelete, ImageView ivDownload, ImageView ivDownloaded, CustomTextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivDownloaded = ivDownloaded;
        this.tvFileName = tvFileName;
    }

    public abstract void setItem(ChaptersAttachment.Chapter.Attachment Item);

    public abstract void setCanDownload(boolean CanDownload);
}
