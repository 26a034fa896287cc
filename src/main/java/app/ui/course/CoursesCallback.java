/*
 * Turns a course-list Retrofit reply into one LiveData value: the list when it has at least one
 * course, otherwise null.
 */
package app.ui.course;

import com.fennolor.tutorials.api.model.CourseResponse;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesCallback implements Callback<List<CourseResponse>> {

    public final MutableLiveData liveData;

    public CoursesCallback(CourseViewModel viewmodel, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<CourseResponse>> call, Response<List<CourseResponse>> response) {
        // An error status, a missing body and an empty list all post null, as does a transport
        // failure, so observers get a single no-data signal.
        if (!response.isSuccessful() || response.body() == null || response.body().isEmpty()) {
            liveData.postValue(null);
        } else {
            liveData.postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<CourseResponse>> call, Throwable t) {
        liveData.postValue(null);
    }
}
