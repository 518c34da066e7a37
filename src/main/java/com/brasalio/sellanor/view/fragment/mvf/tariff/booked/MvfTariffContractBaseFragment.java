/*
 * Hosts one contract view in a fragment whose presenter does nothing. Once the master config has
 * loaded, the view is given that config and a reference back to this fragment, and then the
 * content is shown. Other code can reach the view through getContractView.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

public class MvfTariffContractBaseFragment extends BaseScreenFragment<BasePresenter> {

    @Bind(R.id.tariff_contract_view)
    MvfTarifContractBaseView contractView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_contract;
    }

    /**
     * The config and the fragment are handed to the view before showContent, so the view is set up
     * before it is revealed.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        this.contractView.setMasterConfig(masterConfig);
        this.contractView.setFragment(this);
        showContent();
    }

    /**
     * Returns null before binding and after unbind, because only the view binder sets this field.
     */
    public MvfTarifContractBaseView getContractView() {
        return contractView;
    }
}
