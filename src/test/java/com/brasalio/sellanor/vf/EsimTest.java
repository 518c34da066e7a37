package com.brasalio.sellanor.vf;

import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The SIM and eSIM overview (screen id esim) of the postpaid customer, whose contract has a multi-SIM (an eSIM) in
 * the backend: its details, the order of another multi-SIM, a SIM swap and the multi-SIM's cancellation, each shown
 * on the next read (in this order: the cancellation ends the multi-SIM).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EsimTest {

    private StartPath overview() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("esim").build());
        assertTrue(app.await(() -> app.shows("SIMsManagementOverviewFragment") && cards(app) == 2));
        return app;
    }

    /** How many SIM cards the overview lists. */
    private static int cards(StartPath app) {
        RecyclerView list = (RecyclerView) app.view(R.id.rv_sims);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a click cell of the i-th SIM card (0: the main SIM), scrolled into view. */
    private static void tap(StartPath app, int i, int cell) throws InterruptedException {
        RecyclerView list = (RecyclerView) app.view(R.id.rv_sims);
        list.scrollToPosition(i);
        assertTrue(app.await(() -> list.findViewHolderForAdapterPosition(i) != null));
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(cell).findViewById(R.id.clickcell_main_rl).performClick();
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.esimdetails")
    public void a_esimDetailsShowTheCodes() throws Exception {
        StartPath app = overview();
        tap(app, 1, R.id.sim_data_access_clickCell);
        assertTrue(app.await(() -> app.shows("ESIMDetailsFragment") && app.text().contains("76543212")));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.ordermultisim")
    public void b_orderAnotherMultiSim() throws Exception {
        StartPath app = overview();
        tap(app, 0, R.id.cc_multicards);
        assertTrue(app.await(() -> app.shows("OrderMultiSIMFragment") && app.view(R.id.btnAddMultiSimWebview) != null));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.simswap")
    public void c_simSwapLeavesTheSimPending() throws Exception {
        StartPath app = overview();
        tap(app, 0, R.id.cc_payement);
        assertTrue(app.await(() -> app.view(R.id.sim_swap_reason2_cc) != null));
        app.view(R.id.sim_swap_reason2_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("SIMSwapInstructionFragment") && app.view(R.id.btn_order_sim) != null));
        app.view(R.id.btn_order_sim).performClick();
        assertTrue(app.await(() -> app.shows("SIMSwapBaseFragment") && app.view(R.id.tv_customer_address) != null));
        app.view(R.id.btn_order_sim).performClick(); // the confirmation: a new SIM card to the customer's address
        assertTrue(app.await(() -> app.shows("SIMSwapSuccessFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("esim").build());
        String pending = app.front().getString(R.string.online_sim_activation_main_is_pending_status);
        assertTrue(app.await(() -> app.shows("SIMsManagementOverviewFragment") && app.text().contains(pending)));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.multisimcancel")
    public void d_cancelTheMultiSim() throws Exception {
        StartPath app = overview();
        tap(app, 1, R.id.cc_cancel_multicards);
        assertTrue(app.await(() -> app.shows("MultiCardCancelFragment") && app.view(R.id.multisim_cancel_btn) != null));
        app.view(R.id.multisim_cancel_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick(); // the confirmation
        assertTrue(app.await(() -> app.shows("SIMsManagementOverviewFragment") && cards(app) == 1));
    }
}
