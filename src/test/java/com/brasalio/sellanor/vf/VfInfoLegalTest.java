package com.brasalio.sellanor.vf;

import android.webkit.WebView;
import android.widget.TextView;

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

/** Settings and info: from the settings screen (screen id info) the legal notice (vf_info_legal) shows its title and the text the
 * backend gives for the customer, followed by the app's version. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vflegal") // a fresh app process
public class VfInfoLegalTest {

    @Test
    public void legalNoticeShowsTheBackendsText() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.shows("VfInfoOverviewPhoneFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_info_legal").build());
        assertTrue(app.await(() -> app.front().findViewById(R.id.info_legal_webview) != null
                && shadowOf((WebView) app.front().findViewById(R.id.info_legal_webview)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) app.front().findViewById(R.id.info_legal_webview)).getLastLoadDataWithBaseURL().data.contains("Paula Post (Red M)")));
        String version = app.front().getPackageManager().getPackageInfo(app.front().getPackageName(), 0).versionName;
        assertTrue(shadowOf((WebView) app.front().findViewById(R.id.info_legal_webview)).getLastLoadDataWithBaseURL().data.endsWith("App-Version " + version));
        assertTrue(app.view(R.id.tv_info_impressum) instanceof TextView && "Impressum".equals(((TextView) app.view(R.id.tv_info_impressum)).getText().toString()));
    }
}
