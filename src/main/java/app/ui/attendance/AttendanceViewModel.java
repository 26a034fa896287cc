package app.ui.attendance;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.Attendance;
import com.fennolor.tutorials.db.TutorialsDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.StudentApi;

import java.util.List;

public class AttendanceViewModel extends AndroidViewModel {

    public TutorialsDatabase database;
    public StudentApi repository;

    public AttendanceViewModel(Application application) {
        super(application);

        BaseApp app = (BaseApp) application;

        StudentApi service = app.tutorialsService;
        repository = app.portalService;

        database = app.database;
        database.attendanceDao();
    }
}
