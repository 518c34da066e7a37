package com.brasalio.sellanor.mvf.bill;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
