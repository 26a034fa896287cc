package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

public class LoginStatusModel {

    /**
     * A boxed Boolean, so an absent value stays null rather than false.
     */
    @b("LoginStatus")
    public Boolean loginStatus;

}
