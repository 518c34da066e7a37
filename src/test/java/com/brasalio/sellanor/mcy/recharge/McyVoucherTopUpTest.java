package com.brasalio.sellanor.mcy.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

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

    /** Opens the top-up screen until it shows the balance. */
    public static boolean openTopUp(StartPath app, String balance) throws InterruptedException {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("recharge").build());
        return app.await(() -> newest(app.front().getWindow().getDecorView(), R.id.balance_amount_txt) != null
                && ((TextView) newest(app.front().getWindow().getDecorView(), R.id.balance_amount_txt)).getText().toString().startsWith(balance));
    }

    /** The shown view of that id on the newest screen (a screen opened again lies over its earlier copy). */
    static View newest(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = newest(((ViewGroup) view).getChildAt(i), id);
            found = inner != null ? inner : found;
        }
        return found;
    }
}
