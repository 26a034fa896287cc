package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

/**
 * Plain text fields only; any of them may be null.
 */
public class NotifyModel {
    @b("Title")
    public String title;

    @b("Description")
    public String description;

    @b("CourseName")
    public String courseName;

}
