/*
 * Stores a bill as a DBFlow model and extends insert and delete to cover its cost details and
 * daily usage rows. Insert writes the bill before its children, and delete removes the children
 * before the bill. A null details object or a null list is skipped.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class MvfBillDbModel extends BaseModel implements Serializable {

    public long id;

    public Date billDate;

    public String billDateFormatted;

    public String billTotal;

    public MvfBillDetailsDbModel costDetails;

    public ArrayList<MvfBillDailyUsageDbModel> billDailyUsages;

    @Override
    public void insert() {
        super.insert();
        if (costDetails != null) {
            costDetails.insert(); //save foreign relationship data..
        }
        if (billDailyUsages != null) {
            for (MvfBillDailyUsageDbModel dbModel : billDailyUsages) {
                dbModel.insert();
            }
        }
    }

    @Override
    public void delete() {
        // Children go first so that no daily usage row is left holding a removed bill's id.
        if (costDetails != null) {
            costDetails.delete();
        }
        if (billDailyUsages != null) {
            for (MvfBillDailyUsageDbModel dbModel : billDailyUsages) {
                dbModel.delete();
            }
        }
        super.delete();
    }
}
