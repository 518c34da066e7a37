/*
 * Presenter for the voucher scan fragment; its only work is to switch an attached view straight to
 * its content state when view data loads.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.fragment.mcy.recharge.qr.McyRechargeVoucherScanBaseFragment;

public class McyRechargeVoucherScanBasePresenter extends BasePresenter<McyRechargeVoucherScanBaseFragment> {
    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showContent();
        }
    }
}
