package app.course.chapters;

import static app.course.tabs.CourseTabsFragmentTest.openTabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.modules.videos.PlayerActivity;
import com.google.gson.JsonArray;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.course.tabs.CourseTabsFragment;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChapterListFragment2Test extends AppTestBase {

    @Test
    public void thePlayIconOpensThePlayer() {
        CourseTabsFragment tabs = openTabs("demouser01", "demo@123", "Mathematics");
        RecyclerView videos = fragment(tabs.requireActivity(), ChapterListFragment2.class).binding.rcvCourse;
        tap(videos, "Limits and Derivatives");
        waitFor("the video rows", () -> texts(videos).contains("Standard Limits"));
        lastStarted();
        rowOf(videos, "Standard Limits").findViewById(R.id.ivPlay).performClick();
        Intent[] started = new Intent[1];
        waitFor("the player", () -> (started[0] = lastStarted()) != null);
        assertEquals(PlayerActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("v1006", started[0].<VideoListItem>getParcelableExtra("VIDEO_LIST_ITEM").id);
    }

    @Test
    public void aSubjectWithoutChaptersShowsTheEmptyText() {
        server.edit(data -> data.getAsJsonArray("courses").get(1).getAsJsonObject().getAsJsonArray("subjects")
                .get(0).getAsJsonObject().add("chapters", new JsonArray()));
        CourseTabsFragment tabs = openTabs("demouser01", "demo@123", "Mathematics");
        View videos = fragment(tabs.requireActivity(), ChapterListFragment2.class).requireView();
        assertTrue(texts(videos).contains("No chapters found."));
        assertEquals(View.GONE, fragment(tabs.requireActivity(), ChapterListFragment2.class).binding.rcvCourse.getVisibility());
        View pdfs = fragment(tabs.requireActivity(), ChapterListFragment.class).requireView();
        assertTrue(texts(pdfs).contains("No chapters found."));
    }
}
