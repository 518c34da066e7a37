package com.brasalio.sellanor.mvf.customer_data;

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
import static org.robolectric.Shadows.shadowOf;

/** Customer data (screen id "data"), after the customer password: the contact data show the stand-in's e-mail, a changed one shows on the next read; the bank data show the account. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.customerdata") // a fresh app process: a sandbox of its own
public class MvfCustomerDataContactTest {

    @Test
    public void contactDataShowAndAChangedEmailShowsOnTheNextRead() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("data").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        assertTrue(app.await(() -> app.view(R.id.customer_data_vodafone_contact_clickcell) != null && app.text().contains(app.front().getString(R.string.mvf_customer_data_vodafone_contact))));
        app.view(R.id.customer_data_vodafone_contact_clickcell).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.text().contains("paula.post@example.de")));
        shadowOf(app.front()).clickMenuItem(R.id.menu_edit);
        ViewGroup rows = (ViewGroup) app.view(R.id.customer_data_details_entries_lv);
        assertTrue(app.await(() -> rows.getChildAt(1).findViewById(R.id.customer_data_entry_value_et).isShown()));
        ((TextView) rows.getChildAt(1).findViewById(R.id.customer_data_entry_value_et)).setText("paula@neu.example.de");
        shadowOf(app.front()).clickMenuItem(R.id.menu_save);
        assertTrue(app.await(() -> rows.getChildAt(1).findViewById(R.id.customer_data_entry_value_tv).isShown()));
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.customer_data_vodafone_contact_clickcell) != null && app.text().contains(app.front().getString(R.string.mvf_customer_data_vodafone_contact))));
        app.view(R.id.customer_data_vodafone_contact_clickcell).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.text().contains("paula@neu.example.de")));
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.customer_data_bank_account_clickcell) != null && app.text().contains(app.front().getString(R.string.mvf_customer_data_bank_account))));
        app.view(R.id.customer_data_bank_account_clickcell).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.text().contains("Deutsche Kreditbank") && app.text().contains("BYLADEM1001")));
    }
}
