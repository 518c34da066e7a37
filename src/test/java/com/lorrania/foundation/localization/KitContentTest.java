package com.lorrania.foundation.localization;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The postpaid bill landing hands the app's content texts (android_content.json) to the kit's content manager: the chart shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.kitcontent")
public class KitContentTest {

    @Test
    public void billChartShowsTheAppsContentText() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("bill").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.shows("MvfBillLandingPhoneFragment") && app.text().contains("Zur Rechnung")));
    }
}
