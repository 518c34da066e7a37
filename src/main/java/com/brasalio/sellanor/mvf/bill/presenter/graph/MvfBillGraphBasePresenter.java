/*
 * Generic presenter for bill usage graph views. The dated loadViewData shows loading, builds an
 * itemized service through a Dagger module seeded with that date, and subscribes a subscriber that
 * hands the daily usage list to the view. The no-argument override does nothing, so loading
 * happens only through the dated overload.
 */
package com.brasalio.sellanor.mvf.bill.presenter.graph;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillItemizedServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.bill.MvfBillItemizedServiceModule;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphBaseView;

import java.util.ArrayList;

public class MvfBillGraphBasePresenter<V extends MvfBillGraphBaseView> extends BasePresenter<V> {


    @Override
    public void loadViewData() {

    }

    public void loadViewData(String billFormattedDate) {
        // Without an attached view nothing happens: no loading state and no service call.
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<MvfBillDailyUsageDbModel>>(this) {

                @Override
                public void onNext(ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModels) {
                    // Checked again because the view can detach between subscribing and the result
                    // arriving.
                    if (isViewAttached()) {
                        getView().setMvfBillDailyUsageDbModel(mvfBillDailyUsageDbModels);
                        getView().showContent();
                    }
                }
            };

            DaggerMvfBillItemizedServiceComponent.builder()
                    .mvfBillItemizedServiceModule(new MvfBillItemizedServiceModule(billFormattedDate)).build()
                    .getMvfBillItemizedService().subscribePresenterSubscriber(subscriber, billFormattedDate);
        }
    }
}
