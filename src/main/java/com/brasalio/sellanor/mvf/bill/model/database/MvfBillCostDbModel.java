/*
 * Persisted cost line of a bill: text amount, item name and gross values, an integer category from
 * the constants below, and a link to its bill details row.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class MvfBillCostDbModel extends BaseModel implements Serializable {

    public static final int MVF_BILL_BASE_COST = 1;
    public static final int MVF_BILL_ACTIVATION_COST = 2;
    public static final int MVF_BILL_SERVICE_COST = 3;
    public static final int MVF_BILL_CREDIT_COST = 4;
    public static final int MVF_BILL_OTHER_COST = 5;
    public static final int MVF_BILL_CALL_NOW_COST = 6;
    public static final int MVF_BILL_MOBILE_PAYMENT = 7;

    public long id;

    public String amount;

    public String itemName;

    public String gross;

    public int category;

    /**
     * transient keeps this out of Java serialization; in the database the adapter stores only the
     * linked row's id in the billDetails column.
     */
    public transient MvfBillDetailsDbModel billDetails;

    public MvfBillCostDbModel() {
    }

}
