/*
 * Finds shops near the user's current position and passes them to a map view. loadViewData creates
 * the Handler and starts a location lookup with the roaming check on, and the public
 * searchForAddress repeats the lookup with the check off. A lookup needs the GPS provider enabled
 * and a status of 0 from the mobile-services helper; otherwise the view is told which one is
 * missing. A received location is either reported to the view as roaming or sent as lon and lat to
 * the shop search, whose addresses, empty result or failure each end in a view call.
 */
package com.brasalio.sellanor.vf.shopfinder.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView;

import java.util.HashMap;
import java.util.Map;

public class VfShopFinderResultMapSearchPresenter extends BasePresenter<VFShopFinderMapBaseView> {
    /**
     * Created in loadViewData, so failure callbacks posted through it run on the thread that
     * loaded the view; while it is null those callbacks are dropped.
     */
    Handler handler;
    /**
     * Set from each received location and stays null until the first one arrives.
     */
    Boolean isRoamning;

    @Override
    public void loadViewData() {
        handler = new Handler();
        gettingUserLocation(true);
    }

    public boolean isRoaming() {
        return isRoamning;
    }

    private void gettingUserLocation(boolean checkOnRoamning) {

        final LocationManager manager = (LocationManager) getView().getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // status 0: services available, 1: services need an update, otherwise: services missing
            if (GoogleMobileServicesHelper.INSTANCE.getStatus(getView().getContext()) == 0) {
                // Drops the cache entry keyed by the location service's class name before
                // subscribing.
                BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());
                BasePresenterSubscriber<VfLocationServiceModel> tBaseSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
                    @Override
                    public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                        if (vfLocationServiceModel != null) {
                            isRoamning = vfLocationServiceModel.isRoaming();

                            // On the first load a roaming user only gets dataLoaded(true) and no
                            // search; with the check off, as from the public searchForAddress, the
                            // search runs whether roaming or not.
                            if (checkOnRoamning && isRoamning) {
                                if (isViewAttached()) {
                                    VfShopFinderResultMapSearchPresenter.this.getView().dataLoaded(vfLocationServiceModel.isRoaming());
                                }
                            } else {
                                searchForAddress(vfLocationServiceModel);
                            }
                        } else {
                            // A null location is treated as a failure.
                            handleLocationFail();
                        }
                    }
                };
                DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(tBaseSubscriber, 1, false);

            } else if (GoogleMobileServicesHelper.INSTANCE.getStatus(getView().getContext()) == 1) {
                getView().handleNotUpdatedGooglePlayServices();
            } else {
                getView().handleNoGooglePlayServices();
            }
        } else {
            handleGpsDisabled();
        }
    }


    /**
     * Lets the view run the search after roaming was reported, skipping the roaming check.
     */
    public void searchForAddress() {

        gettingUserLocation(false);
    }

    private void searchForAddress(final VfLocationServiceModel vfLocationServiceModel) {
        BasePresenterSubscriber<VfShopFinderServiceModel> tBaseSubscriber = new BasePresenterSubscriber<VfShopFinderServiceModel>(this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
                if (VfShopFinderResultMapSearchPresenter.this.isViewAttached()) {
                    if (vfShopFinderServiceModel != null) {
                        // A null or empty address list is shown as no result, and showContent
                        // follows in both cases.
                        if (vfShopFinderServiceModel.getAddresses() != null && vfShopFinderServiceModel.getAddresses().size() > 0) {
                            VfShopFinderResultMapSearchPresenter.this.getView().updateUI(vfShopFinderServiceModel.getAddresses());
                        } else {
                            VfShopFinderResultMapSearchPresenter.this.getView().handleNoresult();
                        }
                        VfShopFinderResultMapSearchPresenter.this.getView().showContent();
                    } else {
                        handleLocationFail();
                    }
                }
            }
        };

        // Stays null when no location is given, so the search is then sent without coordinates.
        Map<String, String> parameters = null;

        if (vfLocationServiceModel != null) {
            parameters = new HashMap<>();
            // Coordinates are sent as decimal strings; for example, a longitude of 13.4 becomes
            // "13.4".
            parameters.put("lon", String.valueOf(vfLocationServiceModel.getLon()));
            parameters.put("lat", String.valueOf(vfLocationServiceModel.getLat()));

        }

        DaggerVfShopFinderManualSearchServiceComponent.create()
                .getShopFinderManualSearchService()
                .subscribePresenterSubscriber(tBaseSubscriber, parameters);
    }

    private void handleLocationFail() {
        // Needs both the Handler from loadViewData and an attached view; otherwise nothing is
        // reported.
        if (handler != null && isViewAttached())
            handler.post(() -> {
                getView().handleLocationFailed();
                getView().showContent();
            });
    }

    private void handleGpsDisabled() {
        if (handler != null && isViewAttached())
            handler.post(() -> {
                getView().handleGpsDisabled();
                getView().showContent();
            });
    }
}
