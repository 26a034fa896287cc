package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

import java.util.List;

public class ChaptersAttachment {
    @b("chapters")
    public List<Chapter> chapters = null;

    /**
     * This is an inner class, not static, so each instance needs an enclosing instance.
     */
    public class Chapter {
        @b("Id")
        public Integer id;

        @b("Name")
        public String name;

        /**
         * Unannotated list state.
         */
        public String position;
        public boolean isExpanded;

        @b("AttachmentList")
        public List<Attachment> attachmentList;

        public class Attachment {
            @b("Id")
            public String id;

            @b("FileName")
            public String fileName;

            @b("FilePath")
            public String filePath;

            @b("ContentType")
            public String contentType;

        }
    }

}
