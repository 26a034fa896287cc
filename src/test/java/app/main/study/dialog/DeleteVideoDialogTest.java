/*
 * Exercises the delete confirmation for a downloaded video. It downloads the 360p copy through
 * DataRepositoryTest.download and opens the dialog from the row's delete icon. It then checks that
 * cancelling leaves every trace in place and that confirming clears them all: the stored
 * VideoListItem, the span files on disk, the ExoPlayer download index, the cache keys and the
 * row's icons. ask runs once per question, because each click on the icon opens a new dialog
 * instance.
 */
package app.main.study.dialog;

import static app.course.tabs.CourseTabsFragmentTest.rowOf;
import static com.fennolor.tutorials.download.DataRepositoryTest.cacheFiles;
import static com.fennolor.tutorials.download.DataRepositoryTest.download;
import static com.fennolor.tutorials.download.DataRepositoryTest.stored;
import static com.fennolor.tutorials.modules.dashboard.home.CourseFragmentTest.find;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.BaseApp;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeleteVideoDialogTest extends AppTestBase {

    /**
     * Clicks the delete icon in the Coulomb's Law row and returns the DeleteVideoDialog once the
     * activity's support fragment manager holds one. The one-slot array lets the lambda hand the
     * found dialog back, since a captured local cannot be reassigned.
     */
    static DeleteVideoDialog ask(RecyclerView videos) {
        rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDelete).performClick();
        FragmentActivity activity = (FragmentActivity) videos.getContext();
        DeleteVideoDialog[] dialog = new DeleteVideoDialog[1];
        waitFor("the question", () -> (dialog[0] = find(activity.getSupportFragmentManager(), DeleteVideoDialog.class)) != null);
        return dialog[0];
    }

    @Test
    public void cancelKeepsTheDownloadAndDeleteRemovesIt() throws Exception {
        RecyclerView videos = download(0);
        DeleteVideoDialog dialog = ask(videos);
        assertTrue(texts(dialog.requireView()).contains("Delete this downloaded video from your device?"));
        dialog.binding.cancel.performClick();
        // The unchanged state is asserted only after the dialog has detached, so cancel has fully
        // run first.
        waitFor("the dialog to close", () -> !dialog.isAdded());
        assertNotNull(stored("v1001"));
        assertEquals(1, cacheFiles().length);
        View row = rowOf(videos, "Coulomb's Law");
        assertTrue(row.findViewById(R.id.ivDownloaded).isShown());

        ask(videos).binding.delete.performClick();
        waitFor("the deletion", () -> "Video deleted".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the cache to empty", () -> cacheFiles().length == 0);
        assertNull(stored("v1001"));
        BaseApp app = (BaseApp) videos.getContext().getApplicationContext();
        // The index is keyed by the full 360p URL, so null here means the ExoPlayer entry itself
        // is gone, not only the database row.
        assertNull(app.downloadManager.getDownloadIndex().getDownload(server.httpsUrl() + "files/v1001-360p.mp4"));
        assertTrue(app.getDownloadCache().getKeys().isEmpty());
        assertTrue(rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).isShown());
    }
}
