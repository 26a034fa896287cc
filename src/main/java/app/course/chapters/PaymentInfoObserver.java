package app.course.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import e.q.r;

import app.tutor.main.dialog.installment.InstallmentWarningDialog;

public class PaymentInfoObserver implements r {

    public final VideoChapterListFragment fragment;

    public PaymentInfoObserver(VideoChapterListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void d(Object o) {
        PaymentInfo paymentInfo = (PaymentInfo) o;
        if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
            Bundle bundle = new Bundle();
            fragment.isRefreshing = true;
            bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
            bundle.putString("PayLink", paymentInfo.PayLink);
            InstallmentWarningDialog.show(fragment.t(), bundle, null);
        } else
            fragment.isRefreshing = false;
    }
}
