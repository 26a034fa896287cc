/*
 * Callback for a tap on a video, given the clicked view, the video's position, the video and its
 * chapter.
 */
package app.course.chapters;

import android.view.View;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

public interface VideoClickListener {

    void onVideoClick(View clickView, int position, VideoListItem videoItem, ChapterWiseVideosListItem chapterItem);
}
