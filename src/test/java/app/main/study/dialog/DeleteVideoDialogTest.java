package app.main.study.dialog;

import static app.course.tabs.CourseTabsFragmentTest.rowOf;
import static com.fennolor.tutorials.download.DataRepositoryTest.cacheFiles;
import static com.fennolor.tutorials.download.DataRepositoryTest.download;
import static com.fennolor.tutorials.download.DataRepositoryTest.stored;
import static com.fennolor.tutorials.modules.dashboard.home.CourseFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.BaseApp;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeleteVideoDialogTest extends AppTestBase {

    @Test
    public void cancelKeepsTheDownloadAndDeleteRemovesIt() throws Exception {
        RecyclerView videos = download(0);
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        String link = server.httpsUrl() + "files/v1001-360p.mp4";
        FragmentActivity activity = (FragmentActivity) videos.getContext();

        rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDelete).performClick();
        DeleteVideoDialog[] dialog = new DeleteVideoDialog[1];
        waitFor("the question", () -> (dialog[0] = find(activity.getSupportFragmentManager(), DeleteVideoDialog.class)) != null);
        assertTrue(texts(dialog[0].requireView()).contains("Delete this downloaded video from your device?"));
        dialog[0].binding.cancel.performClick();
        waitFor("the dialog to close", () -> find(activity.getSupportFragmentManager(), DeleteVideoDialog.class) == null);
        assertNotNull(stored("v1001"));
        assertEquals(1, cacheFiles().size());
        assertTrue(rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownloaded).isShown());

        rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDelete).performClick();
        waitFor("the question", () -> (dialog[0] = find(activity.getSupportFragmentManager(), DeleteVideoDialog.class)) != null);
        dialog[0].binding.delete.performClick();
        waitFor("the deletion", () -> "Video deleted".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the cache to empty", () -> {
            try {
                return cacheFiles().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNull(stored("v1001"));
        assertNull(app.downloadManager.getDownloadIndex().getDownload(link));
        assertTrue(app.getDownloadCache().getKeys().isEmpty());
        assertTrue(rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).isShown());
        assertTrue(!rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownloaded).isShown());
    }
}
