/*
 * Walks the dashboard as a student and as a parent: every bottom-navigation tab is tapped, then
 * the user logs out. It also checks how the activity picks its first screen. shown reads the
 * fragment in the activity's container. tapTabs finds the NavHostFragment inside that fragment and
 * waits, tab by tab, for its primary navigation fragment to be the expected class with a view.
 * logOut checks that a login activity starts, the dashboard finishes, the stored token is emptied
 * and the server drops the session.
 */
package com.fennolor.tutorials.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.modules.dashboard.attendance.AttendanceFragment;
import com.fennolor.tutorials.modules.dashboard.home.CourseFragment;
import com.fennolor.tutorials.modules.dashboard.report.ReportFragment;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.profile.edit.ProfileEditFragment;
import app.ui.dashboard.AccountFragment;
import app.ui.dashboard.DashboardFragment;
import app.ui.dashboard.ParentAccountFragment;
import app.ui.dashboard.ParentDashboardFragment;
import app.ui.notification.NotificationFragment;
import app.ui.notification.ParentNotificationFragment;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends AppTestBase {

    private static Fragment shown(Activity dashboard) {
        return ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps each bottom-nav item in turn and checks the screen its NavHostFragment then shows. */
    private static void tapTabs(Activity dashboard, int host, int[] items, Class<?>[] screens) {
        // The host is looked up once, before any tap. It must therefore stay the same fragment
        // while the tabs change.
        NavHostFragment nav = (NavHostFragment) shown(dashboard).getChildFragmentManager().findFragmentById(host);
        for (int i = 0; i < items.length; i++) {
            dashboard.findViewById(items[i]).performClick();
            // items and screens are parallel arrays of equal length. screens[i] is copied into a
            // local because the lambda cannot capture the changing loop counter i.
            Class<?> screen = screens[i];
            waitFor(screen.getSimpleName(), () -> {
                Fragment current = nav.getChildFragmentManager().getPrimaryNavigationFragment();
                // A matching class alone is not enough: the view must exist too, so the check
                // fails while the fragment is still being created.
                return screen.isInstance(current) && current.getView() != null;
            });
        }
    }

    private static void logOut(Activity dashboard, String registrationNo) {
        dashboard.findViewById(R.id.tvLogout).performClick();
        // next returns the activity started by the logout click, and it must be LoginActivity.
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        assertTrue(dashboard.isFinishing());
        assertEquals("", SessionManager.getInstance(dashboard).token);
        assertFalse(server.isLoggedIn(registrationNo));
    }

    /** The Exam tab hands its link to the browser and closes the dashboard: ExamFragmentTest. */
    @Test
    public void studentOpensEachTabAndLogsOut() {
        Activity dashboard = logIn("VA1001", "asha@123");
        assertTrue(shown(dashboard) instanceof DashboardFragment);
        tapTabs(dashboard, R.id.main_frame,
                new int[]{R.id.navigation_report, R.id.navigation_notification, R.id.navigation_course,
                        R.id.navigation_account},
                new Class<?>[]{ReportFragment.class, NotificationFragment.class, CourseFragment.class,
                        AccountFragment.class});
        waitFor("the user's name", () -> texts(dashboard).contains("Hello Asha"));
        assertTrue(texts(dashboard).contains("asha.kulkarni@example.com"));
        // Asha has an address: her button edits the profile.
        assertTrue(texts(dashboard).contains("Profile Edit"));
        logOut(dashboard, "VA1001");
    }

    @Test
    public void parentOpensEachTabAndLogsOut() {
        Activity dashboard = logIn("PA1001", "suresh@123");
        assertTrue(shown(dashboard) instanceof ParentDashboardFragment);
        tapTabs(dashboard, R.id.main_parent_frame,
                new int[]{R.id.navigation_attendance, R.id.navigation_report, R.id.navigation_parent_notification,
                        R.id.navigation_parent_account},
                new Class<?>[]{AttendanceFragment.class, ReportFragment.class, ParentNotificationFragment.class,
                        ParentAccountFragment.class});
        logOut(dashboard, "PA1001");
    }

    /** The cached user is the last login's: the launcher then routes on VA1002's empty address. */
    @Test
    public void nextLoginReplacesTheCachedUser() {
        Activity first = logIn("VA1001", "asha@123");
        tapTabs(first, R.id.main_frame, new int[]{R.id.navigation_account}, new Class<?>[]{AccountFragment.class});
        logOut(first, "VA1001");
        logIn("VA1002", "rohan@123");
        // launch runs only after the second login, so the screen it reaches depends on the user
        // that login cached.
        launch();
        assertTrue(shown(next("the second account's screen")) instanceof ProfileEditFragment);
    }

    @Test
    public void fragmentExtraPicksTheScreen() {
        // extras[i] pairs with screens[i]. The first two extras are plain keywords, while the
        // third is a fully qualified fragment class name.
        String[] extras = {"Parent", "ProfileEdit", DashboardFragment.class.getName()};
        Class<?>[] screens = {ParentDashboardFragment.class, ProfileEditFragment.class, DashboardFragment.class};
        for (int i = 0; i < extras.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                    .putExtra(DashboardActivity.EXTRA_FRAGMENT, extras[i]);
            // The extra itself is the assertion message, so a failure names the case that broke.
            assertTrue(extras[i], screens[i].isInstance(shown(start(intent))));
        }
    }
}
