/*
 * Drives the recharge overview screen. loadViewData subscribes to the overview service, and each
 * model it delivers decides which bank recharge cell the view shows, whether the bank recharge
 * button is visible and which price label the cell title carries. A direct debit top-up first
 * shows a confirmation dialog, whose confirm callback starts the direct recharge service, and its
 * result is shown in a success dialog. Every method builds a join point from a static descriptor;
 * on any Throwable it passes the join point and the error to ExceptionHandler for logging and then
 * rethrows, so the caller still sees the failure. Every view call sits behind isViewAttached, so
 * results that arrive after the view is detached change nothing.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankDirectServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.overview.McyRechargeOverViewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class McyRechargeOverviewBasePresenter extends BasePresenter<McyRechargeOverViewBaseFragment> {

    /**
     * Static descriptors, one for each method of this class plus the confirm lambda, each naming
     * its method and parameters. Each method passes its own descriptor to Factory.makeJP, so a
     * logged failure shows where it was thrown.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, so every descriptor is set before any instance method
     * calls Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("McyRechargeOverviewBasePresenter.java", McyRechargeOverviewBasePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "", "", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startRechargeOverViewService", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "", "", "", "void"), 32);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRechargeOverViewServiceSuccess", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel", "rechargeOverviewServiceModel", "", "void"), 44);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "directDebitTopUpAction", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "int", "amount", "", "void"), 65);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startDirectRechargeService", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "java.lang.String", "amount", "", "void"), 75);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showSuccessDirectDebitTopUp", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel", "subscriberModel", "", "void"), 93);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnlineRechargeUrl", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "java.lang.String:com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel", "aufladenValue:vfMiscConfigModel", "", "java.lang.String"), 101);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedAmount", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "java.lang.String", "currentSocCode", "", "java.lang.String"), 118);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel", "serviceModel", "", "java.lang.String"), 131);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$directDebitTopUpAction$0", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter", "", "", "", "void"), 69);
    }

    @Override
    public void loadViewData() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The view is filled only when the subscriber's onNext runs, not by this method
            // directly.
            startRechargeOverViewService();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void startRechargeOverViewService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // A new component and service are created on each call, so calling loadViewData again
            // subscribes again rather than reusing a subscription. onNext hands each overview
            // model to handleRechargeOverViewServiceSuccess.
            DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService().subscribePresenterSubscriber(new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {
                private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

                // The subscriber keeps its own descriptor for onNext, built once when the
                // anonymous class is initialized.
                private static void ajc$preClinit() {
                    // in a static context the lookup class is this anonymous subscriber
                    Factory factory = new Factory("McyRechargeOverviewBasePresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter$1", "com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel", "rechargeOverviewServiceModel", "", "void"), 35);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public void onNext(McyRechargeOverviewServiceModel rechargeOverviewServiceModel) {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, rechargeOverviewServiceModel);
                    try {
                        McyRechargeOverviewBasePresenter.this.handleRechargeOverViewServiceSuccess(rechargeOverviewServiceModel);
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            });
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * The model must be non-null, because isRegisteredBankRecharge is called on it before any null
     * check; a null model throws, and the error is logged and rethrown.
     */
    private void handleRechargeOverViewServiceSuccess(McyRechargeOverviewServiceModel rechargeOverviewServiceModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, rechargeOverviewServiceModel);
        try {
            if (isViewAttached()) {
                if (rechargeOverviewServiceModel.isRegisteredBankRecharge()) {
                    getView().showAutomaticBankRecharge();
                    // The title gets the active flag and a price label found in two steps:
                    // getSelectedSocCode finds the booked auto top-up service code, and
                    // getSelectedAmount maps that code to a string resource, or to an empty string
                    // when nothing matches.
                    getView().setRechargeBankClickCellTitle(rechargeOverviewServiceModel.isAutomaticBankRechargeActive(), getSelectedAmount(getSelectedSocCode(rechargeOverviewServiceModel)));
                } else if (!rechargeOverviewServiceModel.isRegisteredBankRecharge()) {
                    getView().showBankRechargeRegistration();
                }
                // The button is hidden only when the user is registered, automatic recharge is
                // inactive and direct debit is disabled. For example, registered true, active
                // false and directDebit false hides it, while the same values with directDebit
                // true show it.
                if (rechargeOverviewServiceModel.isDirectDebitEnabled() || !rechargeOverviewServiceModel.isRegisteredBankRecharge() || rechargeOverviewServiceModel.isAutomaticBankRechargeActive()) {
                    getView().showBankRechargeButton();
                } else {
                    getView().hideBankRechargeButton();
                }
                // Runs in both branches, after the cell and the button are set, so the content
                // appears already configured.
                getView().showContent();
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Does nothing when no view is attached; otherwise nothing is sent until the user confirms the
     * dialog.
     */
    public void directDebitTopUpAction(int amount) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(amount));
        try {
            if (isViewAttached()) {
                String string = getView().getString(R.string.mcy_direct_komfort_confirm_dialog_title);
                // The subtitle gets the amount as a decimal string, so 25 becomes "25". The
                // confirm lambda has its own descriptor, so a failure inside the callback is
                // logged against the lambda rather than this method, which has already returned.
                getView().showDialog(string, getView().getString(R.string.mcy_direct_komfort_confirm_dialog_subtitle, amount + ""), true, () -> {
                    JoinPoint confirmJP = Factory.makeJP(ajc$tjp_9, this, this);
                    try {
                        // Reads the parameter captured with this dialog, so the amount it displayed
                        // is sent.
                        startDirectRechargeService(Integer.toString(amount));
                    } catch (Throwable confirmError) {
                        ExceptionHandler.aspectOf().ExceptionLogging(confirmJP, confirmError);
                        throw confirmError;
                    }
                });
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void startDirectRechargeService(String amount) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this, amount);
        try {
            // Checked again because the confirm callback runs later, when the view may already be
            // detached.
            if (isViewAttached()) {
                // Loading is shown before subscribing; on success, showSuccessDirectDebitTopUp
                // calls showContent to leave that state.
                getView().showLoading();
                // The amount string goes to the direct recharge service along with the subscriber,
                // and onNext routes the returned subscriber model to showSuccessDirectDebitTopUp.
                DaggerMcyRechargeBankDirectServiceComponent.create().getMcyRechargeBankDirectService().subscribePresenterSubscriber(new BasePresenterSubscriber<McySubscriberModel>(this) {
                    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

                    private static void ajc$preClinit() {
                        // in a static context the lookup class is this anonymous subscriber
                        Factory factory = new Factory("McyRechargeOverviewBasePresenter.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBasePresenter$2", "com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel", "subscriberModel", "", "void"), 80);
                    }

                    static {
                        ajc$preClinit();
                    }

                    @Override
                    public void onNext(McySubscriberModel subscriberModel) {
                        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, subscriberModel);
                        try {
                            McyRechargeOverviewBasePresenter.this.showSuccessDirectDebitTopUp(subscriberModel);
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }
                }, amount);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void showSuccessDirectDebitTopUp(McySubscriberModel subscriberModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, subscriberModel);
        try {
            if (isViewAttached()) {
                getView().showContent();
                // The message text comes from the service response, not from a resource, and the
                // null passes no confirm callback, unlike the top-up confirmation.
                getView().showDialog(getView().getString(R.string.vf_popup_success_title), subscriberModel.getStatusMessage(), false, null);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * vfMiscConfigModel must be non-null; only its URLs may be missing.
     */
    public String getOnlineRechargeUrl(String aufladenValue, VfMiscConfigModel vfMiscConfigModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this, aufladenValue, vfMiscConfigModel);
        try {
            // A missing URLs block or top-up URL gives an empty base, but the query string is
            // still appended. For example, an empty base with product P and msisdn M gives
            // "?product=P&msisdn=M&email=".
            String onlineTopupUrl = (vfMiscConfigModel.getUrls() == null || vfMiscConfigModel.getUrls().getOnlineTopupUrl() == null) ? "" : vfMiscConfigModel.getUrls().getOnlineTopupUrl();
            // Returns an empty string when the logged user is not a VfMobileUserModel, including
            // when it is null. Otherwise the values are joined exactly as given, and the email
            // parameter is left empty.
            return VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel ? onlineTopupUrl + "?product=" + aufladenValue + "&msisdn=" + ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn() + "&email=" : "";
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getSelectedAmount(String currentSocCode) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this, currentSocCode);
        try {
            // A detached view or a null code gives an empty string, and so does any code other
            // than the three constants.
            if (isViewAttached() && currentSocCode != null) {
                // Each constant maps to one of three price resources, read through the view's
                // resources.
                if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15)) {
                    return getView().getResources().getString(R.string.mcy_komfort_item_first_price);
                } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25)) {
                    return getView().getResources().getString(R.string.mcy_komfort_item_second_price);
                } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50)) {
                    return getView().getResources().getString(R.string.mcy_komfort_item_third_price);
                }
            }
            return "";
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getSelectedSocCode(McyRechargeOverviewServiceModel mcyRechargeOverviewServiceModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_8, this, this, mcyRechargeOverviewServiceModel);
        try {
            // Walks the booked categories in list order and returns the code of the first service
            // in the first subcategory of the first auto top-up category that has both. A matching
            // category with no subcategories, or with no services in its first subcategory, is
            // skipped and the search goes on.
            if (!(mcyRechargeOverviewServiceModel == null || mcyRechargeOverviewServiceModel.getTariffOptionsInfo() == null || mcyRechargeOverviewServiceModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() == null)) {
                for (McyTariffOptionsInCategoryModel mcyTariffOptionsInCategoryModel : mcyRechargeOverviewServiceModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                    if (mcyTariffOptionsInCategoryModel.getCode() != null && mcyTariffOptionsInCategoryModel.getCode().equals(BusinessConstants.MCY_AUTO_TOP_UP_CATEGORY) && mcyTariffOptionsInCategoryModel.getSubCategories() != null && mcyTariffOptionsInCategoryModel.getSubCategories().size() > 0 && mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices() != null && mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices().size() > 0) {
                        // The returned code may itself be null, and getSelectedAmount treats null
                        // as no match.
                        return mcyTariffOptionsInCategoryModel.getSubCategories().get(0).getServices().get(0).getKiasCode();
                    }
                }
            }
            // Also returned for a null model, missing tariff info or no qualifying category.
            return "";
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
