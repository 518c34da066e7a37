package com.brasalio.sellanor.mvf.roaming.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserRegionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingAdviserServiceComponent;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.mvf.roaming.view.advsior.MvfRoamingAdvisorBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

import java.util.ArrayList;

/**
 * this class represents the presenter of the roaming adviser
 */

public class MvfRoamingAdvisorBaseScreenPresenter extends BaseScreenPresenter<MvfRoamingAdvisorBaseFragment> {

	/**
	 *  method called to load the roaming adviser regions list 
	 */
	@Override
	public void loadViewData() {
		// Only the region list is fetched here. Booked and bookable options are fetched later
		// through handleRegionSelection once a region is picked.
		loadRoamingRegions();
	}

	/**
	 * this method is the entry point to access the dagger service for getting the list of the
	 * regions where the roaming service is available
	 */
	public void loadRoamingRegions() {
		BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<String>>(this) {
			@Override
			public void onNext(ArrayList<String> strings) {
				// The view can detach before the service emits, so it is checked first. A null
				// list is ignored, and showContent is then not called.
				if (isViewAttached()) {
					if (strings != null) {
						getView().setRegionsData(strings);
						getView().showContent();
					}
				}

			}
		};
		// Each call creates a new component before subscribing.
		DaggerMvfRoamingAdviserRegionsServiceComponent
				.create()
				.getMvfRoamingAdviserRegionsService()
				.subscribePresenterSubscriber(subscriber);
	}

	/**
	 * this method is the entry point to access the roaming adviser service depending on the
	 * regions selected by the users to return the booked and bookable options
	 *
	 * @param region a string which identify the user selection to filter the
	 *               roaming options returned from the service
	 */
	public void handleRegionSelection(String region) {
		BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfRoamingAdviserServiceModel>(this) {
			@Override
			public void onNext(MvfRoamingAdviserServiceModel model) {
				if (isViewAttached()) {
					// A null model is dropped. Unlike region loading, showContent is not called
					// here.
					if (model != null) {
						getView().setBookedBookableData(model);
					}
				}
			}
		};
		DaggerMvfRoamingAdviserServiceComponent
				.create()
				.getMvfRoamingAdviserService()
				.subscribePresenterSubscriber(subscriber, region);
	}
}
