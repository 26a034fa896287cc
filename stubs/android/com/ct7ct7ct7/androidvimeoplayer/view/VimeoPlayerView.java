// Stand-in for the Android-VimeoPlayer library's player view
// (com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView), which is not served; written for this project.
// A plain view: it loads nothing from the net, keeps the position it is sought to, and reports ready.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener;
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

import java.util.ArrayList;
import java.util.List;

public class VimeoPlayerView extends FrameLayout {

    private final List<VimeoPlayerReadyListener> readyListeners = new ArrayList<>();
    private float currentTimeSeconds;

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the video to show; the ready listeners are called on the main thread afterwards. */
    public void initialize(boolean hideVideoInfo, int videoId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (VimeoPlayerReadyListener listener : new ArrayList<>(readyListeners)) {
                listener.onReady("", 0f, new TextTrack[0]);
            }
        });
    }

    public void addReadyListener(VimeoPlayerReadyListener listener) {
        readyListeners.add(listener);
    }

    public void seekTo(float seconds) {
        currentTimeSeconds = seconds;
    }

    public float getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }
}
