package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

public class ValidatePassword {

    /**
     * A primitive, so it stays false whenever it is not set.
     */
    @b("IsValid")
    public boolean valid;

}
