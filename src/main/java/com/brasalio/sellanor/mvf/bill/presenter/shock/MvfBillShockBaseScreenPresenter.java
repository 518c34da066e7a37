/*
 * Presenter for the bill shock screens. startService builds a shock service through a Dagger
 * component whose module carries the bill cycle date and bill date, then subscribes a presenter
 * subscriber to it. Each emitted model is pushed to the fragment as graph values and a shock
 * reason before the content is shown.
 */
package com.brasalio.sellanor.mvf.bill.presenter.shock;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockServiceModel;
import com.brasalio.sellanor.mvf.bill.view.shock.MvfBillShockBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfBillShockBaseScreenPresenter<V extends MvfBillShockBaseFragment> extends BaseScreenPresenter<V> {

    /**
     * Empty and without a super call, so nothing loads here and the screen gets data only through
     * startService.
     */
    @Override
    public void loadViewData() {
    }

    public void startService(String billCycleDate, String billDate) {
        BasePresenterSubscriber basePresenterSubscriber =
                new BasePresenterSubscriber<MvfBillShockServiceModel>(this) {
                    @Override
                    public void onNext(MvfBillShockServiceModel mvfBillShockServiceModel) {
                        handleSuccess(mvfBillShockServiceModel);
                    }
                };

        DaggerMvfBillShockServiceComponent.builder().mvfBillShockServiceModule(new MvfBillShockServiceModule(billCycleDate, billDate)).build().getMvfBillShockService()
                .subscribePresenterSubscriber(basePresenterSubscriber);
    }

    private void handleSuccess(MvfBillShockServiceModel shockServiceModel) {
        // A response can arrive after the view has detached, and in that case the update is
        // dropped.
        if (isViewAttached()) {
            getView().setGraphValues(shockServiceModel);
            getView().setReason(shockServiceModel.getShockReason());
            getView().showContent();
        }
    }
}
