package com.brasalio.sellanor.mvf.bill;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The bill archive (screen id "archive") lists a document for each bill of the postpaid customer, by its bill date. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.billarchive") // a fresh app process: a sandbox of its own
public class MvfBillArchiveTest {

    @Test
    public void archiveListsTheCustomersBills() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("archive").build());
        assertTrue(app.await(() -> app.shows("MvfBillArchiveFragment") && app.text().contains("03.02.2026") && app.text().contains("03.03.2026")));
    }
}
