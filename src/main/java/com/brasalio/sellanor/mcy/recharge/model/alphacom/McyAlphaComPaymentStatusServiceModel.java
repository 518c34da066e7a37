package com.brasalio.sellanor.mcy.recharge.model.alphacom;

/**
 * The state of an AlphaComm payment as the status service reads it.
 */
public class McyAlphaComPaymentStatusServiceModel {

    public enum PaymentStatus { wait, success, error, cancel }

    private PaymentStatus paymentStatus;

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
