package com.brasalio.sellanor.mcy.angebote;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The prepaid customer's personal offer, opened from the offers screen and booked: the quick check then lists its data package. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyoffer") // a fresh app process
public class McyPersonalOfferTest {

    @Test
    public void personalOfferIsBooked() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("offer").build());
        assertTrue(app.await(() -> app.view(R.id.defaultOfferImage) != null));
        app.view(R.id.defaultOfferImage).performClick();
        assertTrue(app.await(() -> app.shows("PontisOfferDetailsFragment") && app.text().contains("1 GB mehr Daten")));
        app.view(R.id.button1).performClick();
        assertTrue(app.await(() -> app.text().contains(app.front().getString(R.string.mvf_offer_booking_succes_message))));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("quickcheck").build());
        assertTrue(app.await(() -> app.shows("McyQuickCheckFragment") && app.text().contains("Datenpaket 1 GB")));
    }
}
