/*
 * Presents a view that needs no loaded data: when asked to load view data, it only tells the
 * attached view to show its content.
 */
package com.brasalio.sellanor.vf.onboard.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseView;

public class VfDataProtectionTermsAndConditionsPresenter extends BasePresenter<BaseView> {

	public VfDataProtectionTermsAndConditionsPresenter() {
		super();
	}

	@Override
	public void loadViewData() {
		getView().showContent();
	}
}
