/*
 * Chapter model filled by Gson and passed between components as a Parcelable. Only id, name, no,
 * percentage and resources travel through the parcel, so subject and attachmentList are null on a
 * restored copy.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chapter implements Parcelable {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Subject")
    public Subject subject;

    @SerializedName("AttachmentList")
    public List<AttachmentDetails> attachmentList;

    /**
     * no, percentage and resources have no SerializedName, so Gson matches them only by these
     * exact field names.
     */
    public int no;
    public int percentage;
    public int resources;

    public Chapter() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: id, name, no, percentage, resources.
     */
    public Chapter(Parcel in) {
        id = in.readInt();
        name = in.readString();
        no = in.readInt();
        percentage = in.readInt();
        resources = in.readInt();
    }

    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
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
        dest.writeInt(no);
        dest.writeInt(percentage);
        dest.writeInt(resources);
    }
}
