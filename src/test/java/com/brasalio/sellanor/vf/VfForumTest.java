package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Forum: the menu's forum entry (screen id forum) lists the forum's categories as the forum backend gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfforum") // a fresh app process
public class VfForumTest {

    @Test
    public void forumListsItsCategories() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("forum").build());
        assertTrue(app.await(() -> app.shows("VfForumCategoryBaseFragment") && app.text().contains("Festnetz und Internet")));
    }
}
