package app.ui.course;

import com.fennolor.tutorials.api.model.LoginStatusModel;

import e.q.q;

import n.d_2;
import n.e0;
import n.f_2;

public class LoginStatusCallback implements f_2<LoginStatusModel> {

    public final q liveData;

    public LoginStatusCallback(CourseViewModel viewmodel, q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<LoginStatusModel> call, e0<LoginStatusModel> response) {
        // Only a successful response with a non-null loginStatus sends a value. An unsuccessful
        // response sends nothing, while a network failure sends null.
        if (response.a()) {
            if (response.b.loginStatus != null) {
                liveData.h(response.b.loginStatus);
            }
        }
    }

    @Override
    public void b(d_2<LoginStatusModel> call, Throwable t) {
        liveData.h(null);
    }
}
