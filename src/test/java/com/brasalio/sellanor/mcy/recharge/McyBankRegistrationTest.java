package com.brasalio.sellanor.mcy.recharge;

import android.webkit.WebView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prepaid test customer without bank debit registers for it from the top-up screen: amount, form
 * (a four-digit postal code gets the app's message), the bank's page; the next read offers the bank top-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyregister") // a fresh app process
public class McyBankRegistrationTest {

    @Test
    public void registrationOffersTheBankTopUp() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "5,00"));
        assertTrue(app.await(() -> app.view(R.id.recharge_overview_bank_registration_cc) != null));
        app.view(R.id.recharge_overview_bank_registration_cc).performClick();
        assertTrue(app.await(() -> app.view(R.id.register_bank_first_price_cc) != null));
        app.view(R.id.register_bank_first_price_cc).findViewById(R.id.clickcell_main_rl).performClick();
        app.view(R.id.register_bank_book_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.komfort_form_send_button) != null));
        int[] fields = {R.id.komfort_form_email_edittext, R.id.komfort_form_firstname_edittext, R.id.komfort_form_lastname_edittext,
                R.id.komfort_form_street_edittext, R.id.komfort_form_house_number_edittext, R.id.komfort_form_city_edittext, R.id.komfort_form_postalcode_edittext};
        String[] values = {"paula@example.com", "Paula", "Pre", "Hauptstrasse", "1", "Duesseldorf", "4021"};
        for (int i = 0; i < fields.length; i++) ((TextView) app.view(fields[i])).setText(values[i]);
        app.view(R.id.komfort_form_send_button).performClick();
        String postalCode = app.front().getString(R.string.mcy_komfort_error_no_valid_postal_code);
        assertTrue(app.await(() -> app.text().contains(postalCode)));
        app.view(R.id.dialog_ok_btn).performClick();
        ((TextView) app.view(R.id.komfort_form_postalcode_edittext)).setText("40210");
        app.view(R.id.komfort_form_send_button).performClick();
        // the bank's screen loads until the bank's page has loaded: its web view is there, not yet shown
        assertTrue(app.await(() -> app.front().findViewById(R.id.recharge_bank_webview) != null));
        WebView bank = app.front().findViewById(R.id.recharge_bank_webview);
        assertTrue(app.await(() -> shadowOf(bank).getLastLoadedUrl() != null));
        shadowOf(bank).getWebViewClient().onPageStarted(bank, shadowOf(bank).getLastLoadedUrl(), null); // the bank's page has loaded
        String registered = app.front().getString(R.string.mcy_komfort_registration_success);
        assertTrue(app.await(() -> app.text().contains(registered)));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> McyVoucherTopUpTest.newest(app.front().getWindow().getDecorView(), R.id.recharge_overview_bank_direct_btn) != null));
    }
}
