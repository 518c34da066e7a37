package com.brasalio.sellanor.vf;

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

/** Remove password: a customer password kept with "remember me" at the bills is removed in the settings; the bills then ask for it again. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfremovepass") // a fresh app process
public class VfInfoRemovePasswordTest {

    @Test
    public void keptPasswordIsRemoved() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_rememberme_cc).findViewById(R.id.clickcell_main_rl).performClick();
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillLandingPhoneFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_remove_customerpass) != null));
        app.view(R.id.clickcell_remove_customerpass).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_info_remove_password) != null && app.view(R.id.btn_info_remove_password).isEnabled()));
        app.view(R.id.btn_info_remove_password).performClick();
        assertTrue(app.await(() -> !app.view(R.id.btn_info_remove_password).isEnabled()));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null)); // the bills ask for the password again
    }
}
