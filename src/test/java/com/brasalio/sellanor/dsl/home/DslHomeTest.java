package com.brasalio.sellanor.dsl.home;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The fixed-line test customer's home (the dashboard its login opens) shows its landline number and latest bill as the
 * stand-in keeps them; the fixed-line home screen (screen id "home", DslHomeFragment) shows its tariff name, bill
 * price and bill date, laid out and readable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.dslhome") // a fresh app process
public class DslHomeTest {

    @Test
    public void homeShowsNumberAndLatestBill() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.text().contains("0211 1234567") && app.text().contains("34,99")));
        app.home(null);
        assertTrue(app.await(() -> app.shows("DslHomeFragment")
                && app.showsText(R.id.dsl_tariff_name, "DSL 100") && app.showsText(R.id.dsl_bill_price, "34,99")));
        assertTrue(app.await(() -> app.showsText(R.id.dsl_description_bill_tv, "Rechnung vom 03.03.2026"))); // the stand-in's latest bill, of 2026-03-03
    }
}
