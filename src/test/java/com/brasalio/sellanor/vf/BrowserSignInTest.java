package com.brasalio.sellanor.vf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.vf.webview.view.AuthenticationSwitcher;
import com.brasalio.sellanor.vf.webview.view.AuthenticatorFakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/** A web page's browser sign-in: the page's call opens the browser; the browser's return link comes back through
 * AuthenticatorFakeActivity and the web view loads it. (The page's JavaScript cannot run in Robolectric's web view:
 * the test makes the call the page makes.) */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfbrowsersignin") // a fresh app process
public class BrowserSignInTest {

    @Test
    public void browserReturnLinkLoadsInTheWebView() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("faq").build());
        assertTrue(app.await(() -> app.shows("VfFaqBaseFragment") && app.view(R.id.recycler_faq) != null
                && ((ViewGroup) app.view(R.id.recycler_faq)).getChildCount() > 0)); // the topics are laid out after the list shows
        ((ViewGroup) app.view(R.id.recycler_faq)).getChildAt(0).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("AuthenticationSwitcher") && app.view(R.id.webview) != null));
        Activity host = app.front();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser"); // the device's browser
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addDataScheme("https");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(browser, https);
        ((AuthenticationSwitcher) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("AuthenticationSwitcher"))
                .open("https://login.example.org/sso");
        assertEquals("https://login.example.org/sso", String.valueOf(shadowOf(host).getNextStartedActivity().getData()));

        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(host.getPackageName() + ".browserswitch://return?code=42"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = host.getPackageManager().resolveActivity(back, 0);
        assertEquals(AuthenticatorFakeActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(AuthenticatorFakeActivity.class, back).create();
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause"); // the user is back in the app
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume", from(boolean.class, false), from(String.class, "back"));
        assertTrue(app.await(() -> String.valueOf(shadowOf((WebView) app.view(R.id.webview)).getLastLoadedUrl()).contains("code=42")));
    }
}
