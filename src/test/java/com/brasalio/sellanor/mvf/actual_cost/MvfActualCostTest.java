package com.brasalio.sellanor.mvf.actual_cost;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The current costs (screen id "currentcost") show the postpaid customer's costs so far and their charge from the stand-in's unbilled usage. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.actualcost") // a fresh app process: a sandbox of its own
public class MvfActualCostTest {

    @Test
    public void currentCostsShowTheUnbilledAmount() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("currentcost").build());
        assertTrue(app.await(() -> app.shows("ActualCostOverviewFragment") && app.text().contains("39,99") && app.text().contains("Red M")));
    }

    /** The postpaid home shows the current costs in its cost sheet. With the location denied and no Play services no
     * location lookup sets the customer's roaming flag (not roaming), and home opens all the same; scrolled to its end,
     * its gauge's buttons come above the collapsed sheet. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.homecostsheet", qualifiers = "w360dp-h640dp") // a fresh app process on a 360x640 dp phone
    public void homeWithTheLocationDeniedShowsTheCostsAndScrollsItsGaugeAboveThem() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1"); // location permission denied
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        app.home(null); // the postpaid home, as the side menu opens it
        assertTrue(app.await(() -> app.showsText(R.id.bottom_sheet_actual_cost_textview, "39,99")
                && app.view(R.id.progress_gauge) != null && app.view(R.id.home_quick_check_btn) != null));
        View button = app.view(R.id.home_quick_check_btn);
        View content = button;
        while (!(content.getParent() instanceof NestedScrollView)) content = (View) content.getParent();
        View scrolled = content;
        int[] end = new int[2], sheet = new int[2];
        assertTrue(app.await(() -> {
            ((View) scrolled.getParent()).scrollTo(0, scrolled.getHeight()); // to its end: NestedScrollView stops there
            button.getLocationOnScreen(end);
            app.view(R.id.vf_home_bottomsheet).getLocationOnScreen(sheet);
            return end[1] + button.getHeight() <= sheet[1];
        }));
    }
}
