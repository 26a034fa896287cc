/*
 * Tests the login screen end to end. It covers a successful student login and what it stores in
 * TUTORIALS_PREFS, the session and the local user table. It checks how parent, address-less and
 * demo accounts are routed to different dashboard fragments, along with form validation, a
 * rejected password, the already-logged-in dialog and the forgot-password link. loginScreen()
 * starts LoginActivity directly, while the base class's logIn() goes through the launcher first.
 */
package com.fennolor.tutorials.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dashboard.DashboardFragment;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    /**
     * Creates LoginActivity straight from an intent, skipping the splash screen, so each call
     * gives a fresh form.
     */
    private static Activity loginScreen() {
        return start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Fills both fields and taps Login on the given screen; the caller waits for whatever outcome
     * it expects.
     */
    private static void submit(Activity login, String registrationNo, String password) {
        ((TextView) login.findViewById(R.id.etEmail)).setText(registrationNo);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Must name the same preferences file the app writes; otherwise every read below returns its
     * default.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
    }

    @Test
    public void studentLogsInFromLauncher() {
        Activity dashboard = logIn("VA1001", "asha@123");
        assertEquals(DashboardActivity.class, dashboard.getClass());
        assertEquals(DashboardFragment.class.getName(), dashboard.getIntent().getStringExtra("Fragment"));
        // Each default differs from the expected value (0 against 7001, null against "11,12", true
        // against false), so a key that was never written fails the assertion instead of passing
        // by accident.
        assertEquals(7001, prefs().getInt("ADMISSION_IDS", 0));
        assertEquals("11,12", prefs().getString("COURSE_IDS", null));
        assertEquals(5001, prefs().getInt("STUDENT_ID", 0));
        assertFalse(prefs().getBoolean("IsParent", true));
        assertTrue(prefs().getBoolean("LOGOUT", false));
        assertTrue(prefs().getString("EXAM_URL", "").endsWith("files/exam-portal-5001.html"));
        assertEquals("VA1001", SessionManager.getInstance(dashboard).userName);
        assertTrue(server.isLoggedIn("VA1001"));
        // The one-element array lets the observer lambda store the user. observeForever needs no
        // lifecycle owner, and the wait gives the database query time to deliver.
        User[] cached = new User[1];
        ((BaseApp) dashboard.getApplication()).database.userDao().getFirstUser().observeForever(u -> cached[0] = u);
        waitFor("the cached user", () -> cached[0] != null);
        assertEquals("Asha", cached[0].first_name);
    }

    @Test
    public void routesParentAndMissingAddress() {
        Activity login = loginScreen();
        submit(login, "PA1001", "suresh@123");
        // next() waits for the started intent and creates that activity; its Fragment extra
        // chooses what the dashboard shows.
        assertEquals("Parent", next("parent dashboard").getIntent().getStringExtra("Fragment"));
        // After a successful routing the login screen finishes, unlike the failure paths in the
        // tests below.
        assertTrue(login.isFinishing());
        assertTrue(prefs().getBoolean("IsParent", false));

        // A fresh login screen for each account. IsParent is expected false again after the parent
        // login above set it to true.
        submit(loginScreen(), "VA1002", "rohan@123");
        assertEquals("ProfileEdit", next("profile edit").getIntent().getStringExtra("Fragment"));
        assertFalse(prefs().getBoolean("IsParent", true));

        // The demo account has no address either but skips the profile form.
        submit(loginScreen(), "demouser01", "demo@123");
        assertEquals(DashboardFragment.class.getName(), next("demo dashboard").getIntent().getStringExtra("Fragment"));
    }

    @Test
    public void formErrorsAndWrongPassword() {
        Activity login = loginScreen();
        TextView email = login.findViewById(R.id.etEmail);
        TextView password = login.findViewById(R.id.etPassword);
        // An empty form reports only the registration number and leaves the password error null,
        // so validation stops at the first bad field.
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the email error", () -> email.getError() != null);
        assertEquals("Incorrect registration number", email.getError().toString());
        assertNull(password.getError());

        email.setText("VA1001");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the password error", () -> password.getError() != null);
        assertEquals("Password cannot be empty", password.getError().toString());

        // A filled form reaches the server, whose rejection arrives as a toast. The button is
        // expected to be enabled again, the screen to stay open and the token to remain empty.
        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Login Attempt please try again !", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertFalse(login.isFinishing());
        assertEquals("", SessionManager.getInstance(login).token);
    }

    @Test
    public void alreadyLoggedInShowsDialogEachTime() {
        Activity login = loginScreen();
        // Two rounds check that the dialog appears again after being dismissed. Resetting
        // ShadowDialog each round keeps getLatestDialog from returning the previous round's
        // dialog.
        for (int attempt = 0; attempt < 2; attempt++) {
            ShadowDialog.reset();
            submit(login, "VA1003", "neha@123");
            waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Collects the texts of the whole dialog window as one string, so the assertion
            // message shows what was actually displayed.
            String shown = texts(dialog.getWindow().getDecorView()).toString();
            assertTrue(shown, shown.contains("Already Login!") && shown.contains("already logged in on another device"));
            dialog.findViewById(R.id.positiveButton).performClick();
            waitFor("the dialog to close", () -> !dialog.isShowing());
        }
        assertFalse(login.isFinishing());
        // 0 is the default, so no admission id was stored, and the null check shows that no
        // activity was started either.
        assertEquals(0, prefs().getInt("ADMISSION_IDS", 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensPortalPage() {
        loginScreen().findViewById(R.id.tvForgotPassword).performClick();
        // Robolectric records the start request without opening a browser, so only the intent's
        // action and URL are checked.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://portal.example/Login/ForgotPassword", browser.getDataString());
    }
}
