/*
 * Tablet variant of the young-people confirmation screen. It hides whole section wrappers when a
 * section is empty and sizes cells with density-scaled margins. On a successful booking it shows a
 * dialog whose runnable navigates back and posts true on the default EventBus. The three wrapper
 * layouts are bound in onViewCreated, and each hide method dereferences one of them, so they must
 * be set before initUi runs.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;

import org.greenrobot.eventbus.EventBus;

public class MvfYoungPeopleDetailsTabletFragment extends MvfYoungPeopleDetailsBaseFragment {

    private LinearLayout youngpeopleSelectedLayout;
    private LinearLayout youngpeopleUnSelectedLayout;
    private LinearLayout youngpeopleCurrentLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        youngpeopleCurrentLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_current_layout);
        youngpeopleSelectedLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_selected_layout);
        youngpeopleUnSelectedLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_unselected_layout);
    }

    @Override
    public void handleSuccessfulBooking(String sucessMessage) {
        // This runnable is passed to showDialog. It navigates back first, then posts a Boolean
        // true on the default EventBus for any subscriber taking Boolean events.
        final Runnable dismissRunnable = new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateBack();
                EventBus.getDefault().post(new Boolean(true));
            }
        };
        // Nothing is shown when the fragment has no activity, since getString needs one attached.
        if(getActivity() != null) {
            String title = getString(R.string.mvf_tariff_confirmation);
            showDialog(title, sucessMessage, false, dismissRunnable);
            showContent();
        }
    }
    @Override
    public void handleErrorInBooking(String errorMessage){
        // The error dialog has an empty title and no runnable, so it does not navigate back.
        showDialog("",errorMessage,false,null);
        showContent();
    }

    @Override
    protected void hideSelectedLayout() {
        youngpeopleSelectedLayout.setVisibility(View.GONE);
    }

    @Override
    protected void hideUnselectedLayout() {
        youngpeopleUnSelectedLayout.setVisibility(View.GONE);
    }

    @Override
    protected void hideCurrentLayout() {
        youngpeopleCurrentLayout.setVisibility(View.GONE);
    }

    @Override
    protected LinearLayout.LayoutParams sizeIt(BaseClickableCell clickCell, int id) {
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The right margin adds the arrow image's right padding, which is in pixels.
        int paddingOfArrow = clickCell.getArrowImage().getPaddingRight();
        final Resources r = getActivity().getResources();
        int margin = 17;
        // Converts 17 dp to pixels. At a density of 2.0 this is 34, so with an arrow padding of 8
        // the margins are 34 left and 42 right; top and bottom stay at 20 raw pixels.
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, r.getDisplayMetrics());
        par.setMargins(margin,20,margin+paddingOfArrow,20);
        return par;
    }

    @Override
    protected void initUi() {
        super.initUi();
    }
}
