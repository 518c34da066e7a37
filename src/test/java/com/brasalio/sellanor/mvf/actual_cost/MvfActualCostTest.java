package com.brasalio.sellanor.mvf.actual_cost;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The current costs (screen id "currentcost") show the postpaid customer's costs so far and their charge from the stand-in's unbilled usage. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.actualcost") // a fresh app process: a sandbox of its own
public class MvfActualCostTest {

    @Test
    public void currentCostsShowTheUnbilledAmount() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("currentcost").build());
        assertTrue(app.await(() -> app.shows("ActualCostOverviewFragment") && app.text().contains("39,99") && app.text().contains("Red M")));
    }
}
