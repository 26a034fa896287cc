package app.ui.report;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ReportModel;

import app.network.StudentApi;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.AppUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportViewModel extends AndroidViewModel {

    public StudentApi repository;

    public ReportViewModel(Application application) {
        super(application);
        repository = ((BaseApp) application).tutorialsService;
    }

    /**
     * flag selects the report kind; the fragments pass "omr" or "analysis". The roll number comes
     * from AppUtils.getStudentId on each call and is sent as a string. An unsuccessful response, a null body, an
     * empty list and a network failure all yield null, so callers cannot tell them apart.
     */
    public LiveData<List<ReportModel>> fetchReports(String flag) {

        MutableLiveData<List<ReportModel>> liveData = new MutableLiveData<>();

        HashMap<String, String> map = new HashMap<>();
        map.put("studentRollNo", String.valueOf(AppUtils.getStudentId(getApplication())));
        map.put("report_flag", flag);

        repository.getOmrDetailsByRollNo(map)
                .enqueue(new Callback<List<ReportModel>>() {
                    @Override
                    public void onResponse(Call<List<ReportModel>> call, Response<List<ReportModel>> response) {

                        if (!response.isSuccessful() || response.body() == null || response.body().isEmpty()) {
                            liveData.postValue(null);
                        } else {
                            liveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ReportModel>> call, Throwable t) {
                        liveData.postValue(null);
                    }
                });


        return liveData;
    }
}
