/*
 * Tests the online video player opened from the Videos tab of the first course's first subject. It
 * checks the video info, the lecture list and the stream URI the player shows, then switches to a
 * lecture in another chapter. A second test empties that subject's chapters on the server after
 * the tab has loaded but before the tap, and checks the player's empty-lecture state. open() runs
 * the server change between loading the tab and tapping the row.
 */
package com.fennolor.tutorials.modules.videos;

import static app.course.tabs.CourseTabsFragmentTest.rowOf;
import static app.course.tabs.CourseTabsFragmentTest.tap;
import static com.fennolor.tutorials.download.DataRepositoryTest.videosTab;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import app.ui.binding.ProgressListBinding;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlayerActivityTest extends AppTestBase {

    /** Taps the video on Physics' Videos tab (after the change on the server) and opens the player it starts. */
    static PlayerActivity open(String title, Runnable change) {
        // The tab is loaded before the change runs, so the tapped row still comes from the old
        // data.
        RecyclerView videos = videosTab();
        change.run();
        rowOf(videos, title).findViewById(R.id.cardLecture).performClick();
        // Waits for the intent the tap started and creates PlayerActivity from it.
        return (PlayerActivity) next("the player");
    }

    @Test
    public void opensOnTheTappedVideoAndSwitchesToAnother() {
        // Sets the first video's duration to 01:50:00 before anything loads; the chapter total in
        // the info panel then reads 2 hrs.
        server.edit(data -> data.getAsJsonArray("courses").get(0).getAsJsonObject().getAsJsonArray("subjects").get(0).getAsJsonObject()
                .getAsJsonArray("chapters").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject()
                .addProperty("duration", "01:50:00"));
        PlayerActivity activity = open("Electric Field Lines", () -> { });
        // The lectures fragment loads its own list, so the test waits until a known title from
        // another chapter appears.
        RecyclerView lectures = activity.lecturesFragment.binding.recyclerView;
        waitFor("the lectures", () -> texts(lectures).contains("Ray Optics"));
        assertTrue(texts(activity.videoInfoFragment.requireView()).containsAll(
                List.of("Electric Field Lines", "Lecture 2 of 2", "Total duration: 2 hrs")));
        assertEquals(server.httpsUrl() + "files/v1002-360p.mp4", activity.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // The placeholder is no playable video: switch once the player has given it up (prepare() acts only when IDLE).
        waitFor("the stream", () -> server.lastRequest("files/v1002-360p.mp4") != null && activity.player.getPlayerError() != null);

        // tap() clicks the nearest clickable ancestor of the chapter title, which shows that
        // chapter's videos in the same list.
        tap(lectures, "Current Electricity");
        waitFor("the chapter's videos", () -> texts(lectures).contains("Ohm's Law and Resistivity"));
        rowOf(lectures, "Ohm's Law and Resistivity").findViewById(R.id.cardLecture).performClick();
        waitFor("the info", () -> texts(activity.videoInfoFragment.requireView()).containsAll(
                List.of("Ohm's Law and Resistivity", "Lecture 1 of 1", "Total duration: 0 hrs")));
        // The player's media item switches to the new lecture's 360p file.
        assertEquals(server.httpsUrl() + "files/v1003-360p.mp4", activity.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // Waiting for this request shows the player actually began fetching the new file.
        waitFor("the other stream", () -> server.lastRequest("files/v1003-360p.mp4") != null);
    }

    @Test
    public void aSubjectWithoutLecturesShowsTheEmptyMessage() {
        // The lectures list is asked for when the player opens: by then the subject has no chapters.
        PlayerActivity activity = open("Coulomb's Law", () -> server.edit(data -> data.getAsJsonArray("courses").get(0)
                .getAsJsonObject().getAsJsonArray("subjects").get(0).getAsJsonObject().add("chapters", new JsonArray())));
        // With no chapters, only the empty message is shown; the progress bar and the list must
        // both be hidden.
        waitFor("the empty list", () -> texts(activity).contains("No lectures found."));
        // The cast reaches the progress bar that the binding's declared type does not expose.
        ProgressListBinding lectures = (ProgressListBinding) activity.lecturesFragment.binding;
        assertFalse(lectures.progressBar.isShown());
        assertFalse(lectures.recyclerView.isShown());
        // The info panel still describes the tapped video from the tab's old data, lecture 1 of 2,
        // even though the server now has no chapters.
        assertTrue(texts(activity.videoInfoFragment.requireView()).containsAll(List.of("Coulomb's Law", "Lecture 1 of 2")));
    }
}
