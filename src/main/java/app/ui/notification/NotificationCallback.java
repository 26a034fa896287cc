package app.ui.notification;

import com.fennolor.tutorials.api.model.NotifyModel;

import e.q.q;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class NotificationCallback implements f_2<List<NotifyModel>> {

    public final q liveData;

    public NotificationCallback(NotificationViewModel viewmodel, q liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<List<NotifyModel>> call, e0<List<NotifyModel>> response) {
        // An empty list is passed through as it is. Only a failed response or a null body yields
        // null.
        if (response.a() && response.b != null) {
            liveData.h(response.b);
        } else {
            liveData.h(null);
        }
    }

    @Override
    public void b(d_2<List<NotifyModel>> call, Throwable t) {
        // A network failure yields null as well.
        liveData.h(null);
    }
}
