package com.brasalio.sellanor.mcy.tariff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.view.McyBookableTariffBaseFragment;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The prepaid test customer changes its tariff from the tariff screen's list of tariffs: the next read shows the new tariff. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytariffchange") // a fresh app process
public class McyTariffChangeTest {

    private static final String NEW = "CallYa Allnet Flat L";

    @Test
    public void tariffIsChanged() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vertrag").build());
        assertTrue(app.await(() -> title(app).equals("CallYa Allnet Flat")));
        own(McyTariffOptionsTest.tariffScreen(app), R.id.tariff_details_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> McyTariffOptionsTest.screen(app, McyBookableTariffBaseFragment.class) != null
                && McyTariffOptionsTest.row(McyTariffOptionsTest.screen(app, McyBookableTariffBaseFragment.class), NEW) != null));
        McyTariffOptionsTest.row(McyTariffOptionsTest.screen(app, McyBookableTariffBaseFragment.class), NEW).findViewById(R.id.tariff_info_button).performClick();
        McyTariffOptionsTest.change(app, app.front().getString(R.string.mcy_tariff_dialog_succes_book));
        assertTrue(app.await(() -> title(app).equals(NEW)));
    }

    /** The booked tariff's title on the newest tariff screen. */
    private static String title(StartPath app) {
        View title = McyTariffOptionsTest.tariffScreen(app) == null ? null : own(McyTariffOptionsTest.tariffScreen(app), R.id.tariff_title_tv);
        return title == null ? "" : ((TextView) title).getText().toString();
    }

    /** The screen's own view of that id, not one of the option rows in its pager. */
    private static View own(View view, int id) {
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && view.getId() != R.id.bookable_tariff_vp && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
