package com.fennolor.tutorials.modules.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.squareup.picasso.PicassoProvider;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.course.tabs.CourseTabsFragment;
import app.ui.binding.CourseListItemBinding;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends AppTestBase {

    /** Logs in through the login screen and waits until the server has the login. */
    public static Activity submitLogin(String registrationNo, String password) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        launch();
        Activity login = next("the login screen");
        ((TextView) login.findViewById(R.id.etEmail)).setText(registrationNo);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the login", () -> server.isLoggedIn(registrationNo));
        return login;
    }

    /** The course list the student's dashboard opens with, once its password check has ended the progress. */
    public static CourseFragment courses(String registrationNo, String password) {
        submitLogin(registrationNo, password);
        FragmentActivity dashboard = (FragmentActivity) next("the dashboard");
        CourseFragment[] shown = new CourseFragment[1];
        waitFor("the course list", () -> (shown[0] = find(dashboard.getSupportFragmentManager(), CourseFragment.class)) != null
                && Boolean.FALSE.equals(shown[0].binding.showVideos));
        return shown[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return (T) found;
        }
        return null;
    }

    @Test
    public void listsTheStudentsCoursesAndOpensOne() {
        CourseFragment fragment = courses("VA1001", "asha@123");
        RecyclerView list = fragment.binding.recyclerView;
        waitFor("the rows", () -> list.getChildCount() == 3);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Physics", "4 chapters", "Chemistry", "1 chapters",
                "Mathematics", "3 chapters", "Class 12 Science (PCM)", "JEE Main Crash Course")));
        assertEquals(View.GONE, ((CourseListItemBinding) fragment.binding).progressBar.getVisibility());
        assertEquals(View.GONE, fragment.binding.listContainer.getVisibility());
        assertEquals("5001", server.lastRequest("api/GetLoginStatus").query().get("studentRollNo"));
        assertEquals("7001", server.lastRequest("api/VideoStreaming/GetVideoStreaming").query().get("admissionId"));
        ImageView picture = list.getChildAt(0).findViewById(R.id.ivCourse);
        waitFor("the course picture", () -> picture.getDrawable() != null);

        list.getChildAt(0).performClick();
        waitFor("the course tabs", () -> find(fragment.getParentFragmentManager(), CourseTabsFragment.class) == null
                && find(fragment.requireActivity().getSupportFragmentManager(), CourseTabsFragment.class) != null);
        assertEquals("Physics", ((CourseResponse) CourseTabsFragment.subjectId).name);
    }

    @Test
    public void showsTheEmptyStateAndRetries() {
        CourseFragment fragment = courses("VA1004", "kiran@123");
        assertEquals(View.VISIBLE, fragment.binding.listContainer.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());

        server.edit(data -> data.getAsJsonArray("courses").get(3).getAsJsonObject().addProperty("IsActive", true));
        fragment.binding.listContainer.performClick();
        waitFor("the retried list", () -> fragment.binding.recyclerView.getChildCount() == 1);
        assertEquals(View.GONE, fragment.binding.listContainer.getVisibility());
        assertTrue(texts(fragment.binding.recyclerView).contains("Reasoning"));
    }

    @Test
    public void aPasswordChangedOnTheServerLogsOut() {
        Activity login = submitLogin("VA1001", "asha@123");
        server.setPassword("VA1001", "changed@1");
        next("the dashboard");
        assertEquals(LoginActivity.class, next("the login screen again").getClass());
        assertEquals("", SessionManager.getInstance(login).password);
    }

    @Test
    public void aLoginStatusOfFalseLogsOut() {
        Activity login = submitLogin("VA1001", "asha@123");
        server.reset(seed());
        next("the dashboard");
        assertEquals(LoginActivity.class, next("the login screen again").getClass());
        assertEquals("", SessionManager.getInstance(login).password);
    }
}
