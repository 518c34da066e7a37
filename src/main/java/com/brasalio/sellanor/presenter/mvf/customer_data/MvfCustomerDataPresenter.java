/*
 * Loads customer data when the view asks for it. loadViewData builds the service via Dagger, keeps
 * it in a protected field and subscribes a presenter-bound subscriber. Its results go to
 * handleSuccess, which gives the model to the view and shows content while a view is attached.
 */
package com.brasalio.sellanor.presenter.mvf.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataBaseFragment;

public class MvfCustomerDataPresenter extends BasePresenter<MvfCustomerDataBaseFragment> {

    /**
     * Null until loadViewData runs, and each call replaces it with a newly built service.
     */
    protected MvfCustomerDataService service;

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<MvfCustomerDataModel> basePhoneUsagePresenterSubscriber = new BasePresenterSubscriber<MvfCustomerDataModel>(this) {
            // Without @Override this still overrides onNext, because the signature matches the
            // subscriber's type argument.
            public void onNext(MvfCustomerDataModel dataModel) {
                handleSuccess(dataModel);
            }
        };

        service = DaggerMvfCustomerDataServiceComponent.create().getMvfCustomerDataService();
        service.subscribePresenterSubscriber(basePhoneUsagePresenterSubscriber, null, true);
    }

    /**
     * Protected so a subclass may override it. Data is set before content is shown, and the call
     * is skipped once the view has detached.
     */
    protected void handleSuccess(MvfCustomerDataModel dataModel) {
        if (isViewAttached()) {
            getView().setData(dataModel);
            getView().showContent();
        }
    }
}
