/*
 * Checks that a downloaded video plays offline. It opens the list returned by download(0), taps a
 * lecture row and follows the started intent into DownloadPlayBackActivity. The server's request
 * count is taken before the player exists and compared after the player has either failed or
 * become ready, so any network read made during playback would show up. The player's media item
 * must still carry the server's file URI, because the download was made from that URI.
 */
package com.fennolor.tutorials.modules.dashboard.profile;

import static app.course.tabs.CourseTabsFragmentTest.rowOf;
import static com.fennolor.tutorials.download.DataRepositoryTest.download;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Player;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadPlayBackActivityTest extends AppTestBase {

    @Test
    public void aDownloadedVideoPlaysFromTheCache() {
        RecyclerView videos = download(0);
        rowOf(videos, "Coulomb's Law").findViewById(R.id.cardLecture).performClick();
        // Taken after the tap but before the player activity is created, so only requests made by
        // playback itself are counted.
        int requests = server.requests().size();
        DownloadPlayBackActivity activity = (DownloadPlayBackActivity) next("the offline player");
        // Polls for either outcome, so the wait also ends if the player fails; the assertion below
        // then requires the error branch.
        waitFor("the player to read the video", () -> activity.player.getPlayerError() != null
                || activity.player.getPlaybackState() == Player.STATE_READY);
        // The placeholder "video" is read to its end and found unplayable; nothing was asked of the server.
        assertTrue(activity.player.getPlayerError().getCause() instanceof ParserException);
        assertEquals(requests, server.requests().size());
        // The URI is the server's URL although no request reached the server, so the bytes the
        // player parsed came from local storage.
        assertEquals(server.httpsUrl() + "files/v1001-360p.mp4", activity.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
