package com.brasalio.sellanor.mvf.sales_orders;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The orders (screen id "orders") show the postpaid customer's one order from the stand-in: the device, its state and where it goes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.salesorders") // a fresh app process: a sandbox of its own
public class MvfSalesOrdersTest {

    @Test
    public void ordersShowTheCustomersOrder() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("orders").build());
        assertTrue(app.await(() -> app.shows("MvfOrderFragment") && app.text().contains("Smartphone X") && app.text().contains("40210")));
    }
}
