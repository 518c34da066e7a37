package com.brasalio.sellanor.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** From the launcher, a postpaid test customer logs in with number and password and reaches the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.logindashboard") // a fresh app process: a sandbox of its own
public class LoginDashboardTest {

    @Test
    public void postpaidCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(app.front().getClass().getSimpleName().equals("VfPhoneMainActivity"));
    }
}
