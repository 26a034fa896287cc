package app.course.chapters;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;

import e.q.a;

import app.network.StudentApi;

public class ChapterViewModel extends a {

    public StudentApi repository;

    public ChapterViewModel(Application application) {
        super(application);

        BaseApp app = (BaseApp) application;
        repository = app.tutorialsService;
    }
}
