/*
 * App configuration from the server: latest version number, whether updating is forced, and the
 * message to show; Serializable so it fits in bundles.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigResponse implements Serializable {

    @SerializedName("Version")
    public int version;

    @SerializedName("ForceUpdate")
    public boolean forceUpdate;

    @SerializedName("UpdateMessage")
    public String updateMessage;

}
