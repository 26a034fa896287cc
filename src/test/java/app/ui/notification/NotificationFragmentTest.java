/*
 * Checks the exam-schedule list for a student and for a parent. Each test logs in, taps the
 * notification tab and reads every text of the loaded screen. notices also asserts the exact
 * runtime class. So the parent's tab must show ParentNotificationFragment itself, and the
 * student's tab a plain NotificationFragment.
 */
package app.ui.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest extends AppTestBase {

    private static List<String> notices(String user, String password, int item, Class<?> type) {
        Activity dashboard = logIn(user, password);
        dashboard.findViewById(item).performClick();
        NotificationFragment[] shown = new NotificationFragment[1];
        // isLoading is compared with Boolean.FALSE, so a null value from before loading starts
        // does not end the wait.
        waitFor("the exam schedules", () -> (shown[0] = fragment(dashboard, NotificationFragment.class)) != null
                && shown[0].binding != null && Boolean.FALSE.equals(shown[0].binding.isLoading));
        assertEquals(type, shown[0].getClass());
        return texts(shown[0].getView());
    }

    @Test
    public void studentSeesTheUpcomingSchedulesOfBothCourses() {
        List<String> texts = notices("VA1001", "asha@123", R.id.navigation_notification, NotificationFragment.class);
        // Title, course and description (after its date and time) of each, soonest first; the past exam is left out.
        assertEquals(List.of("Exam schedules", "Physics Unit Test 2", "Class 12 Science (PCM)", "Current Electricity and Ray Optics, Hall B",
                "JEE Mock Test 2", "JEE Main Crash Course", "Full syllabus, online",
                "Chemistry Unit Test 2", "Class 12 Science (PCM)", "Solutions, Hall B"),
                texts.stream().map(t -> t.replaceFirst("^\\w{3}, \\d+ \\w{3} \\d{4}, [^-]+ - ", "")).toList());
    }

    @Test
    public void noSchedulesShowsTheEmptyStateToTheParent() {
        server.edit(data -> data.add("examSchedules", new JsonArray()));
        assertEquals(List.of("Exam schedules", "No exam schedules"),
                notices("PA1001", "suresh@123", R.id.navigation_parent_notification, ParentNotificationFragment.class));
    }
}
