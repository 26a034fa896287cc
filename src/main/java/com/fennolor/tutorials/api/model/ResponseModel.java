/*
 * Plain holder; Gson fills Status and Message by their exact capitalized names.
 */
package com.fennolor.tutorials.api.model;

/**
 * Reply of api/VideoStreaming/UpdateStudentInfo.
 */
public class ResponseModel {
    public String Status;
    public String Message;
}
