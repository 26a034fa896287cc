package app.course.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import app.main.study.dialog.warning.InstallmentWarningDialog;

import androidx.lifecycle.Observer;

/**
 * Shows the installment warning dialog when the payment info asks for it, and records on the
 * fragment whether it was shown.
 */
public class InstallmentWarningObserver implements Observer<PaymentInfo> {
    public final ChapterListFragment viewModel;

    public InstallmentWarningObserver(ChapterListFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(PaymentInfo paymentInfo) {
        if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
            Bundle bundle = new Bundle();
            viewModel.installmentWarningShown = true;
            String skipKey = InstallmentWarningDialog.skipKey;
            // The dialog reads the literal keys "Skip" and "PayLink".
            bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
            String payLinkKey = InstallmentWarningDialog.payLinkKey;
            bundle.putString("PayLink", paymentInfo.PayLink);
            InstallmentWarningDialog.show(viewModel.getParentFragmentManager(), bundle, null);
        } else {
            viewModel.installmentWarningShown = false;
        }
    }
}
