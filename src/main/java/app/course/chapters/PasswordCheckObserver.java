package app.course.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import androidx.lifecycle.Observer;
import com.fennolor.tutorials.AppUtils;

public class PasswordCheckObserver implements Observer<ValidatePassword> {
    public final ChapterListFragment viewModel;

    public PasswordCheckObserver(ChapterListFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ValidatePassword validate) {
        // Loading ends on every result, null included.
        viewModel.binding.setLoading(false);

        // A null result counts as valid.
        if (validate != null && !validate.valid) {
            if (!AppUtils.isParent(viewModel.getContext())) {
                viewModel.profileViewModel.onPasswordInvalid();
            }
        } else {
            viewModel.profileViewModel.onPasswordValid();
        }
    }
}
