/*
 * Fetches bill-shock data for a current and a previous date and pushes it into the attached
 * fragment. startService builds a fresh service component from both dates and subscribes a
 * subscriber whose onNext hands the model to handleSuccess, which sets the graph and reason and
 * then shows the content.
 */
package com.brasalio.sellanor.mvf.bill.presenter.shock;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillShockServiceModule;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockServiceModel;
import com.brasalio.sellanor.mvf.bill.view.shock.MvfBillShockBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfBillShockBasePresenter<V extends MvfBillShockBaseFragment> extends BasePresenter<V> {


    /**
     * Left empty, so nothing is fetched until a caller invokes startService with both dates.
     */
    @Override
    public void loadViewData() {
    }

    public void startService(String currentDate, String prevDate) {
        BasePresenterSubscriber<MvfBillShockServiceModel> presenterSubscriber =
                new BasePresenterSubscriber<MvfBillShockServiceModel>(this){
                    @Override
                    public void onNext(MvfBillShockServiceModel billShockServiceModel) {
                        handleSuccess(billShockServiceModel);
                    }
                };

        DaggerMvfBillShockServiceComponent.builder()
                .mvfBillShockServiceModule(new MvfBillShockServiceModule(currentDate,prevDate))
                .build()
                .getMvfBillShockService()
                .subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleSuccess(MvfBillShockServiceModel billShockServiceModel) {
        // The result is dropped if the view detached before it arrived.
        if (isViewAttached()) {

            getView().setGraphValues(billShockServiceModel);
            getView().setReason(billShockServiceModel.getShockReason());
            // Content is revealed last, after graph values and reason are set.
            getView().showContent();
        }
    }
}
