/*
 * Robolectric tests of the subject tabs screen. openTabs, also used by
 * VideoChapterListFragmentTest, logs in through CourseFragmentTest.courses, taps a subject and
 * waits until the video and PDF tabs have both loaded. The tests cover listing the chapters,
 * opening a PDF with and without a PDF viewer, the installment warning (skippable when the payment
 * is due soon, not when it is overdue) and the logout that follows a password changed on the
 * server.
 */
package app.course.tabs;

import static com.fennolor.tutorials.modules.dashboard.home.CourseFragmentTest.courses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.modules.dashboard.home.CourseFragment;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.course.chapters.ChapterListFragment;
import app.course.chapters.VideoChapterListFragment;
import app.main.study.dialog.warning.InstallmentWarningDialog;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CourseTabsFragmentTest extends AppTestBase {

    /** Logs in, taps the subject on the course list and waits until both tabs have loaded and checked the password. */
    public static CourseTabsFragment openTabs(String registrationNo, String password, String subject) {
        CourseFragment courses = courses(registrationNo, password);
        Activity a = courses.requireActivity();
        // The tap sits inside waitFor so it is retried until the course list has loaded the
        // subject's row.
        waitFor("the subject " + subject, () -> tap(courses.binding.recyclerView, subject));
        // Both tab fragments must exist and report FALSE; Boolean.FALSE.equals treats a flag that
        // is still null as not yet loaded.
        waitFor("both tabs", () -> fragment(a, VideoChapterListFragment.class) != null && fragment(a, ChapterListFragment.class) != null
                && Boolean.FALSE.equals(fragment(a, VideoChapterListFragment.class).binding.mIsRefreshing)
                && Boolean.FALSE.equals(fragment(a, ChapterListFragment.class).binding.mIsLoading));
        return fragment(a, CourseTabsFragment.class);
    }

    /**
     * The warning is a child dialog of the tabs fragment, found by its tag once it has been shown.
     */
    static InstallmentWarningDialog warning(FragmentManager manager) {
        waitFor("the installment warning", () -> manager.findFragmentByTag(InstallmentWarningDialog.TAG) != null);
        return (InstallmentWarningDialog) manager.findFragmentByTag(InstallmentWarningDialog.TAG);
    }

    @Test
    public void showsTheVideoAndPdfChaptersOfASubject() {
        CourseTabsFragment tabs = openTabs("VA1001", "asha@123", "Physics");
        Activity a = tabs.requireActivity();
        assertTrue(texts(tabs.requireView()).containsAll(List.of("Physics", "4 chapters", "Video's", "PDF")));

        RecyclerView videos = fragment(a, VideoChapterListFragment.class).binding.rcvCourse;
        assertTrue(texts(videos).containsAll(List.of("01", "Electric Charges and Fields",
                "02", "Current Electricity", "03", "Ray Optics")));
        // Chapter rows start collapsed, so a lecture title appears only after its chapter is
        // tapped.
        assertFalse(texts(videos).contains("Coulomb's Law"));
        tap(videos, "Electric Charges and Fields");
        waitFor("the video rows", () -> texts(videos).containsAll(List.of("Coulomb's Law", "Electric Field Lines")));

        tabs.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, tabs.binding.viewPager.getCurrentItem());
        RecyclerView pdfs = fragment(a, ChapterListFragment.class).binding.recyclerView;
        tap(pdfs, "Electric Charges and Fields");
        waitFor("the PDF rows", () -> texts(pdfs).contains("Electrostatics - Worksheet 1.pdf"));
        // Read once so that the next lastStarted returns the intent started by the open button.
        lastStarted();
        rowOf(pdfs, "Electric Charges - Notes.pdf").findViewById(R.id.btnOpen).performClick();
        Intent open = lastStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // With a PDF viewer available, the open intent is typed as a PDF and points at the file's
        // URL on the test server.
        assertEquals("application/pdf", open.getType());
        assertEquals(server.url() + "files/notes-1001.pdf", open.getDataString());
        // With no PDF viewer (only a browser) the link opens as a plain view.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // The filter names only the http scheme and no MIME type, so the fake browser resolves the
        // plain link but not the typed PDF intent.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(browser, links);
        // With checks on, Robolectric throws ActivityNotFoundException for an intent that no
        // registered activity resolves, so the typed intent fails and the screen retries with the
        // untyped one checked below.
        shadowOf(a.getApplication()).checkActivities(true);
        rowOf(pdfs, "Electric Charges - Notes.pdf").findViewById(R.id.btnOpen).performClick();
        open = lastStarted();
        assertNull(open.getType());
        assertEquals(server.url() + "files/notes-1001.pdf", open.getDataString());

        // VA1001's installment is due in five days: the warning, with its pay link, may be skipped.
        InstallmentWarningDialog warning = warning(tabs.getChildFragmentManager());
        warning.binding.btnPayNow.performClick();
        // The pay button opens the installment's pay page on the test server.
        assertEquals(server.url() + "files/pay-7001.html", lastStarted().getDataString());
        warning.binding.btnSkip.performClick();
        // Skip dismisses the dialog, so its tag disappears from the child fragment manager.
        waitFor("the warning to close", () -> tabs.getChildFragmentManager().findFragmentByTag(InstallmentWarningDialog.TAG) == null);
    }

    @Test
    public void anOverdueInstallmentCannotBeSkipped() {
        // Setting dueInDays to -25 makes the first installment 25 days overdue before login.
        server.edit(data -> data.getAsJsonArray("installments").get(0).getAsJsonObject().addProperty("dueInDays", -25));
        CourseTabsFragment tabs = openTabs("VA1001", "asha@123", "Physics");
        InstallmentWarningDialog warning = warning(tabs.getChildFragmentManager());
        assertEquals(View.GONE, warning.binding.btnSkip.getVisibility());
        // The overdue warning has no skip button and cannot be dismissed by back or an outside
        // tap.
        assertFalse(warning.isCancelable());

        Activity a = tabs.requireActivity();
        // Home is the only way out: it closes the tabs and returns to the course list.
        warning.binding.btnHome.performClick();
        waitFor("the course list", () -> fragment(a, CourseTabsFragment.class) == null && fragment(a, CourseFragment.class) != null);
    }

    @Test
    public void aPasswordChangedOnTheServerLogsOutFromTheTabs() {
        CourseFragment courses = courses("VA1001", "asha@123");
        // The password changes after login but before the subject opens, so the check the tabs run
        // finds it no longer matches.
        server.setPassword("VA1001", "changed@1");
        waitFor("the subject", () -> tap(courses.binding.recyclerView, "Physics"));
        assertEquals(LoginActivity.class, next("the login screen").getClass());
        // The logout also clears the password saved in the session.
        assertEquals("", SessionManager.getInstance(courses.requireContext()).password);
    }
}
