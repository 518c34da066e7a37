package com.brasalio.sellanor.mcy.quick_check;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.quick_check.view.QuickCheckBaseViewHolder;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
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

    /** A row that showed a dimmed package and is bound again to an active one shows its texts in their own colour, not grey. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.quickcheckrow") // a sandbox of its own, apart from the app runs
    public void recycledRowOfADimmedPackageShowsAnActiveOneUndimmed() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mcy_quickcheck_subpackage_item, null);
        TextView name = row.findViewById(R.id.row_quick_check_package_name_tv);
        int ownColour = name.getCurrentTextColor();
        QuickCheckBaseViewHolder holder = new QuickCheckBaseViewHolder(row);
        PackageUIModel dimmed = new PackageUIModel();
        dimmed.setPackageNameText("Datenvolumen");
        dimmed.setInDimmedState(true);
        holder.bind(dimmed, 0);
        PackageUIModel active = new PackageUIModel();
        active.setPackageNameText("Datenvolumen");
        holder.bind(active, 0);
        assertEquals(ownColour, name.getCurrentTextColor());
    }
}
