/*
 * Gives notification screens the student API service held by the application object, which must be
 * a BaseApp for the cast to succeed.
 */
package app.ui.notification;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;

import app.network.StudentApi;

import androidx.lifecycle.AndroidViewModel;

public class NotificationViewModel extends AndroidViewModel {

    public StudentApi repository;

    public NotificationViewModel(Application application) {
        super(application);
        repository = ((BaseApp) application).tutorialsService;
    }

}
