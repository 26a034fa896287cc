/*
 * Callback for a click inside a chapter, given the clicked view, the video and the chapter that
 * holds it.
 */
package app.course.chapters;

import android.view.View;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

public interface ChapterClickListener {

    void onChapterClick(View clickView, VideoListItem videoItem, ChapterWiseVideosListItem chapterItem);
}
