/*
 * Gson model of a student's attendance: the name plus one entry per date with status and display
 * colours.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attendance {

    @SerializedName("studentName")
    public String studentName;

    @SerializedName("attendancesList")
    public List<Attendances> attendancesList = null;

    public static class Attendances {
        @SerializedName("date")
        public String date;

        /**
         * No SerializedName, so Gson fills it only from a key named day; otherwise it stays empty
         * rather than null.
         */
        public String day = "";

        @SerializedName("Status")
        public String status;

        @SerializedName("BgColor")
        public String bgColor;

        @SerializedName("BorderColor")
        public String borderColor;

    }

}
