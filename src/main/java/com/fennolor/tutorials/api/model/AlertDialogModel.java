/*
 * Carries a dialog's texts and button switches between components as a Parcelable. writeToParcel
 * writes the four strings and then the two flags as bytes, and the Parcel constructor reads them
 * back in that exact order. Any field added must go into both at the same position, or every later
 * value is read from the wrong place.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Texts of an AlertInstructionDialog; isPositive / isNegative show its two buttons.
 */
public class AlertDialogModel implements Parcelable {

    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean isPositive;
    public boolean isNegative;

    /**
     * Both flags start false; callers set isPositive and isNegative after construction.
     */
    public AlertDialogModel(String title, String message, String positiveText, String negativeText) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public AlertDialogModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveText = in.readString();
        negativeText = in.readString();
        // A byte of 0 reads as false and any other value as true; writeToParcel only writes 1 or
        // 0.
        isPositive = in.readByte() != 0;
        isNegative = in.readByte() != 0;
    }

    public static final Creator<AlertDialogModel> CREATOR = new Creator<AlertDialogModel>() {
        @Override
        public AlertDialogModel createFromParcel(Parcel in) {
            return new AlertDialogModel(in);
        }

        @Override
        public AlertDialogModel[] newArray(int size) {
            return new AlertDialogModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveText);
        dest.writeString(negativeText);
        dest.writeByte((byte) (isPositive ? 1 : 0));
        dest.writeByte((byte) (isNegative ? 1 : 0));
    }
}
