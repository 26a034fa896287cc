/*
 * Gson model of a test report: name, date, document URL and the IsOMR flag, which is null when
 * absent.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class ReportModel {

    @SerializedName("TestName")
    public String testName;

    @SerializedName("TestDate")
    public String testDate;

    @SerializedName("documentUrl")
    public String documentUrl;

    @SerializedName("IsOMR")
    public Boolean isOMR;

}
