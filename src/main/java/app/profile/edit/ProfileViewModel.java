package app.profile.edit;

import android.app.Application;
import android.text.TextUtils;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.db.TutorialsDatabase;

import e.q.a;
import e.q.q;
import e.y.t;

import app.data.dao.UserDao;
import app.network.StudentApi;

public class ProfileViewModel extends a {

    public StudentApi repository;
    public TutorialsDatabase database;
    public int userId;
    public UserDao userDao;
    public User user;
    public StudentAddressInfo addressInfo;
    public q<StudentAddressInfo> addressLiveData;
    public q<Boolean> loadingLiveData;
    public q<Integer> validationErrorLiveData;
    public q<ResponseModel> updateResultLiveData;

    /**
     * Each new instance fetches the student info once. Loading is set true before the request, and
     * the callbacks set it false.
     */
    public ProfileViewModel(Application application) {
        super(application);
        BaseApp app = (BaseApp) application;
        repository = app.tutorialsService;
        userId = t.X(application);
        addressLiveData = new q<>();
        loadingLiveData = new q<>();
        validationErrorLiveData=new q<>();
        updateResultLiveData=new q<>();
        loadingLiveData.h(Boolean.TRUE);
        repository.getStudentInfo(userId).a0(new StudentAddressCallback(this));
        database = app.database;
        userDao = database.userDao();
    }

    /**
     * Writes the database row from whatever thread calls it. The fragment calls it through the
     * database's executor.
     */
    public void updateUser() {
        userDao.updateUser(user);
    }

    /**
     * Empty text posts code i and returns false. Non-empty text posts 0, which the fragment's
     * observer treats as no error.
     */
    public final boolean validateRequired(String name, int i) {
        if (!TextUtils.isEmpty(name)) {
            validationErrorLiveData.j(0);
            return true;
        } else {
            validationErrorLiveData.j(i);
            return false;
        }
    }

    /**
     * Only the length is checked, so any 10 characters pass. For example, "12345" posts i.
     */
    public final boolean validatePhone(String mobile, int i) {
        if (!TextUtils.isEmpty(mobile)&&mobile.length()==10) {
            validationErrorLiveData.j(0);
            return true;
        } else {
            validationErrorLiveData.j(i);
            return false;
        }
    }
}
