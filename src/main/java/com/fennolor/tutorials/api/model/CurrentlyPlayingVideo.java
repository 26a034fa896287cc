package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

/**
 * Any of the three parts may be absent and left null.
 */
public class CurrentlyPlayingVideo {
    @b("VideoDetails")
    public VideoListItem videoListItem;

    @b("Admission")
    public Admission admission;

    @b("WatchStatus")
    public WatchStatus watchStatus;
}
