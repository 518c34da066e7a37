/*
 * Data protection settings menu with two click cells, one leading to the analytics screen and one
 * to network and service settings. It loads no data of its own, so its presenter is an anonymous
 * BasePresenter whose loadViewData does nothing. When configuration loads, the fragment attaches
 * the navigation listeners, shows its content directly and sets its screen state tag.
 */
package com.brasalio.sellanor.view.fragment.common.info.data_protection;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;

/**
 * Class responsibility: Base fragment presentation logic for info data protection settings screen.
 */
public class VfInfoDataProtectionSettingsBaseFragment extends BaseScreenFragment {
    @Bind(R.id.info_analytics_settings_cc)
    BaseClickCell analyticsSettingsClickCell;

    @Bind(R.id.info_network_and_service_settings_cc)
    BaseClickCell networkAndServiceSettingsClickCell;

    @Override
    protected BasePresenter createPresenter() {
        // The anonymous presenter meets the base fragment's presenter requirement without any load
        // step.
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                // Intentionally left blank.
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_data_protection_settings;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Both cells navigate through navigationManager, which is not declared in this class.
        analyticsSettingsClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToVfInfoAnalyticsFragment();
            }
        });

        networkAndServiceSettingsClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToVfInfoNetworkAndServiceSettingsBaseFragment();
            }
        });

        // Content is shown here directly rather than after a presenter load, since that load does
        // nothing.
        showContent();

        setScreenStateTag("settings and info:data privacy setings");
    }
}
