package com.brasalio.sellanor.dsl.tariff;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fixed-line test customer opens the tariff screen (screen id "tariff_fixednet") and sees the tariff the stand-in keeps for it, down to its phone number and hardware rows, its contract end date once. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.dsltariff") // a fresh app process
public class DslTariffTest {

    @Test
    public void fixedLineTariffShowsTheBookedTariff() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariff_fixednet").build());
        assertTrue(app.await(() -> app.shows("DslTariffFragment") && app.text().contains("DSL 100")
                && app.text().contains("1234567") && app.text().contains("Router")));
        String contractEnd = app.front().getString(R.string.dsl_tariff_contract_end_date_title);
        assertEquals(1, Arrays.stream(app.text().split("\n")).filter(contractEnd::equals).count());
    }
}
