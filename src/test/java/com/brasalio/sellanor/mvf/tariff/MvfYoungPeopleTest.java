package com.brasalio.sellanor.mvf.tariff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseCheckBox;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.VodafoneCheckableClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import static org.junit.Assert.assertTrue;

/**
 * A young-people offer the customer has not booked is chosen, confirmed with its terms ticked and booked through
 * index, check and store; the offers read next show it booked (checked).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.youngpeople") // a fresh app process: a sandbox of its own
public class MvfYoungPeopleTest {

    @Test
    public void aChosenOfferIsBookedAndShowsBookedOnTheNextRead() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("youngpeople").build());
        Predicate<View> unbooked = v -> v instanceof VodafoneCheckableClickCell && !((VodafoneCheckableClickCell) v).isChecked();
        assertTrue(app.await(() -> shown(app, unbooked) != null));
        VodafoneCheckableClickCell offer = (VodafoneCheckableClickCell) shown(app, unbooked);
        String title = ((TextView) offer.findViewById(R.id.row_clickcell_checkable_title_textview)).getText().toString();
        offer.findViewById(R.id.row_clickcell_checkable_checkbox).performClick();
        Predicate<View> send = v -> v.getId() == R.id.youngpeople_closedpod_button && v.isEnabled();
        assertTrue(app.await(() -> shown(app, send) != null));
        shown(app, send).performClick();
        assertTrue(app.await(() -> shown(app, v -> v instanceof BaseCheckBox) != null)); // the confirmation: the offer's terms to tick
        shown(shown(app, v -> v instanceof BaseCheckBox), v -> v instanceof CompoundButton).performClick();
        assertTrue(app.await(() -> shown(app, send) != null));
        shown(app, send).performClick();
        assertTrue(app.await(() -> app.view(R.id.dialog_ok_btn) != null && app.text().contains(app.front().getString(R.string.mvf_tariff_confirmation))));
        app.view(R.id.dialog_ok_btn).performClick();
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("youngpeople").build()); // the next read
        assertTrue(app.await(() -> shown(app, v -> v instanceof VodafoneCheckableClickCell && ((VodafoneCheckableClickCell) v).isChecked()
                && title.equals(((TextView) v.findViewById(R.id.row_clickcell_checkable_title_textview)).getText().toString())) != null));
    }

    private static View shown(StartPath app, Predicate<View> match) {
        return shown(app.front().getWindow().getDecorView(), match);
    }

    /** The first shown view that matches: screens left below stay in the tree, hidden. */
    private static View shown(View view, Predicate<View> match) {
        if (!view.isShown() || match.test(view)) return view.isShown() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }
}
