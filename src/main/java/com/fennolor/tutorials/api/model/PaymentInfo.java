package com.fennolor.tutorials.api.model;

/**
 * Reply of api/VideoStreaming/GetInstallmentInfo: whether to warn about a due installment, whether
 * the warning may be skipped, and where to pay.
 */
public class PaymentInfo {
    public boolean IsShowInstallmentWarning;
    public boolean IsShowSkipInstallmentWarningOption;
    public String PayLink;
}
