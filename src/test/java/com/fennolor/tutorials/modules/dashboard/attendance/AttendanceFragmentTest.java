/*
 * Checks the parent's attendance calendar for the current month and the month before it.
 * assertDays waits for loading to end, then compares each laid-out cell with the date it stands
 * for. It reads that date's status from the adapter item at the cell's position. The test then
 * tries both arrows: next is refused with a toast and keeps the month, while previous moves one
 * month back.
 */
package com.fennolor.tutorials.modules.dashboard.attendance;

import static java.time.format.DateTimeFormatter.ofPattern;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.Attendance;
import com.vaa.eclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest extends AppTestBase {

    /** Days 1 to last; each shown cell: weekday, the state's initial on the state's colour, date. */
    private static void assertDays(AttendanceFragment shown, LocalDate last) {
        waitFor("the days", () -> Boolean.FALSE.equals(shown.binding.mIsLoading));
        RecyclerView grid = shown.binding.rvCalendar;
        // The adapter holds one item per day up to last, so a last on the 10th requires exactly 10
        // items.
        assertEquals(last.getDayOfMonth(), shown.adapter.getItemCount());
        assertTrue(grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Cells are matched by adapter position, not child index, since only part of the grid
            // may be laid out. For example, position 0 is the 1st and position 4 the 5th.
            LocalDate day = last.withDayOfMonth(1).plusDays(grid.getChildAdapterPosition(cell));
            String status = ((Attendance.Attendances) shown.adapter.getItem(grid.getChildAdapterPosition(cell))).status;
            // Sundays show H whatever the status, and other days show the status's first letter,
            // such as P for Present.
            assertEquals(List.of(day.format(ofPattern("EEE", Locale.ENGLISH)), day.getDayOfWeek() == DayOfWeek.SUNDAY ? "H"
                    : status.substring(0, 1), day.format(ofPattern(" dd MMM", Locale.ENGLISH))), texts(cell));
            // Only Present and Absent have their own backgrounds, and every other status uses the
            // holiday one. On Sundays the background still follows the status.
            assertEquals(status.equals("Present") ? R.drawable.present_circle_stroke : status.equals("Absent")
                    ? R.drawable.absent_circle_stroke : R.drawable.holiday_circle_stroke,
                    shadowOf(cell.findViewById(R.id.tvStatus).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void parentSeesThisMonthAndThePreviousButNotTheNext() {
        LocalDate today = LocalDate.now();
        Activity dashboard = logIn("PA1001", "suresh@123");
        dashboard.findViewById(R.id.navigation_attendance).performClick();
        waitFor("the attendance screen", () -> fragment(dashboard, AttendanceFragment.class) != null);
        AttendanceFragment shown = fragment(dashboard, AttendanceFragment.class);
        assertDays(shown, today);
        assertEquals(today.format(ofPattern("MMMM yyyy")), shown.binding.monthYearText.getText().toString());
        // The first request gives the month as a number, as every later one does.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-01",
                server.lastRequest("Parents/App/GetAttandance").query().get("fromDate"));

        shown.binding.imgNextMonth.performClick();
        assertEquals(dashboard.getString(R.string.should_not_exceed_date), ShadowToast.getTextOfLatestToast());
        assertDays(shown, today);

        shown.binding.imgPrevMonth.performClick();
        // The 1st minus one day is the previous month's last day, so its day of month is that
        // month's length.
        LocalDate previous = today.withDayOfMonth(1).minusDays(1);
        assertEquals(previous.format(ofPattern("MMMM yyyy")), shown.binding.monthYearText.getText().toString());
        assertDays(shown, previous);
    }
}
