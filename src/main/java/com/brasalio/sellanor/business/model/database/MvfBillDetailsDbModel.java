/*
 * Entity for a per-bill breakdown row in the MvfBillDetailsDbModel table of VfDataBaseModel. It
 * holds float sums and counts, along with preformatted strings, for each charge category plus
 * totals and VAT fields. Each row references an MvfBillDbModel through a foreign key. It also
 * carries an in-memory list of MvfBillCostDbModel that insert and delete walk over along with this
 * row.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.UniqueGroup;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares unique column group 1 with REPLACE as its conflict action.
 */
@Table(database = VfDataBaseModel.class, name = "MvfBillDetailsDbModel", uniqueColumnGroups = {@UniqueGroup(groupNumber = 1, onUniqueConflict = ConflictAction.REPLACE)})
public class MvfBillDetailsDbModel extends BaseModel implements Serializable {

    @PrimaryKey(autoincrement = true)
    @Column(unique = true)
    public long id;

    // With saveForeignKeyModel the referenced bill is saved along with this row. The cascade
    // actions make the database delete or rekey these rows when the bill row is deleted or its id
    // changes.
    @Column
    @ForeignKey(onDelete = ForeignKeyAction.CASCADE, onUpdate = ForeignKeyAction.CASCADE, saveForeignKeyModel = true)
    public MvfBillDbModel bill;

    @Column
    public float baseSum;
    @Column
    public String baseSumFormatted;
    @Column
    public float baseCount;
    @Column
    public float serviceSum;
    @Column
    public String serviceSumFormatted;
    @Column
    public float serviceCount;
    @Column
    public float activationSum;
    @Column
    public String activationSumFormatted;
    @Column
    public float activationCount;
    @Column
    public float creditSum;
    @Column
    public String creditSumFormatted;
    @Column
    public float creditCount;
    @Column
    public float othersSum;
    @Column
    public String othersSumFormatted;
    @Column
    public float othersCount;
    @Column
    public String totalSum;

    @Column
    public float paymentSum;
    @Column
    public String paymentSumFormatted;
    @Column
    public float mobilePaymentCount;

    @Column
    public float callNowSum;
    @Column
    public String callNowSumFormatted;
    @Column
    public float callNowCount;

    @Column
    public String totalNet;
    @Column
    public float vat;
    @Column
    public String billTotal;

    @Column
    public String netAmountWithoutRate;
    @Column
    public String amountInfoWithoutRate;
    @Column
    public String vatPercentage;
    @Column
    public String netAmountWithRate;
    @Column
    public String amountInfoWithRate;
    @Column
    public String creditMemo;
    @Column
    public String creditNotesSum;
    @Column
    public String totalCurrentChargeDue;
    @Column
    public String latestBookingDate;
    @Column
    public String totalSumLine;

    @Override
    public void insert() {
        // This row is inserted first, so it already has its generated id when the cost rows are
        // inserted; billCosts must be non-null at this point.
        super.insert();

        for (MvfBillCostDbModel billCostDbModel : billCosts) {
            billCostDbModel.insert();
        }
    }

    // The costs are removed before this row, when billCosts is set.
    @Override
    public void delete() {

        if (billCosts != null) {
            for (MvfBillCostDbModel billCostDbModel : billCosts) {
                billCostDbModel.delete();
            }
        }
        super.delete();
    }

    // Has no @Column, so the list is not stored in this table; it exists only in memory for the
    // insert and delete overrides to walk.
    public ArrayList<MvfBillCostDbModel> billCosts;

}
