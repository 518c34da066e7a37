/*
 * Presenter for the bill overview screen. Once the base presenter's customer-password step
 * completes, it asks the bill index service for the stored bill date and passes each emitted
 * details model to the fragment's initUi, so setBillDate must be called first.
 */
package com.brasalio.sellanor.mvf.bill.presenter.overview;

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillIndexServiceComponent;
import com.brasalio.sellanor.mvf.bill.BillChildrenBasePresenter;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfBillOverviewBaseScreenPresenter extends BillChildrenBasePresenter<MvfBillOverviewBaseFragment> {

    /**
     * Stays null until setBillDate runs, and it is read only when the password step starts the
     * index request.
     */
    private String billDate;

    public MvfBillOverviewBaseScreenPresenter() {
        super();

    }

    @Override
    public void loadViewData() {
        super.loadViewData();
    }

    public void startIndexService(String billDate){
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBillDetailsDbModel>(this){
            @Override
            public void onNext(MvfBillDetailsDbModel mvfBillDetailsDbModel) {
                getView().initUi(mvfBillDetailsDbModel);
            }
        };
        DaggerMvfBillIndexServiceComponent.create().getMvfBillIndexService().subscribePresenterSubscriber(subscriber, billDate );
    }

    @Override
    public void executePresenterLogicAfterCustomerPassword() {
        // Passes whatever billDate holds at this moment, which is null if setBillDate was never
        // called.
        startIndexService(billDate);
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
}
