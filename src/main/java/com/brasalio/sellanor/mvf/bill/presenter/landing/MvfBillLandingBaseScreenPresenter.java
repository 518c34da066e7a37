/*
 * Drives the bill landing screen. It first loads billed usage for the logged-in user, and then,
 * when the CMS dunning feature is on, makes a dunning request whose answer decides whether a
 * dunning cell is shown. loadViewData starts the billed-usage request with parameters read from
 * VfLoggedUserManager and from the view. Its success handler fills the view and only then
 * schedules the dunning request, so the two calls run in that order. A postpaid user's temporary
 * customer password is cleared when the dunning request completes and when its error popup is
 * shown.
 */
package com.brasalio.sellanor.mvf.bill.presenter.landing;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillDunningServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.dagger.DaggerMvfBilledUsageServiceComponent;
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel;
import com.brasalio.sellanor.mvf.bill.model.Payment;
import com.brasalio.sellanor.mvf.bill.model.dunning.MvfBillDunningModel;
import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

/**
 * V ties the presenter to a MvfBillLandingBaseFragment subtype, which every view call below
 * depends on.
 */
public abstract class MvfBillLandingBaseScreenPresenter<V extends MvfBillLandingBaseFragment> extends BaseScreenPresenter<V> {

    public void loadViewData(){
        startBilledUsageService();
    }

    public void startBilledUsageService(){
        // Success goes through handleSuccess. The error types MVF_CORRUPTED_BILLS and
        // MVF_NO_BILLS_FOUND go to the view's screen error state. All other errors, including
        // throwables that are not a BaseErrorModel, fall back to the base subscriber's _onError.
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBilledUsageGetApiModel>(this){
            @Override
            public void onNext(MvfBilledUsageGetApiModel mvfBilledUsageGetApiModel) {
                handleSuccess(mvfBilledUsageGetApiModel);
            }

            @Override
            public void _onError(Throwable e) {
                if(e instanceof BaseErrorModel){
                    BaseErrorModel baseErrorModel = (BaseErrorModel) e;

                    if((baseErrorModel.getErrorType() == ErrorConstants.MVF_CORRUPTED_BILLS) ||
                            (baseErrorModel.getErrorType() == ErrorConstants.MVF_NO_BILLS_FOUND)){
                        getView().handleScreenError(baseErrorModel, baseErrorModel.getErrorType());
                    }
                    else{
                        super._onError(e);
                    }
                }
                else{
                    super._onError(e);
                }
            }
        };

        // A new component is created on each call. The parameter map is built here, so the
        // customer password is read from the view at the moment of the request.
        DaggerMvfBilledUsageServiceComponent.create().getMvfBilledUsageServiceModule()
                .subscribePresenterSubscriber(subscriber, getParams());
    }


    /**
     * Returns null when no view is attached, and the params map then carries a null
     * customer_password.
     */
    private String getCustomerPassword(){
        String customerPassword = null;
        if(isViewAttached()){
           customerPassword = getView().getCustomerPassword();
        }

        return customerPassword;
    }

    /**
     * Builds the three request parameters. accountId and msisdn become empty strings when the
     * logged user is not a VfMobileUserModel.
     */
    private HashMap<String, String> getParams(){
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getBanId());
        params.put("msisdn", getMsisdn());
        params.put("customer_password", getCustomerPassword());

