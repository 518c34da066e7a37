/*
 * Finds shops near the device's location and shows them on a map view. loadViewData creates the
 * Handler and starts a location lookup with the roaming check on. A roaming fix stops there with
 * dataLoaded(true); the public searchForAddress() then repeats the lookup with the check off. A
 * location fix becomes a lat/lon filter for the shop search service, and its result goes to
 * updateUI or handleNoresult. A disabled GPS provider, missing or outdated Play services, or a
 * failed location each end in their own view callback.
 */
package com.brasalio.sellanor.vf.shopfinder.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView;

import java.util.HashMap;

public class VfShopFinderResultMapSearchScreenPresenter extends BaseScreenPresenter<VFShopFinderMapBaseView> {

    /**
     * Created in loadViewData. handleLocationFail and handleGpsDisabled do nothing while it is
     * null, so loadViewData must run before those callbacks can reach the view.
     */
    Handler handler;
    /**
     * Written only when a non-null location model arrives, and stays null until then.
     */
    Boolean isRoamning;

    @Override
    public void loadViewData() {
        handler = new Handler();
        gettingUserLocation(true);
    }

    /**
     * Returns the roaming flag from the most recent location fix.
     */
    public boolean isRoaming(){
        return isRoamning;
    }

    /**
     * checkOnRoamning is true only from loadViewData and false from the public searchForAddress().
     */
    private void gettingUserLocation(final boolean checkOnRoamning) {
        LocationManager locationManager = (LocationManager)
                getView().getContext().getSystemService(Context.LOCATION_SERVICE);

        // If the GPS provider is off, the code goes straight to handleGpsDisabled and never
        // queries Play services.
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // Only status 0 leads to a location request. Status 1 calls
            // handleNotUpdatedGooglePlayServices, and any other value calls
            // handleNoGooglePlayServices.
            if(GoogleMobileServicesHelper.INSTANCE.getStatus(getView().getContext()) == 0) {
                // Removes the cache entry stored under the location service's class name before
                // the new location request is made.
                BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());
                BasePresenterSubscriber<VfLocationServiceModel> shopSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(VfShopFinderResultMapSearchScreenPresenter.this) {

                    @Override
                    public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                        if (vfLocationServiceModel != null) {
                            isRoamning = vfLocationServiceModel.isRoaming();
                            // A roaming fix on first load only reports dataLoaded and runs no
                            // search. With the check off, roaming is ignored and the search always
                            // runs for a non-null fix.
                            if (checkOnRoamning && isRoamning) {
                                if (isViewAttached()) {
                                    getView().dataLoaded( vfLocationServiceModel.isRoaming());
                                }
                            }else{
                                searchForAddress(vfLocationServiceModel);
                            }
                        } else {
                            handleLocationFail();
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Any error from the location service ends the same way as a null
                        // location.
                        handleLocationFail();
                    }
                };

                DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(shopSubscriber, 1,false);
            } else if(GoogleMobileServicesHelper.INSTANCE.getStatus(getView().getContext()) == 1) {
                getView().handleNotUpdatedGooglePlayServices();
            } else {
                getView().handleNoGooglePlayServices();
            }
        } else {

            handleGpsDisabled();
        }
    }

    /**
     * Public retry entry point: it repeats the GPS and Play services checks and the location
     * request, but skips the roaming stop.
     */
    public void searchForAddress(){
        gettingUserLocation(false);
    }

    /**
     * Callers in this class pass only non-null models. If the model were null, filterData would
     * stay null and the service would fall back to its own injected location source.
     */
    private void searchForAddress(VfLocationServiceModel vfLocationServiceModel) {

        BasePresenterSubscriber<VfShopFinderServiceModel> shopSearchSubscriber = new BasePresenterSubscriber<VfShopFinderServiceModel>(VfShopFinderResultMapSearchScreenPresenter.this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
            if(isViewAttached()) {

                if (vfShopFinderServiceModel != null) {
                    // A null or empty address list calls handleNoresult. In both cases showContent
                    // follows.
                    if (vfShopFinderServiceModel.getAddresses() != null && vfShopFinderServiceModel.getAddresses().size() > 0) {
                        getView().updateUI(vfShopFinderServiceModel.getAddresses());
                    } else {
                        getView().handleNoresult();
                    }

                    getView().showContent();
                } else {
                    // A null shop model is shown to the user as a location failure.
                    handleLocationFail();
                }
            }
            }
        };

        HashMap<String, String> filterData = null;
        if (vfLocationServiceModel != null) {
            filterData = new HashMap<>();
            // Because of the "lat" key, the service takes its GPS path and filters addresses by
            // the logged-in user's type.
            filterData.put("lon",String.valueOf(vfLocationServiceModel.getLon()));
            filterData.put("lat",String.valueOf(vfLocationServiceModel.getLat()));
        }

        DaggerVfShopFinderManualSearchServiceComponent.create().getShopFinderManualSearchService().subscribePresenterSubscriber(shopSearchSubscriber, filterData);
    }


    private void handleLocationFail() {
        if (handler != null && isViewAttached()) {
            // The view calls are posted to the Handler, so they run on the looper of the thread
            // that called loadViewData, even when the failure comes from another thread.
            handler.post(() -> {
                getView().handleLocationFailed();
                getView().showContent();
            });

        }
    }

    private void handleGpsDisabled() {
        if (handler != null && isViewAttached()) {
            // The GPS-disabled message is followed by showContent, the same pattern as a location
            // failure.
            handler.post(() -> {
                getView().handleGpsDisabled();
                getView().showContent();
            });

        }
    }
}
