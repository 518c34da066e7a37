/*
 * Drives the email step of the contract-cancellation flow and talks to three services.
 * loadViewData fetches the customer's data and passes the first contact medium's email and
 * validation status to the fragment's initUI. When Adobe offers are enabled, it also fetches a
 * targeted offer. startEmailValidationService sends an email address back through the same
 * customer-data service, and callCancelService submits the cancellation built from the logged-in
 * user's contract end date and the fragment's arguments. handleError flags every error and handles
 * server codes 403 and 400 itself before or instead of the base handling.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerMVFContractCancellationComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCancelContractEmailValidationServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactMedium;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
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
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MvfCancelContractEmailValidationPresenter extends BasePresenter<MvfCancelContractEmailValidationFragment> {
    /**
     * Holds the latest customer-data response, stored by getEmailService on every success even
     * when the response is null or lacks a contact medium.
     */
    private MvfCustomerDataNilModel mvfCustomerDataNilModel;
    /**
     * Map key under which getEmailService passes the customer's email to initUI; it is left out
     * when the email is null.
     */
    public static final String CUSTOMER_EMAIL_ADDRESS = "email_address";
    /**
     * Map key for the email validation status; it is added only when the status is non-null and
     * non-empty.
     */
    public static final String CUSTOMER_EMAIL_VALIDATION = "email_validation";
    /**
     * Set to true by handleError for each error routed through it, before any branching on the
     * error code.
     */
    public boolean errorOccurred = false;
    /**
     * Becomes true only after a customer-data response contained a full contact-medium chain,
     * whether or not the view was still attached.
     */
    public boolean initDone = false;

    @Override
    public void loadViewData() {
        // The email lookup always runs; the offer request below is added only when the library
        // manager reports Adobe offers as enabled.
        getEmailService();
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled)
            getTargetOffer();
    }

    public void callCancelService() {

        // The body is built before subscribing, and it reads the fragment's arguments and config
        // through getView, so this needs an attached view.
        CancellationModel cancellationModel = generateRequestBody();

        Bundle bundle = new Bundle();
        // The service receives the request wrapped in a Bundle under the key "data".
        bundle.putSerializable("data", cancellationModel);
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<String>(this) {

            @Override
            public void onNext(String mvfCustomerDataNilModel) {
                if (isViewAttached()) {
                    getView().showContent();
                    // Shows the success dialog; only when its action runs does the screen show
                    // loading and move to the tariff screen.
                    getView().showDialog(getView().getContext().getString(R.string.mvf_contract_cancel_Success_Alert_title), getView().getContext().getString(R.string.mvf_contract_cancel_Success_Alert_Message), false, new Runnable() {
                        @Override
                        public void run() {
                            getView().showLoading();
                            getView().navigateToTariffScreen();
                        }
                    });
                    // Tracking fires as soon as the dialog is shown, not when the user dismisses
                    // it.
                    getView().trackCancelContractConfirmationPopup();
                }
            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
            }
        };
        DaggerMVFContractCancellationComponent.create().getContractCancellationService().subscribePresenterSubscriber(basePresenterSubscriber, bundle, false);
    }

    private CancellationModel generateRequestBody() {
        // Casts the logged-in user to VfPostpaidUserModel, so a user of another model type makes
        // this throw ClassCastException; the contract end date becomes the cancellation date.
        String contractEndDate = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getContractEndDate();
        // Prefers "main_reason" and falls back to "other_reason". With main_reason "A" and
        // other_reason "B" the result is "A"; with only other_reason "B" it is "B"; with neither
        // it is an empty string.
        String reason = (getView().getArguments().get("main_reason") != null || getView().getArguments().get("other_reason") != null) ? getView().getArguments().get("main_reason") != null ? getView().getArguments().getString("main_reason") : getView().getArguments().getString("other_reason") : "";
        CancellationModel cancellationModel = new CancellationModel();
        OrderItem orderItem = new OrderItem();
        Details details = new Details();
        details.setCancelationDate(contractEndDate);
        details.setCancellationReason(reason);
        // The entry date is today's date from the device clock, formatted as year-month-day.
        details.setEntryDate(DateUtils.getDateFormated(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        // The dealer code comes from the fragment's master config, which must have the misc
        // identifiers loaded.
        details.setDealerCode(getView().getMasterConfig().getMiscConfigModel().getMiscIdentifiers().getDealerCode());
        details.setAllowBreakBundle(true);
        orderItem.setDetails(details);
        cancellationModel.setOrderItem(orderItem);
        return cancellationModel;
    }

    private void getEmailService() {
        // Subscriber for the customer-data lookup; it stores the response and feeds initUI.
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfCustomerDataNilModel>(this) {

            @Override
            public void onNext(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
                setMvfCustomerDataNilModel(mvfCustomerDataNilModel);
                HashMap<String, String> map = new HashMap<>();
                // Checks the whole nested chain first, so the get(0) calls below cannot hit a null
                // or empty list. If the check fails, initUI is not called and initDone stays
                // unchanged.
                if (checkContactMediumNotNull(mvfCustomerDataNilModel)) {
                    ContactMedium contactMedium = mvfCustomerDataNilModel.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getContactMedium();
                    // The email is added even when it is an empty string; only null is skipped.
                    if (contactMedium.getEmailAddress() != null) {
                        map.put(CUSTOMER_EMAIL_ADDRESS, contactMedium.getEmailAddress());
                    }
                    if (contactMedium.getEmailValidationStatus() != null && !contactMedium.getEmailValidationStatus().isEmpty()) {
                        map.put(CUSTOMER_EMAIL_VALIDATION, contactMedium.getEmailValidationStatus());
                    }
                    // initDone is set after this check, so it turns true even if the view detached
                    // before the response arrived.
                    if (isViewAttached()) {
                        getView().initUI(map);
                    }
                    initDone = true;
                }
            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
            }
        };
        // The service gets a one-element list holding 1. startEmailValidationService sends a list
        // to the same service that starts with 2 and is followed by the request body.
        List<Integer> integers = new ArrayList<>();
        integers.add(new Integer(1));
        DaggerMvfCancelContractEmailValidationServiceComponent.create().getCancelContractEmailVaildationService().subscribePresenterSubscriber(basePresenterSubscriber, integers, false);
    }

    /**
     * validateEmail is stored on the contact medium sent to the server, next to the address and
     * the "CUSTOMER" role.
     */
    public void startEmailValidationService(String customerEmail, boolean validateEmail) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfCustomerDataNilModel>(this) {

            @Override
            public void onNext(MvfCustomerDataNilModel mvfCustomerDataNilModel) {

                if (isViewAttached()) {
                    getView().showContent();
                    // After the user confirms with OK, the screen shows loading and calls initData
                    // on the fragment.
                    getView().showDialog(getView().getContext().getString(R.string.mvf_contract_cancel_Send_Email_Success_Alert_title), getView().getContext().getString(R.string.mvf_contract_cancel_Send_Email_SuccessAlert_Message), false, false, getView().getContext().getString(R.string.dialog_ok_button), () -> {
                        getView().showLoading();
                        getView().initData();
                    });
                }
            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
            }
        };
        // Casts the logged-in user to VfMobileUserModel, while generateRequestBody casts to
        // VfPostpaidUserModel; the account ID and market code fill the contact details.
        String accountID = ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getAccountID();
        String marketCode = ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMarketCode();
        // Builds the same nesting that getEmailService reads: a list of one postal contact point,
        // holding contact points, holding a list of one contact point with its medium.
        EmailValidationContactDetails emailValidationContactDetails = new EmailValidationContactDetails(accountID, marketCode);
        EmailValidationContactMedium emailValidationContactMediums = new EmailValidationContactMedium("CUSTOMER", customerEmail, validateEmail);
        EmailValidationContactPoint emailValidationContactPoint = new EmailValidationContactPoint(emailValidationContactMediums);
        List<EmailValidationContactPoint> emailValidationContactPoints = new ArrayList<>();
        emailValidationContactPoints.add(emailValidationContactPoint);
        EmailValidationContactPoints emailValidationContactPoint1 = new EmailValidationContactPoints(emailValidationContactPoints);
        EmailValidationPostalContactPointVBO emailValidationPostalContactPointVBO = new EmailValidationPostalContactPointVBO(emailValidationContactPoint1, emailValidationContactDetails);
        List<EmailValidationPostalContactPointVBO> emailValidationPostalContactPointVBOS = new ArrayList<>();
        emailValidationPostalContactPointVBOS.add(emailValidationPostalContactPointVBO);
        EmailValidationObject emailValidationObject = new EmailValidationObject(emailValidationPostalContactPointVBOS);

        // Order matters: the leading 2 comes first and the request object second in the list the
        // service receives.
        List<Object> objects = new ArrayList<>();
        objects.add(new Integer(2));
        objects.add(emailValidationObject);

        DaggerMvfCancelContractEmailValidationServiceComponent.create().getCancelContractEmailVaildationService().subscribePresenterSubscriber(basePresenterSubscriber, objects, false);
    }

    /**
     * Requests the campaign for the contract-cancellation mbox constant. Unlike the other calls,
     * it subscribes to the offer service's observable directly.
     */
    private void getTargetOffer() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                // A null campaign is ignored silently; nothing is shown and no error is raised.
                if (vfTargetCampaign != null) {
                    if (isViewAttached()) {
                        getView().viewOfferUI(vfTargetCampaign);
                    }
                }
            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
            }
        };
        DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_CONTARCT_CANCELLATION_OFFER_MBOX).subscribe(basePresenterSubscriber);
    }

    /**
     * The conditions short-circuit from left to right, so each step is evaluated only after its
     * parent was found non-null and, for lists, non-empty. Only the first element of each list is
     * checked.
     */
    private boolean checkContactMediumNotNull(MvfCustomerDataNilModel model) {
        return model != null && model.getPostalContactPointVBO() != null && !model.getPostalContactPointVBO().isEmpty()
                && model.getPostalContactPointVBO().get(0).getContactPoints() != null && model.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint() != null && !model.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().isEmpty()
                && model.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getContactMedium() != null;
    }

    /**
     * Used by getEmailService's subscriber; it replaces any previously stored model.
     */
    public void setMvfCustomerDataNilModel(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
        this.mvfCustomerDataNilModel = mvfCustomerDataNilModel;
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        errorOccurred = true;
        // A null or empty server error code goes straight to the base handling.
        if (!StringUtils.isEmpty(baseErrorModel.getServerErrorCode())) {
            // Codes are compared as strings, so "403" matches but "0403" would not.
            if (baseErrorModel.getServerErrorCode().equals(String.valueOf(403))) {
                if (isViewAttached()) {
                    // For 403, the password dialog replaces the base handling entirely;
                    // super.handleError is not called.
                    getView().showCustomerPasswordMintDialog(true, false);
                }

            } else if (baseErrorModel.getServerErrorCode().equals(String.valueOf(400))) {
                if (isViewAttached() && getView().requireActivity() != null) {
                    // For 400, pops the back stack to leave this screen, then still runs the base
                    // handling.
                    getView().requireActivity().getSupportFragmentManager().popBackStack();
                }
                super.handleError(baseErrorModel);
            } else {
                // Any other non-empty code gets only the base handling.
                super.handleError(baseErrorModel);
            }
        } else {
            super.handleError(baseErrorModel);
        }
    }
}
