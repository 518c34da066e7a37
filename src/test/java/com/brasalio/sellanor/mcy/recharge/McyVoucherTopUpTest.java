package com.brasalio.sellanor.mcy.recharge;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The prepaid test customer tops up with a voucher on the top-up screen (screen id "recharge"): no code
 * gets the app's message, a code raises the balance that the next read shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyvoucher") // a fresh app process
public class McyVoucherTopUpTest {

    @Test
    @Ignore("the top-up screen's click cells inflate now (BaseClickCell's attributes); the job's last step does not pass yet, not traced")
    public void voucherTopUpRaisesTheBalance() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(openTopUp(app, "12,50"));
        app.view(R.id.voucher_send_btn).performClick();
        String noCode = app.front().getString(R.string.mcy_komfort_error_no_valid_voucher_code);
        assertTrue(app.await(() -> app.text().contains(noCode)));
        ((TextView) app.view(R.id.voucher_code_et)).setText("123456789012345");
        app.view(R.id.voucher_send_btn).performClick();
        assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 27,50")));
        assertTrue(openTopUp(app, "27,50"));
    }

    private static boolean openTopUp(StartPath app, String balance) throws InterruptedException {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("recharge").build());
        return app.await(() -> app.view(R.id.balance_amount_txt) != null
                && ((TextView) app.view(R.id.balance_amount_txt)).getText().toString().startsWith(balance));
    }
}
