package com.brasalio.sellanor.mcy.transfer;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.McyVoucherTopUpTest;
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

/** The prepaid test customer asks another number for credit, then sends it 5 € of its own: the next read shows the lowered balance. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytransfersend") // a fresh app process
public class McyTransferSendTest {

    @Test
    public void requestAndSendCredit() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("transfer").build());
        assertTrue(app.await(() -> app.view(R.id.transfer_landing_request_credit_edittext) != null));
        ((TextView) app.view(R.id.transfer_landing_request_credit_edittext)).setText("01520000002");
        app.view(R.id.transfer_landing_request_credit_button).performClick();
        assertTrue(app.await(() -> app.text().contains("Anfrage an ")));
        app.view(R.id.dialog_ok_btn).performClick();
        ((TextView) app.view(R.id.transfer_landing_transfer_funds_edittext)).setText("01520000002");
        app.view(R.id.transfer_landing_transfer_funds_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 5 €
        assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 7,50")));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "7,50"));
    }

    /** A config of two transfer steps (5 and 10 €): the amount dialog offers those two, and the first is sent. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytransfersteps") // a fresh app process
    public void twoStepsOfTheConfigAreOffered() throws Exception {
        System.setProperty("backend.transfer.steps", "2");
        try {
            StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
            assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("transfer").build());
            assertTrue(app.await(() -> app.view(R.id.transfer_landing_transfer_funds_button) != null));
            ((TextView) app.view(R.id.transfer_landing_transfer_funds_edittext)).setText("01520000002");
            app.view(R.id.transfer_landing_transfer_funds_button).performClick();
            assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 5 €
            assertTrue(app.await(() -> app.text().contains("Ihr Guthaben: 7,50")));
        } finally {
            System.clearProperty("backend.transfer.steps");
        }
    }
}
