package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Maintenance: while the backend's maintenance config announces a window, the app shows its notice at start; once dismissed, the customer logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfmaintenance") // a fresh app process
public class VfMaintenanceTest {

    @Test
    public void maintenanceNoticeShowsAndCanBeDismissed() throws Exception {
        System.setProperty("backend.maintenance", "Wartungsarbeiten bis 3 Uhr");
        try {
            StartPath app = StartPath.launch(null);
            assertTrue(app.await(() -> app.text().contains("Wartungsarbeiten bis 3 Uhr") && app.view(R.id.blocking_dismissal_btn) != null));
            app.view(R.id.blocking_dismissal_btn).performClick();
            app.login("01721234567", "postpaid1");
            assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        } finally {
            System.clearProperty("backend.maintenance");
        }
    }

    /** Of two windows the config announces, the open one and tomorrow's, the start shows the open one's notice. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.nextmaintenance")
    public void onlyTheOpenWindowsNoticeShows() throws Exception {
        System.setProperty("backend.maintenance", "Wartungsarbeiten bis 3 Uhr");
        System.setProperty("backend.maintenance.next", "Wartungsarbeiten morgen");
        try {
            StartPath app = StartPath.launch(null);
            assertTrue(app.await(() -> app.text().contains("Wartungsarbeiten bis 3 Uhr") && app.view(R.id.blocking_dismissal_btn) != null));
            assertFalse(app.text().contains("Wartungsarbeiten morgen"));
        } finally {
            System.clearProperty("backend.maintenance");
            System.clearProperty("backend.maintenance.next");
        }
    }
}
