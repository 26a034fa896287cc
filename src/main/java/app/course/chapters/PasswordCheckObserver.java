/*
 * Handles the result of a password check by stopping the loading indicator and passing the outcome
 * on to the profile view model.
 */
package app.course.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import androidx.lifecycle.Observer;
import com.fennolor.tutorials.AppUtils;

public class PasswordCheckObserver implements Observer<ValidatePassword> {
    public final ChapterListFragment fragment;

    public PasswordCheckObserver(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ValidatePassword validate) {
        fragment.binding.setLoading(false);

        // A null result goes to the else branch and counts as valid. For a parent account, an
        // invalid result triggers nothing.
        if (validate != null && !validate.valid) {
            if (!AppUtils.isParent(fragment.getContext())) {
                fragment.profileViewModel.onPasswordInvalid();
            }
        } else {
            fragment.profileViewModel.onPasswordValid();
        }
    }
}
