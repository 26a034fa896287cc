package app.login;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.vaa.eclass.R;

import app.data.dao.UserDao;

import e.q.a;
import e.q.q;
import e.y.t;

public class LoginViewModel extends a {


    public q<String> email = new q<>();

    public q<String> password = new q<>();

    public q<LoginRequestBody> loginRequest = new q<>();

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
            String to = email.d();
            if (TextUtils.isEmpty(to)) {
                to = "";
            }
            String from = password.d();
            LoginRequestBody value = new LoginRequestBody(to.trim(), from);
            loginRequest.h(value);
        } else if (view.getId() == R.id.tvForgotPassword) {
            t.N0(c, "http://portal.example/Login/ForgotPassword");
        }
    }
}
