package com.brasalio.sellanor.vf;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** A tap on the dashboard's consumption tile opens the quick check, which lists the data package the backend keeps for the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.quickcheck") // a fresh app process: a sandbox of its own
public class QuickCheckTest {

    @Test
    public void consumptionTileOpensTheQuickCheck() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.view(R.id.view_pager_consumption) != null));
        ((View) app.view(R.id.view_pager_consumption).getParent().getParent()).performClick();
        assertTrue(app.await(() -> app.shows("QuickCheckFragment") && app.view(R.id.row_quick_check_package_name_tv) != null && app.text().contains("Daten")));
    }
}
