/*
 * Hosts a contract view inside a screen fragment and forwards its loading, content and error
 * states to an optional listener set from outside. When the master configuration arrives, the view
 * receives the config and this fragment. A callback that opens the tariff overview on the contract
 * tab is installed, and then content is shown. Content always goes through the base class as well.
 * Loading is only passed to the listener, and errors go to the listener when one is set, otherwise
 * to the base class.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class MvfTariffContractBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {
    /**
     * Tab identifier handed to the overview navigation so that it opens on the contract tab.
     */
    private String vertragTabId = "contract";


    @BindView(R.id.tariff_contract_view)
    MvfTarifContractBaseView contractView;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These fields are assigned before calling super, so they already hold these values while
        // the base class creates the view.
        isRetain = false;
        fragmentTheme = 0;
        handleCustomerPasswordDismiss = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_contract;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The presenter loads nothing; the screen is filled from onConfigLoaded instead.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        contractView.setMasterConfig(masterConfigModel);
        contractView.setFragment(this);
        contractView.setOnTariffContractBaseViewListener(() -> {
            // Navigation only happens when a loading listener has been set; without one, the
            // callback does nothing.
            if (mOnLoadingListener != null)
                navigationManager.navigateToMvfTariffOverviewFragment(vertragTabId, true);
        });
        showContent();
    }

    @Override
    public void showContent() {
        super.showContent();
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onShowContent();
        }
    }

    @Override
    public void showLoading() {
        if (mOnLoadingListener != null) {
            mOnLoadingListener.onShowLoading();
        }
    }

    @Override
    public void showErrorView(String showErrorView, boolean showRetry) {
        if (mOnLoadingListener != null) {
            mOnLoadingListener.showErrorView(showErrorView, showRetry);
        } else {
            super.showErrorView(showErrorView, showRetry);
        }
    }

    public MvfTarifContractBaseView getContractView() {
        return contractView;
    }

    private OnMvfTariffContractBaseFragmentLoadingListener mOnLoadingListener;

    public void setOnLoadingListener(OnMvfTariffContractBaseFragmentLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
    }

    @Override
    public void onSuccessCustomerPasswordService() {
        super.onSuccessCustomerPasswordService();
        // The null check is needed because the bound view is null after unbinding.
        if (contractView != null)
            contractView.revertTariffCancellation();
    }

    public interface OnMvfTariffContractBaseFragmentLoadingListener extends Serializable {
        void onShowContent();

        void onShowLoading();

        void showErrorView(String showErrorView, boolean showRetry);

        void onRefreshRequest();
    }
}
