/*
 * Tablet variant of the option detail screen. It runs the same base steps, then for bookable
 * options ties the action button's enabled state to a checkbox cell and relabels the button. After
 * success it posts a package list update event on the default event bus instead of using an inbox.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.others_details;

import android.view.View;
import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.mvf.tariff.MvfOtherTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.fragment.mvf.tariff.VfUpdatePackagesListEvent;

import org.greenrobot.eventbus.EventBus;

public class MvfTariffOtherDetailsTabletFragment extends MVfTariffOtherDetailsBaseFragment<MvfOtherTariffDetailsBasePresenter> {
    @Bind(R.id.tarif_option_detail_checkbox)
    BaseClickCell optionDetailsCheckBoxClickCell;

    @Override
    protected MvfOtherTariffDetailsBasePresenter createPresenter() {
        return new MvfOtherTariffDetailsBasePresenter();
    }

    @Override
    protected void initUI() {
        updateFromArguments();
        updateVisibility();
        updateFields();
        initTabletView();
    }

    @Override
    protected void updateVisibility(){
        super.updateVisibility();

        // For bookable options the checkbox shows exactly when the action button does, which the
        // base method hides only when the state is null.
        if(bookable){
            optionDetailsCheckBoxClickCell.setVisibility(actionButton.getVisibility());
        }else{
            // Cancelling needs no checkbox, so the button is enabled directly.
            actionButton.setEnabled(true);
        }
    }

    @Override
    protected void sendRefreshMessage() {

        //send RefreshMessage for tablet
        EventBus.getDefault().post(new VfUpdatePackagesListEvent());

    }

    private void initTabletView() {
        if(bookable) {
            optionDetailsCheckBoxClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked(View clickedView) {
                    // Each click on the cell sets the button's enabled state from the checkbox, so
                    // unticking disables booking again.
                    actionButton.setEnabled(optionDetailsCheckBoxClickCell.isCheckBoxChecked());
                }
            });

            // Runs after updateFields, so this label replaces the one updateActionButton chose.
            actionButton.setText(getString(R.string.mvf_tariff_book_now));
        }
    }
}
