/*
 * Provides download helpers that other tests import, and checks what a download leaves behind.
 * videosTab marks the network as validated internet and opens the Physics videos list. download
 * builds on it, picks a resolution in the dialog and waits for the downloaded icon. stored reads
 * the database row and cacheFiles lists the span files on disk. The tests compare these with the
 * server's request log, the bytes it serves and the ExoPlayer download index.
 */
package com.fennolor.tutorials.download;

import static app.course.tabs.CourseTabsFragmentTest.openTabs;
import static app.course.tabs.CourseTabsFragmentTest.rowOf;
import static app.course.tabs.CourseTabsFragmentTest.tap;
import static com.fennolor.tutorials.modules.dashboard.home.CourseFragmentTest.find;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import app.course.chapters.VideoChapterListFragment;
import testing.AppTestBase;

/** Videos come over HTTPS (the server's self-signed certificate), which the JDK's TLS serves: no Conscrypt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DataRepositoryTest extends AppTestBase {

    /** Physics' Videos tab with its first chapter open, on a phone with validated internet (DownloadManager's requirement). */
    public static RecyclerView videosTab() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are set before logging in, so the network already counts as online when
        // any download starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        RecyclerView videos = find(openTabs("VA1001", "asha@123", "Physics").getChildFragmentManager(),
                VideoChapterListFragment.class).binding.rcvCourse;
        // Tapping the chapter expands it, and its video rows appear only afterwards, hence the
        // wait for the Coulomb's Law text.
        tap(videos, "Electric Charges and Fields");
        waitFor("the video rows", () -> texts(videos).contains("Coulomb's Law"));
        return videos;
    }

    /** Downloads Coulomb's Law at the resolution chosen in the dialog (0 = 360p, 1 = 720p). */
    public static RecyclerView download(int resolution) {
        RecyclerView videos = videosTab();
        rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Checking that item 1 is 720p pins the list order before clicking by position.
        assertEquals("720p", dialog.getListView().getAdapter().getItem(1).toString());
        shadowOf(dialog).clickOnItem(resolution);
        waitFor("the download", () -> rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownloaded).isShown());
        return videos;
    }

    public static VideoListItem stored(String id) throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // The DAO call runs on the database's own executor, and get() blocks the test until it
        // returns. A failure surfaces as an ExecutionException, which the throws Exception clause
        // lets through.
        return CompletableFuture.supplyAsync(() -> app.database.videoListItemDao().getVideoListItem(id), app.database.executor).get();
    }

    /** The span files of the download cache. */
    public static File[] cacheFiles() {
        File dir = new File(((BaseApp) RuntimeEnvironment.getApplication()).getStorageDir(), "downloads");
        // Only .exo files exactly one directory level below downloads are collected, since the
        // isDirectory filter skips files lying directly in downloads. The downloads directory must
        // exist, because listFiles returns null otherwise.
        return Arrays.stream(dir.listFiles()).filter(File::isDirectory).flatMap(d -> Arrays.stream(d.listFiles()))
                .filter(f -> f.getName().endsWith(".exo")).toArray(File[]::new);
    }

    @Test
    public void downloadsTheChosenResolutionIntoTheEncryptedCache() throws Exception {
        RecyclerView videos = download(1);
        assertFalse(rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).isShown());
        String link = server.httpsUrl() + "files/v1001-720p.mp4";
        VideoListItem row = stored("v1001");
        assertEquals(3, row.downloadState);
        assertEquals(link, row.internalVideoLink);
        // Choosing 720p must not have fetched the 360p file at all.
        assertTrue(server.requests().stream().noneMatch(r -> r.path().equals("files/v1001-360p.mp4")));

        // The request count is taken before reading, so an unchanged count afterwards proves the
        // bytes came from the cache and not the server.
        int requests = server.requests().size();
        byte[] decrypted = new DataSourceInputStream(((BaseApp) RuntimeEnvironment.getApplication())
                .createDataSourceFactory().createDataSource(), new DataSpec(Uri.parse(link))).readAllBytes();
        assertEquals("read from the cache", requests, server.requests().size());
        // The reference copy is fetched directly from server.url(), outside the app's data source,
        // so it is the file exactly as served.
        byte[] served = new URL(server.url() + "files/v1001-720p.mp4").openStream().readAllBytes();
        assertArrayEquals(served, decrypted);
        assertEquals(1, cacheFiles().length);
        // Same length but different bytes: the span file holds the video encrypted, and only the
        // app's data source turns it back into the served bytes.
        byte[] kept = Files.readAllBytes(cacheFiles()[0].toPath());
        assertEquals(served.length, kept.length);
        assertFalse("encrypted", Arrays.equals(served, kept));
    }

    @Test
    public void failedDownloadOffersTheDownloadAgain() throws Exception {
        RecyclerView videos = videosTab();
        // The server no longer has the 720p file: it answers 404.
        server.edit(data -> data.getAsJsonArray("courses").get(0).getAsJsonObject().getAsJsonArray("subjects").get(0)
                .getAsJsonObject().getAsJsonArray("chapters").get(0).getAsJsonObject().getAsJsonArray("videos").get(0)
                .getAsJsonObject().getAsJsonArray("publicLinkList").remove(1));
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // ExoPlayer retries a failed download five times, 10 s in all: fail at the first error.
        app.downloadManager.setMinRetryCount(0);
        rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String link = server.httpsUrl() + "files/v1001-720p.mp4";
        // All three conditions must hold: the server has seen the request, the index entry is
        // gone, and the row offers the download icon again.
        waitFor("the failed download's removal", () -> server.lastRequest("files/v1001-720p.mp4") != null
                && removed(app, link) && rowOf(videos, "Coulomb's Law").findViewById(R.id.ivDownload).isShown());
        assertEquals(404, server.lastRequest("files/v1001-720p.mp4").status());
        assertNull(stored("v1001"));
    }

    /**
     * Rethrows IOException unchecked, so the check can be called from inside the wait-condition
     * lambda.
     */
    private static boolean removed(BaseApp app, String id) {
        try {
            return app.downloadManager.getDownloadIndex().getDownload(id) == null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
