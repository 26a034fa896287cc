/*
 * Login status from the server; a Boolean, so an absent key leaves null.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class LoginStatusModel {

    @SerializedName("LoginStatus")
    public Boolean loginStatus;

}
