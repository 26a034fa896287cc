/*
 * Gson model of chapters with their attachments, using its own inner Chapter and Attachment
 * classes, separate from the top-level Chapter and AttachmentDetails models.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChaptersAttachment {
    @SerializedName("chapters")
    public List<Chapter> chapters = null;

    public class Chapter {
        @SerializedName("Id")
        public Integer id;

        @SerializedName("Name")
        public String name;

        /**
         * position and isExpanded have no SerializedName, so Gson sets them only from keys with
         * those exact names.
         */
        public String position;
        public boolean isExpanded;

        @SerializedName("AttachmentList")
        public List<Attachment> attachmentList;

        public class Attachment {
            @SerializedName("Id")
            public String id;

            @SerializedName("FileName")
            public String fileName;

            @SerializedName("FilePath")
            public String filePath;

            @SerializedName("ContentType")
            public String contentType;

        }
    }

}
