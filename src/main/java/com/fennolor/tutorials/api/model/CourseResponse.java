/*
 * Course listing entry from the server: a name, its video count and last publish date, deletion
 * and active flags, and the nested Course, all round-tripped through a Parcel.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourseResponse implements Parcelable {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("VideosCount")
    public int videoCount;

    /**
     * The publish date is kept as the raw string the server sends; nothing here parses it.
     */
    @SerializedName("LastVideoPublishDate")
    public String lastVideoPublishedOn;

    @SerializedName("IsDeleted")
    public boolean isDeleted;

    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("Course")
    public Course course;

    /**
     * Mirrors writeToParcel's order, course last.
     */
    public CourseResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        videoCount = in.readInt();
        lastVideoPublishedOn = in.readString();
        // Booleans travel as single bytes, so any nonzero byte reads back as true.
        isDeleted = in.readByte() != 0;
        isActive = in.readByte() != 0;
        // Course's class loader lets the nested parcelable be found; a null course written by
        // writeParcelable reads back as null.
        course = in.readParcelable(Course.class.getClassLoader());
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
        dest.writeParcelable(course, flags);
    }
}
