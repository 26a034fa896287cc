package com.fennolor.tutorials.modules.videos;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.vaa.eclass.R;

import app.course.chapters.ChapterClickListener;
import app.lectures.LecturesFragment;
import app.lectures.VideoInfoFragment;
import app.ui.binding.ActivityPlayerBinding;
import app.ui.binding.PlayerBinding;

/**
 * Plays a lecture video online (fragment_video_preview's TutorialsPlayerView), shows its info
 * (VideoInfoFragment) and the subject's chapter-wise videos (LecturesFragment). A tap on a video
 * in the list plays that video and shows its info.
 * How the pieces are joined: this activity (activity_player) holds the ExoPlayer view in
 * playerFrame and the two fragments in infoContainer / lecturesContainer, and is their
 * ChapterClickListener. The Vimeo screen (VideosActivity, with VideoPlayerListener) is what
 * activity_videos implies, but nothing in the code starts it, so this activity does not use it.
 */
public class PlayerActivity extends AppCompatActivity implements ChapterClickListener {

    public ActivityPlayerBinding binding;
    public PlayerBinding playerBinding;
    public SimpleExoPlayer player;
    public LecturesFragment lecturesFragment;
    public VideoInfoFragment videoInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        playerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_video_preview, binding.playerFrame, true);

        BaseApp app = (BaseApp) getApplication();
        player = new SimpleExoPlayer.Builder(this, app.createRenderersFactory(false)).build();
        playerBinding.tutorialsPlayerView.setPlayer(player);

        Bundle extras = getIntent().getExtras();
        VideoListItem video = extras.getParcelable("VIDEO_LIST_ITEM");
        ChapterWiseVideosListItem chapter = extras.getParcelable("CHAPTER_WISE_ITEM");

        // Fragments restored after a configuration change get their host fields again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        videoInfoFragment = (VideoInfoFragment) fragmentManager.findFragmentById(R.id.infoContainer);
        lecturesFragment = (LecturesFragment) fragmentManager.findFragmentById(R.id.lecturesContainer);
        if (videoInfoFragment == null) {
            videoInfoFragment = new VideoInfoFragment();
            lecturesFragment = new LecturesFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.infoContainer, videoInfoFragment)
                    .add(R.id.lecturesContainer, lecturesFragment)
                    .commit();
        }
        lecturesFragment.courseId = extras.getString("SUBJECT_ID");
        lecturesFragment.listener = this;

        // The info fragment's view does not exist yet: it shows these when it is created.
        videoInfoFragment.chapter = chapter;
        videoInfoFragment.video = video;
        videoInfoFragment.index = indexOf(chapter, video);
        play(video);
    }

    @Override
    public void onChapterClick(View clickView, VideoListItem videoItem, ChapterWiseVideosListItem chapterItem) {
        play(videoItem);
        videoInfoFragment.setVideo(chapterItem, videoItem, indexOf(chapterItem, videoItem));
    }

    /** Streams the video's first link through the app's data sources (the cache is read if it holds it); stops for none. */
    public void play(VideoListItem video) {
        if (video.publicLinkList == null || video.publicLinkList.isEmpty()) {
            player.stop();
            player.clearMediaItems();
            return;
        }
        Uri uri = Uri.parse(video.publicLinkList.get(0).link);
        BaseApp app = (BaseApp) getApplication();
        player.setMediaSource(new ProgressiveMediaSource.Factory(app.createDataSourceFactory()).createMediaSource(MediaItem.fromUri(uri)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** The video's 1-based position among the chapter's videos, 0 if it is not among them. */
    public int indexOf(ChapterWiseVideosListItem chapter, VideoListItem video) {
        for (int i = 0; chapter != null && chapter.videoList != null && i < chapter.videoList.size(); i++) {
            if (chapter.videoList.get(i).id.equals(video.id)) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
