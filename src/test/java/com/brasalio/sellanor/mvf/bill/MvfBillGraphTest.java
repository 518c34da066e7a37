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

/** From the bill landing, the costs and usage graph shows the latest bill's itemised usage per day: the first day's data volume. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billgraph") // a fresh app process: a sandbox of its own
public class MvfBillGraphTest {

    @Test
    public void graphShowsTheItemisedUsageOfADay() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.view(R.id.billOverview_costs_overview_btn) != null && app.text().contains("41,50")));
        app.view(R.id.billOverview_costs_overview_btn).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillGraphBaseFragment") && app.text().contains("500,00 MB") && app.text().contains("01.02.2026")));
    }
}
