/*
 * Drives a bill comparison screen. startService builds a service through a Dagger component
 * configured with the two year strings and subscribes a presenter-bound subscriber. Each delivered
 * model passes to the fragment as graph values and a shock reason, and then content is shown.
 * loadViewData does nothing, so data arrives only after startService is called.
 */
package com.brasalio.sellanor.presenter.mvf.bill.shock;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockServiceModel;
import com.brasalio.sellanor.business.service.mvf.bill.MvfBillShockService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.bill.shock.MvfBillShockBaseFragment;

public class MvfBillShockBasePresenter<V extends MvfBillShockBaseFragment> extends BasePresenter<V> {
    @Override
    public void loadViewData() {

    }

    /**
     * Each call builds a fresh component and service, so calling it twice starts two independent
     * subscriptions. thisYear and lastYear reach the service only through the module constructor.
     */
    public void startService(String thisYear, String lastYear) {
        BasePresenterSubscriber<MvfBillShockServiceModel> subscriber = new BasePresenterSubscriber<MvfBillShockServiceModel>(this) {
            @Override
            public void onNext(MvfBillShockServiceModel billShockServiceModel) {
                handleSuccess(billShockServiceModel);
            }
        };
        MvfBillShockService mvfBillShockService = DaggerMvfBillShockServiceComponent.builder()
                .mvfBillShockServiceModule(new MvfBillShockServiceModule(thisYear, lastYear)).build()
                .getMvfBillShockService();
        mvfBillShockService.subscribePresenterSubscriber(subscriber);
    }

    /**
     * A result that arrives after the fragment detached is dropped without touching the view.
     * Graph and reason are set before showContent.
     */
    private void handleSuccess(MvfBillShockServiceModel billShockServiceModel) {
        if (isViewAttached()) {
            getView().setGraphValues(billShockServiceModel);
            getView().setReason(billShockServiceModel.getShockReason());
            getView().showContent();
        }
    }
}
