/*
 * Presenter for an actual-cost view with two independent loads. The view-data load subscribes to
 * the quick-check service and passes each home model to the view's charge list. The tariff-options
 * load shows loading, subscribes to the tablet tariff overview service, then shows content and
 * navigates with the result. Each callback re-checks the view, since it may detach before data
 * arrives.
 */
package com.brasalio.sellanor.mvf.home.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffOverviewTabletServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostBaseCustomView;

public class MvfActualCostBasePresenter extends BasePresenter<MvfActualCostBaseCustomView> {

    @Override
    public void loadViewData() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {

            @Override
            public void onNext(MvfHomeModel quickCheckModel) {
                if (getView() != null) {
                    getView().updateChargeList(quickCheckModel, false);
                }
            }
        };

        // Unlike loadTariffOptions, this subscribes even with no view attached; only the callback
        // checks for one.
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService()
                .subscribePresenterSubscriber(basePresenterSubscriber, null, true);
    }


    public void loadTariffOptions() {
        // Without an attached view nothing is shown and no request is made.
        if (isViewAttached()) {
            getView().showLoading();

            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffOverviewTabletServiceModel>(this) {
                @Override
                public void onNext(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel) {
                    if (isViewAttached()) {
                        // Content is restored before navigating, ending the loading state started
                        // above.
                        getView().showContent();
                        getView().navigateToMvfTariffOtherFragment(tariffOverviewTabletServiceModel);
                    }
                }
            };
            // A new component and subscriber are created on every call, so repeated calls each
            // start their own subscription.
            DaggerMvfTariffOverviewTabletServiceComponent.create().getMvfTariffOverviewTabletService()
                    .subscribePresenterSubscriber(basePresenterSubscriber, false);
        }
    }
}
