/*
 * Persisted daily usage record of a bill: totals for usage, cost, minutes, data and SMS, with
 * formatted text for all but usage, plus a bill link and itemized entries. Records sort by date,
 * and insert and delete also act on every entry in billItemized.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class MvfBillDailyUsageDbModel extends BaseModel implements Serializable, Comparable<MvfBillDailyUsageDbModel> {

    public long id;

    public Date date;

    public double totalUsage;

    public float totalCost;

    public String totalCostFormatted;

    public float totalMin;

    public String totalMinFormatted;

    public float totalData;

    public String totalDataFormatted;

    public float totalSms;

    public String totalSmsFormatted;

    public MvfBillDbModel bill;

    public ArrayList<MvfBillItemizedDbModel> billItemized;

    public MvfBillDailyUsageDbModel() {
    }

    /**
     * Sorts by date, ascending; date must be non-null on both sides, or a NullPointerException is
     * thrown.
     */
    @Override
    public int compareTo(MvfBillDailyUsageDbModel compareDaily) {
        return this.date.compareTo(compareDaily.date);
    }

    /**
     * Saves this record first, then each itemized entry; a null list is skipped.
     */
    @Override
    public void insert() {
        super.insert();
        if (billItemized != null) {
            for (MvfBillItemizedDbModel itemized : billItemized) {
                itemized.insert();
            }
        }
    }

    /**
     * Reverse of the insert order: itemized entries are deleted before this record.
     */
    @Override
    public void delete() {
        if (billItemized != null) {
            for (MvfBillItemizedDbModel itemized : billItemized) {
                itemized.delete();
            }
        }
        super.delete();
    }

}
