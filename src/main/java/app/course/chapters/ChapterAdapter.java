/*
 * Shows a list of chapters in which each row holds its own vertical list of videos, and tapping a
 * row flips that chapter's expanded flag. onCreateViewHolder inflates the chapter row. bind builds
 * a new VideoListAdapter for the row and passes it the shared videos list, the expandable flag,
 * the chapter and the current listener. The static toggleChapter changes the chapter's isExpanded
 * flag and asks RecyclerView to rebind only that row, which runs bind again.
 */
package app.course.chapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;
import app.ui.binding.ChapterVideoItemBinding;
import app.lectures.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends BaseRecyclerAdapter {

    /**
     * Read when a row is bound, so a listener assigned later reaches only rows bound after that.
     */
    public VideoClickListener listener;

    public Context context;
    public boolean expandable;
    /**
     * The same list instance is passed to every row's nested VideoListAdapter.
     */
    public List<VideoListItem> videos;
    /**
     * Starts at -1 before any row is toggled.
     */
    public int expandedPosition = -1;

    public ChapterAdapter(Context context,
                          boolean expandable) {
        super(context);

        videos = new ArrayList<>();
        this.context = context;
        this.expandable = expandable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChapterVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chapters_main, parent, false);
        return new ChapterViewHolder(binding, this);
    }

    public class ChapterViewHolder extends BaseViewHolder {
        public ChapterVideoItemBinding binding;
        public ChapterAdapter adapter;

        public ChapterViewHolder(ChapterVideoItemBinding binding, ChapterAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;

            // getAdapterPosition is read at click time, so it reflects where the row is now; while
            // the row is detached from the adapter it returns RecyclerView.NO_POSITION (-1).
            binding.getRoot().setOnClickListener(view -> toggleChapter(ChapterAdapter.this, getAdapterPosition()));
        }

        @Override
        public void bind(Object item, AdapterPayload payload) {
            // The cast requires every item in this adapter to be a ChapterWiseVideosListItem; any
            // other type throws ClassCastException.
            ChapterWiseVideosListItem chapterItem = (ChapterWiseVideosListItem) item;

            // guard against a missing video list
            if (chapterItem.videoList == null)
                chapterItem.videoList = new ArrayList<>();

            // A new nested adapter and layout manager are created on every bind, so a rebind after
            // a toggle rebuilds the row's video list from chapterItem.videoList.
            BaseRecyclerAdapter<VideoListItem, AdapterPayload, VideoListAdapter.VideoViewHolder> videoAdapter =
                    new VideoListAdapter(context, adapter.videos, adapter.expandable, chapterItem, listener);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(videoAdapter);
            videoAdapter.setItems(chapterItem.videoList);

            binding.setItem(chapterItem);
        }
    }

    /**
     * Flips isExpanded for the item at position and redraws that row. Example: tapping collapsed
     * row 2 sets its flag to true and expandedPosition to 2; tapping it again sets the flag back
     * to false, and expandedPosition stays 2.
     */
    public static void toggleChapter(ChapterAdapter adapter, int position) {
        adapter.expandedPosition = position;
        // The old flag is read through getItem and the new one is written through
        // items.get(position), both at the same position.
        ChapterWiseVideosListItem chapterItem = (ChapterWiseVideosListItem) adapter.getItem(position);

        boolean isExpanded = chapterItem.isExpanded;
        ChapterWiseVideosListItem chapter = null;
        List<ChapterWiseVideosListItem> chapterList =
                adapter.items;

        if (chapterList != null) {
            chapter = chapterList.get(position);
        }

        if (chapter != null) {
            List<ChapterWiseVideosListItem> chapterList2 =
                    adapter.items;
            if (chapterList2 != null) {
                chapterList2.get(position).isExpanded = !isExpanded;
                // A range of one item rebinds only this row.
                adapter.notifyItemRangeChanged(position, 1);
            }
            // Both branches leave expandedPosition equal to position, because it was already set
            // to position at the start of the method.
            adapter.expandedPosition = isExpanded ? adapter.expandedPosition : position;
        }
    }
}
