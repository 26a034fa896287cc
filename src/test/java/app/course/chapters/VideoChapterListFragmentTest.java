/*
 * Robolectric tests of a subject's video chapters tab, opened through
 * CourseTabsFragmentTest.openTabs against the test server. A chapter is tapped to show its lecture
 * rows; the tests then check that the play icon starts PlayerActivity with that lecture, that the
 * downloaded mark follows a saved row and its removal, and that an empty chapter list shows the
 * empty text in both tabs. Loading runs off the main thread, so each step polls with waitFor.
 */
package app.course.chapters;

import static app.course.tabs.CourseTabsFragmentTest.openTabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.modules.videos.PlayerActivity;
import com.google.gson.JsonArray;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.course.tabs.CourseTabsFragment;
import app.lectures.VideoListAdapter;
import testing.AppTestBase;

/**
 * Every test runs on a 360 by 800 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VideoChapterListFragmentTest extends AppTestBase {

    @Test
    public void thePlayIconOpensThePlayer() {
        CourseTabsFragment tabs = openTabs("demouser01", "demo@123", "Mathematics");
        RecyclerView videos = fragment(tabs.requireActivity(), VideoChapterListFragment.class).binding.rcvCourse;
        tap(videos, "Limits and Derivatives");
        waitFor("the video rows", () -> texts(videos).contains("Standard Limits"));
        // Read once before the click, so that the intent checked below is the one the click
        // starts.
        lastStarted();
        rowOf(videos, "Standard Limits").findViewById(R.id.ivPlay).performClick();
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor("the player", () -> (started[0] = lastStarted()) != null);
        assertEquals(PlayerActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("v1006", started[0].<VideoListItem>getParcelableExtra("VIDEO_LIST_ITEM").id);
    }

    /** The tab's view model saves a lecture's row (marking it downloaded) and removes it, off the main thread. */
    @Test
    public void savedLectureIsMarkedOnItsOwnRowUntilRemoved() {
        VideoChapterListFragment tab = fragment(openTabs("VA1001", "asha@123", "Physics").requireActivity(), VideoChapterListFragment.class);
        RecyclerView videos = tab.binding.rcvCourse;
        tap(videos, "Electric Charges and Fields");
        waitFor("the video rows", () -> texts(videos).contains("Electric Field Lines"));
        // The first video of the first chapter is the lecture whose row, "Coulomb's Law", is
        // checked below.
        VideoListItem lecture = ((ChapterWiseVideosListItem) tab.chapterAdapter.getItem(0)).videoList.get(0);
        // State 3 is the value DataRepository writes when a download completes, so the saved row
        // counts as downloaded.
        lecture.downloadState = 3;
        MutableLiveData<Boolean> saved = tab.downloadViewModel.saveVideo(lecture);
        waitFor("the downloaded mark", () -> Boolean.TRUE.equals(saved.getValue()) && texts(videos).contains("Coulomb's Law")
                && rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownloaded).isShown());

        // The row, recycled for the next lecture, shows that one's state.
        View row = rowOf(videos, "Coulomb's Law");
        // The row's parent is the inner lecture list nested in the chapter row, not rcvCourse.
        RecyclerView lectures = (RecyclerView) row.getParent();
        VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) lectures.getChildViewHolder(row);
        ((VideoListAdapter) lectures.getAdapter()).onBindViewHolder(holder, 1);
        assertFalse(holder.binding.mIsDownloaded);

        // After the row is removed, the download icon must come back in place of the mark.
        tab.downloadViewModel.removeVideo(lecture);
        waitFor("the download icon", () -> texts(videos).contains("Coulomb's Law")
                && rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).isShown());
    }

    @Test
    public void aSubjectWithoutChaptersShowsTheEmptyText() {
        // Before login, the first subject of the server's second course (Mathematics here) gets an
        // empty chapter array.
        server.edit(data -> data.getAsJsonArray("courses").get(1).getAsJsonObject().getAsJsonArray("subjects")
                .get(0).getAsJsonObject().add("chapters", new JsonArray()));
        CourseTabsFragment tabs = openTabs("demouser01", "demo@123", "Mathematics");
        View videos = fragment(tabs.requireActivity(), VideoChapterListFragment.class).requireView();
        assertTrue(texts(videos).contains("No chapters found."));
        assertEquals(View.GONE, fragment(tabs.requireActivity(), VideoChapterListFragment.class).binding.rcvCourse.getVisibility());
        // The PDF tab reads the same chapters, so it must show the same empty text.
        View pdfs = fragment(tabs.requireActivity(), ChapterListFragment.class).requireView();
        assertTrue(texts(pdfs).contains("No chapters found."));
    }
}
