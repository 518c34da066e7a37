/*
 * Carries the decoded voucher text from the scan fragment to EventBus subscribers.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.qr;

public class McyVoucherScanFinishedEvent {

    String voucherString;

    public String getVoucherString() {
        return voucherString;
    }

    public void setVoucherString(String voucherString) {
        this.voucherString = voucherString;
    }
}
