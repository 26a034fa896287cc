package app.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.vaa.eclass.R;

import e.k.f_2;

import app.tutor.base.fragment.BaseFragment;
import app.tutor.main.databinding.FragmentDashboardBinding;

public class DashboardFragment extends BaseFragment {
    public FragmentDashboardBinding binding;
    public NavController navController;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentDashboardBinding) f_2.c(
                inflater, R.layout.fragment_dashboard, container, false);
        return binding.f_4;
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        navController = ((NavHostFragment) l().H(R.id.main_frame)).B0();

        d.a.a.a.a.A0(binding.bottomNav, navController);
    }
}
