package app.lectures;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.db.TutorialsDatabase;

import e.q.a;
import e.q.q;
import e.y.t;

import app.data.dao.UserDao;
import app.network.StudentApi;

import n.d_2;
import n.e0;
import n.f_2;

public class PaymentViewModel extends a {

    public q<PaymentInfo> paymentInfo = new q<>();

    public StudentApi api;

    public TutorialsDatabase database;

    public UserDao dao;

    public int academicYearId;

    public PaymentViewModel(Application application) {
        super(application);
        BaseApp baseApp = ((BaseApp) application);
        api = baseApp.tutorialsService;

        academicYearId = t.X(application);

        database = baseApp.database;
        dao = database.userDao();
    }

    public void fetchPaymentInfo(String sid) {
        api.getInstallmentInfo(academicYearId, sid).a0(new f_2<PaymentInfo>() {
            @Override
            public void a(d_2<PaymentInfo> call, e0<PaymentInfo> response) {
                if(response.a() && response.b !=null)
                {
                    paymentInfo.h(response.b);
                }
                else paymentInfo.h(null);
            }

            @Override
            public void b(d_2<PaymentInfo> call, Throwable t) {
                paymentInfo.h(null);
            }
        });
    }
}
