package app.profile.edit;

import com.fennolor.tutorials.api.model.StudentAddressInfo;

import n.d_2;
import n.e0;
import n.f_2;

/**
 * Puts the fetched student address into the view model and always clears loading.
 */
public class StudentAddressCallback implements f_2<StudentAddressInfo> {

    public final ProfileViewModel viewModel;

    public StudentAddressCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(d_2<StudentAddressInfo> call, e0<StudentAddressInfo> response) {
        viewModel.loadingLiveData.h(Boolean.FALSE);
        // An unsuccessful or empty response gives a blank StudentAddressInfo, so the form still
        // has an object to edit.
        if (response.a() && response.b != null) {
            viewModel.addressLiveData.h(response.b);
        } else {
            viewModel.addressLiveData.h(new StudentAddressInfo());
        }
    }

    @Override
    public void b(d_2<StudentAddressInfo> call, Throwable t) {
        // Only a failure posts null, and the fragment's address observer ignores null.
        viewModel.addressLiveData.h(null);
        viewModel.loadingLiveData.h(Boolean.FALSE);
    }
}
