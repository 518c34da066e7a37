/*
 * Stores the details of one bill: a reference to the parent bill, many preformatted strings, float
 * counts per charge category, and a list of cost rows. insert and delete are overridden so that
 * saving or removing the details also saves or removes every entry in billCosts. On insert the
 * details row goes first and the costs follow, and on delete the costs go first.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfBillDetailsDbModel extends BaseModel implements Serializable {
    public long id;
    public MvfBillDbModel bill;
    public String billTotal;

    public String startBillDate;
    public String endBillDate;
    public String creditMemo;
    public String totalSum;
    public String totalSumLine;
    public String totalNet;
    public String vatPercentage;
    public String totalChargeDue;
    public String totalCurrentChargeDue;
    public String latestBookingDate;
    public float callNowCount;
    public String callNowGrossSum;
    public float vat;
    public String creditNotesSum;
    public float baseCount;
    public String baseGrossSum;
    public float mobilePaymentCount;
    public String paymentGrossSum;
    public float creditCount;
    public String creditGrossSum;
    public float activationCount;
    public String activationGrossSum;
    public float serviceCount;
    public String serviceGrossSum;
    public float othersCount;
    public String othersGrossSum;
    public String amountInfoWithoutRate;
    public String amountInfoWithRate;
    public String netAmountWithoutRate;
    public String netAmountWithRate;
    public String callNowSumFormatted;
    public String paymentSumFormatted;

    /**
     * insert iterates this list without a null check, so it must be set, even to an empty list,
     * before insert is called; delete accepts null.
     */
    public ArrayList<MvfBillCostDbModel> billCosts;

    // Cost rows are stored alongside the bill details.
    @Override
    public void insert() {
        // The details row is written before its cost rows, and each cost is then inserted on its
        // own.
        super.insert();

        for (MvfBillCostDbModel billCost : billCosts) {
            billCost.insert();
        }

    }

    @Override
    public void delete() {
        // Cost rows are deleted before the details row, the reverse of insert order, when
        // billCosts is set.
        if (billCosts != null) {
            for (MvfBillCostDbModel billCost : billCosts) {
                billCost.delete();
            }
        }

        super.delete();
    }

}
