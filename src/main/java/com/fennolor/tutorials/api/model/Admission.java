/*
 * Gson model of an admission record; int fields read 0 when their key is absent, while IsDeleted
 * is a Boolean that stays null, so missing is told apart from false.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class Admission {

    @SerializedName("Id")
    public int id;

    @SerializedName("AdmissionStatusId")
    public int admissionStatusId;

    @SerializedName("AdmissionTypeId")
    public int admissionTypeId;

    @SerializedName("AdmissionStatus")
    public int admissionStatus;

    @SerializedName("AdmissionType")
    public int admissionType;

    @SerializedName("IsDeleted")
    public Boolean isDeleted;

    @SerializedName("AmountPaid")
    public int amountPaid;

}
