package com.brasalio.sellanor.mvf.transfer;

import android.app.AlertDialog;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Balance transfer (screen id transfer_postpaid): the amounts offered are the config's thresholds; credit sent to a
 * malformed number gets the screen's error message; a credit request answered with an amount shows the number and
 * the amount sent, and leaves the list on the next read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.balancetransfer") // a fresh app process: a sandbox of its own
public class MvfBalanceTransferTest {

    @Test
    public void answeredRequestLeavesTheList() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("transfer_postpaid").build());
        assertTrue(app.await(() -> app.view(R.id.transfer_number_tv) != null));
        String asking = ((TextView) app.view(R.id.transfer_number_tv)).getText().toString(); // the first open request, whatever other tests left
        ((TextView) app.view(R.id.transfer_msisdn_et)).setText("0172");
        app.view(R.id.transfer_send_fund_btn).performClick();
        pick(app, 0);
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_transfer_error_message))));
        app.view(R.id.dialog_ok_btn).performClick();
        app.view(R.id.transfer_request_item_accept_imageview).performClick();
        pick(app, 1);
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_transfer_success_message, asking, "10"))));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> !app.text().contains(asking) && app.view(R.id.transfer_send_fund_btn) != null));
    }

    /** Picks an amount of the dialog, whose rows are the thresholds of android_config.json (5, 10, 15). */
    private static void pick(StartPath app, int row) throws InterruptedException {
        assertTrue(app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog amounts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("10 " + app.front().getString(R.string.mcy_make_transfer_value_suffix), shadowOf(amounts).getItems()[1].toString());
        shadowOf(amounts).clickOnItem(row);
    }
}
