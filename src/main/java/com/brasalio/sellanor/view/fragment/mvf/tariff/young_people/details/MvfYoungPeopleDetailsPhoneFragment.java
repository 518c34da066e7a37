/*
 * Phone variant of the young-people confirmation screen: it hides only section titles (and the
 * cancel divider) for empty sections, uses fixed pixel margins for cells, shows booking results in
 * dialogs, and sets the overview screen's forceRefresh flag on success.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details;

import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfYoungPeopleOverviewBaseFragment;

public class MvfYoungPeopleDetailsPhoneFragment extends MvfYoungPeopleDetailsBaseFragment {

    @Override
    public void handleSuccessfulBooking(String sucessMessage) {
        // Does nothing when the fragment has no activity, since getString needs one attached.
        if (getActivity() != null) {
            String title = getString(R.string.mvf_tariff_confirmation);
            showDialog(title, sucessMessage, false, getGoBacDestroyRunnable());
            showContent();
            // forceRefresh is static, so setting it here affects every instance of the overview
            // fragment.
            MvfYoungPeopleOverviewBaseFragment.forceRefresh = true;
        }

    }

    @Override
    public void handleErrorInBooking(String errorMessage){
        // The error dialog has an empty title and no runnable.
        showDialog("",errorMessage,false,null);
        showContent();
    }

    @Override
    protected void hideSelectedLayout() {
        // Only the title is hidden; the empty container stays in the layout.
        selectedTitleTextView.setVisibility(View.GONE);
    }

    @Override
    protected void hideUnselectedLayout() {
        unselectedTitleTextView.setVisibility(View.GONE);
        // The cancel section also has a divider, which is hidden along with its title.
        rootView.findViewById(R.id.youngpeople_confirm_unselected_divider).setVisibility(View.GONE);
    }

    @Override
    protected void hideCurrentLayout() {
        currentTitleTextView.setVisibility(View.GONE);
    }

    @Override
    protected LinearLayout.LayoutParams sizeIt(BaseClickableCell clickCell, int id) {
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 10 left, 20 top and bottom, 50 right.
        par.setMargins(10,20,50,20);
        return par;
    }
}
