package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Settings and info: the consent settings (screen id vf_info_bew_settings) list the customer's marketing consents as the backend keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfconsent") // a fresh app process
public class VfInfoConsentTest {

    @Test
    public void consentScreenShowsTheCustomersConsents() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.shows("VfInfoOverviewPhoneFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_info_bew_settings").build());
        assertTrue(app.await(() -> app.shows("VfInfoBewSettingsFragment") && app.text().contains("Marktforschung per MAIL") && app.text().contains("nicht erlaubt")));
    }
}
