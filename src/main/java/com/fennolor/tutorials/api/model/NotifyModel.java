/*
 * Gson model of a notification: its title, description text and the name of the related course.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class NotifyModel {
    @SerializedName("Title")
    public String title;

    @SerializedName("Description")
    public String description;

    @SerializedName("CourseName")
    public String courseName;

}
