/*
 * Gson model of a chapter listing with the current video; videoDetailsList elements arrive as
 * Gson's generic maps, lists or primitives.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterResponse {

    @SerializedName("ChapterWiseVideosList")
    public List<ChapterWiseVideosListItem> chapterWiseVideosList;

    @SerializedName("CurrentlyPlayingVideo")
    public CurrentlyPlayingVideo currentlyPlayingVideo;

    @SerializedName("VideoDetailsList")
    public List<Object> videoDetailsList;


}
