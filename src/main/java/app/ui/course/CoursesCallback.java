package app.ui.course;

import com.fennolor.tutorials.api.model.CourseResponse;

import e.q.q;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class CoursesCallback implements f_2<List<CourseResponse>> {

    public final q liveData;

    public CoursesCallback(CourseViewModel viewmodel, q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<List<CourseResponse>> call, e0<List<CourseResponse>> response) {
        // An unsuccessful response, a null body and an empty list are all reported as null, so
        // observers see a single "no courses" case.
        if (!response.a() || response.b == null || response.b.isEmpty()) {
            liveData.h(null);
        } else {
            liveData.h(response.b);
        }
    }

    @Override
    public void b(d_2<List<CourseResponse>> call, Throwable t) {
        // A network failure also yields null.
        liveData.h(null);
    }
}
