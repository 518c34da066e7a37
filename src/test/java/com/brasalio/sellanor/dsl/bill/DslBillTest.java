package com.brasalio.sellanor.dsl.bill;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The fixed-line test customer opens the bill screen (screen id "bill_fixednet") and sees the amount of its latest bill and of the running month that the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.dslbill") // a fresh app process
public class DslBillTest {

    @Test
    public void billScreenShowsTheLatestBill() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill_fixednet").build());
        assertTrue(app.await(() -> app.shows("DSLBillFragment") && app.text().contains("34,99") && app.text().contains("2,40")));
    }
}
