/*
 * Gives config requests an application-scoped view model that takes the shared API service,
 * database and user DAO from the application object when it is built.
 */
package app.config;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.data.dao.UserDao;
import app.network.StudentApi;

import androidx.lifecycle.AndroidViewModel;

public class ConfigViewModel extends AndroidViewModel {

    public StudentApi api;
    public UserDao dao;

    public TutorialsDatabase database;

    public ConfigViewModel(Application application) {
        super(application);
        // The application must be a BaseApp, or this cast throws ClassCastException.
        BaseApp baseApp = ((BaseApp) application);
        api = baseApp.tutorialsService;
        database = baseApp.database;
        dao = database.userDao();
    }

}
