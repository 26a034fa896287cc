/*
 * Binds a chapter's videos to list rows and reports row clicks to a VideoClickListener. Every view
 * holder shares the adapter's video list, chapter and listener. On bind, a row finds its item in
 * that list by id, copies the matching download state onto the item, and sets the row's downloaded
 * and downloading flags and the spinner animation from it. Taps on the card and on each of the
 * four icons all call onVideoClick with the tapped view, the current adapter position, the item at
 * that position and the chapter.
 */
package app.lectures;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import app.course.chapters.VideoClickListener;
import app.ui.binding.ItemLecturesBinding;

import core.callback.AdapterPayload;
import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseRecyclerAdapter {

    public boolean canDownload;
    public List<VideoListItem> videos;
    public ChapterWiseVideosListItem chapter;
    public VideoClickListener listener;

    public VideoListAdapter(Context context, List<VideoListItem> v, boolean download, ChapterWiseVideosListItem chapter, VideoClickListener givenListener) {
        super(context);
        videos = v;
        this.chapter = chapter;
        canDownload = download;
        listener = givenListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLecturesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lectures, parent, false);
        return new VideoViewHolder(binding, listener, videos, chapter);

    }

    public class VideoViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ItemLecturesBinding binding;
        public VideoClickListener listener;
        public List<VideoListItem> videos;
        public ChapterWiseVideosListItem chapter;


        public VideoViewHolder(ItemLecturesBinding binding, VideoClickListener listener, List<VideoListItem> videos, ChapterWiseVideosListItem chapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.videos = videos;
            this.chapter = chapter;

            this.listener = listener;
            // Clicks are handled only when both the listener captured at creation and the
            // adapter's current listener are set, and the call goes to the adapter's current one.
            // The position is read at click time, so it follows any moves since the row was bound.
            this.binding.cardLecture.setOnClickListener((v) -> {
                if (this.listener != null && VideoListAdapter.this.listener != null) {
                    VideoListAdapter.this.listener.onVideoClick(v, getAdapterPosition(), (VideoListItem) VideoListAdapter.this.getItem(getAdapterPosition()), chapter);
                }
            });

            this.binding.ivDownload.setOnClickListener(this);
            this.binding.ivDownloaded.setOnClickListener(this);
            this.binding.ivPlay.setOnClickListener(this);
            this.binding.ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (this.listener != null && VideoListAdapter.this.listener != null) {
                VideoListAdapter.this.listener.onVideoClick(v, getAdapterPosition(), (VideoListItem) VideoListAdapter.this.getItem(getAdapterPosition()), chapter);
            }
        }

        @Override
        public void bind(Object object, AdapterPayload payload) {
            // The adapter's items must be VideoListItem objects, or this cast throws
            // ClassCastException.
            VideoListItem item = (VideoListItem) object;
            binding.setItem(item);
            binding.setCanDownload(canDownload);
            // A recycled row starts from not downloaded, whatever the video it showed before.
            binding.setIsDownloaded(false);
            binding.setIsDownloading(false);

            // Items are matched by id, ignoring case, and the first match wins. item.id must not
            // be null, or equalsIgnoreCase throws. With no match, the flags reset above stay as
            // they are.
            if (videos != null && !videos.isEmpty()) {
                boolean download = false;
                for (VideoListItem i : videos) {
                    if (item.id.equalsIgnoreCase(i.id)) {
                        download = true;
                        // The item's own state is overwritten with that of the list entry, so the
                        // shared list decides what the row shows.
                        item.downloadState = i.downloadState;
                        break;
                    }
                }

                if (download) {
                    // Only states 0, 2 and 3 change the row; any other value leaves both flags
                    // false. For example, an item matched with state 3 stops the spinner and shows
                    // as downloaded.
                    switch (item.downloadState) {
                        default:
                            break;
                        case 0: {
                            binding.setIsDownloaded(false);
                            binding.setIsDownloading(false);
                            break;
                        }
                        case 2: {
                            // The downloading image's drawable must implement Animatable, or this
                            // cast throws ClassCastException.
                            Drawable drawable = binding.ivDownloading.getDrawable();
                            Animatable animatable = (Animatable) drawable;
                            animatable.start();
                            binding.setIsDownloaded(false);
                            binding.setIsDownloading(true);
                            break;
                        }
                        case 3: {
                            Drawable drawable = binding.ivDownloading.getDrawable();
                            Animatable animatable = (Animatable) drawable;
                            animatable.stop();
                            binding.setIsDownloaded(true);
                            binding.setIsDownloading(false);
                            break;
                        }
                    }
                }
            }
        }
    }
}
