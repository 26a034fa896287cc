/*
 * Gives attendance screens the application's portalService as repository, a different service
 * field from the tutorialsService that ChapterViewModel uses, and keeps the app database. The
 * application must be a BaseApp, or the cast throws ClassCastException.
 */
package app.ui.attendance;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.db.TutorialsDatabase;

import androidx.lifecycle.AndroidViewModel;

import app.network.StudentApi;


public class AttendanceViewModel extends AndroidViewModel {

    public TutorialsDatabase database;
    public StudentApi repository;

    public AttendanceViewModel(Application application) {
        super(application);

        BaseApp app = (BaseApp) application;

        repository = app.portalService;

        database = app.database;
        database.attendanceDao();
    }
}
