package com.lorrania.billing.ui.bills;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.lorrania.billing.R;
import com.lorrania.billing.config.BillingConfig;
import com.lorrania.billing.repositories.BillingRepo;
import com.lorrania.billing.ui.billdetail.BillDetailFragment;
import com.lorrania.billing.ui.bills.chart.BillChart;
import com.lorrania.billing.ui.bills.chart.ImageFilterCustomView;
import com.lorrania.billing.vo.BalanceData;
import com.lorrania.billing.vo.BillData;
import com.lorrania.billing.vo.HistoryData;
import com.lorrania.billing.vo.bill.Amount;
import com.lorrania.billing.vo.history.BillingPeriod;
import com.lorrania.billing.vo.history.History;
import com.lorrania.foundation.ui.activities.ModuleStartupActivity;
import com.lorrania.foundation.ui.mva10layout.MVA10BackgroundType;
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig;
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarColor;
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The billing module's bills screen: the chart draws a bar for each of the customer's last bills;
 * a tap on a bar selects it and its details open the bill. */
@RunWith(RobolectricTestRunner.class)
public class BillsChartTest {

    @Test
    public void chartDrawsTheLastBills() {
        ModuleStartupActivity host = openBills(new Bills(threeBills()));
        BillChart chart = host.findViewById(R.id.bill_chart);
        ViewGroup bars = chart.findViewById(R.id.layout_chart);
        List<View> billBars = new ArrayList<>();
        for (int i = 0; i < bars.getChildCount(); i++) {
            View child = bars.getChildAt(i);
            if (child instanceof ImageFilterCustomView && child.hasOnClickListeners()) billBars.add(child);
        }
        assertEquals(3, billBars.size());
        View oldest = billBars.get(0);
        oldest.performClick();
        assertEquals("bill-2024-03", chart.getSelectedBillId());
        // the bar's details come after it and its month label; their action opens the bill
        bars.getChildAt(bars.indexOfChild(oldest) + 2).findViewById(R.id.tv_chart_action).performClick();
        ShadowLooper.idleMainLooper();
        Fragment navHost = host.getSupportFragmentManager().findFragmentByTag("nav_host_fragment");
        Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(BillDetailFragment.class, shown.getClass());
        assertEquals("bill-2024-03", shown.requireArguments().getString("history_id"));
    }

    @Test
    public void chartShowsWhenASecondBillArrives() {
        Bills bills = new Bills(Collections.singletonList(bill("05", 39.99f)));
        View chart = openBills(bills).findViewById(R.id.bill_chart);
        assertEquals(View.GONE, chart.getVisibility());
        bills.history.setValue(new HistoryData(threeBills(), null));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, chart.getVisibility());
    }

    private static ModuleStartupActivity openBills(BillingRepo bills) {
        new BillingConfig.Builder().billingRepo(bills).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleStartupActivity.class)
                .putExtra("mva10_new_graph_key", R.xml.nav_graph_billing)
                .putExtra("mva10_layout_config_key", new MVA10LayoutConfig(MVA10ToolbarType.MODULE_STARTUP_SCREEN,
                        MVA10BackgroundType.GREY_SOLID, "", MVA10ToolbarColor.WHITE, -1));
        ModuleStartupActivity host = Robolectric.buildActivity(ModuleStartupActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static History bill(String month, float euros) {
        return new History(new Amount("EUR", euros), "2024-" + month + "-05T00:00:00",
                new BillingPeriod("2024-" + month + "-01T00:00:00", "2024-" + month + "-28T00:00:00"), "bill-2024-" + month,
                Collections.emptyList(), null, new Amount("EUR", 0f), "settled", false);
    }

    /** A postpaid customer's three bills, newest first. */
    private static List<History> threeBills() {
        return Arrays.asList(bill("05", 39.99f), bill("04", 42.5f), bill("03", 39.99f));
    }

    /** A postpaid customer's bills; the test can send the history again. */
    private static class Bills implements BillingRepo {
        final MutableLiveData<HistoryData> history;
        Bills(List<History> bills) { history = new MutableLiveData<>(new HistoryData(bills, null)); }
        public MutableLiveData<BalanceData> getBalanceLiveData() { return new MutableLiveData<>(); }
        public MutableLiveData<HistoryData> getHistoryLiveData() { return history; }
        public MutableLiveData<BillData> getBillLiveData(String id) { return new MutableLiveData<>(); }
        public MutableLiveData<Throwable> getBillingErrorLiveData() { return new MutableLiveData<>(); }
        public void cancelJobs() { }
    }
}
