/*
 * Drives the contract-cancellation email validation screen by fetching the customer's contact
 * data, sending an email for validation, and submitting the cancellation. On load it asks the
 * email service for customer data with request code 1, and it fetches a targeted offer when the
 * offers permission is Enabled. The first contact medium's email and validation status reach the
 * view through initUI. startEmailValidationService sends the chosen address with request code 2
 * through the same service, and callCancelService posts a CancellationModel built from the
 * logged-in user and the fragment arguments. Failures go through handleError, which branches on
 * server codes 403 and 400.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import android.os.Bundle;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerMVFContractCancellationComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCancelContractEmailValidationServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactMedium;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoint;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.PostalContactPointVBO;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model.CancellationModel;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model.Details;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model.OrderItem;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationContactDetails;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationContactMedium;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationContactPoint;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationContactPoints;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationObject;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.EmailValidationPostalContactPointVBO;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MvfCancelContractEmailValidationFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MvfCancelContractEmailValidationScreenPresenter
        extends BaseScreenPresenter<MvfCancelContractEmailValidationFragment> {
    /**
     * Map keys under which getEmailService hands the address and validation status to initUI; a
     * key is absent when its value was missing.
     */
    public static final String CUSTOMER_EMAIL_ADDRESS = "email_address";
    public static final String CUSTOMER_EMAIL_VALIDATION = "email_validation";
    /**
     * Set to true by handleError on any error that reaches it; nothing in this class sets it back
     * to false.
     */
    public boolean errorOccurred = false;
    /**
     * Becomes true only after a customer-data response with a complete contact medium chain, and
     * stays false if that chain was incomplete or the call failed.
     */
    public boolean initDone=false;
    /**
     * Holds the last customer-data response, stored even when it has no usable contact medium.
     */
    private CustomerDataNilModel customerDataNilModel;

    @Override
    public void loadViewData() {

        // The email fetch always runs; the offer request is added only when the permission status
        // is exactly Enabled.
        getEmailService();
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
            getTargetOffer();
        }

    }

    /**
     * The request body travels to the cancellation service inside a Bundle under the key "data".
     */
    public void callCancelService() {
        CancellationModel model = generateRequestBody();
        Bundle data = new Bundle();
        data.putSerializable("data", model);

        BasePresenterSubscriber<String> subscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String response) {
                if (isViewAttached()) {
                    getView().showContent();
                    // The success dialog's runnable shows the loading state and then navigates to
                    // the tariff screen, so leaving this screen waits on the dialog.
                    getView().showDialog(getView().getContext().getString(R.string.mvf_contract_cancel_Success_Alert_title),
                            getView().getContext().getString(R.string.mvf_contract_cancel_Success_Alert_Message), false,
                            new Runnable() {
                                @Override
                                public void run() {
                                    getView().showLoading();
                                    getView().navigateToTariffScreen();
                                }
                            });
                    getView().trackCancelContractConfirmationPopup();
                }

            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };

        DaggerMVFContractCancellationComponent.create().getContractCancellationService().subscribePresenterSubscriber(subscriber, data, false);
    }

    /**
     * The logged-in user model is cast to VfPostpaidUserModel, so a user of another model type
     * makes the cast throw ClassCastException.
     */
    private CancellationModel generateRequestBody() {
        String contractEndDate = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getContractEndDate();
        // main_reason wins over other_reason, and the reason is an empty string when neither is
        // present; for example, with main_reason absent and other_reason set, other_reason is
        // used.
        String cancellationReason = getView().getArguments().get("main_reason") != null
                || getView().getArguments().get("other_reason") != null
                ? getView().getArguments().get("main_reason") != null
                ? getView().getArguments().getString("main_reason") : getView().getArguments().getString("other_reason") : "";
        CancellationModel model = new CancellationModel();
        OrderItem orderItem = new OrderItem();
        Details details = new Details();
        // The requested cancellation date is the contract end date, not today; today's date goes
        // into the entry date below, formatted as year-month-day.
        details.setCancelationDate(contractEndDate);
        details.setCancellationReason(cancellationReason);
        details.setEntryDate(DateUtils.getDateFormated(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        details.setDealerCode(getView().getMasterConfig().getMiscConfigModel().getMiscIdentifiers().getDealerCode());
        details.setAllowBreakBundle(true);
        // Bundle.getBoolean returns false for an absent key, so in that case the cancellation type
        // is left unset.
        if (getView().getArguments().getBoolean(" switch_to_callYa"))
            details.setCancellationType("credit_to_debit");

        orderItem.setDetails(details);
        model.setOrderItem(orderItem);
        return model;
    }

    private void getEmailService() {
        BasePresenterSubscriber<CustomerDataNilModel> subscriber = new BasePresenterSubscriber<CustomerDataNilModel>(this) {
            @Override
            public void onNext(CustomerDataNilModel user) {
                // The response is stored before the contact medium check, so incomplete responses
                // are kept too.
                setCustomerDataNilModel(user);
                HashMap<String, String> customerEmailData = new HashMap();
                // Only the first postal contact point and its first contact point are read; any
                // further entries are ignored.
                if (checkContactMediumNotNull(user)) {
                    ContactMedium contactMedium = user.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getContactMedium();
                    if (contactMedium.getEmailAddress() != null)
                        customerEmailData.put(CUSTOMER_EMAIL_ADDRESS, contactMedium.getEmailAddress());
                    // An empty validation status is treated the same as a missing one and leaves
                    // its key out of the map.
                    if (contactMedium.getEmailValidationStatus() != null && !contactMedium.getEmailValidationStatus().isEmpty())
                        customerEmailData.put(CUSTOMER_EMAIL_VALIDATION, contactMedium.getEmailValidationStatus());

                    // initUI runs only when a contact medium exists, so an incomplete response
                    // leaves the view uninitialized by this call.
                    if (isViewAttached()) {
                        getView().initUI(customerEmailData);
                    }
                    initDone=true;
                }


            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);

            }
        };

        // Request list for the shared service: 1 alone here, while startEmailValidationService
        // sends 2 followed by the payload.
        ArrayList<Object> data = new ArrayList();
        data.add(new Integer(1));

        DaggerMvfCancelContractEmailValidationServiceComponent.create().getCancelContractEmailVaildationService().subscribePresenterSubscriber(subscriber, data, false);
    }

    /**
     * The address and the isValid flag go into a single contact medium of type "CUSTOMER", tied to
     * the logged-in user's account ID and market code.
     */
    public void startEmailValidationService(String mail,boolean isValid) {
        BasePresenterSubscriber<CustomerDataNilModel> subscriber = new BasePresenterSubscriber<CustomerDataNilModel>(this) {
            @Override
            public void onNext(CustomerDataNilModel user) {
                if (isViewAttached()) {
                    getView().showContent();
                    // After the user confirms the success dialog, the view shows loading and
                    // reloads through initData.
                    Runnable runnable=new Runnable() {
                        @Override
                        public void run() {
                            getView().showLoading();
                            getView().initData();
                        }
                    };
                    getView().showDialog(getView().getContext().getString(R.string.mvf_contract_cancel_Send_Email_Success_Alert_title),
                            getView().getContext().getString(R.string.mvf_contract_cancel_Send_Email_SuccessAlert_Message), false,false,
                           getView().getContext().getString(R.string.dialog_ok_button),runnable);

                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };


        // This cast is to VfMobileUserModel, while generateRequestBody casts to
        // VfPostpaidUserModel.
        String accountId = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccountID();
        String marketCode = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMarketCode();
        // The payload nests in the same shape that getEmailService reads: object, a one-item
        // postal contact point list, contact points, a one-item contact point list, and the
        // medium, plus account details on the postal point.
        EmailValidationContactDetails emailValidationContactDetails = new EmailValidationContactDetails(accountId, marketCode);
        EmailValidationContactMedium emailValidationContactMedium = new EmailValidationContactMedium("CUSTOMER", mail, isValid);
        EmailValidationContactPoint emailValidationContactPoint = new EmailValidationContactPoint(emailValidationContactMedium);
        List<EmailValidationContactPoint> emailValidationContactPointList = new ArrayList();
        emailValidationContactPointList.add(emailValidationContactPoint);
        EmailValidationContactPoints emailValidationContactPoints = new EmailValidationContactPoints(emailValidationContactPointList);
        EmailValidationPostalContactPointVBO postalContactPointVBO = new EmailValidationPostalContactPointVBO(emailValidationContactPoints, emailValidationContactDetails);
        List<EmailValidationPostalContactPointVBO> emailValidationPostalContactPointVBOList = new ArrayList();
        emailValidationPostalContactPointVBOList.add(postalContactPointVBO);
        EmailValidationObject emailValidationObject = new EmailValidationObject(emailValidationPostalContactPointVBOList);

        ArrayList<Object> data = new ArrayList();
        data.add(new Integer(2));
        data.add(emailValidationObject);

        DaggerMvfCancelContractEmailValidationServiceComponent.create().getCancelContractEmailVaildationService().subscribePresenterSubscriber(subscriber, data, false);

    }


    /**
     * Asks the offer service for the campaign under the contract-cancellation mbox constant and
     * passes it to viewOfferUI.
     */
    private void getTargetOffer() {
        BasePresenterSubscriber<VfTargetCampaign> targetGetOfferSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign targetCampaign) {

                // A null campaign, or a view detached before the response arrives, produces no
                // offer UI.
                if (null != targetCampaign && isViewAttached()) {
                    getView().viewOfferUI(targetCampaign);
                }
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };

        DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_CONTARCT_CANCELLATION_OFFER_MBOX).subscribe(targetGetOfferSubscriber);

    }

    /**
     * Returns true only when every link down to the first contact medium is non-null and both
     * lists are non-empty, which guards the get(0) calls in getEmailService.
     */
    private boolean checkContactMediumNotNull(CustomerDataNilModel user) {
        if (user != null
                && user.getPostalContactPointVBO() != null
                && !user.getPostalContactPointVBO().isEmpty()
                && user.getPostalContactPointVBO().get(0).getContactPoints() != null
                && user.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint() != null
                && !user.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().isEmpty()
                && user.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getContactMedium() != null) {
            return true;
        } else {
            return false;
        }
    }


    public void setCustomerDataNilModel(CustomerDataNilModel customerDataNilModel) {
        this.customerDataNilModel = customerDataNilModel;
    }

    /**
     * Server code 403 shows the password dialog and skips the base handler; 400 pops the back
     * stack and then calls the base handler; any other code, or an empty one, goes straight to the
     * base handler.
     */
    @Override
    public void handleError(BaseErrorModel error) {
        errorOccurred = true;
        if (!TextUtils.isEmpty(error.getServerErrorCode())) {
            // The code is compared as a string, so "403" matches but a value such as "403 " does
            // not.
            if (error.getServerErrorCode().equals(String.valueOf(403))) {
                if (isViewAttached())
                    getView().showCustomerPasswordMintDialog(true, false);
            } else if (error.getServerErrorCode().equals(String.valueOf(400))) {
                if (isViewAttached() && getView().requireActivity() != null)
                    getView().requireActivity().getSupportFragmentManager().popBackStack();
                super.handleError(error);
            } else {
                super.handleError(error);
            }
        } else
            super.handleError(error);
    }
}
