/*
 * Drives the dashboard's Report tab after a login and checks its two tabs. The first tab is the
 * OMR list, where an image report opens in a dialog that can be closed. The second is the Analysis
 * list, reached by selecting the second tab. Another test starts from an account with no reports,
 * adds one on the server and checks that the retry button loads the list again. reports() must run
 * first in each test because it sets the dashboard field that the other fragment lookups search.
 */
package com.fennolor.tutorials.modules.dashboard.report;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.report.AnalysisFragment;
import app.ui.report.OmrFragment;
import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest extends AppTestBase {

    /**
     * Set by reports(); every fragment lookup in these tests searches this activity.
     */
    private Activity dashboard;

    /**
     * Logs in, taps the report item of the bottom navigation, and waits until the OMR fragment
     * exists and its loading flag is exactly FALSE. A null flag counts as still loading, because
     * Boolean.FALSE.equals(null) is false.
     */
    private OmrFragment reports(String user, String password) {
        dashboard = logIn(user, password);
        dashboard.findViewById(R.id.navigation_report).performClick();
        waitFor("the OMR reports", () -> fragment(dashboard, OmrFragment.class) != null
                && Boolean.FALSE.equals(fragment(dashboard, OmrFragment.class).binding.loading));
        return fragment(dashboard, OmrFragment.class);
    }

    @Test
    public void tabsListTheReportsAndAnImageReportOpensFullScreen() {
        OmrFragment omr = reports("VA1001", "asha@123");
        // ReportFragment hosts the tab layout and the pager; it is found in the same dashboard
        // once reports() has returned.
        ReportFragment report = fragment(dashboard, ReportFragment.class);
        assertEquals("OMR Report", report.binding.tabLayout.getTabAt(0).getText());
        // Newest first; a PDF shows its icon instead of the label.
        assertEquals(List.of("Chemistry Unit Test 1", "2025-01-25", "Physics Unit Test 1", "2025-01-18", "View OMR"),
                texts(omr.getView()));

        // Child 1 is the second row, Physics Unit Test 1, the only row in the list above that
        // shows View OMR.
        omr.binding.recyclerView.getChildAt(1).findViewById(R.id.tvView).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        ImageView image = preview.findViewById(R.id.ivOmr);
        // The image arrives asynchronously, so the dialog's ImageView is polled until it has a
        // drawable.
        waitFor("the report image", () -> image.getDrawable() != null);
        preview.findViewById(R.id.close).performClick();
        assertFalse(preview.isShowing());

        assertEquals("Analysis Report", report.binding.tabLayout.getTabAt(1).getText());
        report.binding.tabLayout.getTabAt(1).select();
        AnalysisFragment analysis = fragment(dashboard, AnalysisFragment.class);
        // Waits on both the pager position and the analysis loading flag, so the texts below are
        // not read while the page is still switching or loading.
        waitFor("the analysis reports", () -> report.binding.viewPager.getCurrentItem() == 1
                && Boolean.FALSE.equals(analysis.binding.loading));
        assertEquals(List.of("JEE Mock Test 1 - Analysis", "2025-02-02", "View Result", "Physics Unit Test 1 - Analysis",
                "2025-01-20"), texts(analysis.getView()));
    }

    @Test
    public void noReportsShowsRetryWhichLoadsAgain() {
        OmrFragment omr = reports("VA1004", "kiran@123");
        assertEquals(List.of("No reports found", "Tap to retry"), texts(omr.getView()));

        // Appends a report for student 5005 to the server data only after the empty list is shown,
        // so nothing but the retry can bring it in.
        server.edit(data -> data.getAsJsonArray("reports").add(JsonParser.parseString("{\"studentId\": 5005, "
                + "\"TestName\": \"Reasoning Test 1\", \"TestDate\": \"2026-12-01\", \"IsOMR\": true, \"documentUrl\": \"files/omr-5005.png\"}")));
        omr.binding.retryButton.performClick();
        // Same null-safe loading check as in reports(): a null flag means the reload has not
        // finished.
        waitFor("the reports again", () -> Boolean.FALSE.equals(omr.binding.loading));
        assertEquals(List.of("Reasoning Test 1", "2026-12-01", "View OMR"), texts(omr.getView()));
    }
}
