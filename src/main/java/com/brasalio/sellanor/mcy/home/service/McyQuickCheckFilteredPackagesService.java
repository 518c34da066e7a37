/*
 * Builds a quick-check model that splits the user's packages into national and roaming lists.
 * startService picks one of two sources from the logged-in user: prepaid users flagged as UCM get
 * their list from McyUCMHomePackageService, and everyone else gets it from the injected
 * booked-packages Observable. Each source's subscriber passes the received list to a filter
 * method, which builds a fresh McyQuickCheckServiceModel and reports it through onSuccess. The
 * legacy path drops tariffs, entries not flagged for quick check and NotShownPackage entries
 * before splitting, while the UCM path splits every entry.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyQuickCheckServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class McyQuickCheckFilteredPackagesService extends BaseService<McyQuickCheckServiceModel> {

    /**
     * Both dependencies are set by the matching MembersInjector; the second has package visibility
     * so that injector can assign it.
     */
    @Inject public Observable<McyBookedPackagesServiceModel> bookedPackagesServiceModelObservable;
    @Inject McyUCMHomePackageService mcyUCMHomePackageService;

    /**
     * Empty because every dependency arrives by member injection after construction, so both
     * fields stay null until the injector has run.
     */
    @Inject
    public McyQuickCheckFilteredPackagesService() {

    }

    @Override
    public void startService(Object object, boolean checkInternet) {
        super.startService(object, checkInternet);
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        // Defaults to the legacy path: a null user, or any user model that is not a
        // VfPrepaidUserModel, leaves this false.
        boolean isUCMUser = false;
        if (userModel!=null && userModel instanceof VfPrepaidUserModel){
            isUCMUser = ((VfPrepaidUserModel)userModel).isUcmUser();
        }

        if (isUCMUser)
            startUCMHomePackageService();
        else
            startLegacyService();
    }

    private void startLegacyService() {
        BaseServiceSubscriber<McyBookedPackagesServiceModel> subscriber =
                new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(McyBookedPackagesServiceModel mcyBookedPackages) {
                filterPackages(mcyBookedPackages);
            }
        };
        bookedPackagesServiceModelObservable.subscribe(subscriber);
    }

    /**
     * The UCM service is registered as a child before its observable is subscribed; only onNext is
     * overridden, so errors follow BaseServiceSubscriber's handling.
     */
    private void startUCMHomePackageService(){
        BaseServiceSubscriber<McyHomePackageFilterModel> subscriber =
                new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {
                    @Override
                    public void onNext(McyHomePackageFilterModel mcHomePackageFilterModel) {
                        filterPackagesToUCM(mcHomePackageFilterModel.getMcyPackageServiceModel());
                    }
                };
        addChild(mcyUCMHomePackageService);
        mcyUCMHomePackageService.getObservable().subscribe(subscriber);
    }

    /**
     * Example: entries [A national, B roaming, C national] give national [A, C] and roaming [B] in
     * input order; an empty list still reports a model with two empty lists.
     */
    private void filterPackagesToUCM(List<McyPackageServiceModel> mcyPackageServiceModelList){
        McyQuickCheckServiceModel quickCheckServiceModel = new McyQuickCheckServiceModel();
        ArrayList<McyPackageServiceModel> nationalPackages = new ArrayList<>();
        ArrayList<McyPackageServiceModel> roamingPackages = new ArrayList<>();
        for (int i = 0; i< mcyPackageServiceModelList.size(); i++){
            McyPackageServiceModel packageModel = mcyPackageServiceModelList.get(i);
            if (!packageModel.isRoaming()){
                nationalPackages.add(packageModel);
            } else {
                roamingPackages.add(packageModel);
            }
        }
        quickCheckServiceModel.setNationalPackages(nationalPackages);
        quickCheckServiceModel.setRoamingPackages(roamingPackages);
        onSuccess(quickCheckServiceModel);
    }

    private void filterPackages(McyBookedPackagesServiceModel mcyBookedPackages) {
        List<McyPackageServiceModel> bookedPackagesServiceModelArrayList = mcyBookedPackages.getBookedPackages();
        McyQuickCheckServiceModel quickCheckServiceModel = new McyQuickCheckServiceModel();
        ArrayList<McyPackageServiceModel> nationalPackages = new ArrayList<>();
        ArrayList<McyPackageServiceModel> roamingPackages = new ArrayList<>();
        for (int i = 0; i < bookedPackagesServiceModelArrayList.size(); i++) {
            McyPackageServiceModel packageServiceModel = bookedPackagesServiceModelArrayList.get(i);
            // An entry is kept only if all three checks pass: it is not a tariff, it is flagged
            // for quick check, and its type is not NotShownPackage. For example, a booked tariff
            // is dropped even when its quick-check flag is set.
            if (!(packageServiceModel.isTariff()) && packageServiceModel.isShowInQuickCheck() && !packageServiceModel.getPackageType().equals(
                    McyPackageServiceModel.PackageType.NotShownPackage)) {
                if (!packageServiceModel.isRoaming()) {
                    nationalPackages.add(packageServiceModel);
                } else {
                    roamingPackages.add(packageServiceModel);
                }
            }
        }
        quickCheckServiceModel.setNationalPackages(nationalPackages);
        quickCheckServiceModel.setRoamingPackages(roamingPackages);
         onSuccess(quickCheckServiceModel);
    }
}
