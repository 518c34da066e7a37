/*
 * Fetches bill details for one bill date and hands them to the overview fragment's initUi. Loading
 * starts only through an explicit startIndexService call, since loadViewData does nothing.
 */
package com.brasalio.sellanor.mvf.bill.presenter.overview;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillIndexServiceComponent;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfBillOverviewBasePresenter extends BasePresenter<MvfBillOverviewBaseFragment> {
    @Override
    public void loadViewData() {

    }

    public void startIndexService(String billDate) {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel billDetailsDbModel) {
                // A null view means the details are dropped, not stored anywhere.
                if (getView() != null) {
                    getView().initUi(billDetailsDbModel);
                }
            }
        };

        // The date string goes unchanged to the service call together with the subscriber.
        DaggerMvfBillIndexServiceComponent
                .create()
                .getMvfBillIndexService()
                .subscribePresenterSubscriber(basePresenterSubscriber, billDate);
    }
}
