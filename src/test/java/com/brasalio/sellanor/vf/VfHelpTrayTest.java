package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Help tray: the dashboard's help button opens the tray with the help topics for the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfhelptray") // a fresh app process
public class VfHelpTrayTest {

    @Test
    public void helpButtonOpensTheTray() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.tobi_img) != null));
        app.view(R.id.tobi_img).performClick();
        assertTrue(app.await(() -> app.shows("TobiMainScreenFragment")));
    }
}
