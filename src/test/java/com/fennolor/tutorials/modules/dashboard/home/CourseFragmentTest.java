/*
 * Covers the student's course list and the logins behind it, and provides login helpers that other
 * tests reuse. submitLogin submits credentials and waits for the server to record the login.
 * courses goes on to the dashboard and waits until the list has stopped loading. loggedOutAfter
 * changes the server between login and dashboard and expects the login screen back with the saved
 * password cleared. The tests check the rows and the requests sent, the empty state and its retry,
 * and logout after a server-side password change.
 */
package com.fennolor.tutorials.modules.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.course.tabs.CourseTabsFragment;
import app.ui.binding.CourseListItemBinding;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CourseFragmentTest extends AppTestBase {

    /** Signs in on the login screen and waits until the server has the login (the dashboard is not opened yet). */
    public static Activity submitLogin(String registrationNo, String password) {
        Activity login = submit(registrationNo, password);
        waitFor("the login", () -> server.isLoggedIn(registrationNo));
        return login;
    }

    /** The student dashboard's course list, once its password check has ended the progress. */
    public static CourseFragment courses(String registrationNo, String password) {
        submitLogin(registrationNo, password);
        Activity dashboard = next("the dashboard");
        CourseFragment[] shown = new CourseFragment[1];
        waitFor("the course list", () -> (shown[0] = fragment(dashboard, CourseFragment.class)) != null
                && Boolean.FALSE.equals(shown[0].binding.showVideos));
        return shown[0];
    }

    @Test
    public void listsTheStudentsCoursesAndOpensOne() {
        CourseFragment fragment = courses("VA1001", "asha@123");
        RecyclerView list = fragment.binding.recyclerView;
        // Three rows are expected for VA1001. The texts check then covers names, chapter counts
        // and course titles across all rows.
        waitFor("the rows", () -> list.getChildCount() == 3);
        assertTrue(texts(list).containsAll(List.of("Physics", "4 chapters", "Chemistry",
                "1 chapters", "Mathematics", "3 chapters", "Class 12 Science (PCM)", "JEE Main Crash Course")));
        assertEquals(View.GONE, ((CourseListItemBinding) fragment.binding).progressBar.getVisibility());
        assertEquals(View.GONE, fragment.binding.listContainer.getVisibility());
        assertEquals("5001", server.lastRequest("api/GetLoginStatus").query().get("studentRollNo"));
        assertEquals("7001", server.lastRequest("api/VideoStreaming/GetVideoStreaming").query().get("admissionId"));
        ImageView picture = list.getChildAt(0).findViewById(R.id.ivCourse);
        waitFor("the course picture", () -> picture.getDrawable() != null);

        list.getChildAt(0).performClick();
        waitFor("the course tabs", () -> fragment(fragment.requireActivity(), CourseTabsFragment.class) != null);
        // The opened tab screen reads its course from the static subjectId, which must hold the
        // Physics CourseResponse of the tapped first row.
        assertEquals("Physics", ((CourseResponse) CourseTabsFragment.subjectId).name);
    }

    @Test
    public void showsTheEmptyStateAndRetries() {
        CourseFragment fragment = courses("VA1004", "kiran@123");
        // VA1004 starts with no courses listed, so the empty-state container shows and the list
        // stays hidden.
        assertEquals(View.VISIBLE, fragment.binding.listContainer.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());

        // Activating course index 3 on the server before tapping the empty state lets the retry
        // return it. Reasoning then appears and the empty state hides.
        server.edit(data -> data.getAsJsonArray("courses").get(3).getAsJsonObject().addProperty("IsActive", true));
        fragment.binding.listContainer.performClick();
        waitFor("the retried list", () -> texts(fragment.binding.recyclerView).contains("Reasoning")
                && Boolean.FALSE.equals(fragment.binding.showVideos));
        assertEquals(View.GONE, fragment.binding.listContainer.getVisibility());

        // A retry after the password changed on the server logs out, and opens the login screen once.
        server.setPassword("VA1004", "changed@1");
        // lastStarted runs before the retry. The loop below then drains every intent that
        // getNextStartedActivity returns, so a second login launch would show as a size above one.
        lastStarted();
        fragment.binding.listContainer.performClick();
        List<Intent> started = new ArrayList<>();
        waitFor("the login screen", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            return !started.isEmpty();
        });
        assertEquals(1, started.size());
        assertEquals(LoginActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    /** Logs in, changes the server before the dashboard opens, and expects the login screen with the credentials cleared. */
    static void loggedOutAfter(Runnable change) {
        Activity login = submitLogin("VA1001", "asha@123");
        change.run();
        next("the dashboard");
        // The dashboard opens first, and the next activity started after it must be the login
        // screen.
        assertEquals(LoginActivity.class, next("the login screen again").getClass());
        assertEquals("", SessionManager.getInstance(login).password);
    }

    @Test
    public void aPasswordChangedOnTheServerLogsOut() {
        loggedOutAfter(() -> server.setPassword("VA1001", "changed@1"));
    }

    @Test
    public void aLoginStatusOfFalseLogsOut() {
        // Resetting the server to seed() between login and dashboard must also end in the login
        // screen with the password cleared.
        loggedOutAfter(() -> server.reset(seed()));
    }
}
