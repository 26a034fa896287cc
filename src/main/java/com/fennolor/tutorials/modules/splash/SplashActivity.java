/*
 * Decides where the app opens. On every resume, after a delay, it either logs a stored session out
 * or fetches the remote config, and the logout path also ends in a config fetch. The config can
 * show an update dialog. Navigation then waits another 1500 ms before opening login when no token
 * is stored, or the dashboard otherwise. One handler carries both delayed tasks, and the user
 * field, filled asynchronously from the first stored user, decides which dashboard fragment is
 * requested.
 */
package com.fennolor.tutorials.modules.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import app.ui.dashboard.DashboardFragment;
import app.ui.password.PasswordViewModel;
import com.fennolor.tutorials.modules.login.LoginActivity;
import app.update.UpdateDialogFragment;
import app.config.ConfigResponseCallback;
import app.config.ConfigViewModel;
import com.vaa.eclass.R;

import com.fennolor.tutorials.AppUtils;

public class SplashActivity extends AppCompatActivity {
    public ConfigViewModel viewModel;
    public PasswordViewModel appViewModel;
    public Handler handler;
    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        appViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        // The user may still be null when navigation runs; in that case the dashboard intent gets
        // no fragment extra.
        viewModel.dao.getFirstUser().observe(this, user -> {
            if (user != null) {
                this.user = user;
            }
        });
        handler = new Handler();
        appViewModel.logoutSuccess.observe(this, loggedOut -> {
            SessionManager.saveSession(SplashActivity.this, "", "");
            fetchConfig();
        });
    }

    public final void fetchConfig() {
        // Each call makes its own LiveData; onConfigLoaded runs once the callback gives it a value
        // while this activity is started.
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        viewModel.api.getConfig().enqueue(new ConfigResponseCallback(viewModel, result));
        result.observe(this, this::onConfigLoaded);
    }

    public void onConfigLoaded(ConfigResponse config) {
        // A missing config is replaced by one with version 11 and forceUpdate false, so the check
        // below falls through to navigation.
        if (config == null) {
            config = new ConfigResponse();
            config.version = 11;
            config.forceUpdate = false;
            config.updateMessage = "New version is available. Please update and enjoy the latest features.";
        }

        // Both conditions are needed: version 12 with forceUpdate true shows the dialog, while
        // version 12 without it, or version 11 either way, navigates at once.
        if (11 < config.version && config.forceUpdate) {
            Log.i("Version-", config.version + "");
            // navigateToNextScreen is passed to the dialog as its callback rather than called
            // here.
            UpdateDialogFragment.showDialog(
                    getSupportFragmentManager(),
                    "Update",
                    config.updateMessage,
                    this::navigateToNextScreen
            );
        } else {
            navigateToNextScreen();
        }
    }

    public final void navigateToNextScreen() {
        // Runs on the shared handler, so a later resume or onDestroy cancels a navigation that is
        // still pending.
        handler.postDelayed(() -> {
            Intent mainIntent = null;
            // An empty token opens login and stores a false logout flag; any other token opens the
            // dashboard.
            if (TextUtils.isEmpty(SessionManager.getInstance(getApplicationContext()).token)) {
                mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                AppUtils.setLogoutFlag(SplashActivity.this, false);
            } else {
                String courseId = null;
                if (AppUtils.isParent(getApplicationContext())) {
                    mainIntent = new Intent(SplashActivity.this, DashboardActivity.class);
                    if (user != null)
                        mainIntent.putExtra(DashboardActivity.EXTRA_FRAGMENT, "Parent");
                    // A courseIds extra on the launching intent is passed through unchanged when
                    // present.
                    courseId = getIntent().getStringExtra("courseIds");
                    if (courseId != null)
                        mainIntent.putExtra("courseIds", courseId);
                } else {
                    mainIntent = new Intent(SplashActivity.this, DashboardActivity.class);
                    if (user != null) {
                        // Same routing as after login, but the demouser01 test is made on the
                        // session token instead of the email.
                        if (TextUtils.isEmpty(user.student_Address) && !SessionManager.getInstance(getApplicationContext()).token.contains("demouser01")) {
                            mainIntent.putExtra(DashboardActivity.EXTRA_FRAGMENT, "ProfileEdit");
                        } else {
                            mainIntent.putExtra(DashboardActivity.EXTRA_FRAGMENT, DashboardFragment.class.getName());
                        }
                    }
                    courseId = getIntent().getStringExtra("courseIds");
                    if (courseId != null)
                        mainIntent.putExtra("courseIds", courseId);
                }
            }
            // With SINGLE_TOP and CLEAR_TOP, if the target activity is already in this task, the
            // activities above it are cleared and that instance receives the intent.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                // Drops pending navigation and session checks, so none of them starts an activity
                // after this one is destroyed.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every resume. After 1500 ms, a stored token without the LOGOUT flag triggers logout,
     * which then fetches the config through logoutSuccess. Otherwise the config is fetched
     * directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the field's handler, so onDestroy cancels it and a later resume replaces it.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // LOGOUT is read with false as its default, so a missing preference counts the
                // same as false.
                if (!TextUtils.isEmpty(SessionManager.getInstance(getApplicationContext()).token) &&
                        !getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getBoolean("LOGOUT", false)) {
                    appViewModel.logout();
                } else {
                    triggerFetchConfig(SplashActivity.this);
                }
            }
        }, 1500);
    }

    /**
     * Static wrapper that calls fetchConfig on the given activity; the runnable in onResume passes
     * SplashActivity.this.
     */
    public static void triggerFetchConfig(SplashActivity activity) {
        activity.fetchConfig();
    }
}
