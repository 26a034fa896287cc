package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

import java.util.List;

public class ChapterResponse {

    @b("ChapterWiseVideosList")
    public List<ChapterWiseVideosListItem> chapterWiseVideosList;

    @b("CurrentlyPlayingVideo")
    public CurrentlyPlayingVideo currentlyPlayingVideo;

    /**
     * The element type is Object, so entries arrive untyped.
     */
    @b("VideoDetailsList")
    public List<Object> videoDetailsList;


}
