package app.profile.edit;

import com.fennolor.tutorials.api.model.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseModelCallback implements Callback<ResponseModel> {

    public final ProfileViewModel viewModel;

    public ResponseModelCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // Any non-null body goes to the result, even one with an error Status; the fragment
        // decides by Status.
        if (response.body() != null) {
            viewModel.updateResultLiveData.postValue(response.body());
        } else {
            // A null body posts a null result, which the result observer shows as a failure.
            viewModel.updateResultLiveData.postValue(null);
        }
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable t) {
        // A failure posts a null result as well. Loading is cleared on both paths.
        viewModel.updateResultLiveData.postValue(null);
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }
}
