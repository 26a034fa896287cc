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

import e.k.f_2;
import e.n.d.c;
import e.n.d.q;
import e.q.a0;
import e.y.t;

import f.d.a.SessionManager;
import f.d.a.m.UpdateDialogBinding;

public class UpdateDialogFragment extends c {

    public static final String TAG = UpdateDialogFragment.class.getSimpleName();
    public UpdateDialogBinding binding;
    public PasswordViewModel viewModel;

    public UpdateCancelListener cancelListener;

    public String message = "";

    public Context context;

    public UpdateDialogFragment() {
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = f_2.c(inflater, R.layout.update_dialog, container, false);
        viewModel = new a0(this).a(PasswordViewModel.class);
        return binding.f_4;
    }

    @Override
    public void d0() {
        super.d0();
        Dialog dialog = k0;
        if (dialog != null) {
            // make it non dismissible
            dialog.setCancelable(false);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

            int width = Math.min(screenWidth, screenHeight);

            int dialogWidth = (int) (width * 0.90);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        binding.tvMessage.setText(!TextUtils.isEmpty(message) ? message : "New app update");

        binding.btnUpdate.setOnClickListener(
                v -> {

            viewModel.logout();
            t.O0(context);
            SessionManager.saveCredentials(l0(), "", "");
            A0();

        });

        binding.btnCancel.setOnClickListener(v -> {
            A0();
            if (cancelListener != null) cancelListener.onCancel();
        });
    }

    public static void showDialog(q fragmentManager, String TAG, String message, UpdateCancelListener listener) {
        Fragment f = fragmentManager.I(TAG);
        if (f instanceof UpdateDialogFragment) {
            // dismiss the instance already shown before showing a new one
            ((UpdateDialogFragment) f).A0();
        }

        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        dialogFragment.message = message;
        dialogFragment.cancelListener = listener;
        dialogFragment.E0(fragmentManager, UpdateDialogFragment.TAG);
    }


    public interface UpdateCancelListener {
        void onCancel();
    }

}
