/*
 * Retrofit callback that posts attendance records into a LiveData supplied by the caller. It posts
 * the body's attendancesList only when the response succeeds, has a body and the list is not
 * empty. In every other case, network failures included, it posts null, so an empty list reaches
 * observers the same way an error does.
 */
package app.ui.attendance;

import com.fennolor.tutorials.api.model.Attendance;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceCallback implements Callback<Attendance> {

    public final MutableLiveData liveData;

    public AttendanceCallback(AttendanceViewModel viewModel,
                              MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Attendance> call, Response<Attendance> response) {
        List<Attendance.Attendances> attendances = null;
        // isEmpty is called on attendancesList, so a body whose list is null throws here instead
        // of posting a value.
        if (response.isSuccessful() && response.body() != null && !response.body().attendancesList.isEmpty()) {
            attendances = response.body().attendancesList;
            liveData.postValue(attendances);
        } else
            liveData.postValue(attendances);
    }

    @Override
    public void onFailure(Call<Attendance> call, Throwable t) {
        liveData.postValue(null);
    }
}
