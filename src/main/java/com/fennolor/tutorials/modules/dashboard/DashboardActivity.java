package com.fennolor.tutorials.modules.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vaa.eclass.R;

import app.profile.edit.ProfileEditFragment;
import app.ui.binding.DrawerLayoutBinding;
import app.ui.dashboard.DashboardFragment;
import app.ui.dashboard.ParentDashboardFragment;

import com.fennolor.tutorials.AppUtils;

/**
 * Hosts the dashboards. The EXTRA_FRAGMENT extra names what its container shows: "Parent" the
 * parent dashboard, "ProfileEdit" the profile form, otherwise the fragment of that class name
 * (the student dashboard when the extra is missing).
 */
public class DashboardActivity extends AppCompatActivity {

    public static final String EXTRA_FRAGMENT = "Fragment";

    public DrawerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_navigation);

        // After a re-creation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            String fragment = getIntent().getStringExtra(EXTRA_FRAGMENT);
            if ("Parent".equals(fragment)) {
                fragment = ParentDashboardFragment.class.getName();
            } else if ("ProfileEdit".equals(fragment)) {
                fragment = ProfileEditFragment.class.getName();
            } else if (fragment == null) {
                fragment = DashboardFragment.class.getName();
            }
            AppUtils.showFragment(this, fragment);
        }
    }
}
