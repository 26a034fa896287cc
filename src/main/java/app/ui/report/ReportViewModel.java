package app.ui.report;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ReportModel;

import app.network.StudentApi;

import e.q.a;
import e.q.q;
import e.y.t;

import java.util.HashMap;
import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class ReportViewModel extends a {

    public StudentApi repository;

    public ReportViewModel(Application application) {
        super(application);
        repository = ((BaseApp) application).tutorialsService;
    }

    /**
     * flag selects the report kind; the fragments pass "omr" or "analysis". The roll number comes
     * from t.k0 on each call and is sent as a string. An unsuccessful response, a null body, an
     * empty list and a network failure all yield null, so callers cannot tell them apart.
     */
    public LiveData<List<ReportModel>> fetchReports(String flag) {

        q<List<ReportModel>> liveData = new q<>();

        HashMap<String, String> map = new HashMap<>();
        map.put("studentRollNo", String.valueOf(t.k0(c)));
        map.put("report_flag", flag);

        repository.getOmrDetailsByRollNo(map)
                .a0(new f_2<List<ReportModel>>() {
                    @Override
                    public void a(d_2<List<ReportModel>> call, e0<List<ReportModel>> response) {

                        if (!response.a() || response.b == null || response.b.isEmpty()) {
                            liveData.h(null);
                        } else {
                            liveData.h(response.b);
                        }
                    }

                    @Override
                    public void b(d_2<List<ReportModel>> call, Throwable t) {
                        liveData.h(null);
                    }
                });


        return liveData;
    }
}
