package com.ixvoza.ixnebex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import app.core.IxneBexCore;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.ixvoza.ixnebex.speedtest.SpeedTest;
import com.ixvoza.ixnebex.speedtest.SpeedTestBuilder;
import com.ixvoza.ixnebex.speedtest.SpeedTestListener;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;
import com.ixvoza.ixnebex.speedtest.result.TaskResult;
import ixnebex.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK jobs as far as they run here: each needs the SDK config of the app's package, which only the
 * encrypted config (not in this repository, not decoded) supplies, so each stops where the SDK core is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class IxneBexJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Consent given: LibrariesManager/IxneBexManager create the SDK, which finds no config. */
    @Test
    public void startOnConsentStopsAtTheConfig() {
        assertThrows(InitException.class, () -> new IxneBexContext(context, IxneBexContext.IxneBexEnvironment.PRE_PRODUCTION));
        assertThrows(InitException.class, () -> new IxneBexContext(context, "ixnebex_android_2018042602_germany_v500.cfg"));
        IxneBexManager.initIxneBexContext(context);
        IxneBexManager.startIxneBexService();
        assertNull(IxneBexCore.getInstanceOrNull());
        assertFalse(IxneBexManager.isServiceRunning());
    }

    /** The speed-test screen builds a SpeedTest, which needs the SDK core; the history stays empty. */
    @Test
    public void speedTestStopsBeforeTheFirstTask() {
        InitException e = assertThrows(InitException.class, () -> new SpeedTestBuilder(context, new Listener()).build());
        assertTrue(e.getMessage().contains("not initialized"));
        assertTrue(SpeedTestHistory.getSpeedTests().isEmpty());
    }

    /** The usage screen asks for data only while the SDK runs (IxneBexManager.isServiceRunning). */
    @Test
    public void usageScreenRequestsNoDataWithoutTheSdk() {
        assertFalse(IxneBexManager.isServiceRunning());
        assertFalse(IxneBexContext.Facade.isActive());
    }

    /** The network SLA screen shows the SDK's coverage and top apps only while the SDK runs. */
    @Test
    public void networkSlaShowsNoMeasurementsWithoutTheSdk() {
        assertFalse(IxneBexContext.isOptedIn());
        assertFalse(IxneBexContext.isPersonalized());
    }

    private static final class Listener implements SpeedTestListener {
        @Override public WebView getWebView() { return null; }
        @Override public void onSpeedTestDidNotStart(SkipReason reason) { }
        @Override public void onSpeedtestDidCancel(String data, CancelReason reason) { }
        @Override public void onSpeedtestDidFinish(String data) { }
        @Override public void onSpeedtestDidStart(String data) { }
        @Override public void onSpeedtestServerRequestDidFinish() { }
        @Override public void onSpeedtestServerRequestDidStart() { }
        @Override public void onSpeedtestTask(SpeedTest.TaskType task, double progress, double speed) { }
        @Override public void onSpeedtestTaskDidFinish(SpeedTest.TaskType task, TaskResult result) { }
        @Override public void onSpeedtestTaskDidStart(SpeedTest.TaskType task) { }
    }
}
