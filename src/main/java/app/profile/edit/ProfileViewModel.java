/*
 * Holds the profile form's state for the edit fragment. It loads the student's details over the
 * API into addressLiveData, checks the form in a fixed order when it is saved and sends a valid
 * form back. Validation reports through validationErrorLiveData, the save result through
 * updateResultLiveData, and the cached user is written through the DAO.
 */
package app.profile.edit;

import android.app.Application;
import android.text.TextUtils;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.db.TutorialsDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.AppUtils;

import app.data.dao.UserDao;
import app.network.StudentApi;

public class ProfileViewModel extends AndroidViewModel {

    public StudentApi repository;
    public TutorialsDatabase database;
    public int userId;
    public UserDao userDao;
    public User user;
    /**
     * The form last sent; the save result observer copies its address and mobile number into user.
     */
    public StudentAddressInfo addressInfo;
    public MutableLiveData<StudentAddressInfo> addressLiveData;
    public MutableLiveData<Boolean> loadingLiveData;
    public MutableLiveData<Integer> validationErrorLiveData;
    public MutableLiveData<ResponseModel> updateResultLiveData;

    public ProfileViewModel(Application application) {
        super(application);
        BaseApp app = (BaseApp) application;
        repository = app.tutorialsService;
        userId = AppUtils.getAdmissionId(application);
        addressLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        validationErrorLiveData=new MutableLiveData<>();
        updateResultLiveData=new MutableLiveData<>();
        // Loading is set before the request, and its callback clears it on every outcome.
        loadingLiveData.postValue(Boolean.TRUE);
        // The request starts at construction; the callback only touches the LiveData fields, which
        // already exist, and userDao is set before the constructor returns to the fragment.
        repository.getStudentInfo(userId).enqueue(new StudentAddressCallback(this));
        database = app.database;
        userDao = database.userDao();
    }

    public void updateUser() {
        // The fragment calls this on the database executor, not on the main thread.
        userDao.updateUser(user);
    }

    public final boolean validateRequired(String name, int i) {
        if (!TextUtils.isEmpty(name)) {
            // Each passing check posts 0, so after a fully valid form the last value is 0;
            // setValue needs the main thread.
            validationErrorLiveData.setValue(0);
            return true;
        } else {
            validationErrorLiveData.setValue(i);
            return false;
        }
    }

    public final boolean validatePhone(String mobile, int i) {
        // Only the length is checked: "98765" fails with its code, and any ten characters pass.
        if (!TextUtils.isEmpty(mobile)&&mobile.length()==10) {
            validationErrorLiveData.setValue(0);
            return true;
        } else {
            validationErrorLiveData.setValue(i);
            return false;
        }
    }

    /**
     * The save button's handler. The form is kept two-way in the address held by addressLiveData;
     * its fields are checked in order (codes 1..9 and 11, the first failure stops; the class is an
     * index from its list) and a valid form is posted. The student id is only checked when a class
     * other than index 0 enables it.
     */
    public void saveProfile() {
        // Null when the load failed; then nothing is checked or sent.
        StudentAddressInfo info = addressLiveData.getValue();
        if (info != null && validateRequired(info.StudentName, 1) && validatePhone(info.MobileNumber, 2)
                && validateRequired(info.Email, 3) && validateRequired(info.Group, 4)
                && validateRequired(info.College, 5) && validatePhone(info.ParentMobileNumber, 6)
                && validateRequired(info.Address, 7) && validateRequired(info.AddressLine2, 8)
                && validateRequired(info.Category, 9)
                && (info.MakrsObtainedForCourse == 0 || validateRequired(info.StudentId, 11))) {
            addressInfo = info;
            repository.updateStudentInfo(addressInfo).enqueue(new ResponseModelCallback(this));
        }
    }
}
