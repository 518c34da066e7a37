package com.brasalio.sellanor.mvf.tariff;

import android.webkit.WebView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booked tariff (screen id "tariff") shows the tariff, its contract dates and booked options; a bookable
 * option (screen id "tariffoptions") booked through index, check and store shows among the booked ones on the next read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.tariffoption") // a fresh app process: a sandbox of its own
public class MvfTariffOptionBookingTest {

    @Test
    public void bookedTariffShowsAndABookedOptionShowsOnTheNextRead() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariff").build());
        assertTrue(app.await(() -> app.text().contains("Red M") && app.text().contains("MultiSIM") && app.text().contains("31.12.2027")));
        assertTrue(!app.text().contains("EU-Speed 1 GB"));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariffoptions").build());
        assertTrue(app.await(() -> app.text().contains("EU-Speed 1 GB") && app.view(R.id.tariff_bookable_btn) != null));
        app.view(R.id.tariff_bookable_btn).performClick();
        // the details screen shows its content when the option's description page has loaded
        assertTrue(app.await(() -> app.front().findViewById(R.id.tariff_options_details_webview) != null
                && shadowOf((WebView) app.front().findViewById(R.id.tariff_options_details_webview)).getWebViewClient() != null));
        WebView page = app.front().findViewById(R.id.tariff_options_details_webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(app.await(() -> app.view(R.id.tariff_options_details_action_btn) != null));
        app.view(R.id.tariff_options_details_action_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick(); // confirms the booking
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_tariff_confirmation))));
        app.view(R.id.dialog_ok_btn).performClick();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariff").build());
        assertTrue(app.await(() -> app.shows("MvfTariffTabbedBaseFragment") && app.text().contains("EU-Speed 1 GB")));
    }
}
