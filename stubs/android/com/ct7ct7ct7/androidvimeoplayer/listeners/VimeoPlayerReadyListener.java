// Stand-in for the Android-VimeoPlayer library's ready listener
// (com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener), which is not served; written for this project.
package com.ct7ct7ct7.androidvimeoplayer.listeners;

import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack;

public interface VimeoPlayerReadyListener {

    /** Called once the player has loaded the video: its title, its duration in seconds and its text tracks. */
    void onReady(String title, float duration, TextTrack[] textTrackArray);

    void onInitFailed();
}
