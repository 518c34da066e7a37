/*
 * Loads data for an actual-cost view from two services. The quick check service feeds the view's
 * charge list, and the tariff overview service supplies a model that the view navigates with. Each
 * load builds an anonymous BasePresenterSubscriber bound to this presenter, whose onNext pushes
 * the result to the view. That subscriber is handed to a service taken from a freshly created
 * Dagger component. loadTariffOptions shows a loading state before subscribing and switches back
 * to content when data arrives.
 */
package com.brasalio.sellanor.presenter.mvf.actual_cost;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffOverviewTabletServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostBaseCustomView;

public class MvfActualCostBasePresenter extends BasePresenter<MvfActualCostBaseCustomView> {
    @Override
    public void loadViewData() {
        // onNext checks getView against null because the result can arrive after the view has
        // detached.
        BasePresenterSubscriber<MvfQuickCheckModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfQuickCheckModel>(this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                if (getView() != null) {
                    getView().updateChargeList(mvfQuickCheckModel);
                }
            }
        };

        // A new component and service are created on every call, and the null and true arguments
        // are passed as they stand.
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService()
                .subscribePresenterSubscriber(basePresenterSubscriber, null, true);
    }
    public void loadTariffOptions() {
        // When no view is attached, nothing is requested and no loading state is shown.
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<MvfTariffOverviewTabletServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffOverviewTabletServiceModel>(this) {
                @Override
                public void onNext(MvfTariffOverviewTabletServiceModel mvfTariffOverviewTabletServiceModel) {
                    // Attachment is checked again because the view may detach while the request
                    // runs. showContent comes before navigation so the loading state is cleared
                    // first.
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().navigateToMvfTariffOtherFragment(mvfTariffOverviewTabletServiceModel);
                    }
                }
            };
            DaggerMvfTariffOverviewTabletServiceComponent.create().getMvfTariffOverviewTabletService()
                    .subscribePresenterSubscriber(basePresenterSubscriber, false);
        }
    }

}
