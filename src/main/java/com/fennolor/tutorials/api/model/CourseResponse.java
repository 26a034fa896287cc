package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import f.e.d.b0.b;

public class CourseResponse implements Parcelable {

    @b("Id")
    public int id;

    @b("Name")
    public String name;

    @b("VideosCount")
    public int videoCount;

    @b("LastVideoPublishDate")
    public String lastVideoPublishedOn;

    @b("IsDeleted")
    public boolean isDeleted;

    @b("IsActive")
    public boolean isActive;

    @b("Course")
    public Course course;

    /**
     * Mirrors writeToParcel's order. course is not parcelled and is null on the copy.
     */
    public CourseResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        videoCount = in.readInt();
        lastVideoPublishedOn = in.readString();
        // The two booleans are stored as bytes, isDeleted before isActive. Swapping the order on
        // only one side mixes them up.
        isDeleted = in.readByte() != 0;
        isActive = in.readByte() != 0;
    }

    public static final Creator<CourseResponse> CREATOR = new Creator<CourseResponse>() {
        @Override
        public CourseResponse createFromParcel(Parcel in) {
            return new CourseResponse(in);
        }

        @Override
        public CourseResponse[] newArray(int size) {
            return new CourseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(videoCount);
        dest.writeString(lastVideoPublishedOn);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
    }
}
