/*
 * Loads and updates one customer-data detail screen: customer address, billing address, bank
 * details or contact data, chosen by detailsType. Each start method builds a parameter list whose
 * first entry is the method type, 1 for a fetch and 2 for an update that also carries the model.
 * It then subscribes a BasePresenterSubscriber to a service taken from a newly created Dagger
 * component. A fetch response goes through handleSuccess to fill and show the view, while an
 * update response refreshes the data or shows a confirmation. Errors pass through errorHandler
 * before the base subscriber's own handling.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataAddressNilAccountLevelServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerCustomerDataContactVodafoneNilServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataBankDetailsNilServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfCustomerDataDetailsScreenPresenter extends BaseScreenPresenter<MvfCustomerDataDetailsBaseFragment> {

    /**
     * Chooses what loadViewData fetches: 1 is the customer address, 2 the billing address, 5 bank
     * details and 6 contact data, and any other value loads nothing. setDetailsType must run
     * first, because a null value throws a NullPointerException on unboxing in the first
     * comparison.
     */
    protected Integer detailsType;


    @Override
    public void loadViewData() {
        if (isViewAttached()) {

            // Every branch uses method type 1 with no model, so each response is routed through
            // handleSuccess.
            if (detailsType == 1) {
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

    protected void handleSuccess(CustomerDataDetailsServiceModel model) {

        if (isViewAttached()) {
            // Data is set and the view notified before showContent reveals the screen. The edit
            // flag is raised only after a successful fetch, and updateMenu is called after it so
            // the edit button appears.
            getView().setData(model);
            notifyView("Success");
            getView().showContent();
            getView().EditButtonVisibility = true;
            getView().updateMenu();
        }
    }

    public void setDetailsType(int detailsType) {
        this.detailsType = new Integer(detailsType);
    }

    private void notifyView(Object payload) {
        if (isViewAttached()) {
            getView().serviceSuccess(payload);
        }
    }


    /**
     * For method type 2 the model is appended, giving [2, model]. Type 1 sends [1], and any other
     * type sends [type] and then ignores the response in onNext.
     */
    public void startVodafoneContactService(int methodType, CustomerDataDetailsServiceModel customerDataDetailsServiceModel) {
        ArrayList<Object> parameters = new ArrayList<>();
        parameters.add(new Integer(methodType));
        if (methodType == 2)
            parameters.add(customerDataDetailsServiceModel);

        BasePresenterSubscriber<CustomerDataDetailsServiceModel> subscriber = new BasePresenterSubscriber<CustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(CustomerDataDetailsServiceModel response) {

                if (methodType == 1) {
                    handleSuccess(response);
                } else if (methodType == 2) {
                    // An update only refreshes the view's data, without showContent or the edit
                    // flag. notifyView does its own attachment check.
                    if (isViewAttached())
                        getView().setData(response);
                    notifyView("Success");
                }
            }


            @Override
            public void _onError(Throwable throwable) {
                // The code-specific dialog is handled first, then the error is passed on to the
                // base class.
                errorHandler(throwable);

                super._onError(throwable);
            }
        };

        DaggerCustomerDataContactVodafoneNilServiceComponent.create().
                getCustomerDataContactVodafoneNilService().
                subscribePresenterSubscriber(subscriber, parameters, false);

    }

    /**
     * This follows the same flow as the contact service, with addressType as the second entry. A
     * fetch sends [1, CUSTOMER] or [1, BILLING], and an update sends [2, type, model].
     */
    public void startCustomerDetailsAddressNilService(int methodType, CustomerDataDetailsServiceModel customerDataDetailsServiceModel, CustomerDataConstants.AddressType addressType) {
        ArrayList<Object> parameters = new ArrayList<>();
        parameters.add(new Integer(methodType));
        parameters.add(addressType);
        if (methodType == 2)
            parameters.add(customerDataDetailsServiceModel);

        BasePresenterSubscriber<CustomerDataDetailsServiceModel> subscriber = new BasePresenterSubscriber<CustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(CustomerDataDetailsServiceModel response) {

                if (methodType == 1) {
                    handleSuccess(response);
                } else if (methodType == 2) {
                    if (isViewAttached())
                        getView().setData(response);
                    notifyView("Success");
                }

            }


            @Override
            public void _onError(Throwable throwable) {
                errorHandler(throwable);

                super._onError(throwable);
            }
        };
        DaggerCustomerDataAddressNilAccountLevelServiceComponent.create().
                getCustomerDataAddressAccountLevelNilService().
                subscribePresenterSubscriber(subscriber, parameters, false);
    }

    public void startBankDetailsNilService(int methodType, CustomerDataDetailsServiceModel customerDataDetailsServiceModel) {
        ArrayList<Object> parameters = new ArrayList<>();
        parameters.add(new Integer(methodType));
        if (methodType == 2)
            parameters.add(customerDataDetailsServiceModel);

        BasePresenterSubscriber<CustomerDataDetailsServiceModel> subscriber = new BasePresenterSubscriber<CustomerDataDetailsServiceModel>(this) {

            @Override
            public void onNext(CustomerDataDetailsServiceModel response) {

                if (methodType == 1) {
                    handleSuccess(response);
                } else if (methodType == 2) {
                    // A successful bank update shows a confirmation dialog from a string resource
                    // instead of applying the returned data.
                    if (isViewAttached())
                        getView().showDialog("", getView().getContext().getString(R.string.mvf_customer_data_bank_bank_popup_code200), false, null);
                    notifyView("Success");
                }
            }


            @Override
            public void _onError(Throwable e) {
                errorHandler(e);

                super._onError(e);
            }
        };
        DaggerMvfCustomerDataBankDetailsNilServiceComponent.create().
                getMvfCustomerDataBankDetailsNilService().
                subscribePresenterSubscriber(subscriber, parameters, false);

    }

    /**
     * Only a BaseErrorModel with a non-empty server code from the listed set (400, 404, 500
     * through 510) produces the dialog. A plain exception, an empty code or a code such as 401 is
     * left to the base subscriber.
     */
    private void errorHandler(Throwable throwable) {
        //if error is BaseErrorModel check for error code
        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel error = (BaseErrorModel) throwable;
            if (!StringUtils.isEmpty(error.getServerErrorCode())) {
                switch (error.getServerErrorCode()) {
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
                        showNilErrorMessage(error);
                        break;
                }
            }
        }
    }

    private void showNilErrorMessage(BaseErrorModel error) {
        if (isViewAttached()) {
            // The preset message replaces any message the server sent. The null guard matters only
            // for direct callers, because errorHandler always passes the error it cast.
            String errorMessage = getView().getString(R.string.mvf_error_nomatchingyoungpeople_code500);
            if (error == null) error = new BaseErrorModel();
            error.setErrorMessage(errorMessage);
            // This calls the override below with no positive action, so confirming the dialog
            // navigates back out of the screen.
            showDialog(error, null);
        }
    }

    @Override
    public void showDialog(BaseErrorModel error, Runnable positiveAction) {
        if (isViewAttached() && error != null) {
            getView().showDialog(error.getErrorTitle(),
                    error.getErrorMessage() == null ?
                            BaseApplication.getApplicationInstance().getString(R.string.error_timeout) :
                            error.getErrorMessage(),
                    false, positiveAction == null ? () ->
                            getView().navigateBack() : positiveAction);
        }
    }
}