        return params;
    }

    /**
     * Nothing happens if the view is detached. When bills exist, the view gets the usage model
     * plus chart items derived from it. The dunning request then runs only if the CMS flag is on;
     * otherwise the content is shown straight away.
     */
    private void handleSuccess(MvfBilledUsageGetApiModel mvfBilledUsageGetApiModel){
        if(isViewAttached()){
            // Only the first invoice is checked. An empty payment list there counts the same as no
            // invoices and leads to the same MVF_NO_BILLS_FOUND state as the error path, but with
            // a null error model.
            if (mvfBilledUsageGetApiModel.getInvoiceVBO() == null || mvfBilledUsageGetApiModel.getInvoiceVBO().get(0).getPayments().getPayment().isEmpty()) {
                ((MvfBillLandingBaseFragment) getView()).handleScreenError(null, ErrorConstants.MVF_NO_BILLS_FOUND);
                ((MvfBillLandingBaseFragment) getView()).showContent();
            }else {
                ((MvfBillLandingBaseFragment) getView()).updateBillLandingTextViews();
                ((MvfBillLandingBaseFragment) getView()).setBillLandingViewContent(mvfBilledUsageGetApiModel, BillChartItemWrapperKt.toBillChartItem(mvfBilledUsageGetApiModel));
                // on successfully loaded we schedule now the dunning service, if enabled.
                if (isDunningEnabledFromCms())
                    startDunningService();
                else
                    getView().showContent();
            }
        }
    }

    /**
     * Turns the user's getBan() value into a string, so 123456L becomes "123456". A user that is
     * not a VfMobileUserModel yields an empty string.
     */
    private String getBanId(){
        String banId = "";
        VfLoggedUserModel currentUser = VfLoggedUserManager.getLoggedUserModel();
        if(currentUser instanceof VfMobileUserModel){
            VfMobileUserModel currentUserModel = (VfMobileUserModel) currentUser;
            banId = Long.toString(currentUserModel.getBan());
        }
        return banId;
    }

    /**
     * Same rule as getBanId: the result is an empty string unless the logged user is a
     * VfMobileUserModel.
     */
    private String getMsisdn(){
        String msisdn = "";
        VfLoggedUserModel currentUser = VfLoggedUserManager.getLoggedUserModel();
        if(currentUser instanceof VfMobileUserModel){
            VfMobileUserModel currentUserModel = (VfMobileUserModel) currentUser;
            msisdn = currentUserModel.getMsisdn();
        }
        return msisdn;
    }

    /**
     * Uses getAccountID() rather than the getBan() value sent with the billed-usage request.
     * accountID stays empty when the user is not a VfMobileUserModel.
     */
    private void startDunningService() {
        VfLoggedUserModel currentUser = VfLoggedUserManager.getLoggedUserModel();
        String accountID = "";

        if (currentUser instanceof VfMobileUserModel) {
            VfMobileUserModel currentUserModel = (VfMobileUserModel) currentUser;
            accountID = currentUserModel.getAccountID();
        }

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBillDunningModel>(this) {
            @Override
            public void onNext(MvfBillDunningModel dunningResponse) {
                // "unknown", "UNKNOWN", an empty string or null all take the else branch. A value
                // such as "ACTIVE" shows the dunning cell, and showContent is not called in that
                // branch.
                if (isViewAttached()) {
                    // are we in dunning?
                    if (!StringUtils.isNullEmpty(dunningResponse.getBanStatus()) && !dunningResponse.getBanStatus().equalsIgnoreCase("UNKNOWN"))
                        getView().showDunningClickCell();
                    else {
                        // no, remove the dunning deeplink key
                        getView().removeDunningDeepLinkKey();

                        // still need to show the content
                        getView().showContent();
                    }
                }
            }

            @Override
            public void _onError(Throwable e) {
                // Throwables that are not a BaseErrorModel also get the popup, with the error
                // model created inside showNilErrorMessage. For example, server code "500" or no
                // code shows the popup, while "401" goes to the base handling.
                if (e instanceof BaseErrorModel) {
                    BaseErrorModel errorModel = (BaseErrorModel) e;
                    // Codes 403 and 401 take the default path; any other or empty code shows the
                    // dunning popup.
                    if (!StringUtils.isEmpty(errorModel.getServerErrorCode())
                            && (errorModel.getServerErrorCode().equals("403") || errorModel.getServerErrorCode().equals("401")))
                        super._onError(e);
                    else showNilErrorMessage(errorModel);
                } else {
                    showNilErrorMessage(null);
                }

            }

            // Clears the temporary customer password after the base completion handling, so the
            // password is dropped once the dunning request finishes normally.
            @Override
            public void onComplete() {
                super.onComplete();
                removeTempCustomerPassword();
            }
        };

        // As with the billed-usage call, a new component is created for every dunning request.
        DaggerMvfBillDunningServiceComponent.create().getMvfBillDunningService().subscribePresenterSubscriber(subscriber, accountID);
    }

    /**
     * Reads the dunning switch from the view's master config. A null misc config and a null
     * dunning entry both count as disabled.
     */
    private boolean isDunningEnabledFromCms() {
        VfMiscConfigModel miscConfigModel = ((MvfBillLandingBaseFragment) getView()).getMasterConfig().getMiscConfigModel();
        VfMasterConfigModel.CmsFeatureEligibility dunning = null;
        if (miscConfigModel != null)
            dunning = miscConfigModel.getFeatures().getDunning();
        return dunning != null && dunning.isEnable();
    }

    /**
     * Turns a dunning failure into a generic popup. The deep-link key is removed and the content
     * is shown first. The error model's message is then replaced with the mvf_dunning_error_popup
     * string, so any server message is overwritten. With no view attached nothing happens, and
     * that includes the password clearing.
     */
    private void showNilErrorMessage(BaseErrorModel errorModel) {
        if (isViewAttached()) {
            ((MvfBillLandingBaseFragment)getView()).removeDunningDeepLinkKey();
            ((MvfBillLandingBaseFragment)getView()).showContent();

            String errorMessage = ((MvfBillLandingBaseFragment)getView()).getString(R.string.mvf_dunning_error_popup);
            // A null model comes from failures that are not a BaseErrorModel; a new one is created
            // so the dialog has a model to carry the message.
            if (errorModel == null)
                errorModel = new BaseErrorModel();
            errorModel.setErrorMessage(errorMessage);
            showDialog(errorModel, null);
            removeTempCustomerPassword();
        }

    }

    /**
     * Only a VfPostpaidUserModel has its temporary password cleared; for any other user type this
     * does nothing.
     */
    private void removeTempCustomerPassword() {
        VfLoggedUserModel currentUser = VfLoggedUserManager.getLoggedUserModel();
        if (currentUser instanceof VfPostpaidUserModel)
            ((VfPostpaidUserModel) currentUser).setTempCustomerPassword(null);
    }


    /**
     * Returns the first payment of the first invoice, or null when the invoice list is null.
     */
    public Payment getLatestBill(MvfBilledUsageGetApiModel mvfBilledUsageGetApiModel){
        Payment payment = null;
        if(mvfBilledUsageGetApiModel.getInvoiceVBO() != null){
            payment = mvfBilledUsageGetApiModel.getInvoiceVBO().get(0).getPayments().getPayment().get(0);
        }

        return payment;
    }

}
