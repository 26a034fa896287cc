package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

public class User {

    /**
     * The unannotated flags start false and stay false until set.
     */
    public boolean loginStatus = false;
    public boolean IsParent = false;
    public String message;

    @b("studentId")
    public String studentId;

    @b("firstName")
    public String first_name;

    /**
     * Fields without annotation, such as last_name, id and password, start as null or 0.
     */
    public String last_name;
    public int id;

    @b("Email")
    public String email;

    @b("MobileNo")
    public String mobile_no;

    @b("ProfilePic")
    public String profile_pic;

    @b("admissionId")
    public int admissionId;

    @b("courseIds")
    public String courseIds;

    public String exam_link;
    public String password;

    @b("Student_Address")
    public String student_Address;

    @b("DateOfBirth")
    public String dateOfBirth;

    public String lastLogin;

}
