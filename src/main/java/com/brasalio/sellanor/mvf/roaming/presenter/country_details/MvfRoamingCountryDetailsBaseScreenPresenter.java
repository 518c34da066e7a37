/*
 * Loads the roaming details of one country and hands them to the country details fragment. The
 * fragment supplies the country name; a details service built through a Dagger component with that
 * name returns the model, which goes back to the fragment before it switches from loading to
 * content.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.country_details;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.country_details.MvfRoamingCountryDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * this class represents the implementation the roaming country details screens
 */

public class MvfRoamingCountryDetailsBaseScreenPresenter extends BaseScreenPresenter<MvfRoamingCountryDetailsBaseFragment> {

	@Override
	public void loadViewData() {
		// Without an attached view there is no country name, so nothing is loaded.
		if (isViewAttached()) {
			getView().showLoading();
			loadCountryDetails(getView().getCountryName());
		}
	}

	private void loadCountryDetails(String countryName) {
		BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfRoamingDetailsServiceModel>(this) {
			@Override
			public void onNext(MvfRoamingDetailsServiceModel mvfRoamingDetailsServiceModel) {
				// Checked again because the view can detach before the model arrives; the model is
				// passed on without a null check.
				if (isViewAttached()) {
					getView().updateDetails(mvfRoamingDetailsServiceModel);
					getView().showContent();
				}
			}
		};
		// The country name is given twice: to the module and to the subscribe call.
		DaggerMvfRoamingDetailsServiceComponent
				.builder()
				.mvfRoamingDetailsServiceModule(new MvfRoamingDetailsServiceModule(countryName))
				.build()
				.getMvfRoamingDetailsService()
				.subscribePresenterSubscriber(subscriber, countryName);
	}

}
