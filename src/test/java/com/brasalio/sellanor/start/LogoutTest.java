package com.brasalio.sellanor.start;

import com.brasalio.sellanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** A logged-in customer logs out on the logout screen and is back on the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.logout") // a fresh app process: a sandbox of its own
public class LogoutTest {

    @Test
    public void logoutReturnsToLogin() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        StartPath logout = StartPath.launch("mvf://vf_info_logout");
        assertTrue(logout.await(() -> logout.view(R.id.btn_info_log_out) != null));
        logout.view(R.id.btn_info_log_out).performClick();
        assertTrue(logout.await(() -> logout.shows("VfLoginContainerFragment")));
    }
}
