/*
 * Presenter for the voucher scan screen; loading only shows the content when a view is attached.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.mcy.recharge.view.qr.McyRechargeVoucherScanBaseFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class McyRechargeVoucherScanBaseScreenPresenter extends BaseScreenPresenter<McyRechargeVoucherScanBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) getView().showContent();
    }

}
