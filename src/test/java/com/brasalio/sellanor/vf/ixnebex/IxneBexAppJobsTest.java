package com.brasalio.sellanor.vf.ixnebex;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import ixnebex.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The measurement SDK's jobs from the app's dashboard, as far as they run without the SDK's encrypted config
 * (see the README): no SDK core is made, so consent and the speed-test history stop at the core and the usage
 * screen shows no measurements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.ixnebexconsent") // a fresh app process each
public class IxneBexAppJobsTest {

    private static StartPath open(String screenId) throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId(screenId).build());
        return app;
    }

    /** The network SLA entry asks for consent first; accepting starts the SDK, which has no core. */
    @Test
    public void consentFromNetworkSlaStopsAtTheMissingSdkCore() throws Exception {
        StartPath app = open("network_sla");
        assertTrue(app.await(() -> app.view(R.id.ixnebex_accept_btn) != null));
        app.view(R.id.ixnebex_accept_btn).performClick();
        assertThrows(InitException.class, () -> app.await(() -> false));
        assertFalse(IxneBexManager.isServiceRunning());
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.ixnebexspeedtest")
    public void speedTestHistoryStopsAtTheMissingSdkCore() throws Exception { // it reads its sort order through the core
        StartPath app = open("speedtest");
        assertTrue(app.await(() -> app.view(R.id.history) != null));
        app.view(R.id.history).performClick();
        assertThrows(NullPointerException.class, () -> app.await(() -> false));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.ixnebexusage")
    public void usageScreenShowsNoDataWithoutTheSdk() throws Exception {
        StartPath app = open("vf_ixnebex_usage");
        assertTrue(app.await(() -> app.shows("VfIxneBexUsageBaseFragment")));
        // the screen leaves its loading state (the shell hides the content until then) and shows the list unbound
        assertTrue(app.await(() -> app.view(R.id.ixnebex_usage_lv) != null
                && ((android.widget.ListView) app.view(R.id.ixnebex_usage_lv)).getAdapter() == null));
    }
}
