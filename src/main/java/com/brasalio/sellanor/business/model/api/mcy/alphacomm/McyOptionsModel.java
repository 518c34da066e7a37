package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

/**
 * The customer's details sent as options of an AlphaComm order.
 */
public class McyOptionsModel extends McyDetailsModel {
}
