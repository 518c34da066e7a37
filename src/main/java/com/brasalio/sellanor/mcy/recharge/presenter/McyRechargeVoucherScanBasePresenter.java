/*
 * Presents the voucher scan screen: when view data loads it switches an attached view straight to
 * content, with no service call.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.mcy.recharge.view.qr.McyRechargeVoucherScanBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class McyRechargeVoucherScanBasePresenter extends BasePresenter<McyRechargeVoucherScanBaseFragment> {

	@Override
	public void loadViewData() {
		if (isViewAttached()) {
			getView().showContent();
		}
	}
}
