/*
 * Carries the decoded voucher text from the scan screen to EventBus subscribers. The text stays
 * null until it is set.
 */
package com.brasalio.sellanor.mcy.recharge.view.qr;

public class McyVoucherScanFinishedEvent {
    String voucherString;

    public String getVoucherString() {
        return voucherString;
    }

    public void setVoucherString(String voucherString) {
        this.voucherString = voucherString;
    }
}
