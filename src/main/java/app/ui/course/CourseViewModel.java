/*
 * Holds the application as context, plus the student API service and local database taken from the
 * application object, for course screens. The constructor casts the Application to BaseApp, so any
 * other Application class fails with ClassCastException.
 */
package app.ui.course;

import android.app.Application;
import android.content.Context;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.network.StudentApi;

import androidx.lifecycle.AndroidViewModel;

public class CourseViewModel extends AndroidViewModel {

    public StudentApi repository;
    public TutorialsDatabase database;
    public Context context;

    public CourseViewModel(Application application) {
        super(application);
        context = application;

        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.tutorialsService;
        database = baseApp.database;
    }

}
