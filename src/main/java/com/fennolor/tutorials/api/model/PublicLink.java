/*
 * Playable link at one resolution, from Gson and carried in parcels; toString returns the
 * resolution, so views that list objects by toString show it. isSelected has no SerializedName and
 * is parcelled last, after resolution and link.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PublicLink implements Parcelable {

    @SerializedName("resolution")
    public String resolution;

    @SerializedName("link")
    public String link;

    public boolean isSelected;

    public PublicLink(Parcel in) {
        resolution = in.readString();
        link = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<PublicLink> CREATOR = new Creator<PublicLink>() {
        @Override
        public PublicLink createFromParcel(Parcel in) {
            return new PublicLink(in);
        }

        @Override
        public PublicLink[] newArray(int size) {
            return new PublicLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return resolution;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resolution);
        dest.writeString(link);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
