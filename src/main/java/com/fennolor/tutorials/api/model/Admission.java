package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

/**
 * admissionStatus and admissionType are ints. isDeleted is a boxed Boolean and may be null.
 */
public class Admission {

    @b("Id")
    public int id;

    @b("AdmissionStatusId")
    public int admissionStatusId;

    @b("AdmissionTypeId")
    public int admissionTypeId;

    @b("AdmissionStatus")
    public int admissionStatus;

    @b("AdmissionType")
    public int admissionType;

    @b("IsDeleted")
    public Boolean isDeleted;

    @b("AmountPaid")
    public int amountPaid;

}
