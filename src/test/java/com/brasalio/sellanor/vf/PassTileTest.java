package com.brasalio.sellanor.vf;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The postpaid contract may book passes (its subscriber details say canDoEJM): the dashboard shows the pass tile. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.passtile") // a fresh app process: a sandbox of its own
public class PassTileTest {

    @Test
    public void postpaidDashboardShowsThePassTile() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.view(R.id.vodafonepassstile_title_tv) != null
                && "Vodafone Pass".contentEquals(((TextView) app.view(R.id.vodafonepassstile_title_tv)).getText())));
    }
}
