/*
 * Shows a dialog announcing an app update that the user cannot cancel. showDialog dismisses any
 * dialog already shown under the tag and shows a new one with the message and cancel listener.
 * Update logs out through the password view model, opens the store page, clears the saved
 * credentials and closes the dialog. Cancel closes the dialog and then notifies the listener.
 * onAttach stores the context that onStart uses to size the window.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vaa.eclass.R;

import app.ui.password.PasswordViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.fennolor.tutorials.AppUtils;

import com.fennolor.lib_base.SessionManager;
import com.fennolor.lib_base.databinding.UpdateDialogBinding;

public class UpdateDialogFragment extends DialogFragment {

    public static final String TAG = UpdateDialogFragment.class.getSimpleName();
    public UpdateDialogBinding binding;
    public PasswordViewModel viewModel;

    public UpdateCancelListener cancelListener;

    /**
     * Set by showDialog before show; an empty value falls back to a default text in onViewCreated.
     */
    public String message = "";

    public Context context;

    public UpdateDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_dialog, container, false);
        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // make it non dismissible
            dialog.setCancelable(false);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

            // The width comes from the shorter screen side, so the dialog keeps the same size in
            // both orientations: on a 1080 by 2340 screen it is 1080 × 0.90 = 972 px wide.
            int width = Math.min(screenWidth, screenHeight);

            int dialogWidth = (int) (width * 0.90);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Removing the window background leaves only the layout's own background visible.
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.tvMessage.setText(!TextUtils.isEmpty(message) ? message : "New app update");

        binding.btnUpdate.setOnClickListener(
                v -> {

            viewModel.logout();
            AppUtils.openStorePage(context);
            // requireActivity throws if the fragment is no longer attached, so this runs before
            // dismiss.
            SessionManager.saveCredentials(requireActivity(), "", "");
            dismiss();

        });

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            if (cancelListener != null) cancelListener.onCancel();
        });
    }

    public static void showDialog(FragmentManager fragmentManager, String TAG, String message, UpdateCancelListener listener) {
        Fragment f = fragmentManager.findFragmentByTag(TAG);
        if (f instanceof UpdateDialogFragment) {
            // dismiss the instance already shown before showing a new one
            ((UpdateDialogFragment) f).dismiss();
        }

        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        // message and cancelListener are plain fields, not fragment arguments, so they are set on
        // the new instance before show.
        dialogFragment.message = message;
        dialogFragment.cancelListener = listener;
        dialogFragment.show(fragmentManager, TAG);
    }


    public interface UpdateCancelListener {
        void onCancel();
    }

}
