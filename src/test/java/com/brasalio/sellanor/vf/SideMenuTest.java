package com.brasalio.sellanor.vf;

import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The side menu (the bottom navigation's screen id more) shows its header (avatar, inbox, switcher); its inbox button
 * opens the inbox. Its entries come from the menu config (assets/config/android_menu.json): a tap opens the entry's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.sidemenu") // a fresh app process: a sandbox of its own
    public void moreShowsTheHeaderAndItsInboxOpensTheInbox() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("more").build());
        assertTrue(app.await(() -> app.shows("VfSideMenuPhoneFragment") && app.view(R.id.side_menu_customer_circle) != null
                && app.view(R.id.switcher_btn) != null && app.view(R.id.side_menu_inbox) != null));
        app.view(R.id.side_menu_inbox).performClick();
        assertTrue(app.await(() -> app.shows("VfInboxBaseFragment")));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.sidemenuentry", shadows = VfInfoPushTest.PlayServices.class)
    public void anEntryOfTheMenuConfigOpensItsScreen() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        shadowOf(app.front().getSystemService(LocationManager.class)).setLocationEnabled(false); // the menu's roaming check (Play services) finds location off
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("more").build());
        assertTrue(app.await(() -> app.view(R.id.drawer_expandable_list) != null && ((ListView) app.view(R.id.drawer_expandable_list)).getCount() == 3));
        ListView list = (ListView) app.view(R.id.drawer_expandable_list);
        View faq = list.getAdapter().getView(0, null, list);
        assertEquals("FAQ", ((TextView) faq.findViewById(R.id.row_menu_list_title_tv)).getText().toString());
        list.performItemClick(faq, 0, 0);
        assertTrue(app.await(() -> app.shows("VfFaqBaseFragment")));
    }
}
