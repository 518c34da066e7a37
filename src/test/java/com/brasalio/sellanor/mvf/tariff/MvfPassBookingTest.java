package com.brasalio.sellanor.mvf.tariff;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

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
 * The passes tab of the bookable options (screen id "tariffoptions") lists the passes; a pass not booked, booked
 * through its details screen, shows as booked on the tab the confirmation opens (the next read).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.passbooking") // a fresh app process: a sandbox of its own
public class MvfPassBookingTest {

    @Test
    public void theListShowsAndABookedPassShowsBookedOnTheNextRead() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("tariffoptions").build());
        assertTrue(app.await(() -> app.view(R.id.mvf_enjoy_more_action_button) != null));
        ViewPager pager = (ViewPager) app.view(R.id.mvf_enjoy_more_tarif_viewpager);
        Button action = (Button) app.view(R.id.mvf_enjoy_more_action_button);
        // the shown pass's card (its title) and, below the pager, the pass's description are laid out on the screen
        assertTrue(app.await(() -> app.showsText(R.id.textViewTitle, "CHAT-PASS") && app.showsText(R.id.mvf_enjoy_more_pass_description, "Chat-Pass ohne Datenverbrauch")));
        String bookable = app.front().getString(R.string.mvf_enjoymore_bookable_charged_button_text);
        for (int i = 1; !bookable.contentEquals(action.getText()) && i < pager.getAdapter().getCount(); i++) pager.setCurrentItem(i); // swipes to a pass not booked
        assertTrue(bookable.contentEquals(action.getText()));
        action.performClick();
        assertTrue(app.await(() -> app.view(R.id.mvf_pass_details_book_button) != null));
        app.view(R.id.mvf_pass_details_book_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick(); // confirms the booking
        assertTrue(app.await(() -> app.view(R.id.enjoy_more_success_msg_dismiss_button) != null));
        app.view(R.id.enjoy_more_success_msg_dismiss_button).performClick(); // opens the passes tab on the booked pass
        String booked = app.front().getString(R.string.mvf_enjoymore_booked_button_text);
        assertTrue(app.await(() -> app.view(R.id.mvf_enjoy_more_action_button) != null
                && booked.contentEquals(((Button) app.view(R.id.mvf_enjoy_more_action_button)).getText())));
    }
}
