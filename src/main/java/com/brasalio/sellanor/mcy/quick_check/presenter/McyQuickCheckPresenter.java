/*
 * Loads the package overview for a quick-check screen and splits packages into national and
 * roaming groups. loadViewData shows loading first. A deep-link entry then runs the eligibility
 * service and continues to the package UI model service only for an eligible user. Any other entry
 * goes straight to the package service. The package result is handed to the view through
 * updateView. filterPackages takes a package list and opens one packages view per non-empty group,
 * each with its own header.
 */
package com.brasalio.sellanor.mcy.quick_check.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerPackageUIModelServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerPrepaidConsumptionTileEligibilityServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.quick_check.view.McyQuickCheckFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.services.EligibilityServiceCallerType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class McyQuickCheckPresenter extends BaseScreenPresenter<McyQuickCheckFragment> {

    @Override
    public void loadViewData() {
        getView().showLoading();
        // Only a deep-link entry is checked for eligibility; every other navigation source loads
        // the packages directly.
        if (getView().getNavigationModel().getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
            startEligibilityService(getView().getMasterConfig());
        } else {
            startUIModelService();
        }
    }

    private void startUIModelService() {
        BasePresenterSubscriber<PackageModelResult> subscriberService = new BasePresenterSubscriber<PackageModelResult>(this) {
            @Override
          public  void onNext(PackageModelResult packageModelResult) {
                updateView(packageModelResult);
            }
        };
        DaggerPackageUIModelServiceComponent.create().getPackageUiModelService()
                .subscribePresenterSubscriber(subscriberService, false);
    }


    private void startEligibilityService(VfMasterConfigModel masterConfigModel) {

        DaggerPrepaidConsumptionTileEligibilityServiceComponent.create().getConsumptionEligibilityService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<BaseEligibilityServiceModel>(this) {
                    @Override
                    public void onNext(BaseEligibilityServiceModel baseEligibilityServiceModel) {
                        // An eligible result joins the same package load as the non-deep-link
                        // path. A non-eligible result ends with an error view, and packages are
                        // never requested.
                        if (baseEligibilityServiceModel.getEligible()) {
                            startUIModelService();
                        } else {
                            getView().showErrorView(getView().getString(R.string.user_is_not_eligible), false);
                        }
                    }
                }, EligibilityServiceCallerType.SCREEN, false);
    }

    /**
     * Switches the view from loading to content before handing it the result, then shows the data
     * add-on item.
     */
    private void updateView(PackageModelResult packageModelResult) {
        getView().showContent();
        getView().updateView(packageModelResult);
        getView().showDataAddonItem();
    }


    /**
     * Partitions the list by isRoaming and keeps input order within each group. For example, [A
     * national, B roaming, C national] gives national [A, C] and international [B]. The national
     * view is opened with false as its last argument and the international view with true.
     */
    public void filterPackages(@NotNull ArrayList<PackageUIModel> packageUIModelArray) {
        ArrayList<PackageUIModel> packageUIModelsNational = new ArrayList<>();
        ArrayList<PackageUIModel> packageUIModelsInternational = new ArrayList<>();
        for (PackageUIModel packageUIModel : packageUIModelArray) {
            if (!packageUIModel.isRoaming()) {
                packageUIModelsNational.add(packageUIModel);
            } else {
                packageUIModelsInternational.add(packageUIModel);
            }
        }

        // An empty group opens no view, so a list with only roaming packages opens just the
        // international view, and an empty input opens nothing.
        if (packageUIModelsNational.size() > 0) {
            getView().startQuickCheckPackagesView(packageUIModelsNational, getView().getContext().getString(R.string.mcy_quickcheck_national_header), false);
        }
        if (packageUIModelsInternational.size() > 0) {
            getView().startQuickCheckPackagesView(packageUIModelsInternational, getView().getContext().getString(R.string.mcy_quickcheck_international_header), true);
        }
    }

}
