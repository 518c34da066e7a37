/*
 * Holds one day's usage totals for a bill, each as a number and as a formatted string, along with
 * that day's itemized entries. Sorting orders days by date. insert and delete also act on each
 * itemized entry.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class MvfBillDailyUsageDbModel extends BaseModel implements Serializable, Comparable<MvfBillDailyUsageDbModel> {

    public long id;

    public Date date;
    public float totalMin;
    public String totalMinFormatted;
    public float totalSms;
    public String totalSmsFormatted;
    public float totalData;
    public String totalDataFormatted;
    public float totalCost;
    public String totalCostFormatted;
    public double totalUsage;

    public MvfBillDbModel bill;


    public ArrayList<MvfBillItemizedDbModel> billItemized;


    @Override
    public int compareTo(MvfBillDailyUsageDbModel another) {
        // A null date on this side throws NullPointerException.
        return date.compareTo(another.date);
    }

    @Override
    public void insert() {
        // The day row is inserted first, then each item. A null list inserts only the day.
        super.insert();
        if (billItemized != null) {
            for (MvfBillItemizedDbModel billItem : billItemized) {
                billItem.insert();
            }
        }
    }

    @Override
    public void delete() {
        // Items are deleted before the day row, the reverse of the order used by insert.
        if (billItemized != null) {
            for (MvfBillItemizedDbModel billItem : billItemized) {
                billItem.delete();
            }
        }
        super.delete();
    }
}
