package com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom;

/**
 * The same model under the package the older callers import.
 */
public class McyAlphaComPaymentStatusServiceModel extends com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentStatusServiceModel {
}
