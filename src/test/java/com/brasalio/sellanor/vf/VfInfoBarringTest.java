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
        assertTrue(openBarring(app, R.id.NineHundred03, false)); // 0900-3 not barred
        app.view(R.id.NineHundred03).findViewById(R.id.clickcell_switch).performClick();
        for (int i = 0; i < 3; i++) app.front().onBackPressed(); // back to the dashboard
        assertTrue(openBarring(app, R.id.NineHundred03, true));
    }

    /** Barring all 0900 numbers is refused and shows as undone; the user then unbars 0900-1, and reopening shows only that change. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.refusedbarring") // a fresh app process
    public void refusedChangeIsNotSentLater() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2"); // a customer of its own: the other case's ranges stay as they are
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(openBarring(app, R.id.NineHundred01, true) && !((BaseClickCell) app.view(R.id.NineHundred03)).isToggleButtonChecked()); // 0900-1 barred, 0900-3 not
        BaseClickCell all = (BaseClickCell) app.view(R.id.NineHundredMainItem);
        System.setProperty("backend.fail", "call-settings"); // the stand-in refuses the change
        try {
            all.findViewById(R.id.clickcell_switch).performClick();
            assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && !all.isToggleButtonChecked())); // an error, the switch is back off
        } finally {
            System.clearProperty("backend.fail");
        }
        app.view(R.id.dialog_ok_btn).performClick();
        app.view(R.id.NineHundred01).findViewById(R.id.clickcell_switch).performClick(); // unbars 0900-1
        for (int i = 0; i < 3; i++) app.front().onBackPressed(); // back to the dashboard
        assertTrue("only 0900-1 changed", openBarring(app, R.id.NineHundred01, false)
                && !((BaseClickCell) app.view(R.id.NineHundredMainItem)).isToggleButtonChecked() && !((BaseClickCell) app.view(R.id.NineHundred03)).isToggleButtonChecked());
    }

    /** Settings, blocking settings, 0900 numbers: whether the toggle of that 0900 range shows as given. */
    private static boolean openBarring(StartPath app, int range, boolean barred) throws InterruptedException {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_blocking_settings) != null));
        app.view(R.id.clickcell_blocking_settings).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.block_0900) != null));
        app.view(R.id.block_0900).findViewById(R.id.clickcell_main_rl).performClick();
        return app.await(() -> app.view(range) != null && ((BaseClickCell) app.view(range)).isToggleButtonChecked() == barred
                && app.front().getString(R.string.mvf_call_settings_bar_900_title).equals(((BaseClickCell) app.view(R.id.NineHundredMainItem)).getTitle())); // the settings have arrived: the switches are wired
    }
}
