/*
 * Checks the Exam tab with and without an exam link on the student's record. With the seeded link,
 * the tab starts a VIEW intent for it and finishes the dashboard. Once the link is emptied on the
 * server, the exam screen resumes and nothing is started.
 */
package com.fennolor.tutorials.modules.dashboard.exam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class ExamFragmentTest extends AppTestBase {

    @Test
    public void examTabHandsTheStoredLinkToTheBrowserAndCloses() {
        Activity dashboard = logIn("VA1001", "asha@123");
        dashboard.findViewById(R.id.navigation_exam).performClick();
        Intent[] view = new Intent[1];
        // The array slot carries the intent out of the polling lambda. getNextStartedActivity
        // removes it from the queue, so it is read only there.
        waitFor("the exam link", () -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals(server.url() + "files/exam-portal-5001.html", view[0].getDataString());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void withoutLinkTheExamScreenStays() {
        server.edit(data -> data.getAsJsonArray("students").get(0).getAsJsonObject().addProperty("examLink", ""));
        Activity dashboard = logIn("VA1001", "asha@123");
        dashboard.findViewById(R.id.navigation_exam).performClick();
        waitFor("the exam screen", () -> fragment(dashboard, ExamFragment.class) != null
                && fragment(dashboard, ExamFragment.class).isResumed());
        // Waiting until the fragment is resumed gives any launch of the link time to happen before
        // asserting that none did.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(dashboard.isFinishing());
    }
}
