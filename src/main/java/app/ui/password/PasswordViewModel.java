package app.ui.password;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;
import com.fennolor.tutorials.db.TutorialsDatabase;
import com.vaa.eclass.R;

import e.q.a;
import e.q.q;
import e.y.t;

import app.data.dao.UserDao;
import app.network.StudentApi;
import core.ApiClient;
import core.SessionManager;

import l.l0;

import n.d_2;
import n.e0;
import n.f_2;

/**
 * Backs the password and logout actions: it validates the stored credentials, loads installment
 * info and performs logout.
 */
public class PasswordViewModel extends a {

    public final q<PaymentInfo> paymentInfo;
    public final StudentApi repository;
    public q<Boolean> loginSuccess = new q<>();
    public q<Boolean> loading = new q<>();
    public TutorialsDatabase database;
    public UserDao userRepository;
    public int studentId;

    public boolean loggedIn;
    public Application application;

    public PasswordViewModel(Application application) {
        super(application);

        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.tutorialsService;
        this.application = application;
        paymentInfo = new q<>();
        database = baseApp.database;
        // studentId is read once here, and fetchPaymentInfo reuses this value on every call.
        studentId = t.X(application);
        userRepository = database.userDao();
    }

    /**
     * Builds a client from the username and password stored in SessionManager, so the check uses
     * the saved credentials. Each call returns a new LiveData. A failed response, an empty body
     * and a network error all yield null.
     */
    public LiveData<ValidatePassword> fetchValidatePassword() {
        q<ValidatePassword> liveData = new q<>();
        ApiClient.getClient(SessionManager.getInstance(c).userName, SessionManager.getInstance(c).password)
                .b(StudentApi.class)
                .validatePassword()
                .a0(new f_2<ValidatePassword>() {
                    @Override
                    public void a(d_2<ValidatePassword> call, e0<ValidatePassword> response) {
                        if (response.a() && response.b != null) {
                            liveData.h((ValidatePassword) response.b);
                        } else {
                            liveData.h(null);
                        }
                    }

                    @Override
                    public void b(d_2<ValidatePassword> call, Throwable t) {
                        liveData.h(null);
                    }
                });

        return liveData;
    }

    /**
     * Results go to the shared paymentInfo field rather than to a new LiveData, so its observers
     * see every refresh. Failures send null.
     */
    public void fetchPaymentInfo() {

        repository.getInstallmentInfo(studentId, SessionManager.getInstance(application).userName)
                .a0(new f_2<PaymentInfo>() {
                    @Override
                    public void a(d_2<PaymentInfo> call, e0<PaymentInfo> response) {

                        if (response.a() && response.b != null) {
                            paymentInfo.h((PaymentInfo) response.b);
                        } else {
                            paymentInfo.h(null);
                        }
                    }

                    @Override
                    public void b(d_2<PaymentInfo> call, Throwable t) {
                        paymentInfo.h(null);
                    }
                });
    }

    /**
     * Reads the first stored user from the local database, not from the network.
     */
    public LiveData<User> getUser() {

        return userRepository.getFirstUser();
    }

    /**
     * loading is set before the request and cleared on every outcome. Any server response, even an
     * error status, sets loginSuccess to true. Only a transport failure, or an exception while
     * building the call, sets it to false.
     */
    public void logout() {

        try {
            loading.h(true);
            ApiClient.getClient(SessionManager.getInstance(application).userName, SessionManager.getInstance(application).password)
                    .b(StudentApi.class)
                    .logout(SessionManager.getInstance(application).userName)
                    .a0(new f_2<l0>() {
                        @Override
                        public void a(d_2<l0> call, e0<l0> response) {
                            loginSuccess.h(true);
                            loading.h(false);
                        }

                        @Override
                        public void b(d_2<l0> call, Throwable t) {
                            loginSuccess.h(false);
                            loading.h(false);
                        }
                    });
        } catch (Exception e) {
            loading.h(false);
            e.printStackTrace();
            loginSuccess.h(false);
        }
    }

    /**
     * The status flag is always recorded. Logout runs only for the tvLogout and tvForgotPassword
     * views.
     */
    public void onLogoutClick(View view, boolean status) {
        loggedIn = status;

        if (view.getId() == R.id.tvLogout || view.getId() == R.id.tvForgotPassword) {
            logout();
        }
    }
}
