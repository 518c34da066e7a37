/*
 * Presenter for the home gauges screen. It loads the booked package categories and bottom
 * navigation items into the view, saves a selected category for prepaid mobile users, and sends
 * some error types to the home error tab. It also clears cached service entries on refresh and
 * updates the forecast text. Selection state is not kept in the presenter: it lives on the
 * VfPackageServiceModel objects inside the category map. autoSelectDataRolloverPackage changes
 * those flags in place and then asks the view to re-read them through applySelectedPackageToGauge.
 */
package com.brasalio.sellanor.vf.home.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.view.VfHomeGaugesPhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;

import java.util.ArrayList;
import java.util.HashMap;

public class VfHomeGaugesBasePresenter extends BasePresenter<VfHomeGaugesPhoneView> {
    @Override
    public void loadViewData() {
        // Only the loading indicator depends on the view being attached; the menu request and
        // category subscription below still run when it is detached.
        if (isViewAttached()) {
            getView().showLoading();
        }
        getMenuItems();

        // The attach check inside onNext drops a categories result that arrives after the view is
        // detached, so the view is never touched then.
        BasePresenterSubscriber categoriesServiceSubscriber = new BasePresenterSubscriber<VfHomeCategoriesServiceModel>(this) {
            @Override
            public void onNext(VfHomeCategoriesServiceModel bookedPackagesCategories) {

                if (isViewAttached()) {

                    getView().setViewData(bookedPackagesCategories);
                    getView().showContent();
                }

            }
        };
        // A new component is built on each call, and the subscriber is handed to the categories
        // service it provides.
        DaggerVfHomeCategoriesServiceComponent.create().getVfHomeCategoriesService().subscribePresenterSubscriber(categoriesServiceSubscriber);
    }

    private void getMenuItems() {
        // placeholder presenter without view data, only used to host the side menu subscriber
        BasePresenter dummyPresenter = new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
        VfSideMenuService vfNavigationService = DaggerVfSideMenuServiceComponent.create().getVfNavigationService();
        // Unlike the categories subscriber, this one checks no attachment state. A null model or a
        // null item list leaves the bottom navigation unchanged.
        vfNavigationService.subscribePresenterSubscriber(new BasePresenterSubscriber<VfSideMenuServiceModel>(dummyPresenter) {
            @Override
            public void onNext(VfSideMenuServiceModel vfSideMenuServiceModel) {

                if (vfSideMenuServiceModel != null && vfSideMenuServiceModel.getBottomNavigationItems() != null) {
                    getView().setBottomNavigationItems(vfSideMenuServiceModel.getBottomNavigationItems());
                }
            }
        });
        // The subscriber is registered on the service before the service is started; the null
        // argument and the true flag are passed through as they stand.
        vfNavigationService.startService(null, true);
    }

