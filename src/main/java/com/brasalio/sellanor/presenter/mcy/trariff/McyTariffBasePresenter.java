/*
 * Loads tariff data from a newly created tariff service, passes the result to the attached
 * fragment, and switches the fragment to its content state.
 */
package com.brasalio.sellanor.presenter.mcy.trariff;

import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.business.service.mcy.tariff.McyTariffService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffBaseFragment;

public class McyTariffBasePresenter extends BasePresenter<McyTariffBaseFragment>{

	@Override
	public void loadViewData() {
		// No loading state is set before this request starts.
		McyTariffService mcyTariffService = DaggerMcyTariffServiceComponent.create().getMcyTarifService();
		BasePresenterSubscriber<McyTariffServiceModel> mcyPacServiceModelBasePresenterSubscriber = new BasePresenterSubscriber<McyTariffServiceModel>(this) {
			@Override
			public void onNext(McyTariffServiceModel mcyTariffServiceModel) {
				// The result is ignored if the view is gone when the asynchronous response
				// arrives, and the casts repeat the presenter's generic view type.
				if (isViewAttached()) {
					((McyTariffBaseFragment) getView()).updateUI(mcyTariffServiceModel);
					((McyTariffBaseFragment) getView()).showContent();
				}
			}
		};
		mcyTariffService.subscribePresenterSubscriber(mcyPacServiceModelBasePresenterSubscriber);
	}
}
