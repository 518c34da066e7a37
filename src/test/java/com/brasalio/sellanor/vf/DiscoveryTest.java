package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The dashboard's discovery section lists the entries of the tile config's discovery sections; its logout entry opens the logout screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfdiscovery") // a fresh app process
public class DiscoveryTest {

    @Test
    public void discoveryEntryOpensItsScreen() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.section_list_item_cell) != null));
        app.view(R.id.section_list_item_cell).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_info_log_out) != null));
    }
}
