package app.course.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import e.q.r;

public class PasswordCheckObserver implements r<ValidatePassword> {
    public final CourseContentFragment viewModel;

    public PasswordCheckObserver(CourseContentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void d(ValidatePassword validate) {
        // Loading ends on every result, null included.
        viewModel.binding.setIsLoading(false);

        // A null result counts as valid.
        if (validate != null && !validate.valid) {
            if (!e.y.t.g0(viewModel.m())) {
                viewModel.profileViewModel.onPasswordInvalid();
            }
        } else {
            viewModel.profileViewModel.onPasswordValid();
        }
    }
}
