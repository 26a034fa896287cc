package app.course.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import app.main.study.dialog.warning.InstallmentWarningDialog;

import e.q.r;

/**
 * Shows the installment warning dialog when the payment info asks for it, and records on the
 * fragment whether it was shown.
 */
public class InstallmentWarningObserver implements r<PaymentInfo> {
    public final CourseContentFragment viewModel;

    public InstallmentWarningObserver(CourseContentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void d(PaymentInfo paymentInfo) {
        if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
            Bundle bundle = new Bundle();
            viewModel.installmentWarningShown = true;
            String skipKey = InstallmentWarningDialog.skipKey;
            // The dialog reads the literal keys "Skip" and "PayLink".
            bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
            String payLinkKey = InstallmentWarningDialog.payLinkKey;
            bundle.putString("PayLink", paymentInfo.PayLink);
            InstallmentWarningDialog.show(viewModel.t(), bundle, null);
        } else {
            viewModel.installmentWarningShown = false;
        }
    }
}
