package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The bottom bar's "more" (screen id more) opens the side menu with the menu config's entries for the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.sidemenu") // a fresh app process: a sandbox of its own
public class SideMenuTest {

    @Test
    public void moreListsTheMenuEntries() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("more").build());
        boolean ok = app.await(() -> app.shows("VfSideMenuPhoneFragment") && app.text().contains("Hilfe & FAQ"));
        android.widget.ListView l = (android.widget.ListView) app.front().findViewById(com.brasalio.sellanor.R.id.drawer_expandable_list);
        System.out.println("SM: " + app.shows("VfSideMenuPhoneFragment") + " " + (l == null ? "nolist" : l.getCount() + " " + l.isShown() + " " + l.getHeight()) + " " + app.text());
        assertTrue(ok);
    }
}