    /**
     * Only prepaid mobile users get the category saved and the gauge refreshed. For every other
     * logged user this method does nothing.
     */
    public void saveSelectedCategory(VfPackageCategoryType categoryType) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // instanceof is false for null, so a missing logged user is also skipped without a
        // separate null check.
        if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPrepaidUser()) {

            BasePresenterSubscriber vfHomeCategoriesSaveServiceSubscriber = new BasePresenterSubscriber<Boolean>(this) {
                @Override
                public void onNext(Boolean b) {
                    // The Boolean result is not read, so any emission, true or false, refreshes
                    // the gauge.
                    getView().applySelectedPackageToGauge();
                }
            };

            DaggerVfHomeSaveSelectedCategoriesServiceComponent.create().getVfHomeCategoriesSaveService()
                    .subscribePresenterSubscriber(vfHomeCategoriesSaveServiceSubscriber, categoryType, false);
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // A null error is ignored completely and is not passed on to the base handler either.
        if (baseErrorModel != null) {
            switch (baseErrorModel.getErrorType()) {
                // Types 18 and 94 only switch to the error tab. Type 16 also shows the tutorial,
                // and every other type falls through to the base presenter.
                case 18:
                case 94:

                    // This branch checks for a non-null view, not isViewAttached as loadViewData
                    // does.
                    if (getView() != null) {
                        getView().showHomeErrorTab();
                    }
                    break;


                case 16:

                    if (getView() != null) {
                        getView().showHomeErrorTab();
                        getView().showTutorial(true);

                    }
                    break;

                default:
                    super.handleError(baseErrorModel);
                    break;
            }
        }
    }

    /**
     * method responsible to remove all cache data services
     */
    public void removeDataOnRefresh() {

        //MVF cache for services
        try {
            // Cache entries are keyed by the fully qualified class name of each service. An
            // exception here skips the rest of this block, but the MCY block below still runs
            // because it has its own try.
            BaseCacheManager.getInstance().removeEntry(MvfQuickCheckService.class.getName());
            BaseCacheManager.getInstance().removeEntry(MvfBookedPackagesService.class.getName());
            BaseCacheManager.getInstance().removeEntry(MvfNilSubscriberDetailsService.class.getName());
        } catch (Exception e) {
            // ignored
        }

        //MCY Cache for services
        try {
            // Removals are independent of the MVF block above, so an exception here only stops the
            // remaining MCY entries.
            BaseCacheManager.getInstance().removeEntry(McySubscriberService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyHomePackageFilterService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookedPackagesService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffPlansService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyUnbilledUsageService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffExtrasService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyPontisService.class.getName());
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * method responsible to trigger view action to update forecast view data view
     */
    public void updateForecastData(MvfDataForecastModel vfDataForecastModel) {
        // A null model or one whose showGraph is false hides the forecast text instead of updating
        // it.
        if (vfDataForecastModel != null && vfDataForecastModel.showGraph()) {
            // The view formats the forecast in GB with the pattern "0.00". The result is built as
            // a string so the decimal separator can be swapped below.
            String stringToUpdateGauge = String.valueOf(getView().formateStringWithDecimalFormateAndComa("0.00", vfDataForecastModel.getDataForecastInGB()));
            getView().showForecastTextView(true);
            // Every dot is replaced with a comma, so a formatted "1.50" is shown as "1,50".
            getView().updateForecastTextView(stringToUpdateGauge.replace(".", ","));

        } else {
            getView().showForecastTextView(false);
        }
    }

    /**
     * selects the data rollover package, if any, instead of the currently selected data package
     */
    public void autoSelectDataRolloverPackage(HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories) {


        // Clearing first means the old data selection is gone even when no rollover package
        // exists. In that case no data package stays selected afterwards.
        unselectSelectedDataPackage(bookedPackagesCategories);

        //select data rollover package if exists
        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA)) {
            // When several packages are rollover packages, the first one in list order is
            // selected.
            VfPackageServiceModel rolloverPackage = getDataRolloverPackage(bookedPackagesCategories.get(VfPackageCategoryType.DATA).getPackages());
            if (rolloverPackage != null) {
                rolloverPackage.setSelected(true);
            }
        }

        // The gauge is refreshed in every case, including when the map has no DATA category and
        // nothing changed.
        getView().applySelectedPackageToGauge();
    }

    /**
     * find the rollover data packages from VfPackageServiceModel packages list
     */
    private VfPackageServiceModel getDataRolloverPackage(ArrayList<VfPackageServiceModel> packages) {
        // Linear scan in list order that returns the first rollover package. An empty list yields
        // null.
        for (VfPackageServiceModel p : packages) {
            if (p.isRolloverPackage()) {
                return p;
            }
        }
        return null;
    }


    /**
     * deselected selected data package from VfPackageServiceModel packages list
     */
    private void unselectSelectedDataPackage(HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories) {
        // Only the first selected package in list order is cleared. Any later package also flagged
        // as selected keeps its flag.
        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA)) {
            VfPackageServiceModel selectedPackage = getSelectedPackage(bookedPackagesCategories.get(VfPackageCategoryType.DATA).getPackages());
            if (selectedPackage != null) {
                selectedPackage.setSelected(false);
            }
        }
    }

    /**
     * get key - value between VfPackageCategoryType and selected package storage key
     */
    private HashMap<VfPackageCategoryType, String> getSelectedPackagesPerCategories(HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories) {
        // Maps each category type to the storage key of its selected package. A null or empty
        // input returns an empty map, never null.
        HashMap<VfPackageCategoryType, String> selectedPackages = new HashMap<>();
        if (bookedPackagesCategories == null || bookedPackagesCategories.isEmpty()) {
            return selectedPackages;
        }

        // Only DATA, MIN, SMS and OTHER are read. A category with no selected package gets no
        // entry, so the map can hold fewer than four keys.
        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA)) {
            VfPackageServiceModel selectedPackage = getSelectedPackage(bookedPackagesCategories.get(VfPackageCategoryType.DATA).getPackages());
            if (selectedPackage != null) {
                selectedPackages.put(VfPackageCategoryType.DATA, selectedPackage.getStorageKey());
            }
        }

        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.MIN)) {
            VfPackageServiceModel selectedPackage = getSelectedPackage(bookedPackagesCategories.get(VfPackageCategoryType.MIN).getPackages());
            if (selectedPackage != null) {
                selectedPackages.put(VfPackageCategoryType.MIN, selectedPackage.getStorageKey());
            }
        }

        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.SMS)) {
            VfPackageServiceModel selectedPackage = getSelectedPackage(bookedPackagesCategories.get(VfPackageCategoryType.SMS).getPackages());
            if (selectedPackage != null) {
                selectedPackages.put(VfPackageCategoryType.SMS, selectedPackage.getStorageKey());
            }
        }

        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.OTHER)) {
            VfPackageServiceModel selectedPackage = getSelectedPackage(bookedPackagesCategories.get(VfPackageCategoryType.OTHER).getPackages());
            if (selectedPackage != null) {
                selectedPackages.put(VfPackageCategoryType.OTHER, selectedPackage.getStorageKey());
            }
        }

        return selectedPackages;
    }

    /**
     * @return selected package in list of VfPackageServiceModel
     */
    private VfPackageServiceModel getSelectedPackage(ArrayList<VfPackageServiceModel> packages) {
        // Returns the first package whose selected flag is set, scanning in list order. It returns
        // null when none is selected or the list is empty.
        for (VfPackageServiceModel p : packages) {
            if (p.isSelected()) {
                return p;
            }
        }
        return null;
    }

}
