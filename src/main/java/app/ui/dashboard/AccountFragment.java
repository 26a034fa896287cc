/*
 * Shows the student's account screen. The fragment inflates fragment_account through data binding;
 * once the view exists, it gets a fragment-scoped PasswordViewModel, sets it as the binding's
 * presenter and opens ProfileEditFragment from the edit button. The user and loading LiveData
 * values are pushed into the binding, and the logout result leads either to the login screen or to
 * a toast. Every observer uses the view lifecycle owner, so it stops when the view is destroyed.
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

import app.profile.edit.ProfileEditFragment;
import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.ProfileBaseBinding;
import app.ui.password.PasswordViewModel;

import com.fennolor.tutorials.AppUtils;

/**
 * The student's account screen (fragment_account): the cached user, the profile form (btnEdit), and
 * logout through the presenter's onLogoutClick.
 */
public class AccountFragment extends BaseFragment {
    public ProfileBaseBinding binding;
    public PasswordViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        binding.setPresenter(viewModel);
        binding.editButton.setOnClickListener(v -> AppUtils.showFragment(requireActivity(), ProfileEditFragment.class.getName()));
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> binding.setUser(user));
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> binding.setLoggedIn(loading));
        viewModel.logoutSuccess.observe(getViewLifecycleOwner(), logout -> {
            if (logout) {
                // A successful logout saves empty credentials, starts LoginActivity and finishes
                // the host activity, so going back does not return here.
                SessionManager.saveCredentials(requireActivity(), "", "");
                AppUtils.startActivity(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            } else {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
