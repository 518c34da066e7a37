package com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom;

/**
 * The same payment method under the package the older callers import.
 */
public class McyAlphaComPaymentMethodServiceModel extends com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentMethodServiceModel {
    public McyAlphaComPaymentMethodServiceModel(String methodTitle, String method, String methodDescription, int imageResource) {
        super(methodTitle, method, methodDescription, imageResource);
    }
}
