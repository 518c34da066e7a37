/*
 * Loads daily usage entries for one bill period and gives them to a graph view, with V letting
 * phone and tablet views share the logic. The date-taking loadViewData overload does the work. It
 * shows loading, builds a Dagger component whose module is constructed with the formatted date,
 * and subscribes with that same date. onNext then passes the list to the view and shows content.
 */
package com.brasalio.sellanor.presenter.mvf.bill.graph;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillItemizedServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule;
import com.brasalio.sellanor.business.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.business.service.mvf.bill.MvfBillItemizedService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphBaseView;

import java.util.ArrayList;

public class MvfBillGraphBasePresenter<V extends MvfBillGraphBaseView> extends BasePresenter<V> {

    /**
     * The no-argument override does nothing, so data is only requested through the overload that
     * takes a date.
     */
    @Override
    public void loadViewData() {
    }

    public void loadViewData(String formattedDate) {
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<ArrayList<MvfBillDailyUsageDbModel>> basePresenterSubscriber =
                    new BasePresenterSubscriber<ArrayList<MvfBillDailyUsageDbModel>>(MvfBillGraphBasePresenter.this) {
                @Override
                public void onNext(ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModels) {
                    // Attachment is checked again because the view can detach between the request
                    // and the result.
                    if (isViewAttached()) {
                        getView().setMvfBillDailyUsageDbModel(mvfBillDailyUsageDbModels);
                        getView().showContent();
                    }
                }
            };
            // The date goes into both the module and the subscribe call, so a component is built
            // per request and serves only that date.
            MvfBillItemizedService service = DaggerMvfBillItemizedServiceComponent
                    .builder()
                    .mvfBillItemizedServiceModule(new MvfBillItemizedServiceModule(formattedDate))
                    .build()
                    .getMvfBillItemizedService();
            service.subscribePresenterSubscriber(basePresenterSubscriber, formattedDate);
        }
    }
}
