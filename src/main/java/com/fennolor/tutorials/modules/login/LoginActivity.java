/*
 * Runs the login screen: the layout is bound to LoginViewModel, and every value posted to its
 * loginRequest LiveData goes through attemptLogin. A valid request sends a login call built from
 * the entered credentials and a stored token, and that call's callback fills a per-attempt
 * LiveData that drives onLoginResult. onLoginResult either opens the dashboard in a fresh task or
 * shows a shared AlertInstructionDialog whose listener is this activity. The dialog's static
 * instance is cleared in onDestroy, tying it to this activity's life.
 */
package com.fennolor.tutorials.modules.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.lib_base.ApiClient;
import com.fennolor.lib_base.base.BaseActivity;
import core.callback.AdapterPayload;
import app.login.LoginResponseCallback;
import app.login.LoginViewModel;
import app.network.StudentApi;
import com.fennolor.tutorials.api.model.AlertDialogModel;
import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.common.dialog.AlertInstructionDialog;
import app.ui.binding.CourseActionBinding;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import app.ui.dashboard.DashboardFragment;
import com.vaa.eclass.R;

import com.fennolor.tutorials.AppUtils;

public class LoginActivity extends BaseActivity implements AdapterPayload {
    public LoginViewModel viewModel;
    public CourseActionBinding binding;
    public AlertInstructionDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setSelection(viewModel);

        // Observe the submit event LiveData
        viewModel.loginRequest.observe(this, this::attemptLogin);
    }

    /**
     * Only the first problem is flagged: an empty email is checked before an empty password, and a
     * null request does nothing. On a valid request the button stays disabled and isSelected stays
     * true until onLoginResult resets them.
     */
    public void attemptLogin(LoginRequestBody requestBody) {
        if (requestBody != null) {
            if (TextUtils.isEmpty(requestBody.email)) {
                binding.etEmail.setError("Incorrect registration number");
                binding.etEmail.requestFocus();
            } else if (TextUtils.isEmpty(requestBody.password)) {
                binding.etPassword.setError("Password cannot be empty");
                binding.etPassword.requestFocus();
            } else {
                hideKeyboard(binding.getRoot());
                binding.btnSubmit.setEnabled(false);
                binding.setIsSelected(true);
                // A new LiveData is made for each attempt. The callback is given it, and the
                // observer below passes its value to onLoginResult along with the same request.
                MutableLiveData<User> result = new MutableLiveData<>();
                String firebaseToken = viewModel.getApplication().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getString("FIREBASETOKEN", "");
                ApiClient.getClient(requestBody.email, requestBody.password)
                        .create(StudentApi.class)
                        .login(firebaseToken)
                        .enqueue(new LoginResponseCallback(viewModel, requestBody, result));
                result.observe(this, user -> onLoginResult(requestBody, user));
            }
        }
    }

    public void onLoginResult(LoginRequestBody requestBody, User user) {
        // Re-enabled before any branch, so every outcome, including a null user, releases the
        // button.
        binding.btnSubmit.setEnabled(true);
        binding.setIsSelected(false);
        if (user != null) {
            // A false loginStatus is the path that proceeds into the app; true leads to the dialog
            // below.
            if (!user.loginStatus) {
                if (user.IsParent) {
                    Intent mainIntent = new Intent(LoginActivity.this, DashboardActivity.class);
                    mainIntent.putExtra("Fragment", "Parent");
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK with CLEAR_TASK starts the dashboard as the only activity in its
                    // task, so back cannot return to this screen.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                } else {
                    Intent mainIntent = new Intent(LoginActivity.this, DashboardActivity.class);
                    // For example, a student with an empty address and an email without demouser01
                    // opens ProfileEdit. An email containing demouser01 skips that check and opens
                    // DashboardFragment.
                    if (TextUtils.isEmpty(user.student_Address) && !requestBody.email.contains("demouser01")) {
                        mainIntent.putExtra("Fragment", "ProfileEdit");
                    } else {
                        mainIntent.putExtra("Fragment", DashboardFragment.class.getName());
                    }
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                }
                AppUtils.setLogoutFlag(LoginActivity.this, true);
                finish();
            } else {
                // The dialog model carries the server's message, with Cancel as the only non-empty
                // button label.
                AlertDialogModel alertDialogModel = new AlertDialogModel("Already Login!", user.message, "Cancel", "");
                alertDialogModel.isPositive = true;
                alertDialogModel.isNegative = false;

                // Remove a previously shown dialog before showing it again
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Any earlier dialog under the same tag is removed first. A failure here is only
                // logged, so the dialog is still shown below.
                try {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment previous = fragmentManager.findFragmentByTag("AlertInstructionDialog");
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One shared instance is reused across attempts; its arguments are replaced each
                // time so it carries the newest message.
                if (AlertInstructionDialog.instance == null) {
                    AlertInstructionDialog.instance = new AlertInstructionDialog();
                }
                Bundle arguments = new Bundle();
                arguments.putParcelable("AlertDialogModel", alertDialogModel);
                AlertInstructionDialog.instance.setArguments(arguments);
                AlertInstructionDialog dialog = AlertInstructionDialog.instance;
                alertDialog = dialog;
                // Registers this activity as the dialog's AdapterPayload listener, whose
                // onItemClick is implemented below.
                dialog.listener = this;
                dialog.show(getSupportFragmentManager(), "AlertInstructionDialog");
            }
        } else {
            // A null value in the result LiveData ends here. The attempt can be repeated at once
            // because the button was already re-enabled.
            Toast.makeText(getApplicationContext(),
                    "Invalid Login Attempt please try again !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any position dismisses the dialog; alertDialog stays null until the already-logged-in
        // branch has run once.
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared dialog keeps this activity as its listener: drop it with the activity.
        AlertInstructionDialog.instance = null;
    }
}
