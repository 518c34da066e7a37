package com.brasalio.sellanor.mcy.recharge;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prepaid test customer tops up with a voucher and opens the top-up history from the top-up screen: it lists that top-up, not reversed, and the new balance. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyhistory") // a fresh app process
public class McyTopUpHistoryTest {

    @Test
    public void historyListsTheVoucherTopUp() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
        ((TextView) app.view(R.id.voucher_code_et)).setText("123456789012345");
        app.view(R.id.voucher_send_btn).performClick();
        assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 27,50")));
        app.view(R.id.dialog_ok_btn).performClick();
        app.view(R.id.recharge_overview_topup_history_btn).findViewById(R.id.clickcell_main_rl).performClick();
        String voucher = app.front().getString(R.string.mcy_topup_history_code_VCH);
        assertTrue(app.await(() -> app.text().contains(voucher) && app.text().contains("15,00") && app.text().contains("27,50")));
        // the top-up went through: its row bears the sign of one not reversed
        assertEquals(R.drawable.ic_mcy_topup_history_reversed_false,
                shadowOf(app.view(R.id.ic_topup_history_sign).getBackground()).getCreatedFromResId());
    }
}
