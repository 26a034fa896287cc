package app.course.chapters;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import e.q.a;
import e.q.q;

import app.data.dao.VideoListItemDao;

public class VideoListViewModel extends a {

    public TutorialsDatabase database;
    public VideoListItemDao videoDao;

    public VideoListViewModel(Application application) {
        super(application);

        BaseApp app = (BaseApp) application;

        database = app.database;
        videoDao = database.videoListItemDao();
    }

    public q<Boolean> saveVideo(VideoListItem video) {
        q<Boolean> videoLiveData = new q<>();

        database.m.execute(() -> {
            int deleted = videoDao.deleteVideoListItem(video);
            boolean isDeleted = deleted > 0;
            videoLiveData.h(isDeleted);
        });

        return videoLiveData;
    }
    public void removeVideo(VideoListItem video) {
        videoDao.insertVideoListItem(video);
    }

    public LiveData<VideoListItem> getVideo(String videoId) {
        q<VideoListItem> videoLiveData = new q<>();
        database.m.execute(() -> loadVideo(videoLiveData, videoId));

        return videoLiveData;
    }

    public void loadVideo(q<VideoListItem> liveData, String id) {
        liveData.h(videoDao.getVideoListItem(id));
    }
}
