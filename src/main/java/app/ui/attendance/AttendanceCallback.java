package app.ui.attendance;

import com.fennolor.tutorials.api.model.Attendance;

import e.q.q;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class AttendanceCallback implements f_2<Attendance> {

    public final q liveData;

    public AttendanceCallback(AttendanceViewModel viewModel,
                              q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<Attendance> call, e0<Attendance> response) {
        List<Attendance.Attendances> attendances = null;
        if (response.a() && response.b != null && !response.b.attendancesList.isEmpty()) {
            attendances = response.b.attendancesList;
            liveData.h(attendances);
        } else
            liveData.h(attendances);
    }

    @Override
    public void b(d_2<Attendance> call, Throwable t) {
        liveData.h(null);
    }
}
