/*
 * Phone variant of the details screen. Results are shown in dialogs, and empty groups hide only
 * their titles (plus the divider for the cancel group). A successful booking flags the overview to
 * reload.
 */
package com.brasalio.sellanor.mvf.tariff.view.young_people.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.view.young_people.MvfYoungPeopleOverviewBaseFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;

public class MvfYoungPeopleDetailsPhoneFragment extends MvfYoungPeopleDetailsBaseFragment {
    @Override
    public void handleSuccessfulBooking(String text) {
        // Skipped when the fragment has no activity, since the dialog and strings need one.
        // Setting forceRefresh makes the overview reload on its next onResume.
        if(getActivity() != null){
            showDialog(getString(R.string.mvf_tariff_confirmation), text, false, getGoBacDestroyRunnable());
            showContent();
            MvfYoungPeopleOverviewBaseFragment.forceRefresh = true;
        }
    }

    @Override
    public void handleErrorInBooking(String text) {
        // The error dialog has an empty title and no action on dismiss. showContent ends the
        // loading shown on confirm.
        showDialog("", text, false, null);
        showContent();
    }

    @Override
    protected void hideSelectedLayout() {
        selectedTitleTextView.setVisibility(View.GONE);
    }

    @Override
    protected void hideUnselectedLayout() {
        unselectedTitleTextView.setVisibility(View.GONE);
        rootView.findViewById(R.id.youngpeople_confirm_unselected_divider).setVisibility(View.GONE);
    }

    @Override
    protected void hideCurrentLayout() {
        currentTitleTextView.setVisibility(View.GONE);
    }
    @Override
    protected LinearLayout.LayoutParams sizeIt(BaseClickableCell baseClickableCell, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed margins in raw pixels, not scaled by screen density.
        params.setMargins(10, 20, 50, 20);
        return params;
    }
}
