package com.brasalio.sellanor.vf;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The postpaid dashboard's last bill tile (a config tile of the tile config) shows its headline; a tap opens the bills. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vflastbilltile") // a fresh app process: a sandbox of its own
public class LastBillTileTest {

    @Test
    public void lastBillTileOpensTheBills() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.view(R.id.tile_view) != null && app.text().contains("Letzte Rechnung")));
        View tile = app.view(R.id.tile_view);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent(); // the tile's own view takes the tap
        tile.performClick();
        assertTrue(app.await(() -> app.shows("MvfBillLandingPhoneFragment")));
    }
}
