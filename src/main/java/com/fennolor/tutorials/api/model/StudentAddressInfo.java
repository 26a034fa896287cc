package com.fennolor.tutorials.api.model;

/**
 * The student's profile form: read from api/VideoStreaming/GetStudentInfo and posted back to
 * api/VideoStreaming/UpdateStudentInfo. MakrsObtainedForCourse is the index in R.array.array_class.
 */
public class StudentAddressInfo {
    public int AdmissionId;
    public String StudentName;
    public String MobileNumber;
    public String Email;
    public String Group;
    public String College;
    public String ParentMobileNumber;
    public String Address;
    public String AddressLine2;
    public String Category;
    public int MakrsObtainedForCourse;
    public String StudentId;
}
