/*
 * Exposes the application's tutorialsService as repository, so fragments can issue chapter
 * requests through this view model. The application must be a BaseApp, or the cast throws
 * ClassCastException.
 */
package app.course.chapters;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;

import androidx.lifecycle.AndroidViewModel;

import app.network.StudentApi;

public class ChapterViewModel extends AndroidViewModel {

    public StudentApi repository;
    public Application application;

    public ChapterViewModel(Application application) {
        super(application);
        this.application = application;

        BaseApp app = (BaseApp) application;
        repository = app.tutorialsService;
    }
}
