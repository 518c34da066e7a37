package com.brasalio.sellanor.mvf.bill;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.MvfSelectedBillCategoryServiceModel;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From the bill landing, the latest bill's overview shows its categories; the base price category lists the tariff. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billoverview") // a fresh app process: a sandbox of its own
public class MvfBillOverviewTest {

    @Test
    public void latestBillShowsItsCategoriesAndItems() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.view(R.id.billOverview_lastbill_details_btn) != null && app.text().contains("41,50")));
        app.view(R.id.billOverview_lastbill_details_btn).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillOverviewBaseFragment") && app.text().contains("39,99 €") && app.text().contains("1,51 €")));
        app.view(R.id.row_bill_overview_category_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillCategoryBaseFragment") && app.text().contains("Red M")));
    }

    /** Opened by its screen id alone (as its deep link does), the overview shows the latest bill's date, and a category it opens carries that date. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.nodatebilloverview") // a fresh app process (a package the class's is no prefix of)
    public void overviewWithoutDateGivesItsCategoriesTheBillDate() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_bill_overview").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null || app.view(R.id.row_bill_overview_category_cc) != null));
        if (app.view(R.id.dialog_customer_password_et) != null) {
            ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
            app.view(R.id.dialog_customer_password_bt).performClick();
        }
        assertTrue(app.await(() -> app.shows("MvfBillOverviewBaseFragment") && app.view(R.id.row_bill_overview_category_cc) != null));
        String shownDate = ((BaseClickCell) app.view(R.id.bill_overview_bill_date_cc)).getRightText();
        assertFalse(shownDate.isEmpty());
        app.view(R.id.row_bill_overview_category_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillCategoryBaseFragment")));
        MvfSelectedBillCategoryServiceModel selected = app.fragment("MvfBillCategoryBaseFragment").getArguments().getParcelable("KEY_BILL_OVERVIEW_SELECTED_CATEGORY");
        assertEquals(shownDate, selected.getBillDate());
    }

    /** The category screen opened by its screen id with no category in its arguments still leaves its loading state. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.emptybillcategory") // a fresh app process (a package the class's is no prefix of)
    public void categoryWithoutCategoryLeavesLoading() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_bill_category").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null || app.shows("MvfBillCategoryBaseFragment")));
        if (app.view(R.id.dialog_customer_password_et) != null) {
            ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
            app.view(R.id.dialog_customer_password_bt).performClick();
        }
        assertTrue(app.await(() -> app.shows("MvfBillCategoryBaseFragment") && app.view(R.id.bill_overview_category_netto_cc) != null));
    }
}
