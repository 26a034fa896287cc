/*
 * Holds the login form's email and password as LiveData. A tap on the login button becomes a
 * LoginRequestBody posted on loginRequest, and a tap on the forgot-password link opens the
 * portal's reset page through AppUtils. The database and user DAO come from the application
 * object.
 */
package app.login;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.vaa.eclass.R;

import app.data.dao.UserDao;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.fennolor.tutorials.AppUtils;

public class LoginViewModel extends AndroidViewModel {


    public MutableLiveData<String> email = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<LoginRequestBody> loginRequest = new MutableLiveData<>();

    public TutorialsDatabase database;
    public UserDao dao;

    public LoginViewModel(Application application) {
        super(application);
        database = ((BaseApp) application).database;
        dao = database.userDao();
    }

    /**
     * Handles clicks on the login button and the forgot-password link.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnLogin) {
            String enteredEmail = email.getValue();
            // A missing email becomes an empty string so trim cannot fail; the password is passed
            // as it is and may be null.
            if (TextUtils.isEmpty(enteredEmail)) {
                enteredEmail = "";
            }
            String enteredPassword = password.getValue();
            LoginRequestBody value = new LoginRequestBody(enteredEmail.trim(), enteredPassword);
            // postValue delivers on the main thread later, so observers see the request only after
            // this method returns.
            loginRequest.postValue(value);
        } else if (view.getId() == R.id.tvForgotPassword) {
            AppUtils.openUrl(getApplication(), "http://portal.example/Login/ForgotPassword");
        }
    }
}
