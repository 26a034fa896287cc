package com.fennolor.tutorials.modules.dashboard.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
    public void examTabOpensTheStoredLinkAndFinishes() {
        Activity dashboard = logIn("VA1001", "asha@123");
        System.out.println(texts(dashboard));
        dashboard.findViewById(R.id.navigation_exam).performClick();
        Intent[] view = new Intent[1];
        waitFor("the exam link", () -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        System.out.println(view[0].getData());
        assertTrue(dashboard.isFinishing());
    }
}
