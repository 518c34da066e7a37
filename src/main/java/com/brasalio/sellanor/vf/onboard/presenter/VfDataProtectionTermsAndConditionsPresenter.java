package com.brasalio.sellanor.vf.onboard.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;

public class VfDataProtectionTermsAndConditionsPresenter extends BasePresenter {

	public VfDataProtectionTermsAndConditionsPresenter() {
		super();
	}

	/**
	 * Nothing to fetch for this screen; content is shown immediately.
	 */
	@Override
	public void loadViewData() {
		getView().showContent();
	}
}
