/*
 * Fetches installment payment info for a student and publishes it through the paymentInfo
 * LiveData, posting null when the request fails or returns no body. The academic-year id sent with
 * each request is read once, when the view model is created.
 */
package app.lectures;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.db.TutorialsDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.AppUtils;

import app.data.dao.UserDao;
import app.network.StudentApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentViewModel extends AndroidViewModel {

    public MutableLiveData<PaymentInfo> paymentInfo = new MutableLiveData<>();

    public StudentApi api;

    public TutorialsDatabase database;

    public UserDao dao;

    public int academicYearId;

    public PaymentViewModel(Application application) {
        super(application);
        BaseApp baseApp = ((BaseApp) application);
        api = baseApp.tutorialsService;

        // This value is read only here, so a later change to the stored admission id is not seen
        // until a new view model is built.
        academicYearId = AppUtils.getAdmissionId(application);

        database = baseApp.database;
        dao = database.userDao();
    }

    public void fetchPaymentInfo(String sid) {
        api.getInstallmentInfo(academicYearId, sid).enqueue(new Callback<PaymentInfo>() {
            @Override
            public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {
                // An error status, an empty body and a network failure all post null, so observers
                // cannot tell them apart and should treat null as no data.
                if(response.isSuccessful() && response.body() !=null)
                {
                    paymentInfo.postValue(response.body());
                }
                else paymentInfo.postValue(null);
            }

            @Override
            public void onFailure(Call<PaymentInfo> call, Throwable t) {
                paymentInfo.postValue(null);
            }
        });
    }
}
