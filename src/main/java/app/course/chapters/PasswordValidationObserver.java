/*
 * Handles a password validation result for a VideoChapterListFragment. It first turns off the
 * refresh indicator, then tells the fragment's authViewModel that the password is valid or
 * invalid.
 */
package app.course.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import androidx.lifecycle.Observer;
import com.fennolor.tutorials.AppUtils;

public class PasswordValidationObserver implements Observer {

    public final VideoChapterListFragment fragment;

    public PasswordValidationObserver(VideoChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ValidatePassword validation = (ValidatePassword) o;

        fragment.binding.setIsRefreshing(false);
        // A null result counts as valid. An invalid result is reported only when AppUtils says the
        // user is not a parent.
        if (validation == null || validation.valid) {
            fragment.authViewModel.onPasswordValid();
        } else {
            if (!AppUtils.isParent(fragment.getContext()))
                fragment.authViewModel.onPasswordInvalid();
        }
    }
}
