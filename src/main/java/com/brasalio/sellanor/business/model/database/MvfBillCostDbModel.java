/*
 * Holds one cost entry of a bill as a DBFlow row. The row has a text amount, name and net value,
 * an int category, and a link to the bill details that is stored as that row's id.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class MvfBillCostDbModel extends BaseModel implements Serializable{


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
    public String net;
    public int category;

    /**
     * transient only keeps this out of Java serialization. The adapter still writes its id into
     * the billDetails column.
     */
    public transient MvfBillDetailsDbModel billDetails;

}
