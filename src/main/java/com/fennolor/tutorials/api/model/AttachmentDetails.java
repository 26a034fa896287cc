package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

public class AttachmentDetails {

    /**
     * Id is a String here, unlike the int ids in most other models.
     */
    @b("Id")
    public String id;

    @b("FileName")
    public String fileName;

    @b("FilePath")
    public String filePath;


    @b("ContentType")
    public String contentType;

}
