/*
 * Lets a postpaid user turn the tasks switch on or off in settings. When the logged user model is
 * postpaid, onConfigLoaded shows the stored switch state in the click cell. On each click it
 * copies the cell's new state into that user model, saves it, and sends an empty message to the
 * home phone fragment's inbox. Any other user gets a cell with no listener. In every case the
 * method then asks the presenter to show the content and sets the screen state tag.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.os.Bundle;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;

public class MvfRedPlusTasksSettingsBaseFragment extends BaseScreenFragment {

    @Bind(R.id.tasks_switch_cc) BaseClickCell tasksSwitchClickCell;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            // The user model is captured once here, and later clicks update and save this same
            // object.
            final VfPostpaidUserModel loggedUser = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

            tasksSwitchClickCell.setToggleButtonChecked(loggedUser.isRedPlusTasksSwitch());

            tasksSwitchClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked(android.view.View clickedView) {
                    // The toggle's checked state is read when the click arrives, so the saved
                    // value follows whatever the cell shows at that moment.
                    loggedUser.setRedPlusTasksSwitch(tasksSwitchClickCell.isToggleButtonChecked());
                    VfLoggedUserModel.saveLoggedUserModel(loggedUser);

                    // The message is addressed by the home fragment's class name and carries an
                    // empty bundle, so it holds no data beyond its arrival.
                    putMessageInInbox(MvfHomePhoneFragment.class.getName(), new Bundle());
                }
            });
        }

        // load data
        presenter.loadViewData();

        // The tag is set only after the presenter has shown the content, unlike the owner screen,
        // which assigns its tag before view creation.
        setScreenStateTag("settings and info:data for deeds");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                showContent();
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_red_plus_tasks_settings;
    }
}
