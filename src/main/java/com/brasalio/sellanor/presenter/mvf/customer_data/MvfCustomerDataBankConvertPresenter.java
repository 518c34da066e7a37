/*
 * Converts an account number and bank number into IBAN and BIC. startConvertRequest packs both
 * into a bank-conversion data bundle and hands it to a freshly built update-bank service with a
 * presenter-bound subscriber. handleSuccess then shows content and fills the view's parameters
 * with the returned IBAN and BIC. loadViewData fetches nothing and only reveals content, so the
 * screen is shown before any request.
 */
package com.brasalio.sellanor.presenter.mvf.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataUpdateBankServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataUpdateBankService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataBankConvertBaseFragment;

public class MvfCustomerDataBankConvertPresenter extends BasePresenter<MvfCustomerDataBankConvertBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();
    }


    /**
     * A new service is created per call, so repeated submissions run as separate requests.
     */
    public void startConvertRequest(String accountNumber, String bankNumber) {

        BasePresenterSubscriber<MvfUpdateBankModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfUpdateBankModel>(this) {
            @Override
            public void onNext(MvfUpdateBankModel bankAccountModel) {
                handleSuccess(bankAccountModel);
            }
        };

        MvfCustomerDataUpdateBankService service = DaggerMvfCustomerDataUpdateBankServiceComponent.create().getMvfCustomerDataUpdateBankService();
        service.subscribePresenterSubscriber(basePresenterSubscriber,
                MvfCustomerDataUpdateBankService.DataBundle.createBankConversionData(accountNumber, bankNumber));

    }


    /**
     * Protected, so a subclass may override it. Content is shown before the IBAN and BIC are set,
     * and nothing happens if the view has detached.
     */
    protected void handleSuccess(MvfUpdateBankModel bankAccountModel) {

        if (isViewAttached()) {
            getView().showContent();
            getView().setParameters(bankAccountModel.getIban(), bankAccountModel.getBic());
        }
    }
}
