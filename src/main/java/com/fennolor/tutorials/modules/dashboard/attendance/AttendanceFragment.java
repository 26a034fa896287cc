/*
 * Shows one student's attendance for one calendar month in a five-column grid. When the view is
 * created, the range runs from the first of the current month up to today. The next and previous
 * arrows move the static currentMonth and rebuild fromDate and toDate for that whole month.
 * loadAttendance then sends the student id and the range through the activity-scoped view model's
 * repository. A callback posts the result into a fresh LiveData, and an observer ends the loading
 * state and fills the adapter.
 */
package com.fennolor.tutorials.modules.dashboard.attendance;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vaa.eclass.R;

import core.adapter.DividerDecoration;
import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.CalendarFragmentBinding;
import app.ui.password.PasswordViewModel;
import app.ui.attendance.AttendanceAdapter;
import app.ui.attendance.AttendanceCallback;
import app.ui.attendance.AttendanceViewModel;

import com.fennolor.tutorials.AppUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AttendanceFragment extends BaseFragment implements View.OnClickListener {
    public CalendarFragmentBinding binding;

    public Context context;
    public AttendanceViewModel viewModel;
    public AttendanceAdapter adapter;

    public String monthTitle;
    /**
     * Range bounds sent as year-month-day text; the month and day are not zero-padded, apart from
     * the fixed "01", so month 3 with day 9 gives "-3-9". Each path rewrites both bounds before
     * calling loadAttendance.
     */
    public String fromDate = "";
    public String toDate = "";
    /**
     * Stays 0 until onCreate reads it from AppUtils.
     */
    public int studentId;

    public AttendanceFragment() {
        studentId = 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onCreate passes it to AppUtils.getStudentId, which relies on onAttach
        // having already run.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studentId = AppUtils.getStudentId(context);
        adapter = new AttendanceAdapter(getActivity());
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(AttendanceViewModel.class);
        PasswordViewModel userViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Five cells per row.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rvCalendar.addItemDecoration(new DividerDecoration(context));
        binding.rvCalendar.setAdapter(adapter);
        binding.imgNextMonth.setOnClickListener(this);
        binding.monthYearText.setOnClickListener(this);
        binding.imgPrevMonth.setOnClickListener(this);
        binding.titleText.setSelected(true);

        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String today = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // The leading "01" makes the parsed currentMonth the first day of the current month, which
        // plusMonths and minusMonths then step from.
        monthTitle = "01/"+month +"/"+year;

        final DateTimeFormatter dtFormatter = DateTimeFormatter.ofPattern("dd/MMMM/yyyy");
        currentMonth = LocalDate.parse(monthTitle, dtFormatter);
        binding.monthYearText.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        // The first range runs from day 1 up to today, not to the month's end. The month part here
        // is the month number, as in the later requests.
        fromDate = year +"-"+ currentMonth.getMonthValue() +"-"+"01";
        toDate = year +"-"+ currentMonth.getMonthValue()+"-"+today;

        loadAttendance();

    }




    /**
     * Each call creates a new LiveData with its own observer tied to the view lifecycle, and shows
     * the loading state until the callback posts. Contents are shown only for a non-empty list; a
     * null result leaves the adapter's items unchanged.
     */
    public final void loadAttendance() {
        binding.setIsLoading(true);

        MutableLiveData<List> attendanceData = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("studentId", String.valueOf(studentId));
        params.put("fromDate", fromDate);
        params.put("toDate", toDate);
        viewModel.repository.getAttendance(params).enqueue(new AttendanceCallback(viewModel, attendanceData));

        attendanceData.observe(getViewLifecycleOwner(), attendance -> {

            binding.setIsLoading(false);
            binding.setContentsVisible(attendance != null && !attendance.isEmpty());
            if (attendance != null) {
                adapter.setItems(attendance);
            }
        });
    }



    /**
     * Static, so every instance shares it and it outlives the view; onViewCreated resets it to the
     * current month.
     */
    public static LocalDate currentMonth;
    @Override
    public void onClick(View v) {
        // monthYearText also routes here but has no case, so its taps fall to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.img_next_month:

                // Month name in the default locale plus year, as Calendar names the current month
                // below.
                String lastMonthDisplay = currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy"));
                Calendar calendar = Calendar.getInstance();
                String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

                String currentTitleYear = month+" "+String.valueOf(calendar.get(Calendar.YEAR));
                // Blocks moving past the real current month, comparing case-insensitively. Even
                // when blocked, the range below is rebuilt for the whole shown month and reloaded,
                // so in a 30-day current month toDate ends in "-30" rather than today.
                if(currentTitleYear.equalsIgnoreCase(lastMonthDisplay)){
                    Toast.makeText(context, R.string.should_not_exceed_date, Toast.LENGTH_SHORT).show();
                }else {
                    currentMonth = currentMonth.plusMonths(1);
                    binding.monthYearText.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
                }
                fromDate = ""+currentMonth.getYear()+"-"+currentMonth.getMonthValue()+"-01";

                // Gives the month's real length, for example 29 for February in a leap year.
                LocalDate lastDayOfMonth = currentMonth.with(TemporalAdjusters.lastDayOfMonth());
                toDate = ""+currentMonth.getYear()+"-"+currentMonth.getMonthValue()+"-"+lastDayOfMonth.getDayOfMonth();
                Log.i("toDate", toDate);

                loadAttendance();
                break;

            // There is no lower bound, so the user can step back any number of months.
            case R.id.img_prev_month:
                currentMonth = currentMonth.minusMonths(1);
                binding.monthYearText.setText(currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
                fromDate = ""+currentMonth.getYear()+"-"+currentMonth.getMonthValue()+"-01";
                LocalDate lastDayOfMonth1 = currentMonth.with(TemporalAdjusters.lastDayOfMonth());
                toDate = ""+currentMonth.getYear()+"-"+currentMonth.getMonthValue()+"-"+lastDayOfMonth1.getDayOfMonth();
                Log.i("toDate", toDate);
                loadAttendance();
                break;

            default:
                break;
        }
    }
}
