package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

public class ReportModel {

    @b("TestName")
    public String testName;

    @b("TestDate")
    public String testDate;

    @b("documentUrl")
    public String documentUrl;

    @b("IsOMR")
    public Boolean isOMR;

}
