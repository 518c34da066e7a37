package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** Data protection: the settings' data protection row opens the privacy statement with the content config's texts. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfdataprotection") // a fresh app process
public class VfInfoDataProtectionTest {

    @Test
    public void privacyStatementShowsItsTexts() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_data_protection_information) != null));
        app.view(R.id.clickcell_info_data_protection_information).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("VfIxneBexTermsAndConditionsSecurityBaseFragment") && app.text().contains("Welche Daten wir speichern")));
    }

    /** A quick double tap on the security and privacy button opens its web page once: one Back shows that screen again. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.vfsecuritytaps") // a fresh app process
    public void doubleTapOnSecurityButtonOpensThePageOnce() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.shows("VfInfoOverviewPhoneFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_info_security_and_privacy_base").build());
        assertTrue(app.await(() -> app.view(R.id.info_settings_btn) != null));
        app.view(R.id.info_settings_btn).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        app.view(R.id.info_settings_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.webview) != null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // well past the delay of both taps
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.info_settings_btn) != null && app.view(R.id.webview) == null));
    }
}
