package com.brasalio.sellanor.mvf.roaming;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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
 * Roaming (screen id "roaming"): the countries of the stand-in, a country's rates and packages; a package
 * booked there gets the booking's confirmation and shows among the booked ones on the next read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.roaming") // a fresh app process: a sandbox of its own
public class MvfRoamingBookingTest {

    @Test
    public void countryShowsItsPackagesAndABookingShowsOnTheNextRead() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("roaming").build());
        assertTrue(app.await(() -> app.view(R.id.roaming_home_countries_click_cell) != null));
        app.view(R.id.roaming_home_countries_click_cell).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.text().contains("Spanien")));
        RecyclerView countries = (RecyclerView) app.view(R.id.roaming_countries_list_recycler_view);
        ((ViewGroup) countries.findViewHolderForAdapterPosition(1).itemView).getChildAt(1).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.text().contains("Surfen wie zu Hause") && listed(app, R.id.roaming_bookable_list_view) == 2));
        ListView bookable = (ListView) app.view(R.id.roaming_bookable_list_view);
        bookable.performItemClick(null, 0, 0);
        assertTrue(app.await(() -> app.view(R.id.action_button) != null));
        app.view(R.id.action_button).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null));
        app.view(R.id.dialog_ok_btn).performClick(); // confirms the booking
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_tariff_confirmation))));
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.roaming_bookable_list_view) != null));
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.roaming_countries_list_recycler_view) != null));
        RecyclerView again = (RecyclerView) app.view(R.id.roaming_countries_list_recycler_view);
        ((ViewGroup) again.findViewHolderForAdapterPosition(1).itemView).getChildAt(1).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> listed(app, R.id.roaming_booked_list_view) == 1 && listed(app, R.id.roaming_bookable_list_view) == 1));
    }

    private static int listed(StartPath app, int list) {
        ListView view = (ListView) app.view(list);
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }
}
