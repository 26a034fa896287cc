/*
 * Reacts to a password-validation result on the course fragment. It hides the videos on every
 * change. For a user whom AppUtils does not treat as a parent, it logs out when the result says
 * the password is not valid.
 */
package app.ui.course;

import com.fennolor.tutorials.api.model.ValidatePassword;
import com.fennolor.tutorials.modules.dashboard.home.CourseFragment;

import androidx.lifecycle.Observer;
import com.fennolor.tutorials.AppUtils;

public class ValidatePasswordObserver implements Observer {

    public final CourseFragment fragment;

    public ValidatePasswordObserver(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public void onChanged(Object obj) {

        ValidatePassword validatePassword = (ValidatePassword) obj;

        fragment.binding.setShowVideos(false);

        if (!AppUtils.isParent(fragment.getContext())) {
            // A null result causes no logout.
            if (validatePassword != null) {
                if (!validatePassword.valid) {
                    fragment.userViewModel.logout();
                }
            }
        }
    }
}
