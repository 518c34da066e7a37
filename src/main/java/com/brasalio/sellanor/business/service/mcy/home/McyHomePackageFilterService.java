/*
 * Produces the home screen's package list from the booked packages service. startService
 * subscribes to the injected booked packages observable. Each emitted model is filtered and passed
 * to onSuccess as a new list that keeps the original order.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Delegates Booked Packages, gets only those non-tariff Packages whose "isShowInHome" is true, only those packages can be shown on Home.
 */

public class McyHomePackageFilterService extends BaseService<ArrayList<McyPackageServiceModel>> {

    @Inject
    public Observable<McyBookedPackagesServiceModel> bookedPackagesServiceModelObservable;

    @Inject
    public McyHomePackageFilterService() {
    }

    @Override
    public void startService(Object data, boolean isCachable) {
        // Every emission triggers a fresh filter and a new onSuccess call, not only the first one.
        BaseServiceSubscriber<McyBookedPackagesServiceModel> baseServiceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
                filterHomePackages(mcyBookedPackagesServiceModel.getBookedPackages());
            }
        };
        bookedPackagesServiceModelObservable.subscribe(baseServiceSubscriber);
    }

    private void filterHomePackages(ArrayList<McyPackageServiceModel> packages) {
        ArrayList<McyPackageServiceModel> homePackages = new ArrayList<>();
        // Example: packages [tariff shown, option shown, option hidden] yield only the second; an
        // empty input still reports an empty list, while a null list throws NullPointerException.
        for (int i = 0; i < packages.size(); i++) {
            McyPackageServiceModel currentPackage = packages.get(i);
            if (!currentPackage.isTariff() && currentPackage.isShowInHome())
                homePackages.add(currentPackage);
        }
        onSuccess(homePackages);
    }
}
