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
    public void optionIsBookedAndCancelled() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("vertrag").build());
        assertTrue(app.await(() -> tariffScreen(app) != null && row(tariffScreen(app), OPTION) != null && booked(app) == null));
        row(tariffScreen(app), OPTION).findViewById(R.id.tariff_info_button).performClick();
        change(app, app.front().getString(R.string.mcy_tariff_option_dialog_succes_book));
        assertTrue(app.await(() -> OPTION.equals(booked(app)) && row(tariffScreen(app), OPTION) == null));
        ListView list = tariffScreen(app).findViewById(R.id.booked_tariff_listview);
        list.performItemClick(null, 0, 0);
        change(app, app.front().getString(R.string.vf_tariff_dialog_succes_canceled));
        assertTrue(app.await(() -> row(tariffScreen(app), OPTION) != null));
    }

    /** The option's details: its button, the confirmation and the success message, which leads back to the tariff screen. */
    static void change(StartPath app, String done) throws InterruptedException {
        assertTrue(app.await(() -> app.view(R.id.tariff_details_btn) != null
                && ((TextView) app.view(R.id.tariff_details_btn)).length() > 0));
        app.view(R.id.tariff_details_btn).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null)); // the confirmation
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

    /** The bookable row of that title in that view, or null. */
    static View row(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString()) && view.getId() == R.id.bookable_tariff_title) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The view of the newest tariff screen (an opened screen lies over its earlier copy). */
    static View tariffScreen(StartPath app) {
        return screen(app, McyTariffBaseFragment.class);
    }

    /** The view of the newest screen of that type. */
    static View screen(StartPath app, Class<?> type) {
        return app.front() instanceof FragmentActivity ? newest(((FragmentActivity) app.front()).getSupportFragmentManager(), type) : null;
    }

    private static View newest(FragmentManager manager, Class<?> type) {
        View found = null;
        for (Fragment fragment : manager.getFragments()) {
            View inner = newest(fragment.getChildFragmentManager(), type);
            found = inner != null ? inner : type.isInstance(fragment) && fragment.getView() != null ? fragment.getView() : found;
        }
        return found;
    }
}
