/*
 * Loads current-cost data for the actual cost overview fragment and picks the loading path by how
 * the screen was reached. A deep link first runs an eligibility service. An eligible result then
 * starts the current cost service, and a non-eligible one shows an error in the view. Every other
 * navigation source goes straight to the current cost service. Results reach the fragment through
 * BasePresenterSubscriber callbacks bound to this presenter, and a separate public method sets a
 * CMS-driven hint for business users.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerCurrentCostEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.component.mvf_actual_cost.DaggerMvfCurrentCostServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.model.MvfCurrentCostServiceModel;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActualCostOverviewScreenPresenter extends BaseScreenPresenter<ActualCostOverviewFragment> {

    @Override
    public void loadViewData() {
        // Only deep-link entries are gated by eligibility; in-app navigation assumes the user may
        // already see current cost.
        if (getView().getNavigationModel().getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
            startEligibilityService();
        } else {
            startCurrentCostService();
        }
    }

    private void startEligibilityService() {
        DaggerCurrentCostEligibilityServiceComponent.create()
                .getCurrentCostEligibilityService()
                .subscribePresenterSubscriber(constructEligibilityServiceSubscriber(), true);
    }

    private void startCurrentCostService() {
        // The direct path passes false as the last argument, while the eligibility path passes
        // true for the same service call.
        DaggerMvfCurrentCostServiceComponent.create()
                .mvfCurrentCostService()
                .subscribePresenterSubscriber(constructCurrentCostServiceSubscriber(), null, false);
    }

    private BasePresenterSubscriber constructCurrentCostServiceSubscriber() {
        return new BasePresenterSubscriber<MvfCurrentCostServiceModel>(this) {
            @Override
            public void onNext(MvfCurrentCostServiceModel currentCostServiceModel) {
                // The view can be gone by the time the service emits, so updates are skipped
                // instead of dereferencing null.
                if (ActualCostOverviewScreenPresenter.this.getView() != null) {
                    // The content is shown before the model is bound, so the view is visible when
                    // updateView fills it.
                    ActualCostOverviewScreenPresenter.this.getView().showContent();
                    ActualCostOverviewScreenPresenter.this.getView().updateView(currentCostServiceModel);
                }
            }

            @Override
            public void _onError(Throwable e) {
                super.onError(e);
            }
        };
    }

    @NotNull
    private BasePresenterSubscriber constructEligibilityServiceSubscriber() {
        return new BasePresenterSubscriber<BaseEligibilityServiceModel>(this) {
            @Override
            public void onNext(final BaseEligibilityServiceModel currentCostEligibilityModel) {
                // The current cost service is subscribed only after a positive eligibility answer,
                // which chains the two calls.
                if (currentCostEligibilityModel.getEligible()) {
                    DaggerMvfCurrentCostServiceComponent.create()
                            .mvfCurrentCostService()
                            .subscribePresenterSubscriber(constructCurrentCostServiceSubscriber(), null, true);
                } else if (ActualCostOverviewScreenPresenter.this.getView() != null) {
                    // The error text comes from the fragment's string resources, and the false
                    // flag is passed through to showErrorView.
                    ActualCostOverviewScreenPresenter.this.getView().showErrorView(ActualCostOverviewScreenPresenter.this.getView().getString(R.string.user_is_not_eligible), false);
                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };
    }

    public void handleHintForBusinessUser(@NotNull VfMasterConfigModel vfMasterConfigModel, @Nullable VfLoggedUserModel vfLoggedInUserModel){
        // The user must be both a mobile and a business model, so a null or any other user type
        // leaves the hint untouched.
        if(vfLoggedInUserModel instanceof VfMobileUserModel && vfLoggedInUserModel instanceof VfBusinessUserModel) {
            VfBusinessUserModel vfMobileUserModel = (VfBusinessUserModel) vfLoggedInUserModel;
            // A null user type is checked first, and only the Business type gets the hint.
            if (vfMobileUserModel.getUserType() != null && vfMobileUserModel.getUserType() == VfMobileUserModel.UserType.Business) {
                getView().updateBusinessUserHint(StringUtils.getStringFromCMS("mvf_business_user_current_cost_hint", vfMasterConfigModel).toString());
            }
        }
    }
}
