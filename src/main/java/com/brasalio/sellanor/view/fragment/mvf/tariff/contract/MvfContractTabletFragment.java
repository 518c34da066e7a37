/*
 * Tablet screen that displays the contract view: once the master config arrives, the view gets the
 * config and a reference to this fragment, and the screen switches from loading to content.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.contract;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractTabletView;

public class MvfContractTabletFragment extends BaseScreenFragment {
    @Bind(R.id.contractView)
    MvfTarifContractTabletView contractView;

    @Override
    protected BasePresenter createPresenter() {
        // Its loadViewData does nothing, so content is shown only from onConfigLoaded.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_layout_contract_fragment;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        contractView.setMasterConfig(masterConfig);
        contractView.setFragment(this);
        showContent();
    }

}
