package app.data.dao;

import com.fennolor.tutorials.api.model.Chapter;
import com.google.gson.reflect.TypeToken;

// Captures the chapter type for Gson.
public class ChapterTypeToken extends TypeToken<Chapter> {
    /**
     * Chapter is not generic, so getType() yields the plain Chapter class.
     */
    public ChapterTypeToken() {
    }
}
