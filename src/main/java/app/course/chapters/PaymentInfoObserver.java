/*
 * When the payment info asks for an installment warning, sets the fragment's isRefreshing to true
 * and opens InstallmentWarningDialog. The dialog gets a Bundle whose "Skip" key says whether
 * skipping is offered and whose "PayLink" key holds the pay link. For null info or no warning it
 * sets isRefreshing to false.
 */
package app.course.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import androidx.lifecycle.Observer;

import app.main.study.dialog.warning.InstallmentWarningDialog;

public class PaymentInfoObserver implements Observer {

    public final VideoChapterListFragment fragment;

    public PaymentInfoObserver(VideoChapterListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Object o) {
        PaymentInfo paymentInfo = (PaymentInfo) o;
        if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
            Bundle bundle = new Bundle();
            fragment.isRefreshing = true;
            bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
            bundle.putString("PayLink", paymentInfo.PayLink);
            // Uses the parent fragment manager so the dialog is attached to the manager that holds
            // this fragment.
            InstallmentWarningDialog.show(fragment.getParentFragmentManager(), bundle, null);
        } else
            fragment.isRefreshing = false;
    }
}
