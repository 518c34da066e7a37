package com.brasalio.sellanor.mcy.toppings;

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
 * A loyalty member (the second prepaid test customer) opens its data from the programme's main screen and changes its
 * e-mail: the app shows the server's message, and back on the main screen the next read shows the new e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcytoppingsdata") // a fresh app process
public class McyToppingsChangeDataTest {

    @Test
    public void memberChangesItsEmail() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("toppings").build());
        assertTrue(app.await(() -> app.view(R.id.toppings_error_refresh_button) != null));
        app.view(R.id.toppings_error_refresh_button).performClick();
        assertTrue(app.await(() -> app.shows("McyToppingsMainBaseFragment") && app.view(R.id.toppings_main_user_info) != null
                && app.text().contains("Stufe 1"))); // the member data has arrived: the cell takes the tap
        app.view(R.id.toppings_main_user_info).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.toppings_change_data_button) != null));
        ((TextView) app.view(R.id.toppings_change_data_email_edittext)).setText("neu@example.com");
        ((TextView) app.view(R.id.toppings_change_data_birthday_edittext)).setText("12.04.1985");
        app.view(R.id.toppings_change_data_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains("Ihre Daten wurden geändert: neu@example.com")));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> !app.shows("McyToppingsChangeDataBaseFragment") && app.shows("McyToppingsMainBaseFragment")
                && app.text().contains("neu@example.com")));
    }
}
