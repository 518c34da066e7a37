package com.brasalio.sellanor.mvf.customer_data;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * Customer data (screen id "data"), after the customer password: a malformed field of the customer address (postcode)
 * or of the bank data (IBAN) gets the screen's message; a valid change, kept through the answer to stay editing, is
 * saved and shows on the next read.
 */
@RunWith(RobolectricTestRunner.class)
public class MvfCustomerDataChangeTest {

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.customeraddress") // a fresh app process: a sandbox of its own
    public void changedPostcodeShowsOnTheNextRead() throws Exception {
        change(R.id.customer_data_customer_address_clickcell, R.string.mvf_customer_data_customer_address, R.string.vf_customerdata_postcode,
                "4021", R.string.vf_customerdata_postcode_error, "40210", "10115");
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.customerbank") // a fresh app process: a sandbox of its own
    public void changedIbanShowsOnTheNextRead() throws Exception {
        change(R.id.customer_data_bank_account_clickcell, R.string.mvf_customer_data_bank_account, R.string.mvf_customer_data_bank_iban,
                "DE12", R.string.mvf_customer_data_bank_iban_error, "DE02120300000000202051", "DE89370400440532013000");
    }

    /**
     * Opens the cell, types the malformed value into the field and awaits the screen's message, then saves whichever
     * of the two values the customer does not have (other tests share it) and awaits it on the next read.
     */
    private static void change(int cell, int cellTitle, int field, String malformed, int message, String one, String other) throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("data").build());
        assertTrue(app.await(() -> app.view(R.id.dialog_customer_password_et) != null));
        ((TextView) app.view(R.id.dialog_customer_password_et)).setText("kennwort1");
        app.view(R.id.dialog_customer_password_bt).performClick();
        open(app, cell, cellTitle, field);
        String wanted = shows(app, field, one) ? other : one;
        shadowOf(app.front()).clickMenuItem(R.id.menu_edit);
        assertTrue(app.await(() -> row(app, field, R.id.customer_data_entry_value_et).isShown()));
        row(app, field, R.id.customer_data_entry_value_et).setText(malformed);
        shadowOf(app.front()).clickMenuItem(R.id.menu_save);
        assertTrue(app.await(() -> row(app, field, R.id.error_tv).isShown()
                && row(app, field, R.id.error_tv).getText().toString().equals(app.front().getString(message))));
        row(app, field, R.id.customer_data_entry_value_et).setText(wanted);
        app.front().onBackPressed(); // asked whether to leave the edits, the customer stays
        assertTrue(app.await(() -> app.view(R.id.dialog_cancel_btn) != null));
        app.view(R.id.dialog_cancel_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_cancel_btn) == null));
        shadowOf(app.front()).clickMenuItem(R.id.menu_save);
        assertTrue(app.await(() -> row(app, field, R.id.customer_data_entry_value_tv).isShown()));
        app.front().onBackPressed();
        open(app, cell, cellTitle, field);
        assertTrue(app.await(() -> shows(app, field, wanted)));
    }

    private static void open(StartPath app, int cell, int cellTitle, int field) throws InterruptedException {
        assertTrue(app.await(() -> app.view(cell) != null && app.text().contains(app.front().getString(cellTitle))));
        app.view(cell).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> row(app, field, R.id.customer_data_entry_value_tv) != null && row(app, field, R.id.customer_data_entry_value_tv).length() > 0));
    }

    /** Whether the field's row shows the value, read-only (the screen masks an IBAN but its last four characters). */
    private static boolean shows(StartPath app, int field, String value) {
        return row(app, field, R.id.customer_data_entry_value_tv).getText().toString().endsWith(value.substring(value.length() - 4));
    }

    /** A view of the row of that field title on the shown details screen, or null. */
    private static TextView row(StartPath app, int field, int id) {
        ViewGroup rows = (ViewGroup) app.view(R.id.customer_data_details_entries_lv);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.customer_data_entry_title_tv);
            if (title != null && title.getText().toString().equals(app.front().getString(field))) return row.findViewById(id);
        }
        return null;
    }
}
