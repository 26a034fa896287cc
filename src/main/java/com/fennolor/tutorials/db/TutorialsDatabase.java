/*
 * Declares Room's database over the User and VideoListItem tables and its three DAO getters.
 * buildDatabase opens tutorials.db with the application context, so no activity is kept alive by
 * the database. Each call builds a new instance.
 */
package com.fennolor.tutorials.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.data.dao.UserDao;
import app.data.dao.VideoListItemDao;

/**
 * The app's Room database: the signed-in user and the downloaded lecture videos. Writes go through
 * executor, off the main thread.
 */
@Database(entities = {User.class, VideoListItem.class}, version = 1, exportSchema = false)
public abstract class TutorialsDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "tutorials.db";

    public static volatile TutorialsDatabase INSTANCE;

    // A single thread, so writes queued here run one at a time in the order they were submitted.
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static TutorialsDatabase buildDatabase(Context context) {
        // getApplicationContext keeps any passed activity from being held by the database.
        return Room.databaseBuilder(context.getApplicationContext(), TutorialsDatabase.class, DATABASE_NAME)
                .build();
    }

    public abstract UserDao userDao();

    public abstract VideoListItemDao videoListItemDao();

    public abstract AttendanceDao attendanceDao();
}
