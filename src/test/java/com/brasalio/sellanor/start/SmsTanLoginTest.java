package com.brasalio.sellanor.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The SMS-TAN login: the number asks the backend for a TAN, the TAN it sent opens the session and the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.smstan") // a fresh app process: a sandbox of its own
public class SmsTanLoginTest {

    @Test
    public void smsTanLoginReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).loginSms("01721234567", "1234");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
    }
}
