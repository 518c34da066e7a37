package com.brasalio.sellanor.mvf.bill.api_model.itemized;

import java.io.Serializable;

/**
 * An entry of the itemized bill's description index, as the server sends it. The app keeps the
 * list with the itemized bill but reads none of its fields.
 */
public class MvfBillItemizedDescriptionModel implements Serializable {
}
