/*
 * User profile that Gson fills from the server and Room stores in the user table keyed by id;
 * fields marked Ignore live only in memory and are not saved.
 */
package com.fennolor.tutorials.api.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user")
public class User {

    @Ignore
    public boolean loginStatus = false;
    @Ignore
    public boolean IsParent = false;
    @Ignore
    public String message;

    /**
     * SerializedName affects only Gson; Room still uses the field names, such as first_name, as
     * column names.
     */
    @SerializedName("studentId")
    public String studentId;

    @SerializedName("firstName")
    public String first_name;

    public String last_name;
    @PrimaryKey
    public int id;

    @SerializedName("Email")
    public String email;

    @SerializedName("MobileNo")
    public String mobile_no;

    @SerializedName("ProfilePic")
    public String profile_pic;

    @SerializedName("admissionId")
    public int admissionId;

    @SerializedName("courseIds")
    public String courseIds;

    @Ignore
    public String exam_link;
    public String password;

    @SerializedName("Student_Address")
    public String student_Address;

    @SerializedName("DateOfBirth")
    public String dateOfBirth;

    @Ignore
    public String lastLogin;

}
