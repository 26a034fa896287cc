/*
 * Delivers the student info request's result to the profile view model. A successful response with
 * a body is posted as the form. Any other response posts an empty StudentAddressInfo so the form
 * has an object to fill, while a network failure posts null, which the fragment ignores and
 * saveProfile refuses. Loading is cleared either way.
 */
package app.profile.edit;

import com.fennolor.tutorials.api.model.StudentAddressInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAddressCallback implements Callback<StudentAddressInfo> {

    public final ProfileViewModel viewModel;

    public StudentAddressCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<StudentAddressInfo> call, Response<StudentAddressInfo> response) {
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
        if (response.isSuccessful() && response.body() != null) {
            viewModel.addressLiveData.postValue(response.body());
        } else {
            viewModel.addressLiveData.postValue(new StudentAddressInfo());
        }
    }

    @Override
    public void onFailure(Call<StudentAddressInfo> call, Throwable t) {
        viewModel.addressLiveData.postValue(null);
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }
}
