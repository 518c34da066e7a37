package com.brasalio.sellanor.mcy.recharge;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The prepaid test customer books the 15 € auto top-up from the top-up screen's bank cell; the next
 * read shows it booked (the deactivate button appears), the top-up screen names it active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyauto") // a fresh app process
public class McyAutoTopUpTest {

    @Test
    public void bookedAutoTopUpShowsActive() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
        assertTrue(app.await(() -> app.view(R.id.recharge_overview_bank_managment_cc) != null));
        app.view(R.id.recharge_overview_bank_managment_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.recharge_bank_first_price_cc) != null && app.view(R.id.recharge_bank_deactivate_btn) == null));
        app.view(R.id.recharge_bank_first_price_cc).findViewById(R.id.clickcell_main_rl).performClick();
        app.view(R.id.recharge_bank_book_btn).performClick();
        String booked = app.front().getString(R.string.mcy_komfort_success_msg);
        assertTrue(app.await(() -> app.text().contains(booked)));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.recharge_bank_deactivate_btn) != null));
        String active = app.front().getString(R.string.bank_registration_activate_title);
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50") && app.await(() -> app.text().contains(active)));
    }
}
