package app.profile.edit;

import com.fennolor.tutorials.api.model.ResponseModel;

import n.d_2;
import n.e0;
import n.f_2;

public class ResponseModelCallback implements f_2<ResponseModel> {

    public final ProfileViewModel viewModel;

    public ResponseModelCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(d_2<ResponseModel> call, e0<ResponseModel> response) {
        // Any non-null body goes to the result, even one with an error Status; the fragment
        // decides by Status.
        if (response.b != null) {
            viewModel.updateResultLiveData.h(response.b);
        } else {
            // A null body posts no result, so the result observer gets no toast.
            viewModel.addressLiveData.h(null);
        }
        viewModel.loadingLiveData.h(Boolean.FALSE);
    }

    @Override
    public void b(d_2<ResponseModel> call, Throwable t) {
        // A failure clears the address, not the result. Loading is cleared on both paths.
        viewModel.addressLiveData.h(null);
        viewModel.loadingLiveData.h(Boolean.FALSE);
    }
}
