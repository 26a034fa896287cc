/*
 * Holds one full-size SurfaceView that an ExoPlayer draws video into once it is attached with
 * setPlayer.
 */
package com.fennolor.tutorials.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows the video of an ExoPlayer on a surface.
 */
public class TutorialsPlayerView extends FrameLayout {

    public final SurfaceView surfaceView;

    public TutorialsPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player) {
        // Routes the player's video output to this surface; the view keeps no reference to the
        // player itself.
        player.setVideoSurfaceView(surfaceView);
    }
}
