package com.brasalio.sellanor.mvf.payment_subscription;

import android.widget.RadioButton;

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
 * The postpaid customer's payments by mobile bill (screen id mvf_bill_mobile_payment_subscriptions) list the
 * stand-in's recurring and one-off payments; the configuration changed from what the customer has (all payments
 * allowed or all barred) to the other shows on its next read, also when another option was tapped before booking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.paymentsubscriptions") // a fresh app process: a sandbox of its own
public class MvfPaymentSubscriptionsTest {

    @Test
    public void paymentsShowAndABarringShowsOnTheNextRead() throws Exception {
        StartPath app = configuration();
        int wanted = checked(app, NONE) ? ALL : NONE; // whatever the customer has now (other tests share it), the other end
        book(app, wanted);
        reopen(app);
        assertTrue(app.await(() -> checked(app, wanted)));
    }

    /** With all barred booked, one-off tapped and then all allowed booked, the barring is cancelled: all allowed shows on the next read. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.paymentbarringcancel") // a fresh app process (a package the class's is no prefix of: else they share one sandbox)
    public void allAllowedBookedAfterAnotherTapEndsTheBookedBarring() throws Exception {
        StartPath app = configuration();
        if (!checked(app, NONE)) { // all barred booked first
            book(app, NONE);
            reopen(app);
            assertTrue(app.await(() -> checked(app, NONE)));
        }
        app.view(R.id.activate_one_off_subscriptions_btn).performClick();
        book(app, ALL);
        reopen(app);
        assertTrue("all allowed on the next read", app.await(() -> checked(app, ALL)));
    }

    /** Logs in and opens the configuration of payments by mobile bill from their screen, showing what the customer has. */
    private static StartPath configuration() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions").build());
        assertTrue(app.await(() -> app.text().contains("Musik-Abo") && app.text().contains("Parkticket")));
        app.view(R.id.bill_landing_payment_subscriptions_cc).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> checked(app, ALL) || checked(app, R.id.activate_one_off_subscriptions_btn) || checked(app, NONE)));
        return app;
    }

    private static void book(StartPath app, int radio) throws Exception {
        app.view(radio).performClick();
        app.view(R.id.book_and_cancel_subscription_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.book_and_cancel_subscription_btn) != null && !app.view(R.id.book_and_cancel_subscription_btn).isEnabled()));
    }

    /** Back to the payments and into the configuration again: its next read. */
    private static void reopen(StartPath app) throws Exception {
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.bill_landing_payment_subscriptions_cc) != null));
        app.view(R.id.bill_landing_payment_subscriptions_cc).findViewById(R.id.clickcell_main_rl).performClick();
    }

    private static final int ALL = R.id.activate_one_off_and_recurring_subscriptions_btn, NONE = R.id.deactivate_all_subscriptions_btn;

    private static boolean checked(StartPath app, int radio) {
        return app.view(radio) != null && ((RadioButton) app.view(radio)).isChecked();
    }
}
