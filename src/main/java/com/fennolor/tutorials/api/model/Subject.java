/*
 * Subject model from Gson, parcelled with its course and video count between screens.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Subject implements Parcelable {

    @SerializedName("Id")
    public int id;

    @SerializedName("Course")
    public Course course;

    @SerializedName("VideosCount")
    public int videosCount;

    /**
     * No SerializedName, so Gson fills name only from a lowercase name key, unlike the capitalised
     * keys around it.
     */
    public String name;

    /**
     * Read order must match writeToParcel: id, course, videosCount, name; the course uses Course's
     * class loader.
     */
    public Subject(Parcel in) {
        id = in.readInt();
        course = in.readParcelable(Course.class.getClassLoader());
        videosCount = in.readInt();
        name = in.readString();
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(course, flags);
        dest.writeInt(videosCount);
        dest.writeString(name);
    }
}
