package com.lorrania.foundation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.lorrania.billing.config.BillingConfig;
import com.lorrania.billing.repositories.BillingRepo;
import com.lorrania.billing.vo.BalanceData;
import com.lorrania.billing.vo.BillData;
import com.lorrania.billing.vo.HistoryData;
import com.lorrania.foundation.R;
import com.lorrania.foundation.ui.activities.ModuleStartupActivity;
import com.lorrania.foundation.ui.mva10layout.MVA10BackgroundType;
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig;
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarColor;
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarType;
import com.lorrania.foundation.ui.webview.BrowserActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The kit's hosts: BrowserActivity shows a page in the app and closes; ModuleStartupActivity starts a module's graph. */
@RunWith(RobolectricTestRunner.class)
public class KitActivitiesTest {

    @Test
    public void browserOpensThePageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.URL_KEY, "http://127.0.0.1/help");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/help", shadowOf(page).getLastLoadedUrl());
        browser.getBrowserViewModel().onClose();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void moduleStartupShowsTheBillingModule() {
        new BillingConfig.Builder().billingRepo(new NoBills()).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleStartupActivity.class)
                .putExtra("mva10_new_graph_key", com.lorrania.billing.R.xml.nav_graph_billing)
                .putExtra("mva10_layout_config_key", new MVA10LayoutConfig(MVA10ToolbarType.MODULE_STARTUP_SCREEN,
                        MVA10BackgroundType.GREY_SOLID, "", MVA10ToolbarColor.WHITE, -1));
        ModuleStartupActivity host = Robolectric.buildActivity(ModuleStartupActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment navHost = host.getSupportFragmentManager().findFragmentByTag("nav_host_fragment");
        assertEquals("com.lorrania.billing.ui.bills.BillsFragment",
                navHost.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
    }

    /** A customer without bills yet. */
    private static class NoBills implements BillingRepo {
        public MutableLiveData<BalanceData> getBalanceLiveData() { return new MutableLiveData<>(); }
        public MutableLiveData<HistoryData> getHistoryLiveData() {
            return new MutableLiveData<>(new HistoryData(Collections.emptyList(), "2024-05-01T00:00:00"));
        }
        public MutableLiveData<BillData> getBillLiveData(String id) { return new MutableLiveData<>(); }
        public MutableLiveData<Throwable> getBillingErrorLiveData() { return new MutableLiveData<>(); }
        public void cancelJobs() { }
    }
}
