package com.brasalio.sellanor.vf;

import android.view.View;
import android.widget.Switch;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * Once the customer agrees to personal offers (consent settings, screen id nfo_analytics), the refreshed dashboard
 * shows the personal offer card (vov) and the nudge with the offers Target runs in their mboxes; the card opens its offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vov") // a fresh app process: a sandbox of its own
public class VovTest {

    @Test
    public void vovCardAndNudgeShowTheOffers() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("nfo_analytics").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_enable_angebota) != null));
        Switch offers = ((BaseClickCell) app.view(R.id.clickcell_info_enable_angebota)).getClickCellSwitch();
        assertTrue(app.await(() -> { // agrees to personal offers once the screen shows the customer's choice
            if (!offers.isChecked()) offers.performClick();
            return LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled;
        }));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
        assertTrue(app.await(() -> app.view(R.id.card_headline_text) != null && app.text().contains("Roaming inklusive")
                && app.text().contains("Bleiben Sie informiert")));
        ((View) app.view(R.id.card_headline_text).getParent()).performClick();
        assertTrue(app.await(() -> app.shows("OfferDetailsFragment") && app.text().contains("EU-Roaming ohne Aufpreis")));
    }
}
