package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

import java.util.List;

public class Attendance {

    @b("studentName")
    public String studentName;

    @b("attendancesList")
    public List<Attendances> attendancesList = null;

    public static class Attendances {
        @b("date")
        public String date;

        /**
         * Unannotated and starts as "", unlike the null defaults of the other fields.
         */
        public String day = "";

        @b("Status")
        public String status;

        @b("BgColor")
        public String bgColor;

        @b("BorderColor")
        public String borderColor;

    }

}
