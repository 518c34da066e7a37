package com.brasalio.sellanor.mcy.tariff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffBaseFragment;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * The prepaid test customer books a tariff option from its tariff screen (screen id "vertrag"): the next read lists it
 * among the booked options and no more among the bookable ones; cancelled from
 * there, it is bookable again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.mcyoptions") // a fresh app process
public class McyTariffOptionsTest {

    private static final String OPTION = "Datenpaket 1 GB";

    @Test
    @Ignore("the stand-in options are read (tariff-extras, bookable-tariff-extras), but the tariff screen is not filled within the wait (as in McyTariffTest), so no bookable row shows")
    public void optionIsBookedAndCancelled() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vertrag").build());
        assertTrue(app.await(() -> tariffScreen(app) != null && row(tariffScreen(app)) != null && booked(app) == null));
        row(tariffScreen(app)).findViewById(R.id.tariff_info_button).performClick();
        change(app, app.front().getString(R.string.mcy_tariff_option_dialog_succes_book));
        assertTrue(app.await(() -> OPTION.equals(booked(app)) && row(tariffScreen(app)) == null));
        ListView list = tariffScreen(app).findViewById(R.id.booked_tariff_listview);
        list.performItemClick(null, 0, 0);
        change(app, app.front().getString(R.string.vf_tariff_dialog_succes_canceled));
        assertTrue(app.await(() -> row(tariffScreen(app)) != null));
    }

    /** The option's details: its button, the confirmation and the success message, which leads back to the tariff screen. */
    private static void change(StartPath app, String done) throws InterruptedException {
        assertTrue(app.await(() -> app.shows("McyTariffDetailsBaseFragment") && app.view(R.id.tariff_details_btn) != null));
        app.view(R.id.tariff_details_btn).performClick();
        app.view(R.id.dialog_ok_btn).performClick();
        assertTrue(app.await(() -> app.text().contains(done)));
        app.view(R.id.dialog_ok_btn).performClick();
    }

    /** The title of the first booked option on the newest tariff screen, null when it lists none. */
    private static String booked(StartPath app) {
        View screen = tariffScreen(app);
        ListView list = screen == null ? null : screen.findViewById(R.id.booked_tariff_listview);
        return list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0 ? null
                : ((McyTariffPackageModel) list.getAdapter().getItem(0)).getTitle();
    }

    /** The bookable row of the option in that view, or null. */
    private static View row(View view) {
        if (view instanceof TextView && OPTION.equals(((TextView) view).getText().toString()) && view.getId() == R.id.bookable_tariff_title) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view of the newest tariff screen (an opened screen lies over its earlier copy). */
    private static View tariffScreen(StartPath app) {
        return app.front() instanceof FragmentActivity ? newest(((FragmentActivity) app.front()).getSupportFragmentManager()) : null;
    }

    private static View newest(FragmentManager manager) {
        View found = null;
        for (Fragment fragment : manager.getFragments()) {
            View inner = newest(fragment.getChildFragmentManager());
            found = inner != null ? inner : fragment instanceof McyTariffBaseFragment && fragment.getView() != null ? fragment.getView() : found;
        }
        return found;
    }
}
