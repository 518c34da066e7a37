package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The offers screen (screen id offer) of the postpaid customer, who agreed to personal offers on the first-run
 * consent screens, shows the offer Target runs for him; a tap opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.offers") // a fresh app process: a sandbox of its own
public class OffersTest {

    @Test
    public void offerOpensItsDetails() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("offer").build());
        assertTrue(app.await(() -> app.view(R.id.angebote_image_view) != null));
        app.view(R.id.angebote_image_view).performClick();
        assertTrue(app.await(() -> app.shows("OfferDetailsFragment") && app.text().contains("5 GB mehr Datenvolumen")));
    }
}
