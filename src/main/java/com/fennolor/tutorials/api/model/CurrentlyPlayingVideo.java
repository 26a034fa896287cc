/*
 * Gson model pairing the video being played with the student's admission record and the watch
 * status for it.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class CurrentlyPlayingVideo {
    @SerializedName("VideoDetails")
    public VideoListItem videoListItem;

    @SerializedName("Admission")
    public Admission admission;

    @SerializedName("WatchStatus")
    public WatchStatus watchStatus;
}
