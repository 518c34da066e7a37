/*
 * Requests bill details for a given date and hands them to the overview fragment's initUi.
 * loadViewData does nothing here, so the view must call startIndexService with a formatted date.
 * Each call builds a new component and service and subscribes a subscriber bound to this
 * presenter.
 */
package com.brasalio.sellanor.presenter.mvf.bill.overview;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillIndexServiceComponent;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.service.mvf.bill.MvfBillIndexService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.bill.overview.MvfBillOverviewBaseFragment;

public class MvfBillOverviewBasePresenter extends BasePresenter<MvfBillOverviewBaseFragment> {

    @Override
    public void loadViewData() {
    }

    public void startIndexService(String formattedDate) {
        BasePresenterSubscriber<MvfBillDetailsDbModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBillDetailsDbModel>(this) {
            @Override
            public void onNext(MvfBillDetailsDbModel billDetailsDbModel) {
                // The null check skips initUi when the result arrives after the view is gone. No
                // loading or content state is set on this path.
                if (getView() != null) {
                    getView().initUi(billDetailsDbModel);
                }
            }
        };

        MvfBillIndexService service = DaggerMvfBillIndexServiceComponent
                .create()
                .getMvfBillIndexService();
        service.subscribePresenterSubscriber(basePresenterSubscriber, formattedDate);
    }
}
