/*
 * Course model mapped by Gson and passed between screens as a Parcelable, carrying its id, active
 * flag, programme name and image URL.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Course implements Parcelable {

    @SerializedName("CoursesId")
    public int coursesId;

    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("ProgramName")
    public String programName;

    @SerializedName("ImgUrl")
    public String img_url;

    /**
     * Field order here must match writeToParcel; isActive is one byte, nonzero meaning true, and
     * either string may come back null.
     */
    public Course(Parcel in) {
        coursesId = in.readInt();
        isActive = in.readByte() != 0;
        programName = in.readString();
        img_url = in.readString();
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coursesId);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(programName);
        dest.writeString(img_url);
    }
}
