/*
 * Drives a gauge-settings dialog for package categories per category. loadViewData subscribes to a
 * categories service, gives the dialog the resulting category map and then reveals its content.
 * saveSelectedPackagePerCategoryPreference hands the chosen map to a save service. On emission it
 * marks the logged-in mobile user's default data settings as changed, but only when the caller
 * passed dataSettingsChanged as true. It then dismisses the dialog and refreshes home.
 */
package com.brasalio.sellanor.vf.home.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.dialog.VfHomeGaugeSettingsDialog;

import java.util.HashMap;

public class VfHomeGaugeSettingsPresenter extends BasePresenter<VfHomeGaugeSettingsDialog> {
    @Override
    public void loadViewData() {
        BasePresenterSubscriber<VfHomeCategoriesServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfHomeCategoriesServiceModel>(this) {
            @Override
            public void onNext(VfHomeCategoriesServiceModel bookedPackagesCategories) {
                // Emissions can arrive after the dialog is gone, and the attach check skips
                // setViewData and showContent in that case.
                if(isViewAttached()){
                    getView().setViewData(bookedPackagesCategories.getCategoryHashMap());
                    getView().showContent();
                }
            }
        };
        DaggerVfHomeCategoriesServiceComponent.create().getVfHomeCategoriesService().subscribePresenterSubscriber(basePresenterSubscriber, true);
    }

    public void saveSelectedPackagePerCategoryPreference(HashMap<VfPackageCategoryType, String> selectedPackagesPerCategories, final boolean dataSettingsChanged) {
        BasePresenterSubscriber<Boolean> basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {
                // With dataSettingsChanged false the user model is neither read nor saved, and
                // only the dismissal below runs.
                if(dataSettingsChanged){
                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                    // Other subclasses of VfLoggedUserModel do not pass this test, so for them the
                    // flag is never set.
                    if(vfLoggedUserModel instanceof VfMobileUserModel){
                        ((VfMobileUserModel)vfLoggedUserModel).setDefaultDataSettingsChanged(true);
                        // The changed model object is handed back to saveLoggedUserModel right
                        // after the flag is set, so the stored copy carries it.
                        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                    }
                }
                // Dismissal and home refresh happen on every emission while the view is attached;
                // the emitted Boolean is not checked.
                if(isViewAttached()){
                    getView().dismissSettingsDialogAndRefreshHome();
                }
            }
        };
        // The map goes to the save service unchanged, and the subscriber built above reacts to its
        // result.
        DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.create().getVfHomeSaveSelectedPackagePerCategoryService().subscribePresenterSubscriber(basePresenterSubscriber, selectedPackagesPerCategories);
    }
}
