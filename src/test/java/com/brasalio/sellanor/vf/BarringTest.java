package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** From the dashboard, the 0900 barring settings show the ranges the backend bars for the customer (0900-1 barred, 0900-3 not). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.barring") // a fresh app process: a sandbox of its own
public class BarringTest {

    @Test
    public void barringScreenShowsTheBarredRanges() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mcy_block_settings_nine_hundreds_number").build());
        assertTrue(app.await(() -> app.view(R.id.NineHundred01) != null && ((BaseClickCell) app.view(R.id.NineHundred01)).isToggleButtonChecked()));
        assertTrue(!((BaseClickCell) app.view(R.id.NineHundred03)).isToggleButtonChecked());
    }
}
