package com.brasalio.sellanor.mcy.recharge;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prepaid test customer changes the top-up PIN from the bank top-up screen's lock: an incomplete current PIN cannot be sent, a wrong PIN gets the stand-in's message, the right one the app's confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcypin") // a fresh app process
public class McyPinChangeTest {

    @Test
    public void pinChangeNeedsTheCurrentPin() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(McyVoucherTopUpTest.openTopUp(app, "12,50"));
        assertTrue(app.await(() -> app.view(R.id.recharge_overview_bank_managment_cc) != null));
        app.view(R.id.recharge_overview_bank_managment_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("McyRechargeBankBaseFragment") && app.view(R.id.recharge_bank_first_price_cc) != null));
        shadowOf(app.front()).clickMenuItem(R.id.pin_change_lock_image);
        assertTrue(app.await(() -> app.view(R.id.new_pin_textview) != null));
        // a current PIN of fewer than four digits is not sent beside two complete new PINs; an empty one (the default PIN) is
        ((TextView) app.view(R.id.actual_pin_textview)).setText("12");
        ((TextView) app.view(R.id.new_pin_textview)).setText("4321");
        ((TextView) app.view(R.id.new_pin_repeat_textview)).setText("4321");
        assertFalse(app.view(R.id.send_pin_settings_button).isEnabled());
        ((TextView) app.view(R.id.actual_pin_textview)).setText("");
        assertTrue(app.view(R.id.send_pin_settings_button).isEnabled());
        assertTrue(change(app, "1111", "Die aktuelle PIN ist falsch."));
        assertTrue(change(app, "1234", app.front().getString(R.string.mcy_aufladen_komfort_pin_change_success)));
    }

    private static boolean change(StartPath app, String pin, String answer) throws InterruptedException {
        ((TextView) app.view(R.id.actual_pin_textview)).setText(pin);
        ((TextView) app.view(R.id.new_pin_textview)).setText("4321");
        ((TextView) app.view(R.id.new_pin_repeat_textview)).setText("4321");
        app.view(R.id.send_pin_settings_button).performClick();
        return app.await(() -> app.text().contains(answer));
    }
}
