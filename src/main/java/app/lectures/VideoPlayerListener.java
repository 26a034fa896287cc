/*
 * Restores the playback position once the player reports it is ready: if the activity holds a
 * nonzero saved position, it seeks the activity's player there after a short delay.
 */
package app.lectures;

import android.os.Handler;

import com.fennolor.tutorials.modules.videos.VideosActivity;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener;
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

public class VideoPlayerListener implements VimeoPlayerReadyListener {

    public final VideosActivity activity;

    public VideoPlayerListener(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(String videoId, float currentSecond, TextTrack[] markerArray) {

        if (activity.savedPosition != 0) {
            // A Handler built with no arguments is tied to the calling thread's looper, so the
            // seek runs on the thread that delivered onReady, 500 ms later.
            Handler handler = new Handler();
            // seek back to the saved position shortly afterwards
            handler.postDelayed(() -> {
                activity.player.seekTo(activity.savedPosition);
            }, 500);
        }
    }

    @Override
    public void onInitFailed() {

    }

}
