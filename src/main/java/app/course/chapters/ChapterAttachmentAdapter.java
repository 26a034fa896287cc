/*
 * Shows a list of chapters in which each row is an expandable card holding its own vertical list
 * of attachments. Each row's nested list is run by a PdfAttachmentAdapter. Every nested adapter
 * gets the same attachments list, showActions flag and listener from this adapter, so set these
 * before rows are bound. Tapping a row flips that chapter's isExpanded flag and redraws only that
 * row.
 */
package app.course.chapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.vaa.eclass.R;

import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;
import app.ui.binding.ChapterAttachmentBinding;
import app.lectures.PdfAttachmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterAttachmentAdapter extends BaseRecyclerAdapter {

    public Context context;
    public VideoClickListener listener;
    /**
     * Shared with every nested adapter built in bind, so every chapter row receives this one list.
     */
    public List<ChaptersAttachment.Chapter.Attachment> attachments = new ArrayList<>();
    /**
     * -1 means no row has been toggled yet; toggleExpanded sets it to the tapped position.
     */
    public int expandedPosition = -1;
    /**
     * Passed to every nested adapter, which decides whether attachment rows show their actions.
     */
    public boolean showActions;

    public ChapterAttachmentAdapter(Context context, boolean showActions) {
        super(context);
        this.context = context;
        this.showActions = showActions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChapterAttachmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chapters_pdf_main,
                parent,
                false);

        return new ChapterViewHolder(binding, this);
    }

    public static void toggleExpanded(ChapterAttachmentAdapter adapter, int position) {
        adapter.expandedPosition = position;

        // Computes the opposite of the chapter's current flag, so a collapsed row opens and an
        // open row closes.
        var expanded = !((ChaptersAttachment.Chapter) adapter.getItem(position)).isExpanded;

        if ((adapter.items != null ? adapter.items.get(position) : null) == null) {
            return;
        }

        ((ChaptersAttachment.Chapter) adapter.items.get(position)).isExpanded = expanded;

        // Redraws just this one row, so the binding picks up the changed isExpanded without
        // rebuilding the rest of the list.
        adapter.notifyItemRangeChanged(position, 1);

        adapter.expandedPosition = expanded ? position : adapter.expandedPosition;
    }

    public class ChapterViewHolder extends BaseViewHolder {
        public ChapterAttachmentBinding binding;
        public ChapterAttachmentAdapter adapter;

        public ChapterViewHolder(@NonNull ChapterAttachmentBinding binding, ChapterAttachmentAdapter adapter) {
            super(binding.getRoot());

            this.binding = binding;
            this.adapter = adapter;

            // Every tap on the row's root view goes through toggleExpanded with the row's current
            // adapter position.
            binding.getRoot().setOnClickListener(view -> toggleExpanded(ChapterAttachmentAdapter.this, getAdapterPosition()));
        }

        @Override
        public void bind(Object data, AdapterPayload payload) {
            var item = (ChaptersAttachment.Chapter) data;
            // A fresh nested adapter is built on every bind, because a recycled holder may now be
            // showing a different chapter.
            var adapter = new PdfAttachmentAdapter(ChapterAttachmentAdapter.this.context,
                    this.adapter.attachments,
                    this.adapter.showActions,
                    item,
                    ChapterAttachmentAdapter.this.listener);

            binding.recyclerVideos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.recyclerVideos.setAdapter(adapter);
            // The nested list shows this chapter's own attachmentList, while the shared
            // attachments list goes in through the constructor.
            adapter.setItems(item.attachmentList);
            // Gives the layout the chapter, including the isExpanded flag that toggleExpanded
            // changes.
            binding.setChapter(item);
        }
    }
}
