/*
 * Turns each new payment info value into either showing the installment warning dialog or clearing
 * the fragment's flag. It records on ChapterListFragment whether the warning is up. The dialog
 * arguments carry the skip option and the pay link.
 */
package app.course.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import app.main.study.dialog.warning.InstallmentWarningDialog;

import androidx.lifecycle.Observer;

public class InstallmentWarningObserver implements Observer<PaymentInfo> {
    public final ChapterListFragment fragment;

    public InstallmentWarningObserver(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PaymentInfo paymentInfo) {
        // A null value is handled like a value with no warning to show, so the flag is cleared.
        if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
            Bundle bundle = new Bundle();
            fragment.installmentWarningShown = true;
            // The dialog reads these keys, telling it whether to offer a skip and where to send
            // the user to pay.
            bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
            bundle.putString("PayLink", paymentInfo.PayLink);
            InstallmentWarningDialog.show(fragment.getParentFragmentManager(), bundle, null);
        } else {
            fragment.installmentWarningShown = false;
        }
    }
}
