package com.brasalio.sellanor.mcy.recharge;

import android.app.AlertDialog;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prepaid test customer tops up 15 € by bank debit on the top-up screen; the next read shows the raised balance. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcydebit") // a fresh app process
public class McyBankDebitTest {

    @Test
    public void bankDebitRaisesTheBalance() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
        assertTrue(app.await(() -> app.view(R.id.recharge_overview_bank_direct_btn) != null));
        app.view(R.id.recharge_overview_bank_direct_btn).performClick();
        assertTrue(app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 15 €
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 27,50")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "27,50"));
    }
}
