package app.main.study.dialog.warning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vaa.eclass.R;

import app.ui.binding.ActionButtonsBinding;

import com.fennolor.tutorials.AppUtils;

/**
 * Warns that an installment is due. Pay Now opens the pay link in the browser, Skip (only when the
 * "Skip" argument allows it) closes the warning, Home closes it and leaves the course screen.
 */
public class InstallmentWarningDialog extends DialogFragment {

    public static final String TAG = "InstallmentWarningDialog";
    public static final String skipKey = "Skip";
    public static final String payLinkKey = "PayLink";

    public ActionButtonsBinding binding;

    /**
     * Shows the warning with the given arguments, unless one is already showing.
     */
    public static void show(FragmentManager fragmentManager, Bundle args, String tag) {
        String dialogTag = tag != null ? tag : TAG;
        if (fragmentManager.findFragmentByTag(dialogTag) != null) {
            return;
        }
        InstallmentWarningDialog dialog = new InstallmentWarningDialog();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, dialogTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_alert, container, false);
        Bundle args = requireArguments();
        boolean canSkip = args.getBoolean(skipKey);
        String payLink = args.getString(payLinkKey);

        // Without the skip option the warning can only be left through Pay Now or Home.
        setCancelable(canSkip);
        binding.btnSkip.setVisibility(canSkip ? View.VISIBLE : View.GONE);
        binding.btnSkip.setOnClickListener(v -> dismiss());
        binding.btnPayNow.setOnClickListener(v -> AppUtils.openUrl(requireContext(), payLink));
        binding.btnHome.setOnClickListener(v -> {
            dismiss();
            requireActivity().onBackPressed();
        });
        return binding.getRoot();
    }
}
