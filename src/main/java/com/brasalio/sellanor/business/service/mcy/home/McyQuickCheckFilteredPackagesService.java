/*
 * Turns each emission of the booked-packages Observable into a quick-check model. The first booked
 * package becomes the tariff plan, and the qualifying packages are split into national and roaming
 * lists before the result is published through onSuccess. startService must run after injection,
 * because it subscribes to the injected Observable.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyQuickCheckServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class McyQuickCheckFilteredPackagesService extends BaseService<McyQuickCheckServiceModel> {

  @Inject
  public Observable<McyBookedPackagesServiceModel> bookedPackagesServiceModelObservable;

  @Inject
  public McyQuickCheckFilteredPackagesService() {
  }

  @Override
  public void startService(Object data, boolean getCached) {
    super.startService(data, getCached);

    BaseServiceSubscriber<McyBookedPackagesServiceModel> dashboardBookedPackageServiceModelBaseServiceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
      @Override
      public void onNext(McyBookedPackagesServiceModel dashboardBookedPackageServiceModel) {
        filterPackages(dashboardBookedPackageServiceModel);
      }
    };

    // Every later emission runs filterPackages again and publishes a fresh model.
    bookedPackagesServiceModelObservable.subscribe(dashboardBookedPackageServiceModelBaseServiceSubscriber);
  }

  private void filterPackages(McyBookedPackagesServiceModel dashboardBookedPackageServiceModel) {
    ArrayList<McyPackageServiceModel> packages = dashboardBookedPackageServiceModel.getBookedPackages();
    McyQuickCheckServiceModel quickCheckServiceModel = new McyQuickCheckServiceModel();
    // A null or empty list still yields a model, with no tariff plan and two empty lists.
    if (packages != null && packages.size() > 0) {
      quickCheckServiceModel.setTarifPlan(packages.get(0));
    }

    ArrayList<McyPackageServiceModel> nationalPackages = new ArrayList<>();
    ArrayList<McyPackageServiceModel> roamingPackages = new ArrayList<>();
    for (int i = 0; packages != null && i < packages.size(); i++) {
      McyPackageServiceModel pack = packages.get(i);
      // Example: for [tariff T, national option A, roaming option R, option B not shown in quick
      // check], T is used only as the tariff plan, A goes to the national list, R to the roaming
      // list and B is dropped.
      if (!pack.isTariff() && pack.isShowInQuickCheck() && !pack.getPackageType().equals(McyPackageServiceModel.PackageType.NotShownPackage)) {
        if (!pack.isRoaming()) {
          nationalPackages.add(pack);
        } else {
          roamingPackages.add(pack);
        }
      }
    }

    quickCheckServiceModel.setNationalPackages(nationalPackages);
    quickCheckServiceModel.setRoamingPackages(roamingPackages);

    onSuccess(quickCheckServiceModel);
  }

}
