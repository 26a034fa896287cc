/*
 * Forwards the loginStatus field of a Retrofit login-status reply into a LiveData, and posts null
 * when the request fails in transport.
 */
package app.ui.course;

import com.fennolor.tutorials.api.model.LoginStatusModel;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginStatusCallback implements Callback<LoginStatusModel> {

    public final MutableLiveData liveData;

    public LoginStatusCallback(CourseViewModel viewmodel, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<LoginStatusModel> call, Response<LoginStatusModel> response) {
        // An error status, a null body or a null loginStatus posts nothing, so observers keep
        // their previous value.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().loginStatus != null) {
                liveData.postValue(response.body().loginStatus);
            }
        }
    }

    @Override
    public void onFailure(Call<LoginStatusModel> call, Throwable t) {
        liveData.postValue(null);
    }
}
