package app.lectures;

import android.os.Handler;

import com.fennolor.tutorials.modules.videos.VideosActivity;

import f.b.a.g.b;

public class VideoPlayerListener implements b {

    public final VideosActivity activity;

    public VideoPlayerListener(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String videoId, float currentSecond, f.b.a.h.b[] markerArray) {

        if (activity.savedPosition != 0) {
            Handler handler = new Handler();
            // seek back to the saved position shortly afterwards
            handler.postDelayed(() -> {
                activity.player.j(activity.savedPosition);
            }, 500);
        }
    }

    @Override
    public void b() {

    }

}
