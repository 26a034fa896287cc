/*
 * Handles the login response. When a body arrives with loginStatus false, it stores the session
 * values in shared preferences, saves the entered credentials, and caches the user in the local
 * database on the database executor. On a normal return one value is posted to loginResult: the
 * response body, or null for an error status, an empty body or a network failure.
 */
package app.login;

import android.content.Context;

import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;

import androidx.lifecycle.MutableLiveData;

import com.fennolor.lib_base.SessionManager;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class LoginResponseCallback implements Callback<User> {

    public final LoginViewModel viewModel;
    public final LoginRequestBody loginRequest;
    public final MutableLiveData< User> loginResult;

    public LoginResponseCallback(LoginViewModel loginViewModel, LoginRequestBody requestBody, MutableLiveData<User> result) {
        viewModel = loginViewModel;
        loginRequest = requestBody;
        loginResult = result;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        User data = null;
        if (response.isSuccessful() && response.body() != null) {
            data = response.body();

            // The saving step runs only when loginStatus is false; a body with it true is still
            // posted below, but nothing is stored.
            if (!data.loginStatus) {
                viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("ADMISSION_IDS", data.admissionId).apply();

                viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("COURSE_IDS", response.body().courseIds).apply();
                viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("EXAM_URL", response.body().exam_link).apply();

                // studentId is stored only when it is present, and it must be a decimal integer,
                // or Integer.parseInt throws NumberFormatException.
                if (response.body().studentId != null && !response.body().studentId.isEmpty()) {
                    viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("STUDENT_ID", Integer.parseInt(response.body().studentId)).apply();
                }
                viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putBoolean("IsParent", response.body().IsParent).apply();

                SessionManager.saveCredentials(viewModel.getApplication(), loginRequest.email, loginRequest.password);

                // The insert runs on the database executor, off the calling thread, so it may
                // finish after loginResult has already been posted.
                viewModel.database.executor.execute(() -> cacheUser(response));
            }
        }

        loginResult.postValue(data);

    }

    /**
     * Runs on the database executor and inserts the response body through the view model's DAO.
     */
    public void cacheUser(Response<User> response) {
        viewModel.dao.insertUser(response.body());
    }

    @Override
    public void onFailure(Call<User> call, Throwable throwable) {
        loginResult.postValue(null);
    }
}
