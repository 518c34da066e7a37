package com.brasalio.sellanor.mcy.transfer;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The prepaid test customer opens credit transfer (screen id "transfer"), sees the open credit request and deletes it; the next read lists none. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytransfer") // a fresh app process
public class McyTransferRequestsTest {

    @Test
    public void deletedRequestLeavesTheList() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("transfer").build());
        assertTrue(app.await(() -> app.view(R.id.transfer_request_item_reject_imageview) != null && app.text().contains("01520000001")));
        app.view(R.id.transfer_request_item_reject_imageview).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.transfer_request_item_reject_imageview) == null && !app.text().contains("01520000001")));
    }
}
