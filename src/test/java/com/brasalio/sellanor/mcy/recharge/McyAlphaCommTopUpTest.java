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
            assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
            app.view(R.id.mcy_online_recharge_15).performClick();
            assertTrue(app.await(() -> app.view(R.id.alphacomm_payment_clickcell) != null)); // PayPal, the first method
            app.view(R.id.alphacomm_payment_clickcell).findViewById(R.id.clickcell_main_rl).performClick();
            assertTrue(app.await(() -> app.view(R.id.alphacomm_send_button) != null));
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
}
