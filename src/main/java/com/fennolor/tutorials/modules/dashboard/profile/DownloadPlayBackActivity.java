/*
 * Reads the parcelled Room row from the intent, builds an ExoPlayer with the app's renderers
 * factory and shows it in a TutorialsPlayerView added to the layout's container. It then plays the
 * row's internalVideoLink through a progressive source on the app's data source factory and
 * releases the player when the activity is destroyed.
 */
package com.fennolor.tutorials.modules.dashboard.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.vaa.eclass.R;

import app.ui.binding.FrameVideoBinding;

/**
 * Plays a downloaded video ("VIDEO_LIST_ITEM", the Room row) from the encrypted download cache.
 * The row's internalVideoLink is the link it was downloaded from, which keys it in the cache.
 */
public class DownloadPlayBackActivity extends AppCompatActivity {

    public FrameVideoBinding binding;
    public TutorialsPlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_play_back);
        // The intent must carry this extra, because the link is read from the row below without a
        // null check.
        VideoListItem video = getIntent().getParcelableExtra("VIDEO_LIST_ITEM");

        BaseApp app = (BaseApp) getApplication();
        player = new SimpleExoPlayer.Builder(this, app.createRenderersFactory(false)).build();
        // The view is built in code with no attributes rather than inflated, so it has to be added
        // to the container by hand.
        playerView = new TutorialsPlayerView(this, null);
        binding.container.addView(playerView);
        playerView.setPlayer(player);

        player.setMediaSource(new ProgressiveMediaSource.Factory(app.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(video.internalVideoLink)));
        player.prepare();
        // Playback starts by itself as soon as the prepared source has buffered enough.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each instance releases the player it built in onCreate, which frees its decoders and
        // surface.
        player.release();
    }
}
