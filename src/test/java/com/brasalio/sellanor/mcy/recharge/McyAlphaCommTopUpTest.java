package com.brasalio.sellanor.mcy.recharge;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prepaid test customer tops up 25 € with PayPal through AlphaComm from the top-up screen; the
 * payment-provider stand-in reports the order paid (the test sets it so) and the app confirms it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyalphacomm") // a fresh app process
public class McyAlphaCommTopUpTest {

    @Test
    public void paidOrderIsConfirmed() throws Exception {
        System.setProperty("alphacomm.paid", "true");
        try {
            StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
            assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
            assertTrue(openLoginForm(app, "12,50"));
            ((TextView) app.view(R.id.alphacomm_payment_form_email_edittext)).setText("peter@example.com");
            ((TextView) app.view(R.id.alphacomm_payment_form_phone_edittext)).setText("01521234567");
            ((TextView) app.view(R.id.alphacomm_payment_form_password_edittext)).setText("geheim1");
            app.view(R.id.alphacomm_send_button).performClick();
            // the checkout screen loads until the provider's page has loaded: its web view is there, not yet shown
            assertTrue(app.await(() -> app.front().findViewById(R.id.alphacomm_webview) != null
                    && shadowOf((WebView) app.front().findViewById(R.id.alphacomm_webview)).getLastLoadedUrl() != null));
            WebView checkout = app.front().findViewById(R.id.alphacomm_webview);
            shadowOf(checkout).getWebViewClient().onPageStarted(checkout, shadowOf(checkout).getLastLoadedUrl(), null); // the provider's page has loaded
            String paid = app.front().getString(R.string.mcy_alphacomm_webview_success);
            assertTrue(app.await(() -> app.text().contains(paid)));
        } finally {
            System.clearProperty("alphacomm.paid");
        }
    }

    /** Sent with "remember me" on, the login is filled in again; sent once more with it off, it is forgotten. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.rememberedalphacomm") // a fresh app process
    public void loginSentWithoutRememberMeIsForgotten() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(openLoginForm(app, ""));
        ((TextView) shown(app, R.id.alphacomm_payment_form_email_edittext)).setText("peter@example.com");
        ((TextView) shown(app, R.id.alphacomm_payment_form_password_edittext)).setText("geheim1");
        shown(app, R.id.alphacomm_form_rememberme_togglebutton_click_cell).findViewById(R.id.clickcell_main_rl).performClick();
        shown(app, R.id.alphacomm_send_button).performClick();
        assertTrue(app.await(() -> checkout(app))); // logged in
        assertTrue(openLoginForm(app.home(null), ""));
        assertEquals("geheim1", ((TextView) shown(app, R.id.alphacomm_payment_form_password_edittext)).getText().toString());
        shown(app, R.id.alphacomm_form_rememberme_togglebutton_click_cell).findViewById(R.id.clickcell_main_rl).performClick(); // off
        shown(app, R.id.alphacomm_send_button).performClick();
        assertTrue(app.await(() -> checkout(app)));
        assertTrue(openLoginForm(app.home(null), ""));
        assertEquals("", ((TextView) shown(app, R.id.alphacomm_payment_form_password_edittext)).getText().toString());
        assertFalse(((BaseClickCell) shown(app, R.id.alphacomm_form_rememberme_togglebutton_click_cell)).isToggleButtonChecked());
    }

    /** Opens the top-up screen, picks 15 € and PayPal (the first method) and waits for the AlphaComm login form. */
    private static boolean openLoginForm(StartPath app, String balance) throws InterruptedException {
        assertTrue(McyVoucherTopUpTest.openTopUp(app, balance));
        shown(app, R.id.mcy_online_recharge_15).performClick();
        assertTrue(app.await(() -> shown(app, R.id.alphacomm_payment_clickcell) != null));
        shown(app, R.id.alphacomm_payment_clickcell).findViewById(R.id.clickcell_main_rl).performClick();
        return app.await(() -> shown(app, R.id.alphacomm_send_button) != null);
    }

    /** The checkout has replaced the login form. */
    private static boolean checkout(StartPath app) {
        return shown(app, R.id.alphacomm_send_button) == null && app.front().findViewById(R.id.alphacomm_webview) != null;
    }

    /** The shown view of that id on the newest screen. */
    private static View shown(StartPath app, int id) {
        return McyVoucherTopUpTest.newest(app.front().getWindow().getDecorView(), id);
    }
}
