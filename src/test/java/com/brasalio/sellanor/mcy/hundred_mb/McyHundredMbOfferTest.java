package com.brasalio.sellanor.mcy.hundred_mb;

import android.view.View;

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
 * The prepaid dashboard's offer card (vov item "100MB") offers the 100 MB option while it is bookable and not booked;
 * a tap books it with the app's message, and the quick check then lists the option.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyhundredmb") // a fresh app process
public class McyHundredMbOfferTest {

    @Test
    public void cardBooksTheOffer() throws Exception {
        StartPath app = StartPath.launch(null).login("01529876543", "prepaid2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.card_headline_text) != null
                && app.text().contains("100 MB geschenkt")));
        ((View) app.view(R.id.card_headline_text).getParent()).performClick();
        String booked = app.front().getString(R.string.mcy_hundred_mb_offer_booking_success_msg);
        assertTrue(app.await(() -> app.text().contains(booked)));
        app.view(R.id.hundred_mb_confirm_btn).performClick();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("quickcheck").build());
        assertTrue(app.await(() -> app.shows("McyQuickCheckFragment") && app.text().contains("100 MB geschenkt")));
    }
}
