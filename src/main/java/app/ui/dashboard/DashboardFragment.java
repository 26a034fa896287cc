/*
 * Hosts the main dashboard. Its layout holds a NavHostFragment with id main_frame and a navigation
 * view. onViewCreated links the two, so picking a menu item navigates to the destination with the
 * matching id, and the selected item follows navigation.
 */
package app.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.vaa.eclass.R;

import androidx.databinding.DataBindingUtil;

import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.FragmentDashboardBinding;

public class DashboardFragment extends BaseFragment {
    public FragmentDashboardBinding binding;
    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The child fragment manager is used because the host fragment sits inside this fragment's
        // own layout. If no fragment with that id exists, the call throws NullPointerException; if
        // it is not a NavHostFragment, it throws ClassCastException.
        navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.main_frame)).getNavController();

        NavigationUI.setupWithNavController(binding.bnNav, navController);
    }
}
