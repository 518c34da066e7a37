package com.brasalio.sellanor.business.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * A bill's own insert writes it with its cost details, costs and daily usage; the generated adapters read them
 * back (the day with its bill); the bill's own delete removes them all.
 */
@RunWith(RobolectricTestRunner.class)
public class MvfBillDbModelTest {

    @Test
    public void billIsStoredWithItsChildrenReadBackAndDeleted() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        MvfBillDbModel bill = new MvfBillDbModel();
        bill.billDate = new Date(1706745600000L);
        bill.billDateFormatted = "01.02.2024";
        bill.billTotal = "39,99";
        MvfBillCostDbModel cost = new MvfBillCostDbModel();
        cost.itemName = "Grundgebühr";
        cost.category = 1;
        MvfBillDetailsDbModel details = new MvfBillDetailsDbModel();
        details.bill = bill;
        details.vatPercentage = "19";
        details.billCosts = new ArrayList<>(Collections.singletonList(cost));
        cost.billDetails = details;
        MvfBillDailyUsageDbModel day = new MvfBillDailyUsageDbModel();
        day.bill = bill;
        day.totalMin = 12.5f;
        bill.costDetails = details;
        bill.billDailyUsages = new ArrayList<>(Collections.singletonList(day));

        bill.insert();

        MvfBillDbModel stored = new Select().from(MvfBillDbModel.class)
                .where(MvfBillDbModel_Table.billDateFormatted.is("01.02.2024")).querySingle();
        assertEquals("39,99", stored.billTotal);
        assertEquals(bill.billDate, stored.billDate);
        MvfBillDetailsDbModel storedDetails = new Select().from(MvfBillDetailsDbModel.class)
                .where(MvfBillDetailsDbModel_Table.bill.is(stored.id)).querySingle();
        assertEquals("19", storedDetails.vatPercentage);
        assertEquals("Grundgebühr", new Select().from(MvfBillCostDbModel.class)
                .where(MvfBillCostDbModel_Table.billDetails.is(storedDetails.id)).querySingle().itemName);
        MvfBillDailyUsageDbModel storedDay = new Select().from(MvfBillDailyUsageDbModel.class)
                .where(MvfBillDailyUsageDbModel_Table.bill.is(stored.id)).querySingle();
        assertEquals(12.5f, storedDay.totalMin, 0f);
        assertEquals("39,99", storedDay.bill.billTotal);

        bill.delete();

        assertTrue(new Select().from(MvfBillDbModel.class).queryList().isEmpty());
        assertTrue(new Select().from(MvfBillDetailsDbModel.class).queryList().isEmpty());
        assertTrue(new Select().from(MvfBillCostDbModel.class).queryList().isEmpty());
        assertTrue(new Select().from(MvfBillDailyUsageDbModel.class).queryList().isEmpty());
    }
}
