/*
 * Backs the password and logout flow: it checks the stored credentials against the server, loads
 * installment payment info for the admitted student, exposes the first stored user and logs out.
 * Validation and logout each build a fresh API client from the SessionManager user name and
 * password. Payment info instead goes through the shared service from BaseApp. Results arrive
 * through LiveData posted from Retrofit callbacks; onPasswordValid leads to the payment fetch and
 * onPasswordInvalid to logout.
 */
package app.ui.password;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.vaa.eclass.R;

import com.fennolor.tutorials.AppUtils;

import app.data.dao.UserDao;
import app.network.StudentApi;
import com.fennolor.lib_base.ApiClient;
import com.fennolor.lib_base.SessionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordViewModel extends AndroidViewModel {

    /**
     * Shared by every fetchPaymentInfo call; each call posts either the info or null into it.
     */
    public final MutableLiveData<PaymentInfo> paymentInfo;
    public final StudentApi repository;
    public MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public TutorialsDatabase database;
    public UserDao userRepository;
    /**
     * Read once from AppUtils in the constructor, so a later change of admission id is not seen by
     * this view model.
     */
    public int studentId;

    /**
     * Set by onLogoutClick before any logout starts.
     */
    public boolean loggedIn;
    public Application application;

    public PasswordViewModel(Application application) {
        super(application);

        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.tutorialsService;
        this.application = application;
        paymentInfo = new MutableLiveData<>();
        database = baseApp.database;
        studentId = AppUtils.getAdmissionId(application);
        userRepository = database.userDao();
    }

    /**
     * Each call returns its own LiveData, so an observer sees only the result of the request it
     * started. The value is the body on success, and null on an error status, a missing body or a
     * failure.
     */
    public LiveData<ValidatePassword> fetchValidatePassword() {
        MutableLiveData<ValidatePassword> liveData = new MutableLiveData<>();
        // Built from the session's user name and password, so validation tests whatever
        // credentials are stored at the time of the call.
        ApiClient.getClient(SessionManager.getInstance(getApplication()).userName, SessionManager.getInstance(getApplication()).password)
                .create(StudentApi.class)
                .getValidateCredential()
                .enqueue(new Callback<ValidatePassword>() {
                    @Override
                    public void onResponse(Call<ValidatePassword> call, Response<ValidatePassword> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            liveData.postValue(response.body());
                        } else {
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValidatePassword> call, Throwable t) {
                        liveData.postValue(null);
                    }
                });

        return liveData;
    }

    public void fetchPaymentInfo() {

        // Sends the session user name along with the admission id read in the constructor.
        repository.getInstallmentInfo(studentId, SessionManager.getInstance(application).userName)
                .enqueue(new Callback<PaymentInfo>() {
                    @Override
                    public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            paymentInfo.postValue(response.body());
                        } else {
                            paymentInfo.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentInfo> call, Throwable t) {
                        paymentInfo.postValue(null);
                    }
                });
    }

    /**
     * Returns the DAO's LiveData directly, so observers follow whatever the DAO emits.
     */
    public LiveData<User> getUser() {

        return userRepository.getFirstUser();
    }

    /**
     * loading is set before the request and cleared on every outcome. Any server response, even an
     * error status, sets logoutSuccess to true. Only a transport failure, or an exception while
     * building the call, sets it to false.
     */
    public void logout() {

        try {
            // Posted before the client and call are built, so if building throws, the catch below
            // still has a true value to clear.
            loading.postValue(true);
            ApiClient.getClient(SessionManager.getInstance(application).userName, SessionManager.getInstance(application).password)
                    .create(StudentApi.class)
                    .logout(SessionManager.getInstance(application).userName)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            logoutSuccess.postValue(true);
                            loading.postValue(false);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            logoutSuccess.postValue(false);
                            loading.postValue(false);
                        }
                    });
        } catch (Exception e) {
            loading.postValue(false);
            e.printStackTrace();
            logoutSuccess.postValue(false);
        }
    }

    /**
     * A valid (or unchecked) password goes on to the installment check.
     */
    public void onPasswordValid() {
        fetchPaymentInfo();
    }

    /**
     * A password that is no longer valid logs out.
     */
    public void onPasswordInvalid() {
        logout();
    }

    /**
     * Only the logout and forgot-password views start a logout; any other view just records status
     * in loggedIn.
     */
    public void onLogoutClick(View view, boolean status) {
        loggedIn = status;

        if (view.getId() == R.id.tvLogout || view.getId() == R.id.tvForgotPassword) {
            logout();
        }
    }
}
