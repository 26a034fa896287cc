/*
 * Reads and writes saved videos in the app's local database and runs every DAO call on the
 * database executor rather than on the caller's thread. saveVideo and getVideo each return a new
 * LiveData that receives one posted value when the background work ends. removeVideo reports
 * nothing back.
 */
package app.course.chapters;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.data.dao.VideoListItemDao;

public class VideoListViewModel extends AndroidViewModel {

    public TutorialsDatabase database;
    public VideoListItemDao videoDao;

    public VideoListViewModel(Application application) {
        super(application);

        BaseApp app = (BaseApp) application;

        database = app.database;
        videoDao = database.videoListItemDao();
    }

    /**
     * Posts true only after the insert returns; if the insert throws, the returned LiveData never
     * receives a value.
     */
    public MutableLiveData<Boolean> saveVideo(VideoListItem video) {
        MutableLiveData<Boolean> videoLiveData = new MutableLiveData<>();

        database.executor.execute(() -> {
            videoDao.insertVideoListItem(video);
            videoLiveData.postValue(true);
        });

        return videoLiveData;
    }
    public void removeVideo(VideoListItem video) {
        database.executor.execute(() -> videoDao.deleteVideoListItem(video));
    }

    public LiveData<VideoListItem> getVideo(String videoId) {
        MutableLiveData<VideoListItem> videoLiveData = new MutableLiveData<>();
        database.executor.execute(() -> loadVideo(videoLiveData, videoId));

        return videoLiveData;
    }

    /**
     * getVideo calls this on the executor thread, which is why it uses postValue; postValue may be
     * called from a background thread.
     */
    public void loadVideo(MutableLiveData<VideoListItem> liveData, String id) {
        liveData.postValue(videoDao.getVideoListItem(id));
    }
}
