package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.View;
import android.widget.TextView;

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
        StartPath app = openOffers();
        assertTrue(app.await(() -> app.view(R.id.angebote_image_view) != null));
        app.view(R.id.angebote_image_view).performClick();
        assertTrue(app.await(() -> app.shows("OfferDetailsFragment") && app.text().contains("5 GB mehr Datenvolumen")));
    }

    /** The two tabs show their titles ("Angebote", "Live-Events") in the app's own tab views. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.offertabs") // a fresh app process: a sandbox of its own
    public void tabsShowTheirTitlesInTheAppsTabViews() throws Exception {
        StartPath app = openOffers();
        assertTrue(app.await(() -> app.view(R.id.vf_angebota_and_gigalive_tablayout) != null
                && ((TabLayout) app.view(R.id.vf_angebota_and_gigalive_tablayout)).getTabCount() == 2));
        assertTrue("tab titles not in the app's tab views", app.await(() ->
                showsTitleView(app, 0, R.string.vf_angebote_tab_title) && showsTitleView(app, 1, R.string.vf_gigalive_tab_title)));
    }

    private static StartPath openOffers() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("offer").build());
        return app;
    }

    private static boolean showsTitleView(StartPath app, int position, int title) {
        View tab = ((TabLayout) app.view(R.id.vf_angebota_and_gigalive_tablayout)).getTabAt(position).getCustomView();
        return tab instanceof TextView && tab.isShown() && ((TextView) tab).getText().toString().equals(app.front().getString(title));
    }
}
