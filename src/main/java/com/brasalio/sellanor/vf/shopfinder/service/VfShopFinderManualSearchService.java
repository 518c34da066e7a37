/*
 * Fetches shops from the locator request, using either a filter map it is given or a location from
 * the injected observable, then narrows the address list before calling onSuccess. startService
 * sends a non-empty HashMap straight to the request; any other input subscribes to the location
 * source and builds a lat/lon map. When the response arrives, the presence of "lat" picks the
 * handling: the GPS path filters by the logged-in user's type, and the manual path filters by the
 * businessTypeSelected label. getUserTypes returns the same resource labels that the manual path
 * compares against.
 */
package com.brasalio.sellanor.vf.shopfinder.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderAddressServiceModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.vf.shopfinder.request.MvfShopFinderRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class VfShopFinderManualSearchService extends BaseService<VfShopFinderServiceModel> {

    @Inject
    protected Observable<VfLocationServiceModel> vfLocationObserver;

    @Inject
    public VfShopFinderManualSearchService() {
    }

    @Override
    public void startService(Object data, boolean forceUpdate) {
        super.startService(data,forceUpdate);

        // Null, a non-HashMap, or an empty map goes to the location branch. For example, the
        // manual presenter's four-key map is requested directly, while a null filter from the map
        // presenter triggers a location lookup.
        if (data != null && data instanceof HashMap  && ((HashMap)data).size() > 0) {
            startShopfinderManualSearchRequest((HashMap<String, String>) data);
        } else {
            // The subscription handle is ignored, and each location emission starts its own
            // request.
            Observer<VfLocationServiceModel> shopLocationObserver = new Observer<VfLocationServiceModel>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(VfLocationServiceModel vfLocationServiceModel) {

                    if (vfLocationServiceModel != null) {
                        // This map holds only "lon" and "lat", so the response is handled on the
                        // GPS path.
                        HashMap<String, String> filterData = new HashMap<>();
                        filterData.put("lon", String.valueOf(vfLocationServiceModel.getLon()));
                        filterData.put("lat", String.valueOf(vfLocationServiceModel.getLat()));
                        startShopfinderManualSearchRequest(filterData);
                    }else{
                        handleNullSuccess();

                    }

                }

                @Override
                public void onError(Throwable e) {
                    // A location error is handled exactly like a null location.
                    handleNullSuccess();
                }

                @Override
                public void onComplete() {

                }
            };

            vfLocationObserver.subscribe(shopLocationObserver);
        }
    }

    /**
     * The "combined" label has no branch in handleOnSuccessIncaseManualSearch, so choosing it
     * leaves the address list unfiltered.
     */
    public ArrayList<String> getUserTypes(){
        ArrayList<String> resultList = new ArrayList<String>();
        resultList.add(context.getString(R.string.vf_shopfinder_manualsearch_business_type));
        resultList.add(context.getString(R.string.vf_shopfinder_manualsearch_individual_type));
        resultList.add(context.getString(R.string.vf_shopfinder_manualsearch_combined_type));

        return resultList;
    }

    private void startShopfinderManualSearchRequest(final HashMap<String, String> urlData){
        // Counts as prepaid only when the logged-in model is a VfPrepaidUserModel. No logged-in
        // user gives false.
        boolean isPrepaid = VfLoggedUserManager.getLoggedUserModel()!=null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel? true: false;
        MvfShopFinderRequest request = new MvfShopFinderRequest(isPrepaid);

        // Every filter entry becomes a URL parameter, including businessTypeSelected. For example,
        // a manual map yields s, c, p and businessTypeSelected, and then r and hash are added.
        for (String key : urlData.keySet()) {
            request.addUrlParameter(key, urlData.get(key));
        }
        // Both the manual and GPS paths send r as 100000.
        request.addUrlParameter("r", String.valueOf(100000));
        request.addUrlParameter("hash", "YOUR_SHOP_FINDER_HASH");

        // the subscriber attaches itself to the request
        new BaseRequestSubscriber<VfShopFinderServiceModel>(request,this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {

                // A manual map has no "lat" key, so only location-built maps reach the GPS
                // handler.
                if(urlData.get("lat")!=null){
                    handleOnSuccessInCaseGpsLocation(vfShopFinderServiceModel);
                }else{
                    handleOnSuccessIncaseManualSearch(vfShopFinderServiceModel,urlData.get("businessTypeSelected"));
                }

            }
        };

        requestManager.start(request);
    }


    private void handleOnSuccessIncaseManualSearch(VfShopFinderServiceModel vfShopFinderServiceModel,String businessTypeSelected){

        // All three conditions must hold. A null or empty address list, or a null type, passes the
        // model on unchanged.
        if (vfShopFinderServiceModel.getAddresses()!= null && vfShopFinderServiceModel.getAddresses().size() > 0 && businessTypeSelected!=null){
            vfShopFinderServiceModel.setStoreTypeFilter(businessTypeSelected);
            // The label is compared case-insensitively with the resource strings. A type matching
            // neither the business nor the individual label keeps the full list, but the store
            // type filter is still set.
            if(businessTypeSelected.equalsIgnoreCase(context.getString(R.string.vf_shopfinder_manualsearch_business_type))) {
                vfShopFinderServiceModel.setAddresses(getBusinessShops(vfShopFinderServiceModel.getAddresses()));
            }else if(businessTypeSelected.equalsIgnoreCase(context.getString(R.string.vf_shopfinder_manualsearch_individual_type))) {
                vfShopFinderServiceModel.setAddresses(getPrivateShops(vfShopFinderServiceModel.getAddresses()));
            }
        }

        onSuccess(vfShopFinderServiceModel);
    }

    private void handleOnSuccessInCaseGpsLocation(VfShopFinderServiceModel vfShopFinderServiceModel){

        if (vfShopFinderServiceModel.getAddresses()!= null && vfShopFinderServiceModel.getAddresses().size() > 0){
            // A business user sees only business points. Any other user, or no user at all, sees
            // only non-business points.
            if(VfLoggedUserManager.getLoggedUserModel()!=null && VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) {
                vfShopFinderServiceModel.setAddresses(getBusinessShops(vfShopFinderServiceModel.getAddresses()));
            }else{
                vfShopFinderServiceModel.setAddresses(getPrivateShops(vfShopFinderServiceModel.getAddresses()));
            }
        }

        onSuccess(vfShopFinderServiceModel);
    }

    /**
     * Builds a new list in the original order and leaves the input list untouched. An empty input
     * gives an empty result.
     */
    private List<VfShopFinderAddressServiceModel> getPrivateShops(List<VfShopFinderAddressServiceModel> dataList) {
        List<VfShopFinderAddressServiceModel> returnList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!dataList.get(i).isBusinessPoint()) {
                returnList.add(dataList.get(i));
            }
        }
        return returnList;
    }
    /**
     * Mirror of getPrivateShops that keeps only the entries flagged as business points.
     */
    private List<VfShopFinderAddressServiceModel> getBusinessShops(List<VfShopFinderAddressServiceModel> dataList) {
        List<VfShopFinderAddressServiceModel> returnList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isBusinessPoint()) {
                returnList.add(dataList.get(i));
            }
        }
        return returnList;
    }
}
