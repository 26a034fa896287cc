package com.fennolor.tutorials.api.model;

/**
 * The registration number and password typed on the login screen.
 */
public class LoginRequestBody {

    public String email;

    public String password;

    public LoginRequestBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
