package com.fennolor.tutorials.modules.videos;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import app.lectures.VideoPlayerListener;
import app.ui.binding.ActivityVideosBinding;

/**
 * Plays a lecture video ("VIDEO_LIST_ITEM") in the Vimeo player from its embed link (portrait and
 * landscape layouts). The position is kept across a rotation; VideoPlayerListener seeks back to it
 * once the player is ready.
 */
public class VideosActivity extends AppCompatActivity {

    public ActivityVideosBinding binding;
    public VimeoPlayerView player;
    public float savedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos);
        player = binding.vimeoPlayer;
        if (savedInstanceState != null) {
            savedPosition = savedInstanceState.getFloat("SAVED_POSITION");
        }

        VideoListItem video = getIntent().getParcelableExtra("VIDEO_LIST_ITEM");
        player.addReadyListener(new VideoPlayerListener(this));
        // The embed link ends with the Vimeo video id.
        player.initialize(true, Integer.parseInt(Uri.parse(video.embededLink).getLastPathSegment()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("SAVED_POSITION", player.getCurrentTimeSeconds());
    }
}
