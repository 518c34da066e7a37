/*
 * Looks up shops either from URL parameters supplied by the caller or from the device location,
 * then filters the returned addresses by shop kind before reporting them. startService sends a
 * non-empty map straight to the request builder. Otherwise it subscribes to the injected location
 * stream and turns each location into lon and lat parameters. The response handler picks a filter
 * by whether lat was present: with a location, the logged-in user type decides between business
 * and private shops, while a manual search uses the selected type string, matched against the
 * labels getUserTypes returns.
 */
package com.brasalio.sellanor.business.service.common.shopfinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderAddressServiceModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.shopfinder.MvfShopFinderRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class VfShopFinderManualSearchService extends BaseService<VfShopFinderServiceModel> {

	/**
	 * Injected location stream, subscribed only when startService gets no usable map.
	 */
	@Inject
	protected Observable<VfLocationServiceModel> vfLocationObserver;


	@Inject
	public VfShopFinderManualSearchService() {
		// injected
	}

	@Override
	public void startService(Object data, boolean getCached) {
		super.startService(data, getCached);

		// Only a non-empty HashMap takes this path; an empty map, null or any other type falls
		// back to the location stream. The unchecked cast assumes String keys and values.
		if ((data != null) &&
				(data instanceof HashMap) &&
				(((HashMap) data).size() > 0)) {
            // Note we may get called with an HashMap<String, String> containing user data
            startShopfinderManualSearchRequest((HashMap<String, String>) data);
        } else {
			// Prepare to be called back when the location is known
			DisposableObserver<VfLocationServiceModel> subscriber = new DisposableObserver<VfLocationServiceModel>() {
				@Override
				public void onComplete() {

				}

				@Override
				public void onError(Throwable e) {
					// A location error is reported as success with a null model rather than as a
					// failure.
					VfShopFinderManualSearchService.this.onSuccess(null);
				}

				@Override
				public void onNext(VfLocationServiceModel vfLocationServiceModel) {
					if (vfLocationServiceModel != null) {
						// Each emitted location starts its own search request, since this observer
						// is not disposed here.
						HashMap<String, String> data = new HashMap<String, String>();
						data.put("lon", String.valueOf(vfLocationServiceModel.getLon()));
						data.put("lat", String.valueOf(vfLocationServiceModel.getLat()));
						startShopfinderManualSearchRequest(data);
					} else {
						VfShopFinderManualSearchService.this.onSuccess(null);
					}
				}
			};
			vfLocationObserver.subscribe(subscriber);
		}
	}

    /**
     * The labels come in the order business, individual, combined; the manual search compares the
     * selected type against the first two, ignoring case.
     */
    public ArrayList<String> getUserTypes()
    {
        ArrayList<String> typesArray = new ArrayList<>();
        typesArray.add(context.getString(R.string.vf_shopfinder_manualsearch_business_type));
        typesArray.add(context.getString(R.string.vf_shopfinder_manualsearch_individual_type));
        typesArray.add(context.getString(R.string.vf_shopfinder_manualsearch_combined_type));
        return typesArray;
    }

	private void startShopfinderManualSearchRequest(HashMap<String, String> urlData)
	{
		VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
		// A prepaid user gets a request built with the prepaid flag; a null user counts as not
		// prepaid.
		boolean prePaid = (userModel != null && userModel instanceof VfPrepaidUserModel);
		MvfShopFinderRequest vfShopFinderRequest = new MvfShopFinderRequest(prePaid);
		// Every caller entry becomes a URL parameter, including the businessTypeSelected key that
		// the manual-search handler later reads back from the same map.
		for (Iterator<String> keysList = urlData.keySet().iterator(); keysList.hasNext();)
		{
			String key = keysList.next();
			vfShopFinderRequest.addUrlParameter(key, urlData.get(key));
		}
		// TODO: magic numbers
		vfShopFinderRequest.addUrlParameter("r",String.valueOf(100000) );
		vfShopFinderRequest.addUrlParameter("hash",String.valueOf("YOUR_SHOPFINDER_HASH") );
		new BaseRequestSubscriber<VfShopFinderServiceModel>(vfShopFinderRequest, this) {
			@Override
			public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
				// The presence of lat selects the flow. The location path always sets it, since
				// String.valueOf never returns null, so only a manual map without lat reaches the
				// type-based filter.
				if (urlData.get("lat") != null) {
					//handle the gps flow here
					VfShopFinderManualSearchService.this.handleOnSuccessInCaseGpsLocation(vfShopFinderServiceModel);
				} else {
					VfShopFinderManualSearchService.this.handleOnSuccessIncaseManualSearch(vfShopFinderServiceModel, urlData.get("businessTypeSelected"));
				}
			}
		};
		requestManager.start(vfShopFinderRequest);
	}

	private void handleOnSuccessIncaseManualSearch(VfShopFinderServiceModel vfShopFinderServiceModel, String userType) {
		// The list is left as is when there are no addresses or no selected type. A type that
		// matches neither the business nor the individual label, such as the combined label, sets
		// the filter but keeps every address.
		if ((vfShopFinderServiceModel.getAddresses() != null) && (vfShopFinderServiceModel.getAddresses().size() > 0) && (userType != null)) {
			{
				vfShopFinderServiceModel.setStoreTypeFilter(userType);

				// Example: with three addresses of which one is a business point, the business
				// label leaves one address and the individual label leaves two.
				if (userType.equalsIgnoreCase(context.getString(R.string.vf_shopfinder_manualsearch_business_type))) {
					//filter by business point for business users
					vfShopFinderServiceModel.setAddresses(getBusinessShops(vfShopFinderServiceModel.getAddresses()));
				} else if (userType.equalsIgnoreCase(context.getString(R.string.vf_shopfinder_manualsearch_individual_type))) {
					//filter by private point for private users
					vfShopFinderServiceModel.setAddresses(getPrivateShops(vfShopFinderServiceModel.getAddresses()));
				}

			}
		}
		onSuccess(vfShopFinderServiceModel);
	}

	private void handleOnSuccessInCaseGpsLocation(VfShopFinderServiceModel vfShopFinderServiceModel) {
		if (vfShopFinderServiceModel.getAddresses() != null && vfShopFinderServiceModel.getAddresses().size() > 0) {

			// Business users see only business points; every other user, including when nobody is
			// logged in, sees only non-business points.
			if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel) {
				//filter by business point
				vfShopFinderServiceModel.setAddresses(getBusinessShops(vfShopFinderServiceModel.getAddresses()));
			} else {
				//filter only by private point
				vfShopFinderServiceModel.setAddresses(getPrivateShops(vfShopFinderServiceModel.getAddresses()));
			}

		}
		onSuccess(vfShopFinderServiceModel);
	}

	/**
	 * Returns a new list of the non-business entries in their original order and leaves the input
	 * list unchanged.
	 */
	private List<VfShopFinderAddressServiceModel> getPrivateShops(List<VfShopFinderAddressServiceModel> addresses) {
		List<VfShopFinderAddressServiceModel> privateShops = new ArrayList<>();

		for (int i = 0; i < addresses.size(); i++) {
			if (!addresses.get(i).isBusinessPoint()) {
				privateShops.add(addresses.get(i));
			}
		}

		return privateShops;
	}

	/**
	 * Works like getPrivateShops but keeps only the entries flagged as business points.
	 */
	private List<VfShopFinderAddressServiceModel> getBusinessShops(List<VfShopFinderAddressServiceModel> addresses) {
		List<VfShopFinderAddressServiceModel> businessShops = new ArrayList<>();

		for (int i = 0; i < addresses.size(); i++) {
			if (addresses.get(i).isBusinessPoint()) {
				businessShops.add(addresses.get(i));
			}
		}
		return businessShops;
	}
}
