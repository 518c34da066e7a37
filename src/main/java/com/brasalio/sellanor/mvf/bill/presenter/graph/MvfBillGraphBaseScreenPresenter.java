/*
 * Loads daily usage for one account and hands it to a bill graph view. Callers have to use
 * loadViewData(accountId), because the no-argument override does nothing. The view is switched to
 * loading before the request and to content once onNext delivers the list.
 */
package com.brasalio.sellanor.mvf.bill.presenter.graph;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillItemizedServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphBaseView;

import java.util.ArrayList;

public class MvfBillGraphBaseScreenPresenter<V extends MvfBillGraphBaseView> extends BaseScreenPresenter<V> {

    @Override
    public void loadViewData() {
    }

    // Starts the itemized service and passes the loaded usage data to the view.
    public void loadViewData(String accountId){
        // With no attached view nothing is requested at all, so no loading state is set that would
        // never be cleared.
        if(isViewAttached()){
            getView().showLoading();

            BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<MvfBillDailyUsageDbModel>>(this){
                @Override
                public void onNext(ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModel) {
                    MvfBillGraphBaseScreenPresenter.this.getView().setMvfBillDailyUsageDbModel(mvfBillDailyUsageDbModel);
                    MvfBillGraphBaseScreenPresenter.this.getView().showContent();
                }
            };

            // The account id is given twice, once to the Dagger module that builds the itemized
            // service and once to the subscribe call itself. A new component is built on every
            // call.
            DaggerMvfBillItemizedServiceComponent.builder()
                    .mvfBillItemizedServiceModule(new MvfBillItemizedServiceModule(accountId))
                    .build().getMvfBillItemizedService()
                    .subscribePresenterSubscriber(subscriber, accountId);
        }
    }
}
