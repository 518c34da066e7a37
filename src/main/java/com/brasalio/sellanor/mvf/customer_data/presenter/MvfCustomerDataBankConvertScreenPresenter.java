/*
 * Presenter for a bank conversion screen. It sends an IBAN and a BIC to an update-bank service
 * and, on success, writes the IBAN and BIC from the service's response back into the view.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataUpdateBankServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateBankService;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfCustomerDataBankConvertScreenPresenter extends BaseScreenPresenter<MvfCustomerDataBankConvertBaseFragment> {

    /**
     * Shows content right away; nothing is fetched before the user starts a conversion.
     */
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void startConvertRequest(String iban, String bic) {
        BasePresenterSubscriber mvfCustomerDataUpdateBankServiceBasePresenterSubscriber =
                new BasePresenterSubscriber<MvfUpdateBankModel>(this) {

                    // Only success is overridden, so errors go to the base subscriber's handling.
                    @Override
                    public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                        handleSuccess(mvfUpdateBankModel );
                    }

                };

        // A new component and service are created for each request, with the IBAN and BIC wrapped
        // in the service's conversion data bundle.
        DaggerMvfCustomerDataUpdateBankServiceComponent.create()
                .getMvfCustomerDataUpdateBankService()
                .subscribePresenterSubscriber(
                        mvfCustomerDataUpdateBankServiceBasePresenterSubscriber,
                        MvfCustomerDataUpdateBankService.DataBundle.createBankConversionData(iban, bic)
                );
    }

    /**
     * Protected so subclasses can change the success step. It shows the values returned by the
     * service, not the ones passed in, and does nothing if the view is detached.
     */
    protected void handleSuccess(MvfUpdateBankModel mvfUpdateBankModel) {
        if (isViewAttached()) {
            getView().showContent();
            getView().setParameters(mvfUpdateBankModel.getIban(), mvfUpdateBankModel.getBic());
        }
    }
}
