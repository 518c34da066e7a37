package com.brasalio.sellanor.mcy.sim;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.McyVoucherTopUpTest;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The prepaid test customer opens the SIM overview (screen id "sim"): it shows the SIM's serial number and PUK; a new
 * SIM ordered from there for a new device is paid from the balance that the top-up screen shows next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcysim") // a fresh app process
public class McySimSwapTest {

    @Test
    public void swapIsPaidFromTheBalance() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("sim").build());
        assertTrue(app.await(() -> app.shows("McySimOverviewScreenFragment") && app.text().contains("8949022491521234567") && app.text().contains("76543212")));
        app.view(R.id.btn_swap_reason_1).performClick(); // a new device
        assertTrue(app.await(() -> app.shows("McySimSwapOrderFragment") && app.text().contains("9,99") && app.text().contains("Hauptstrasse 1")));
        app.view(R.id.btn_sim_swap).performClick();
        String ordered = app.front().getString(R.string.mcy_sim_swap_success_dialog_title);
        assertTrue(app.await(() -> app.text().contains(ordered)));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "2,51"));
    }
}
