package app.data.dao;

import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the generic type of a public link list for Gson.
public class PublicLinkListTypeAlt extends TypeToken<List<PublicLink>> {
    /**
     * VideoListItemDaoImpl uses this token to serialize the publicLinkList column.
     */
    public PublicLinkListTypeAlt() {
    }
}
