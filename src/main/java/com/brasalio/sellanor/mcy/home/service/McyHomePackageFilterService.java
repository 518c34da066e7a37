/*
 * Produces the home-screen package list and a quick-check flag for the logged-in user, choosing
 * the data source when the service starts. startService checks whether the user is a prepaid UCM
 * user. If so, it subscribes to the injected UCM home package service, registered as a child; if
 * not, it subscribes to the injected booked-packages observable. Both paths filter the packages
 * with filterHomePackages, compute the flag and report a McyHomePackageFilterModel through
 * onSuccess. Caching is enabled from the constructor.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class McyHomePackageFilterService extends BaseService<McyHomePackageFilterModel> {

    @Inject McyUCMHomePackageService mcyUCMHomePackageService;
    @Inject public Observable<McyBookedPackagesServiceModel> bookedPackagesServiceModelObservable;

    @Inject
    public McyHomePackageFilterService() {
        super.cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean isFirstFromRegistration) {
        super.startService(data, isFirstFromRegistration);
        VfLoggedUserModel _vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // A null user, or a user that is not a VfPrepaidUserModel, stays non-UCM and takes the
        // legacy path.
        boolean isUcm = false;
        if(_vfLoggedUserModel != null) {
            if( _vfLoggedUserModel instanceof VfPrepaidUserModel) {
                isUcm = ((VfPrepaidUserModel) _vfLoggedUserModel).isUcmUser();
            }
        }
        if(isUcm){
            startUCMHomePackageService();
        } else{
            startLegacyService();
        }
    }

    private void startLegacyService() {
        BaseServiceSubscriber baseServiceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {

            @Override
            public void onNext(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
                ArrayList<McyPackageServiceModel> packages = mcyBookedPackagesServiceModel.getBookedPackages();
                // The flag is computed from the unfiltered list, so quick-check packages that are
                // hidden from home still count.
                boolean hasQuickCheckPackages = hasQuickCheckPackages(packages);
                ArrayList<McyPackageServiceModel> filteredPackages = filterHomePackages(packages);
                McyHomePackageFilterService.this.onSuccess(new McyHomePackageFilterModel(filteredPackages, hasQuickCheckPackages));
            }
        };
        bookedPackagesServiceModelObservable.subscribe(baseServiceSubscriber);
    }

    /**
     * Returns true at the first package that is not a tariff, is marked for quick check and is not
     * of type NotShownPackage. A null or empty list gives false. Example: for [tariff, quick-check
     * add-on], the loop skips the first entry and stops at the second, returning true.
     */
    private boolean hasQuickCheckPackages(ArrayList<McyPackageServiceModel> packages) {
        boolean hasAQuickCheckPackages = false;
        if(packages!= null && !packages.isEmpty()){
            for(int i = 0; i < packages.size(); i++){
                if(!packages.get(i).isTariff() && packages.get(i).isShowInQuickCheck() && !packages.get(i).getPackageType().equals(McyPackageServiceModel.PackageType.NotShownPackage)){
                    hasAQuickCheckPackages = true;
                    break;
                }
            }
        }
        return hasAQuickCheckPackages;
    }

    private void startUCMHomePackageService(){
        BaseServiceSubscriber baseServiceSubscriber = new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {

            @Override
            public void onNext(McyHomePackageFilterModel mcyHomePackageFilterModel) {
                ArrayList<McyPackageServiceModel> packages = mcyHomePackageFilterModel.getMcyPackageServiceModel();
                // On the UCM path, any non-empty list counts as having quick-check packages,
                // without the per-package checks used on the legacy path.
                boolean hasQuickCheckPackages = packages != null && !packages.isEmpty();
                ArrayList<McyPackageServiceModel> filteredPackages = filterHomePackages(packages);
                McyHomePackageFilterService.this.onSuccess(new McyHomePackageFilterModel(filteredPackages, hasQuickCheckPackages));
            }

            @Override
            public void _onError(Throwable error) {
                // The error is cast to BaseErrorModel and reported as this service's own error,
                // with null as the second argument.
                McyHomePackageFilterService.this.onError((BaseErrorModel) error, null);
            }
        };
        // The UCM service is added as a child before its observable is subscribed.
        addChild(mcyUCMHomePackageService);
        mcyUCMHomePackageService.getObservable().subscribe(baseServiceSubscriber);
    }

    /**
     * Keeps, in their original order, the packages that are not tariffs and are shown on home. A
     * null input gives an empty list, never null. Example: [tariff shown on home, add-on shown,
     * add-on hidden] yields [add-on shown].
     */
    private ArrayList<McyPackageServiceModel> filterHomePackages(List<McyPackageServiceModel> packages){
        ArrayList<McyPackageServiceModel> filteredPackages = new ArrayList<>();
        if(packages == null){
            return filteredPackages;
        }
        for(int i = 0; i < packages.size(); i++){
            McyPackageServiceModel mcyPackageServiceModel = packages.get(i);
            if(!mcyPackageServiceModel.isTariff() && mcyPackageServiceModel.isShowInHome()){
                filteredPackages.add(mcyPackageServiceModel);
            }
        }
        return filteredPackages;
    }



}
