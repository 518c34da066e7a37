package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** From the dashboard, the FAQ (screen id faq) lists the help topics of the help config for the customer's type. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.faq") // a fresh app process: a sandbox of its own
public class FaqTest {

    @Test
    public void faqListsTheHelpTopics() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("faq").build());
        assertTrue(app.await(() -> app.shows("VfFaqBaseFragment") && app.text().contains("Tarif und Optionen")));
    }
}
