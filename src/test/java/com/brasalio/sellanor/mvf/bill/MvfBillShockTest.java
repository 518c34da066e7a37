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

/** The bill landing flags the latest bill's rise against the one before; after the latest bill's overview, its bill shock screen compares the two bills. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billshock") // a fresh app process: a sandbox of its own
public class MvfBillShockTest {

    @Test
    public void billShockComparesTheLatestBillWithThePreviousOne() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.view(R.id.bill_landing_viewpager_shock_value_tv) != null && app.text().contains("+ 1,51")));
        app.view(R.id.billOverview_lastbill_details_btn).performClick(); // the latest bill's overview first, as a user reads it
        assertTrue(app.await(() -> app.shows("MvfBillOverviewBaseFragment") && app.text().contains("41,50 €")));
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.bill_landing_viewpager_shock_value_tv) != null));
        app.view(R.id.bill_landing_viewpager_shock_value_tv).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillShockBaseFragment") && app.text().contains("+ 1,51 €")));
    }
}
