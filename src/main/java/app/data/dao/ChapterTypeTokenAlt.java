package app.data.dao;

import com.fennolor.tutorials.api.model.Chapter;
import com.google.gson.reflect.TypeToken;

// Captures the chapter type for Gson.
public class ChapterTypeTokenAlt extends TypeToken<Chapter> {
    /**
     * Yields the same Type as ChapterTypeToken; either can serve Gson.
     */
    public ChapterTypeTokenAlt() {
    }
}
