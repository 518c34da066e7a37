/*
 * Loads one kind of customer detail and reports update results back to the fragment. loadViewData
 * requests details for the type stored by setDetailsType and passes the model to setData. The
 * update and index methods each build their own service from a Dagger component and route the
 * outcome through notifyView to serviceSuccess. Each sends a different payload: the address result
 * model, a Boolean, a rebuilt details model, or the string "Success". Until setDetailsType runs,
 * loadViewData passes a null type.
 */
package com.brasalio.sellanor.presenter.mvf.customer_data;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataDetailsServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataUpdateAddressServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataUpdateBankServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataDetailsService;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataUpdateAddressService;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataUpdateBankService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataDetailsBaseFragment;

import java.util.ArrayList;

public class MvfCustomerDataDetailsPresenter extends BasePresenter<MvfCustomerDataDetailsBaseFragment> {

    /**
     * Boxed Integer, so it is null until setDetailsType is called, and loadViewData forwards that
     * null to the service.
     */
    protected Integer detailsType;

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<MvfCustomerDataDetailsServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfCustomerDataDetailsServiceModel>(this) {
            @Override
            public void onNext(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
                handleSuccess(mvfCustomerDataDetailsServiceModel);
            }
        };

        MvfCustomerDataDetailsService mvfCustomerDataDetailService = DaggerMvfCustomerDataDetailsServiceComponent.create().getMvfCustomerDataDetailService();
        mvfCustomerDataDetailService.subscribePresenterSubscriber(basePresenterSubscriber, detailsType, false);
    }

    /**
     * Protected and overridable. A result arriving after the view detached is dropped, and data is
     * set before content is shown.
     */
    protected void handleSuccess(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
        if (isViewAttached()) {
            getView().setData(mvfCustomerDataDetailsServiceModel);
            getView().showContent();
        }
    }

    /**
     * Boxes the value so detailsType is non-null from here on. Calling it after loadViewData does
     * not refetch anything.
     */
    public void setDetailsType(int detailsType) {
        this.detailsType = new Integer(detailsType);
    }


    /**
     * Packs the request into a two-element list, with the Integer type at index 0 and the model at
     * index 1. The address service receives this list, and the returned base model is forwarded to
     * the view as is.
     */
    public void startUpdateAddressService(int type, MvfCustomerDataDetailsServiceModel detailsServiceModel) {
        ArrayList<Object> data = new ArrayList<>();
        data.add(new Integer(type));
        data.add(detailsServiceModel);

        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfAddressModel) {
                notifyView(mvfAddressModel);
            }
        };

        MvfCustomerDataUpdateAddressService updateAddressService = DaggerMvfCustomerDataUpdateAddressServiceComponent.create()
                .getMvfCustomerDataUpdateAddressService();
        updateAddressService.subscribePresenterSubscriber(basePresenterSubscriber, data, false);
    }

    /**
     * Reduces the response to a Boolean, true only when a model arrived and isError() is false. A
     * null model and an error model both report false to the view.
     */
    public void startUpdateBankService(MvfCustomerDataDetailsServiceModel detailsServiceModel) {
        BasePresenterSubscriber<MvfUpdateBankModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfUpdateBankModel>(this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfUpdateBankModel) {
                notifyView(new Boolean(mvfUpdateBankModel != null && !mvfUpdateBankModel.isError()));
            }
        };

        MvfCustomerDataUpdateBankService updateBankService = DaggerMvfCustomerDataUpdateBankServiceComponent.create().getMvfCustomerDataUpdateBankService();
        updateBankService.subscribePresenterSubscriber(basePresenterSubscriber, detailsServiceModel, false);
    }

    /**
     * Single exit for all update and index results. It is skipped when the view has detached, so
     * late responses are not delivered later.
     */
    private void notifyView(Object data) {
        if (isViewAttached())
            getView().serviceSuccess(data);
    }


    /**
     * Rebuilds the bank response as a details model with four entries in fixed order: IBAN, BIC,
     * account number, bank code. Each entry is titled with a constant from the details service.
     * The two boolean flags differ per entry: IBAN true/true, BIC true/false, and account number
     * and bank code false/true.
     */
    public void startBankIndexRequest(MvfCustomerDataDetailsServiceModel detailsServiceModel) {
        BasePresenterSubscriber<MvfUpdateBankModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfUpdateBankModel>(this) {
            @Override
            public void onNext(MvfUpdateBankModel mvfBankAccountModel) {
                MvfCustomerDataDetailsServiceModel customDetailsServiceModel = new MvfCustomerDataDetailsServiceModel();
                customDetailsServiceModel.setDetails(new ArrayList<>());
                customDetailsServiceModel.getDetails().add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(MvfCustomerDataDetailsService.TITLE_IBAN, mvfBankAccountModel.getIban(), true, true));
                customDetailsServiceModel.getDetails().add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(MvfCustomerDataDetailsService.TITLE_BIC, mvfBankAccountModel.getBic(), true, false));
                customDetailsServiceModel.getDetails().add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(MvfCustomerDataDetailsService.TITLE_ACCOUNT_NUMBER, mvfBankAccountModel.getAccountNumber(), false, true));
                customDetailsServiceModel.getDetails().add(new MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry(MvfCustomerDataDetailsService.TITLE_BANK_CODE, mvfBankAccountModel.getBankCode(), false, true));

                notifyView(customDetailsServiceModel);
            }
        };

        MvfCustomerDataUpdateBankService service = DaggerMvfCustomerDataUpdateBankServiceComponent.create().getMvfCustomerDataUpdateBankService();
        service.subscribePresenterSubscriber(basePresenterSubscriber,
                MvfCustomerDataUpdateBankService.DataBundle.createBankIndexData(detailsServiceModel, false));
    }

    /**
     * The subscriber is attached first, and then startAddressIndexRequest is called with the same
     * [type, model] list layout used by startUpdateAddressService. The view receives the string
     * "Success" whatever the returned model contains.
     */
    public void startAddressIndexRequest(int type, MvfCustomerDataDetailsServiceModel detailsServiceModel) {
        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                notifyView("Success");
            }
        };

        MvfCustomerDataUpdateAddressService service = DaggerMvfCustomerDataUpdateAddressServiceComponent.create().getMvfCustomerDataUpdateAddressService();
        service.subscribePresenterSubscriber(basePresenterSubscriber);

        ArrayList<Object> data = new ArrayList<>();
        data.add(new Integer(type));
        data.add(detailsServiceModel);
        service.startAddressIndexRequest(data);

    }
}
