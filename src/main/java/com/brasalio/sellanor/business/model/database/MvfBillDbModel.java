/*
 * Bill record that inserts and deletes its cost details and daily usage rows together with itself.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class MvfBillDbModel extends BaseModel implements Serializable {
    public long id;
    public Date billDate;
    public String billDateFormatted;
    public String billTotal;

    public MvfBillDetailsDbModel costDetails;
    public ArrayList<MvfBillDailyUsageDbModel> billDailyUsages;

    @Override
    public void insert() {
        // The bill is inserted first so its generated id is set before the children are inserted,
        // and any child whose bill field points to this object binds that id.
        super.insert();

        if (costDetails != null) {
            costDetails.insert();
        }

        if (billDailyUsages != null) {
            Iterator<MvfBillDailyUsageDbModel> iterator = billDailyUsages.iterator();
            while (iterator.hasNext()) {
                MvfBillDailyUsageDbModel billDaily = iterator.next();
                billDaily.insert();
            }

        }
    }

    @Override
    public void delete() {
        // Children are deleted before the bill; the foreign key uses NO ACTION, so the database
        // itself would not remove them.
        if (costDetails != null) {
            costDetails.delete();
        }

        if (billDailyUsages != null) {
            Iterator<MvfBillDailyUsageDbModel> iterator = billDailyUsages.iterator();
            while (iterator.hasNext()) {
                MvfBillDailyUsageDbModel billDaily = iterator.next();
                billDaily.delete();
            }
        }

        super.delete();
    }
}
