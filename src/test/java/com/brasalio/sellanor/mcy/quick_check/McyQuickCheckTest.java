package com.brasalio.sellanor.mcy.quick_check;

import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** A tap on the prepaid dashboard's consumption tile opens the quick check, which lists the data the customer's tariff has left
 * and, below, offers more data: the add-on's title and its button's word (the content config's texts). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyquickcheck") // a fresh app process
public class McyQuickCheckTest {

    @Test
    public void consumptionTileOpensTheQuickCheck() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.view(R.id.view_pager_consumption) != null));
        ((View) app.view(R.id.view_pager_consumption).getParent().getParent()).performClick();
        assertTrue(app.await(() -> app.shows("McyQuickCheckFragment") && app.view(R.id.row_quick_check_package_name_tv) != null
                && app.text().contains("Datenvolumen") && app.text().contains("3840")));
        assertTrue(app.await(() -> app.view(R.id.addon_title_tv) instanceof TextView && app.view(R.id.addon_btn) instanceof TextView
                && "Mehr Datenvolumen".equals(((TextView) app.view(R.id.addon_title_tv)).getText().toString())
                && "Optionen ansehen".equals(((TextView) app.view(R.id.addon_btn)).getText().toString())));
    }
}
