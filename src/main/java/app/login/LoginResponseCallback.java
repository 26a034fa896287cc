package app.login;

import android.content.Context;

import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;

import e.q.q;

import f.d.a.SessionManager;

import n.d_2;
import n.e0;
import n.f_2;

public class LoginResponseCallback implements f_2<User> {

    public final LoginViewModel viewModel;
    public final LoginRequestBody loginRequest;
    public final q< User> loginResult;

    public LoginResponseCallback(LoginViewModel loginViewModel, LoginRequestBody requestBody, q<User> result) {
        viewModel = loginViewModel;
        loginRequest = requestBody;
        loginResult = result;
    }

    @Override
    public void a(d_2<User> call, e0<User> response) {
        User data = null;
        if (response.a() && response.b != null) {
            data = response.b;

            if (!data.loginStatus) {
                viewModel.c.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("ADMISSION_IDS", data.admissionId).apply();

                viewModel.c.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("COURSE_IDS", response.b.courseIds).apply();
                viewModel.c.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("EXAM_URL", response.b.exam_link).apply();

                if (response.b.studentId != null && !response.b.studentId.isEmpty()) {
                    viewModel.c.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("STUDENT_ID", Integer.parseInt(response.b.studentId)).apply();
                }
                viewModel.c.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putBoolean("IsParent", response.b.IsParent).apply();

                SessionManager.saveCredentials(viewModel.c, loginRequest.email, loginRequest.password);

                viewModel.database.executor.execute(() -> cacheUser(response));
            }
        }

        loginResult.h(data);

    }

    public void cacheUser(e0<User> response) {
        viewModel.dao.insertUser(response.b);
    }

    @Override
    public void b(d_2<User> call, Throwable throwable) {
        loginResult.h(null);
    }
}
