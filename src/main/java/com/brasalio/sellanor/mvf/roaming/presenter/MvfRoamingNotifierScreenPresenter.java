package com.brasalio.sellanor.mvf.roaming.presenter;

import android.content.Context;
import android.location.LocationManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingNotifierServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.view.core.BaseView;
import com.brasalio.sellanor.view.custom.view.common.roaming.MvfRoamingView;

import java.util.HashMap;

/**
 * This presenter will be responsible for presenting the MVF roaming module
 */

public class MvfRoamingNotifierScreenPresenter extends BaseScreenPresenter<BaseView> {

	/**
	 * This method is responsible for getting the initial data of the GPS status
	 */
	@Override
	public void loadViewData() {
		// Both the success path and the error path go through getNotifierData, so a failed
		// location lookup still leads to a model being sent to the view if it is attached.
		BasePresenterSubscriber subscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
			@Override
			public void onNext(VfLocationServiceModel locationServiceModel) {
				getNotifierData(locationServiceModel);
			}

			@Override
			public void _onError(Throwable e) {
				// On error a null location is passed on, which makes getNotifierData send an empty
				// notifier model instead of calling the notifier service.
				getNotifierData(null);
			}
		};
		DaggerVfLocationServiceComponent
				.create()
				.getVfLocationService()
				.subscribePresenterSubscriber(subscriber, true);

	}

	/**
	 * This method is responsible for getting the notifier text depending on the
	 * GPS availability and status
	 * @param locationServiceModel is a model holding the status of the GPS
	 */
	private void getNotifierData(VfLocationServiceModel locationServiceModel) {
		// The map is only filled when a location is available. Under "keyCode" it carries the
		// country code into the notifier service module.
		HashMap<String, String> hashMap = new HashMap<>();
		// With no location there is no country code, so the service call is skipped and a newly
		// constructed notifier model goes straight to the view.
		if (locationServiceModel == null) {
			MvfRoamingNotifierServiceModel roamingNotifierServiceModel = new MvfRoamingNotifierServiceModel();
			handleSuccess(roamingNotifierServiceModel);
		} else {
			hashMap.put("keyCode", locationServiceModel.getCountryCode());
			BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfRoamingNotifierServiceModel>(this) {
				@Override
				public void onNext(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
					handleSuccess(mvfRoamingNotifierServiceModel);
				}
			};
			// A new component is built for every request because the module is created with this
			// request's map. The roaming flag from the location is passed through unchanged.
			DaggerMvfRoamingNotifierServiceComponent.builder()
					.mvfRoamingNotifierServiceModule(new MvfRoamingNotifierServiceModule(hashMap))
					.build()
					.getMvfRoamingNotifierService()
					.subscribePresenterSubscriber(subscriber, locationServiceModel.isRoaming(), false);
		}
	}

	/**
	 * this method is responsible for notifying the view if the response coming from the notifier service
	 * @param mvfRoamingNotifierServiceModel is the service model returned from the roaming notifier service
	 */
	private void handleSuccess(MvfRoamingNotifierServiceModel mvfRoamingNotifierServiceModel) {
		// The view is cast to MvfRoamingView, so any view attached to this presenter must
		// implement it or the cast throws ClassCastException.
		if (isViewAttached()) {
			((MvfRoamingView) getView()).setRoamingData(mvfRoamingNotifierServiceModel);
		}
	}

	/**
	 * this method detects if the GPS is enabled or not
	 * @param context is the context of the activity to access the location manager for the GPS
	 * @return a boolean indicator if the GPS is enabled or not
	 */
	public boolean isLocationEnabled(Context context) {
		// Only the GPS provider is checked, so this returns false when only other location
		// providers are enabled.
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			return true;
		} else {
			return false;
		}
	}
}
