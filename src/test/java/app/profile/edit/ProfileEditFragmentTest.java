/*
 * Drives the profile form that opens after logging in as VA1002. Each test first rewrites that
 * student's profile on the test server through form. It then fills the fields and saves, and
 * checks the outcome on the server, in the local user cache, in toasts and in which screen
 * follows. form sets the dashboard field that the tests later use to look fragments up, so form
 * must run before any such lookup.
 */
package app.profile.edit;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.User;
import com.google.gson.JsonObject;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import app.ui.binding.ProfileEditBinding;
import app.ui.dashboard.DashboardFragment;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditFragmentTest extends AppTestBase {

    private Activity dashboard;

    /** VA1002 has no address: logging in opens the form. */
    private ProfileEditBinding form(Consumer<JsonObject> profile) {
        // The edit runs before logIn, so the profile the app loads already includes it. The
        // failed-save test removes the same index 2.
        server.edit(data -> profile.accept(data.getAsJsonArray("students").get(2).getAsJsonObject().getAsJsonObject("profile")));
        dashboard = logIn("VA1002", "rohan@123");
        ProfileEditFragment[] shown = new ProfileEditFragment[1];
        // The wait needs more than the fragment: the view model's user must be loaded and the name
        // field filled. Otherwise the assertions could read an empty form.
        waitFor("the student's info", () -> (shown[0] = fragment(dashboard, ProfileEditFragment.class)) != null
                && shown[0].viewModel.user != null && shown[0].binding.etName.length() > 0);
        return shown[0].binding;
    }

    @Test
    public void missingAddressIsFilledInAndSaved() {
        // With MakrsObtainedForCourse 3 the class reads Class 12 and the student ID stays
        // editable. The second test sets 4 and gets Not applicable with the field disabled.
        ProfileEditBinding form = form(profile -> profile.addProperty("MakrsObtainedForCourse", 3));
        assertEquals("Vidya Bhavan High School", form.etCollege.getText().toString());
        assertEquals("Class 12", form.tvClassInput.getText().toString());
        assertTrue(form.etStudentId.isEnabled());

        // An empty mobile number reopens its section and takes the focus.
        form.tvContact.performClick();
        form.etMobile.setText("");
        form.btnSave.performClick();
        waitFor("the contact section", () -> ((View) form.etMobile.getParent()).isShown());
        assertTrue(form.etMobile.hasFocus());

        form.etMobile.setText("9820022009");
        form.etGroup.setText("Science");
        form.etAddressLineOne.setText("5 River Road, Pune");
        form.etAddressLineTwo.setText("Near the park");
        // The category list is a popup whose rows appear later. The click therefore waits until
        // more than one child exists and then picks position 1.
        form.tvCategoryInput.showDropDown();
        ListView categories = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        waitFor("the categories", () -> categories.getChildCount() > 1);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        form.btnSave.performClick();
        waitFor("the dashboard", () -> fragment(dashboard, DashboardFragment.class) != null);
        assertEquals("Profile updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("5 River Road, Pune", server.account("VA1002").get("address").getAsString());
        User[] cached = new User[1];
        ((BaseApp) dashboard.getApplication()).database.userDao().getFirstUser().observeForever(u -> cached[0] = u);
        waitFor("the cached user", () -> cached[0] != null && "5 River Road, Pune".equals(cached[0].student_Address));

        // The Account screen shows the student's own mobile, and its button opens the form again.
        dashboard.findViewById(R.id.navigation_account).performClick();
        waitFor("the student's own mobile", () -> texts(dashboard).contains("9820022009"));
        dashboard.findViewById(R.id.btnEdit).performClick();
        waitFor("the form", () -> fragment(dashboard, ProfileEditFragment.class) != null);
    }

    @Test
    public void storedClassOutsideTheListAndFailedSaveKeepTheForm() {
        ProfileEditBinding form = form(profile -> {
            profile.addProperty("Group", "Science");
            profile.addProperty("AddressLine2", "Near the park");
            profile.addProperty("Category", "General");
            profile.addProperty("MakrsObtainedForCourse", 4);
        });
        assertEquals("Not applicable", form.tvClassInput.getText().toString());
        assertFalse(form.etStudentId.isEnabled());

        form.etAddressLineOne.setText("5 River Road, Pune");
        // Deleting the student record on the server after the form is filled makes the save fail.
        // The form must stay and the dashboard must not appear.
        server.edit(data -> data.getAsJsonArray("students").remove(2));
        form.btnSave.performClick();
        waitFor("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please try after sometime!", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(dashboard, DashboardFragment.class));
    }
}
