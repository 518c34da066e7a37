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

/** 0900 barring from the settings (prepaid): barring 0900-3 there is kept by the backend and shows when the screen is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfinfobarring") // a fresh app process
public class VfInfoBarringTest {

    @Test
    public void barredRangeIsKept() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(openBarring(app, false)); // 0900-3 not barred
        app.view(R.id.NineHundred03).findViewById(R.id.clickcell_switch).performClick();
        for (int i = 0; i < 3; i++) app.front().onBackPressed(); // back to the dashboard
        assertTrue(openBarring(app, true));
    }

    /** Settings, blocking settings, 0900 numbers: whether the 0900-3 toggle shows as given. */
    private static boolean openBarring(StartPath app, boolean barred) throws InterruptedException {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_blocking_settings) != null));
        app.view(R.id.clickcell_blocking_settings).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.block_0900) != null));
        app.view(R.id.block_0900).findViewById(R.id.clickcell_main_rl).performClick();
        return app.await(() -> app.view(R.id.NineHundred03) != null && ((BaseClickCell) app.view(R.id.NineHundred03)).isToggleButtonChecked() == barred
                && app.front().getString(R.string.mvf_call_settings_bar_900_title).equals(((BaseClickCell) app.view(R.id.NineHundredMainItem)).getTitle())); // the settings have arrived: the switches are wired
    }
}
