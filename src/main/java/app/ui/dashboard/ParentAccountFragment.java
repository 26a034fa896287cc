/*
 * Shows the parent's account screen from fragment_parent_account with a fragment-scoped
 * PasswordViewModel. Pending bindings are flushed first; then the email and name rows get click
 * listeners that both call onLogoutClick with the same arguments. The logout result, observed with
 * the view lifecycle owner, either saves empty credentials, opens the login activity and finishes
 * the host, or shows a toast.
 */
package app.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.password.PasswordViewModel;

import com.fennolor.tutorials.AppUtils;

/**
 * The parent's account screen (fragment_parent_account), with logout through PasswordViewModel's
 * onLogoutClick.
 */
public class ParentAccountFragment extends BaseFragment {
    public ProfileFragmentBinding binding;
    public PasswordViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so a new fragment instance gets a new view model.
        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        // The binding keeps no presenter: its first pass sets row listeners that do nothing, so the
        // logout rows are wired here after it.
        binding.executePendingBindings();
        binding.tvEmail.setOnClickListener(v -> viewModel.onLogoutClick(v, true));
        binding.tvName.setOnClickListener(v -> viewModel.onLogoutClick(v, true));
        viewModel.logoutSuccess.observe(getViewLifecycleOwner(), logout -> {
            // Only a true result leaves the screen; false keeps the user here with a toast.
            if (logout) {
                SessionManager.saveCredentials(requireActivity(), "", "");
                AppUtils.startActivity(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            } else {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
