/*
 * One chapter with its videos, filled by Gson and carried in parcels; position and isExpanded hold
 * list state and round-trip through the parcel with the chapter and videos.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChapterWiseVideosListItem implements Parcelable {

    public String position;
    public boolean isExpanded;

    @SerializedName("Chapter")
    public Chapter chapter;

    @SerializedName("VideoList")
    public List<VideoListItem> videoList;

    public ChapterWiseVideosListItem() {
    }

    /**
     * Reads in writeToParcel's order; the chapter restores only Chapter's parcelled fields, and a
     * null videoList comes back as an empty list.
     */
    public ChapterWiseVideosListItem(Parcel in) {
        position = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isExpanded = in.readByte() != 0;
        chapter = in.readParcelable(Chapter.class.getClassLoader());
        videoList = new ArrayList<>();
        in.readList(videoList, VideoListItem.class.getClassLoader());
    }

    public static final Creator<ChapterWiseVideosListItem> CREATOR = new Creator<ChapterWiseVideosListItem>() {
        @Override
        public ChapterWiseVideosListItem createFromParcel(Parcel in) {
            return new ChapterWiseVideosListItem(in);
        }

        @Override
        public ChapterWiseVideosListItem[] newArray(int size) {
            return new ChapterWiseVideosListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeParcelable(chapter, flags);
        dest.writeList(videoList);
    }
}
