/*
 * Binds a chapter's PDF attachments to list rows. Each row shows one attachment, the adapter-wide
 * canDownload flag, and an open button that launches the file through a PdfOpenListener. The
 * adapter hands its attachment list, chapter and listener to every view holder it creates, and
 * bind receives each row's item as an Object.
 */
package app.lectures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.vaa.eclass.R;

import app.course.chapters.VideoClickListener;
import app.ui.binding.ItemPdfLecturesBinding;

import core.callback.AdapterPayload;
import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;

import java.util.List;

public class PdfAttachmentAdapter extends BaseRecyclerAdapter {

    public boolean canDownload;
    public List<ChaptersAttachment.Chapter.Attachment> attachments;
    public ChaptersAttachment.Chapter chapter;
    public VideoClickListener listener;

    public PdfAttachmentAdapter(Context context, List<ChaptersAttachment.Chapter.Attachment> v, boolean download, ChaptersAttachment.Chapter chapter, VideoClickListener givenListener) {
        super(context);
        attachments = v;
        this.chapter = chapter;
        canDownload = download;
        listener = givenListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPdfLecturesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pdf_lectures, parent, false);
        // Each holder keeps a reference to the attachment list as it was when the holder was made,
        // so assigning a new list to the adapter's field later does not reach holders that already
        // exist.
        return new PdfAttachmentViewHolder(binding, listener, attachments, chapter);

    }

    public class PdfAttachmentViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ItemPdfLecturesBinding binding;
        public List<ChaptersAttachment.Chapter.Attachment> attachments;

        public PdfAttachmentViewHolder(ItemPdfLecturesBinding binding, VideoClickListener listener, List<ChaptersAttachment.Chapter.Attachment> attachments, ChaptersAttachment.Chapter chapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.attachments = attachments;
            // The download icon gets this holder as its click handler only when a list was
            // supplied; the downloaded and delete icons always get it.
            if (this.attachments != null) {
                this.binding.ivDownload.setOnClickListener(this);
            }
            this.binding.ivDownloaded.setOnClickListener(this);
            this.binding.ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void bind(Object object, AdapterPayload payload) {
            // The adapter's items must be Attachment objects, or this cast throws
            // ClassCastException.
            ChaptersAttachment.Chapter.Attachment item = (ChaptersAttachment.Chapter.Attachment) object;
            binding.setItem(item);
            // canDownload is read from the enclosing adapter at each bind, so a change to it shows
            // the next time a row is bound.
            binding.setCanDownload(canDownload);
            // A new open listener is made on every bind, so a recycled row opens the attachment it
            // now shows and not the one it showed before.
            binding.btnOpen.setOnClickListener(new PdfOpenListener(this,item));
            if (attachments != null && !attachments.isEmpty()) {

            }
        }
    }
}
