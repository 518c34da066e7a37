/*
 * Tablet variant of the details screen. It caches each group's wrapper layout after the view is
 * created so that empty groups are hidden whole. On a successful booking it navigates back and
 * posts a refresh event instead of setting the overview's flag. Cell margins scale the side margin
 * by density and leave room for the arrow icon.
 */
package com.brasalio.sellanor.mvf.tariff.view.young_people.details;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;

import org.greenrobot.eventbus.EventBus;

public class MvfYoungPeopleDetailsTabletFragment extends MvfYoungPeopleDetailsBaseFragment {

    private LinearLayout youngpeopleSelectedLayout;
    private LinearLayout youngpeopleUnSelectedLayout;
    private LinearLayout youngpeopleCurrentLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        youngpeopleSelectedLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_selected_layout);
        youngpeopleUnSelectedLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_unselected_layout);
        youngpeopleCurrentLayout = (LinearLayout) view.findViewById(R.id.youngpeople_confirm_current_layout);
    }

    @Override
    public void handleSuccessfulBooking(String text) {
        // Runs only when the dialog's OK is pressed. After navigating back, it posts Boolean true
        // on the default EventBus for any subscriber to that type.
        Runnable runOnOkClick = () -> {
            navigationManager.navigateBack();
            Boolean isRefresh = true;
            EventBus.getDefault().post(isRefresh);
        };

        if(getActivity() != null){
            showDialog(getString(R.string.mvf_tariff_confirmation), text, false, runOnOkClick);
            showContent();
        }
    }

    @Override
    public void handleErrorInBooking(String text) {
        showDialog("", text, false, null);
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
    /***
     * Defines layout parameters for the given cell.
     */
    @Override
    protected LinearLayout.LayoutParams sizeIt(BaseClickableCell baseClickableCell, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right margin adds the arrow image's right padding to the 17 dp margin. Example: at
        // density 2.0, 17 dp is 34 px, so with a padding of 24 the margins are 34, 20, 58, 20.
        int iconLayoutSize = baseClickableCell.getArrowImage().getPaddingRight();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getActivity().getResources().getDisplayMetrics());

        params.setMargins(margin, 20, iconLayoutSize+margin, 20);
        return params;
    }
}
