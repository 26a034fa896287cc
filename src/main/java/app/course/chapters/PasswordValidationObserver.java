package app.course.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import e.q.r;

public class PasswordValidationObserver implements r {

    public final VideoChapterListFragment fragment;

    public PasswordValidationObserver(VideoChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ValidatePassword validation = (ValidatePassword) o;

        fragment.binding.setLoading(false);
        if (validation == null || validation.valid) {
            fragment.authViewModel.onPasswordValid();
        } else {
            if (!e.y.t.g0(fragment.m()))
                fragment.authViewModel.onPasswordInvalid();
        }
    }
}
