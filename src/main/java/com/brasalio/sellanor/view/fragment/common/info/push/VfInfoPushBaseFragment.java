/*
 * Shows the push-notification setting as a toggle cell. Once config is loaded, the toggle reflects
 * the logged-in user's push flag and the presenter loads the view data. Each tap asks the
 * presenter to flip the setting and then sends a tracking event for the resulting state.
 */
package com.brasalio.sellanor.view.fragment.common.info.push;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.common.info.VfInfoPushBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;

public class VfInfoPushBaseFragment extends BaseScreenFragment<VfInfoPushBasePresenter> {

    @Bind(R.id.vf_info_enable_push_btn)
    BaseClickCell enablePushButton;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_push;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        // The toggle is off only when a logged-in user exists with push disabled; with no
        // logged-in user it shows on.
        if (VfLoggedUserModel.getLoggedUserModel() != null && !VfLoggedUserModel.getLoggedUserModel().isEnablePush())
            enablePushButton.setToggleButtonChecked(false);
        else
            enablePushButton.setToggleButtonChecked(true);


        presenter.loadViewData();
        enablePushButton.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                presenter.enableOrDisablePush();

                // The flag is read after enableOrDisablePush returns, so the event reports
                // whatever the model holds at that moment. A missing user is tracked as on.
                if (VfLoggedUserModel.getLoggedUserModel() != null && !VfLoggedUserModel.getLoggedUserModel().isEnablePush()) {
                    trackingManager.trackPageEvent("push notifications:off");
                } else {
                    trackingManager.trackPageEvent("push notifications:on");
                }
            }
        });
        setScreenStateTag("settings and info:push notifications");

    }

    @Override
    protected VfInfoPushBasePresenter createPresenter() {
        return new VfInfoPushBasePresenter();
    }


}
