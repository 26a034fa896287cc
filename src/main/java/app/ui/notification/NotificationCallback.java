/*
 * Posts a Retrofit notification-list reply to a LiveData: the body on success, and null on an
 * error status, a missing body or a transport failure.
 */
package app.ui.notification;

import com.fennolor.tutorials.api.model.NotifyModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCallback implements Callback<List<NotifyModel>> {

    public final MutableLiveData liveData;

    public NotificationCallback(NotificationViewModel viewmodel, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<NotifyModel>> call, Response<List<NotifyModel>> response) {
        // An empty list is posted as it is, so observers get an empty list here rather than null.
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(response.body());
        } else {
            liveData.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<List<NotifyModel>> call, Throwable t) {
        liveData.postValue(null);
    }
}
