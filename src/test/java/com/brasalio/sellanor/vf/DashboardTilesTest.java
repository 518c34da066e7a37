package com.brasalio.sellanor.vf;

import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The postpaid dashboard's current cost tile shows the costs so far that the backend keeps; a tap opens the cost overview. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.tiles") // a fresh app process: a sandbox of its own
public class DashboardTilesTest {

    @Test
    public void currentCostTileShowsTheCostsAndOpensTheOverview() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.view(R.id.cost_mount_tv) != null && ((TextView) app.view(R.id.cost_mount_tv)).getText().toString().startsWith("39,99")));
        ((View) app.view(R.id.cost_mount_tv).getParent().getParent()).performClick();
        assertTrue(app.await(() -> app.view(R.id.actual_cost_tv) != null && ((TextView) app.view(R.id.actual_cost_tv)).getText().toString().startsWith("39,99")));
    }
}
