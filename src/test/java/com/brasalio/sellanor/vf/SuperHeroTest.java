package com.brasalio.sellanor.vf;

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
 * While Target runs a superhero offer (set by this test only), the dashboard of a customer who agreed to personal
 * offers shows it in the superhero dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.superhero") // a fresh app process
public class SuperHeroTest {

    @Test
    public void theDashboardShowsTheSuperheroOffer() throws Exception {
        System.setProperty("target.superhero", "Doppeltes Datenvolumen");
        try {
            StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
            assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("nfo_analytics").build());
            assertTrue(app.await(() -> app.view(R.id.clickcell_info_enable_angebota) != null));
            Switch offers = ((BaseClickCell) app.view(R.id.clickcell_info_enable_angebota)).getClickCellSwitch();
            assertTrue(app.await(() -> {
                if (!offers.isChecked()) offers.performClick();
                return LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled;
            }));
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
            assertTrue(app.await(() -> app.shows("VfSuperHeroBaseDialog") && app.text().contains("Doppeltes Datenvolumen")));
        } finally {
            System.clearProperty("target.superhero");
        }
    }
}
