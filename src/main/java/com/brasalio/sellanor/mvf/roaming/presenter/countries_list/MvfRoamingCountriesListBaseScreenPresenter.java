package com.brasalio.sellanor.mvf.roaming.presenter.countries_list;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingOfferServiceComponent;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfCountryListServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

import java.util.ArrayList;
import java.util.Set;

/**
 * this class is responsible for the functionality of the countries list screen
 */

public class MvfRoamingCountriesListBaseScreenPresenter extends BaseScreenPresenter<MvfRoamingCountriesListBaseFragment> {

	/**
	 * method called to load roaming countries list
	 */
	@Override
	public void loadViewData() {
		startRoamingOfferService();
	}

	/**
	 * this method uses dagger to make a call to the roaming offer service
	 * in the body of the service we use the model with the available
	 * countries to let the view loads them in the list
	 */
	private void startRoamingOfferService() {
		// If the view is not attached when loading starts, no request is made at all.
		if (isViewAttached()) {
			BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfRoamingOfferModel>(this) {
				@Override
				public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
					if (isViewAttached()) {
						MvfCountryListServiceModel model = new MvfCountryListServiceModel();
						// Only the map keys are used as country names, and the values are ignored.
						// getCountries() must not be null here. The list order follows the key
						// iteration order of that map.
						Set<String> keys = mvfRoamingOfferModel.getCountries().keySet();
						model.setCountries(new ArrayList<>(keys));
						getView().updateCountriesList(model);
						getView().showContent();
					}
				}
			};
			DaggerMvfRoamingOfferServiceComponent
					.create()
					.getMvfRoamingOfferService()
					.subscribePresenterSubscriber(subscriber, true);
		}
	}
}
