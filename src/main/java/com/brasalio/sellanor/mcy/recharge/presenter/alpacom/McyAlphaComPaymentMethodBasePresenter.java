/*
 * Presenter that, when its view data loads, fetches the available payment methods through a
 * Dagger-built service and gives the resulting list to the fragment.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentMethodServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyAlphaComPaymentMethodBasePresenter extends BasePresenter<McyAlphacommPaymentBaseFragment> {

	@Override
	public void loadViewData() {
		getPaymentMethods();
	}


	private void getPaymentMethods() {
		BasePresenterSubscriber<McyAlphaComPaymentServiceModel> subscriber = new BasePresenterSubscriber<McyAlphaComPaymentServiceModel>(this) {
			@Override
			public void onNext(McyAlphaComPaymentServiceModel mcyAlphaComPaymentServiceModel) {
				// The result is dropped if the fragment was detached while the request was
				// running.
				if (isViewAttached()) {
					getView().showContent();
					getView().populateList(mcyAlphaComPaymentServiceModel.getPaymentMethodArrayList());
				}
			}
		};

		// The request takes no arguments, and a fresh component is built on each load.
		DaggerMcyAlphaComPaymentMethodServiceComponent.create().getMcyAlphaComPaymentMethodService().subscribePresenterSubscriber(subscriber);
	}

}
