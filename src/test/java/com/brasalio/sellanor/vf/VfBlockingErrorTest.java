package com.brasalio.sellanor.vf;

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

/** Blocking error: while the terms call fails the terms screen shows the app's error message with a retry; the retry then loads the terms. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfblockingerror") // a fresh app process
public class VfBlockingErrorTest {

    @Test
    public void failedCallShowsTheMessageAndRetries() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_terms) != null));
        System.setProperty("backend.fail", "termsAndConditions"); // the stand-in fails the terms call
        try {
            app.view(R.id.clickcell_info_terms).findViewById(R.id.clickcell_main_rl).performClick();
            String message = app.front().getString(R.string.error_timeout);
            assertTrue(app.await(() -> app.view(R.id.blockingerror_refresh_btn) != null && app.text().contains(message)));
        } finally {
            System.clearProperty("backend.fail");
        }
        app.view(R.id.blockingerror_refresh_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.info_terms_webview) != null
                && shadowOf((WebView) app.view(R.id.info_terms_webview)).getLastLoadDataWithBaseURL() != null));
    }

}
