/*
 * Finds nearby shops for the map screen by getting the device location and then searching the shop
 * service with its coordinates. loadViewData creates a Handler and starts a location lookup that
 * first checks for roaming. A roaming result is reported to the view and stops there, and the
 * public searchForAddress runs the same lookup with the roaming check off. GPS-off and
 * location-failure paths post their view updates through the Handler, and each path ends with the
 * view's content shown.
 */
package com.brasalio.sellanor.presenter.common.shopfinder;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfShopFinderManualSearchServiceComponent;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.business.service.common.location.VfLocationService;
import com.brasalio.sellanor.business.service.common.shopfinder.VfShopFinderManualSearchService;
import com.brasalio.sellanor.business.storage.BaseCacheManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView;

import java.util.HashMap;

public class VfShopFinderResultMapSearchPresenter
        extends BasePresenter<VFShopFinderMapBaseView> {

    /**
     * Created in loadViewData on the calling thread's Looper. The failure handlers do nothing
     * until it exists.
     */
    Handler handler;
    /**
     * Holds null until the first non-null location result sets it, and isRoaming unboxes it.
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

    /**
     * With checkOnRoamning true, a roaming location goes to the view as dataLoaded(true) and no
     * shop search runs. With it false, any location goes straight to the shop search.
     */
    private void gettingUserLocation(boolean checkOnRoamning) {
        LocationManager lm = (LocationManager) getView().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // If the GPS provider is off, no Play Services check or location request is made and the
        // view is told about GPS.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled) {
            // A status of 0 starts a location request, 1 goes to the view's not-updated handler,
            // and any other value goes to the no-services handler.
            if (VfLocationService.getGooglePlayServicesStatus(getView().getContext())
                    == 0) {
                // Drops any BaseCacheManager entry stored under the location service's class name
                // before subscribing, so the request is not answered from that entry.
                BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());
                BasePresenterSubscriber<VfLocationServiceModel> presenterSubscriber
                        = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
                    @Override
                    public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                        if (vfLocationServiceModel != null) {
                            isRoamning = vfLocationServiceModel.isRoaming();
                            if (checkOnRoamning && isRoamning) {
                                if (isViewAttached()) {
                                    getView().dataLoaded(vfLocationServiceModel.isRoaming());
                                }
                            } else {
                                searchForAddress(vfLocationServiceModel);
                            }
                        } else {
                            // A null location model counts as a location failure rather than a
                            // search with no coordinates.
                            handleLocationFail();
                        }
                    }
                };
                VfLocationService locationService = DaggerVfLocationServiceComponent
                        .create().getVfLocationService();
                locationService
                        .subscribePresenterSubscriber(presenterSubscriber, null, false);
            } else if (VfLocationService.getGooglePlayServicesStatus(getView().getContext())
                    == 1) {
                getView().handleNotUpdatedGooglePlayServices();
            } else {
                getView().handleNoGooglePlayServices();
            }
        } else {
            handleGpsDisabled();
        }
    }

    /**
     * Public entry for a repeated search. It skips the roaming gate, so a roaming user who chooses
     * to continue still gets results.
     */
    public void searchForAddress() {
        gettingUserLocation(false);
    }

    /**
     * Its only caller passes a non-null model. The data map stays null only when no model is
     * given.
     */
    private void searchForAddress(VfLocationServiceModel vfLocationServiceModel) {
        BasePresenterSubscriber<VfShopFinderServiceModel> presenterSubscriber
                = new BasePresenterSubscriber<VfShopFinderServiceModel>(this) {
            @Override
            public void onNext(VfShopFinderServiceModel vfShopFinderServiceModel) {
                // A detached view drops the result. A non-empty address list goes to updateUI,
                // while a null or empty list goes to handleNoresult, and both cases then show
                // content. A null model becomes a location failure.
                if (isViewAttached()) {
                    if (vfShopFinderServiceModel != null) {
                        if (vfShopFinderServiceModel.getAddresses() != null
                                && vfShopFinderServiceModel.getAddresses().size() > 0) {
                            getView().updateUI(vfShopFinderServiceModel.getAddresses());
                        } else {
                            getView().handleNoresult();
                        }
                        getView().showContent();
                    } else {
                        handleLocationFail();
                    }
                }
            }
        };
        HashMap<String, String> data = null;
        if (vfLocationServiceModel != null) {
            data = new HashMap<>();
            // Coordinates are sent as text from String.valueOf, for example lon 2.35 becomes
            // "2.35".
            data.put("lon",
                    String.valueOf(vfLocationServiceModel.getLon()));
            data.put("lat",
                    String.valueOf(vfLocationServiceModel.getLat()));
        }
        VfShopFinderManualSearchService vfShopFinderManualSearchService
                = DaggerVfShopFinderManualSearchServiceComponent
                .create().getShopFinderManualSearchService();
        vfShopFinderManualSearchService.subscribePresenterSubscriber(presenterSubscriber, data);
    }

    /**
     * Posting to the Handler runs the view calls on the Handler's thread, not on the thread that
     * delivered the subscriber callback.
     */
    private void handleLocationFail() {
        if (handler != null && isViewAttached()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getView().handleLocationFailed();
                    getView().showContent();
                }
            });
        }
    }

    /**
     * Shares the same guard and the same posting pattern as handleLocationFail, so it also does
     * nothing before loadViewData has run.
     */
    private void handleGpsDisabled() {
        if (handler != null && isViewAttached()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getView().handleGpsDisabled();
                    getView().showContent();
                }
            });
        }
    }

}
