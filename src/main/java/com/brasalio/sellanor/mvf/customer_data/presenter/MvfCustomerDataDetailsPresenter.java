/*
 * Drives one customer-data details screen. loadViewData picks one of three remote services by
 * detailsType. Each start method builds a parameter list that begins with the method type, and
 * hands a subscriber that routes the result back to the attached fragment. Method type 1 fills the
 * screen through handleSuccess, while method type 2 sends an edited model and either refreshes the
 * data or, for bank details, shows a confirmation dialog. Listed server error codes show one fixed
 * message in a dialog whose default OK action navigates back, and setDetailsType must run before
 * loadViewData.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataBankDetailsNilServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.customer_data.model.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfCustomerDataDetailsPresenter extends BasePresenter<MvfCustomerDataDetailsBaseFragment> {

    /**
     * Stays null until setDetailsType runs, and comparing a null Integer with an int unboxes it
     * and throws NullPointerException; values other than 1, 2, 5 and 6 load nothing.
     */
    protected Integer detailsType;

    @Override
    public void loadViewData() {
        // Nothing is requested while no view is attached, so a call made before attachment loads
        // nothing.
        if (isViewAttached()) {
            // detailsType: 1 customer address, 5 bank details, 6 contact, 2 billing address; method type 1 loads data
            if (detailsType == 1) {
                // Address requests carry the address type as their second parameter, so one
                // service serves both customer and billing addresses; for example, detailsType 2
                // sends [1, BILLING].
                startCustomerDetailsAddressNilService(1, null, CustomerDataConstants.AddressType.CUSTOMER);
            } else if (detailsType == 5) {
                startBankDetailsNilService(1, null);
            } else if (detailsType == 6) {
                startVodafoneContactService(1, null);
            } else if (detailsType == 2) {
                startCustomerDetailsAddressNilService(1, null, CustomerDataConstants.AddressType.BILLING);
            }
        }
    }

    /**
     * Data is set before the success notice and showContent, and the edit flag is set before
     * updateMenu is called.
     */
    protected void handleSuccess(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
        if (isViewAttached()) {
            getView().setData(mvfCustomerDataDetailsServiceModel);
            notifyView("Success");
            getView().showContent();
            getView().EditButtonVisibility = true;
            getView().updateMenu();
        }
    }

    public void setDetailsType(int type) {
        detailsType = type;
    }

    /**
     * Every caller in this presenter passes the string "Success" as the marker.
     */
    private void notifyView(Object data) {
        if (isViewAttached()) {
            getView().serviceSuccess(data);
        }
    }

    /**
     * Method type 1 loads contact data into the screen, and 2 submits addressModelDetails, which
     * is ignored for any other type. Other method types still call the service, but onNext then
     * does nothing with the result.
     */
    public void startVodafoneContactService(final int methodType, MvfCustomerDataDetailsServiceModel addressModelDetails) {
        List parametersList = new ArrayList<>();
        parametersList.add(new Integer(methodType));
        // method type 2 sends the model as an update
        if(methodType == 2){
            parametersList.add(addressModelDetails);
        }

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfCustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
                // methodType is final so the anonymous subscriber can capture it and choose how to
                // treat the result.
                if(methodType == 1){
                    handleSuccess(mvfCustomerDataDetailsServiceModel);
                } else if(methodType == 2){
                    if(isViewAttached()) {
                        getView().setData(mvfCustomerDataDetailsServiceModel);
                    }

                    // Sent even when no view is attached, because notifyView checks attachment
                    // itself and drops the notice in that case.
                    notifyView("Success");
                }
            }

            @Override
            public void _onError(Throwable error) {
                // The server-code dialog is shown before the base subscriber handles the error,
                // and codes outside the list get only the base handling.
                errorHandler(error);
                super._onError(error);
            }
        };
        DaggerMvfCustomerDataContactVodafoneNilServiceComponent.create()
        .getMvfCustomerDataContactVodafoneNilService()
        .subscribePresenterSubscriber(subscriber, parametersList, false);
    }

    /**
     * Parameters are ordered method type, address type, then the model for updates; for example,
     * an update of the customer address sends [2, CUSTOMER, model].
     */
    public void startCustomerDetailsAddressNilService(final int methodType, MvfCustomerDataDetailsServiceModel addressModelDetails, final CustomerDataConstants.AddressType addressType) {
        List parametersList = new ArrayList<>();
        parametersList.add(new Integer(methodType));
        parametersList.add(addressType);
        if(methodType == 2){
            parametersList.add(addressModelDetails);
        }

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfCustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
                if(methodType == 1){
                    handleSuccess(mvfCustomerDataDetailsServiceModel);
                } else if(methodType == 2){
                    if(isViewAttached()) {
                        getView().setData(mvfCustomerDataDetailsServiceModel);
                    }

                    notifyView("Success");
                }
            }

            @Override
            public void _onError(Throwable error) {
                errorHandler(error);
                super._onError(error);
            }
        };
        DaggerMvfCustomerDataAddressNilServiceComponent.create()
                .getMvfCustomerDataAddressNilService()
                .subscribePresenterSubscriber(subscriber, parametersList, false);
    }

    /**
     * Unlike the other two services, a successful bank update does not replace the displayed
     * model.
     */
    public void startBankDetailsNilService(final int methodType, MvfCustomerDataDetailsServiceModel addressModelDetails) {
        List parametersList = new ArrayList<>();
        parametersList.add(new Integer(methodType));
        if(methodType == 2){
            parametersList.add(addressModelDetails);
        }

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfCustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(MvfCustomerDataDetailsServiceModel mvfCustomerDataDetailsServiceModel) {
                if(methodType == 1){
                    handleSuccess(mvfCustomerDataDetailsServiceModel);
                } else if(methodType == 2) {
                    if(isViewAttached()) {
                        // Empty title, fixed message and a null OK action.
                        getView().showDialog("", getView().getContext().getString(R.string.mvf_customer_data_bank_bank_popup_code200), false, null);
                    }

                    notifyView("Success");
                }
            }

            @Override
            public void _onError(Throwable error) {
                errorHandler(error);
                super._onError(error);
            }
        };
        DaggerMvfCustomerDataBankDetailsNilServiceComponent.create()
                .getMvfCustomerDataBankDetailsNilService()
                .subscribePresenterSubscriber(subscriber, parametersList, false);
    }

    /**
     * Only BaseErrorModel errors with a non-empty server error code are handled. A code such as
     * "503" shows the fixed message, while "401" or a non-numeric code does nothing here.
     */
    private void errorHandler(Throwable error) {
        if(error instanceof BaseErrorModel){
            BaseErrorModel baseErrorModel = ((BaseErrorModel) error);
            if(!StringUtils.isEmpty(baseErrorModel.getServerErrorCode())) {
                switch (baseErrorModel.getServerErrorCode()) {
                    case "400":
                    case "404":
                    case "500":
                    case "501":
                    case "502":
                    case "503":
                    case "504":
                    case "505":
                    case "506":
                    case "507":
                    case "508":
                    case "509":
                    case "510":
                        showNilErrorMessage(baseErrorModel);
                        break;
                }
            }
        }

    }

    /**
     * The server's message is overwritten with one string resource for every listed code. The null
     * branch only matters for other callers, since errorHandler always passes a non-null model.
     */
    private void showNilErrorMessage(BaseErrorModel baseErrorModel) {
        if(isViewAttached()){
            String errorMessage = getView().getString(R.string.mvf_error_nomatchingyoungpeople_code500);
            if(baseErrorModel == null){
                baseErrorModel = new BaseErrorModel();
            }
            baseErrorModel.setErrorMessage(errorMessage);
            // A null okRunnable lets showDialog install its default action, which navigates back.
            showDialog(baseErrorModel, null);
        }
    }

    /**
     * Falls back to the timeout string when the model has no message and to a back-navigation
     * action when okRunnable is null; the title is passed as is and may be null.
     */
    @Override
    public void showDialog(BaseErrorModel baseErrorModel, Runnable okRunnable) {
        if (isViewAttached() && baseErrorModel != null) {
            MvfCustomerDataDetailsBaseFragment view = getView();
            String titleText = baseErrorModel.getErrorTitle();
            String messageText = baseErrorModel.getErrorMessage() == null ?
                    BaseApplication.getApplicationInstance().getString(R.string.error_timeout) :
                    baseErrorModel.getErrorMessage();
            if(okRunnable == null){
                // getView() is called when OK is pressed, not when the dialog is built, so it
                // reaches whatever view is attached at that time.
                okRunnable = () -> {
                        getView().navigateBack();
                    };
            }
            view.showDialog(titleText, messageText, false, okRunnable);
        }
    }

}

// vi: se ts=4 sw=4 et:
