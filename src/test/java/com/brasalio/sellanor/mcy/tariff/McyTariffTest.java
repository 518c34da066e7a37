package com.brasalio.sellanor.mcy.tariff;

import android.app.Activity;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.view.McyBookedTariffOptionsListAdapter;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The prepaid test customer opens its tariff (screen id "vertrag") and sees the booked tariff and its price that the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytariff") // a fresh app process
public class McyTariffTest {

    @Test
    public void tariffScreenShowsTheBookedTariff() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vertrag").build());
        assertTrue(app.await(() -> app.shows("McyTariffBaseFragment") && app.text().contains("CallYa Allnet Flat") && app.text().contains("9,99")));
    }

    /** A booked options row that showed an option without details is reused for one with details: that row shows its arrow. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytariffrow") // a sandbox of its own, apart from the app runs
    public void reusedOptionRowShowsTheArrowOfAnOptionWithDetails() {
        ArrayList<McyTariffPackageModel> options = new ArrayList<>();
        for (String details : new String[] {"", "Mit 5 GB mehr"}) {
            McyTariffPackageModel option = new McyTariffPackageModel();
            option.setTitle("Option");
            option.setState("active");
            option.setLongDescription(details);
            options.add(option);
        }
        McyBookedTariffOptionsListAdapter adapter = new McyBookedTariffOptionsListAdapter(Robolectric.setupActivity(Activity.class), R.layout.mcy_row_booked_tariff, options);
        View row = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, adapter.getView(1, row, null).findViewById(R.id.arrow_imageview).getVisibility());
    }
}
