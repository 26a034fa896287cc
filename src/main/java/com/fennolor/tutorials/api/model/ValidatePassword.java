/*
 * Server answer to a password check; a missing IsValid reads as false.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class ValidatePassword {

    @SerializedName("IsValid")
    public boolean valid;

}
