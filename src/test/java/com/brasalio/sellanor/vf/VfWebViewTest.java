package com.brasalio.sellanor.vf;

import android.view.ViewGroup;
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

/** Web pages: a FAQ topic (screen id faq) opens its help page in the app's own browser. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfwebview") // a fresh app process
public class VfWebViewTest {

    @Test
    public void faqTopicOpensItsPage() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("faq").build());
        assertTrue(app.await(() -> app.shows("VfFaqBaseFragment") && app.text().contains("Rechnung und Zahlung")));
        ((ViewGroup) app.view(R.id.recycler_faq)).getChildAt(0).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("VfWebViewBaseFragment") && app.view(R.id.webview) != null
                && String.valueOf(shadowOf((WebView) app.view(R.id.webview)).getLastLoadedUrl()).contains("/hilfe/rechnung")));
    }
}
