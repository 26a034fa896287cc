package app.data.dao;

import com.fennolor.tutorials.api.model.VideoListItem;

public interface VideoListItemDao {

    void insertVideoListItem(VideoListItem videoListItem);

    int deleteVideoListItem(VideoListItem videoListItem);

    int updateVideoListItem(VideoListItem videoListItem);

    VideoListItem getVideoListItem(String id);
}
