package app.data.dao;

import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the generic type of a public link list for Gson.
public class PublicLinkListType extends TypeToken<List<PublicLink>> {
    /**
     * Gson needs this token because List<PublicLink>.class cannot be written in Java.
     */
    public PublicLinkListType() {
    }
}
