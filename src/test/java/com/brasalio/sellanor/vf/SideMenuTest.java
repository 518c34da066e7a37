package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The side menu (the bottom navigation's screen id more) shows its header (avatar, inbox, switcher); its inbox button
 * opens the inbox. Its entries come from a menu config that nothing in the app loads (README, vf).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.sidemenu") // a fresh app process: a sandbox of its own
public class SideMenuTest {

    @Test
    public void moreShowsTheHeaderAndItsInboxOpensTheInbox() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("more").build());
        assertTrue(app.await(() -> app.shows("VfSideMenuPhoneFragment") && app.view(R.id.side_menu_customer_circle) != null
                && app.view(R.id.switcher_btn) != null && app.view(R.id.side_menu_inbox) != null));
        app.view(R.id.side_menu_inbox).performClick();
        assertTrue(app.await(() -> app.shows("VfInboxBaseFragment")));
    }
}
