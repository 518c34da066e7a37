package com.brasalio.sellanor.mcy.info;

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

/** The prepaid customer's terms of use: the terms row of the settings screen opens the terms the prepaid backend gives for its tariff. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyterms") // a fresh app process
public class McyInfoTermsTest {

    @Test
    public void termsShowTheBackendsText() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_terms) != null));
        app.view(R.id.clickcell_info_terms).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.info_terms_webview) != null
                && shadowOf((WebView) app.view(R.id.info_terms_webview)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) app.view(R.id.info_terms_webview)).getLastLoadDataWithBaseURL().data.contains("Nutzungsbedingungen CallYa Start")));
    }
}
