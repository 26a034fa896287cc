/*
 * Carries one lecture video between screens as a Parcelable and stores it as a Room row keyed by
 * id. writeToParcel and the Parcel constructor walk the same fifteen fields in the same order, so
 * a new field must be added to both at the same position. chapter and publicLinkList are objects
 * in memory but TEXT columns in the table, and AppUtils reads them back from JSON. downloadState
 * and isDownloaded live only in this row and the parcel.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One lecture video: the server's video details, and the Room row (table VideoListItem) that keeps
 * its download state. downloadState: 0 none, 2 downloading, 3 downloaded.
 */
@Entity(tableName = "VideoListItem")
public class VideoListItem implements Parcelable {
    public String speakerDescription;
    public String speakerName;
    public String embededLink;
    public String description;
    public int videoPublishStatus;
    public String streamingFrom;
    public String streamingTo;
    public Chapter chapter;
    public String title;
    public String duration;

    /**
     * The id must be non-null because Room makes it a NOT NULL primary key; saving a second item
     * with the same id targets the same row.
     */
    @PrimaryKey
    @NonNull
    public String id = "";

    public List<PublicLink> publicLinkList;
    public boolean isDownloaded;
    public int downloadState;
    public String internalVideoLink;

    /**
     * The public no-argument constructor Room uses to build rows read from the table.
     */
    public VideoListItem() {
    }

    protected VideoListItem(Parcel in) {
        speakerDescription = in.readString();
        speakerName = in.readString();
        embededLink = in.readString();
        description = in.readString();
        videoPublishStatus = in.readInt();
        streamingFrom = in.readString();
        streamingTo = in.readString();
        // Uses Chapter's class loader so the nested Parcelable can be recreated; a null chapter
        // written comes back null.
        chapter = in.readParcelable(Chapter.class.getClassLoader());
        title = in.readString();
        duration = in.readString();
        id = in.readString();
        // Reads the list written by writeTypedList through PublicLink.CREATOR; a null list written
        // is read back as null rather than empty.
        publicLinkList = in.createTypedArrayList(PublicLink.CREATOR);
        // A nonzero byte means downloaded, matching the 1 or 0 written below.
        isDownloaded = in.readByte() != 0;
        downloadState = in.readInt();
        internalVideoLink = in.readString();
    }

    public static final Creator<VideoListItem> CREATOR = new Creator<VideoListItem>() {
        @Override
        public VideoListItem createFromParcel(Parcel in) {
            return new VideoListItem(in);
        }

        @Override
        public VideoListItem[] newArray(int size) {
            return new VideoListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(speakerDescription);
        dest.writeString(speakerName);
        dest.writeString(embededLink);
        dest.writeString(description);
        dest.writeInt(videoPublishStatus);
        dest.writeString(streamingFrom);
        dest.writeString(streamingTo);
        dest.writeParcelable(chapter, flags);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(id);
        dest.writeTypedList(publicLinkList);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeInt(downloadState);
        dest.writeString(internalVideoLink);
    }
}
