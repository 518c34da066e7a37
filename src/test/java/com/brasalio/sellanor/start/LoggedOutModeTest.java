package com.brasalio.sellanor.start;

import com.brasalio.sellanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** A visitor takes the login screen's offer link, accepts the data objection screen and sees the stand-in's offer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.loggedout") // a fresh app process: a sandbox of its own
public class LoggedOutModeTest {

    @Test
    public void offerLinkShowsTheOffers() throws Exception {
        StartPath app = StartPath.launch(null);
        assertTrue(app.await(() -> app.view(R.id.btn_not_vodafone_offer) != null));
        app.view(R.id.btn_not_vodafone_offer).performClick();
        assertTrue(app.await(() -> app.view(R.id.vf_offline_objection_accept) != null));
        app.view(R.id.vf_offline_objection_accept).performClick();
        assertTrue(app.await(() -> app.shows("VfLoggedOutOffersFragment") && app.text().contains("Red M")));
    }
}
