package com.fennolor.tutorials.api.model;

import f.e.d.b0.b;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or Bundle as is.
 */
public class ConfigResponse implements Serializable {

    @b("Version")
    public int version;

    @b("ForceUpdate")
    public boolean forceUpdate;

    @b("UpdateMessage")
    public String updateMessage;

}
