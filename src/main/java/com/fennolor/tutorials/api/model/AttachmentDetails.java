/*
 * Gson model of one attached file: its id, name, storage path and content type, all kept as
 * strings.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class AttachmentDetails {

    @SerializedName("Id")
    public String id;

    @SerializedName("FileName")
    public String fileName;

    @SerializedName("FilePath")
    public String filePath;


    @SerializedName("ContentType")
    public String contentType;

}
