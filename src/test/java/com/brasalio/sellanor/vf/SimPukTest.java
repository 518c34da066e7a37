package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** From the dashboard, the SIM PUK screen (screen id vf_physical_sim_puk) shows the PUK the backend keeps for the customer's SIM. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.simpuk") // a fresh app process: a sandbox of its own
public class SimPukTest {

    @Test
    public void pukScreenShowsTheCustomersPuk() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vf_physical_sim_puk").build());
        assertTrue(app.await(() -> app.shows("PhysicalSIMPukFragment") && app.text().contains("76543212")));
    }
}
