package com.brasalio.sellanor.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The deep link mvf://inbox opens the push inbox for a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.deeplink") // a fresh app process: a sandbox of its own
public class DeepLinkTest {

    @Test
    public void deepLinkOpensItsScreen() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        StartPath link = StartPath.launch("mvf://inbox");
        assertTrue(link.await(() -> link.shows("VfInboxBaseFragment")));
    }
}
