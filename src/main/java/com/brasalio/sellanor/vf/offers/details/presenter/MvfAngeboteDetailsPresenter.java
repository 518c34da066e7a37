/*
 * Drives the details screen of a single offer. loadViewData either builds the view at once or,
 * when the fragment says the offer is part of the tariff, first fetches a contract model and
 * builds the view from the subscriber. Pressing the first button shows loading, hands the campaign
 * to the shared offer manager, and restores the content on each emitted action, on completion or
 * on error. handleSuccess stores a timestamp on the logged-in user model for voucher and
 * quick-check offers, then asks the view for the matching success screen. Most methods report any
 * throwable to ExceptionHandler with a join point for the call and then rethrow it.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.vf.offers.details.view.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed to VfAngeboteDetailsBaseFragment, but it casts the view to MvfAngeboteDetailsFragment for
 * the tariff check and the promotion success screen, so it must be attached to that subclass or
 * those calls throw ClassCastException.
 */
public class MvfAngeboteDetailsPresenter extends VfAngeboteBaseDetailsPresenter<VfAngeboteDetailsBaseFragment> {
    /**
     * Static join point descriptors, one per reported method. They stay null until the static
     * block at the end of the class runs ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;

    /**
     * Describes each method by modifiers, name, declaring class, parameter types and names, and
     * return type, so ExceptionHandler can tell which method threw.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfAngeboteDetailsPresenter.java", MvfAngeboteDetailsPresenter.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "", "", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "getContractModel", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "", "", "", "void"), 39);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getButton1Title", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "java.lang.String"), 58);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onButton1Clicked", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 63);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "saveRedeemVoucherSuccessTime", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "", "", "", "void"), 100);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "savePromotionOfferBookingTime", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "", "", "", "void"), 106);
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "handleSuccess", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 112);
    }

    @Override
    public void loadViewData() {
        // Built before the try so the catch can pass it to the exception logger. The throwable is
        // then rethrown, so callers still see the failure.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // With no attached view nothing happens, and the view keeps whatever state it had.
            if (isViewAttached()) {
                // In-tariff offers need contract data before the UI is built, so initUI and
                // showContent are left to the subscriber in getContractModel. Other offers render
                // right away.
                if (((MvfAngeboteDetailsFragment) getView()).isContractOfferInTariff()) {
                    getContractModel();
                } else {
                    getView().initUI();
                    getView().showContent();
                }
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void getContractModel() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // Each call creates a new component and service instance. The subscriber is bound to
            // this presenter, and its onNext is the only place shown where the in-tariff screen is
            // built.
            DaggerMvfContractServiceComponent.create().getMvfContractService().subscribePresenterSubscriber(new BasePresenterSubscriber<MvfContractServiceModel>(this) {
                private static JoinPoint.StaticPart ajc$tjp_0 = null;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class, which has no class literal in source
                    Factory factory = new Factory("MvfAngeboteDetailsPresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter$1", "com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel", "mvfContractServiceModel", "", "void"), 44);
                }

                @Override
                public void onNext(MvfContractServiceModel mvfContractServiceModel) {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, mvfContractServiceModel);
                    try {
                        // The response can arrive after the view was detached. In that case the
                        // model is dropped and the view is not touched.
                        if (MvfAngeboteDetailsPresenter.this.isViewAttached()) {
                            // The contract model is set before initUI, so the UI is built with the
                            // contract already on the view.
                            MvfAngeboteDetailsPresenter.this.getView().setContractServiceModel(mvfContractServiceModel);
                            MvfAngeboteDetailsPresenter.this.getView().initUI();
                            MvfAngeboteDetailsPresenter.this.getView().showContent();
                        }
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            }, true);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public String getButton1Title(VfTargetCampaign targetCampaign) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, targetCampaign);
        try {
            // Reads the title straight from the campaign's wrapped object, with no fallback text.
            return targetCampaign.getObject().getBtn1_title();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public void onButton1Clicked(final VfTargetCampaign targetCampaign) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, targetCampaign);
        try {
            // With no attached view the click is ignored, and the offer manager is never called.
            if (isViewAttached()) {
                // Loading stays visible until one of the observer callbacks below calls
                // showContent.
                getView().showLoading();
                // Runs the offer action as the first-button source, with the flag true and no
                // extra argument. Subscription and delivery both happen on the Android main
                // thread, so the callbacks can touch the view directly.
                VfBaseOfferManager.getInstance().handleOfferAction(getView().getActivity(), targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true, null).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    private static JoinPoint.StaticPart ajc$tjp_0 = null;
                    private static JoinPoint.StaticPart ajc$tjp_1 = null;
                    private static JoinPoint.StaticPart ajc$tjp_2 = null;
                    private static JoinPoint.StaticPart ajc$tjp_3 = null;

                    static {
                        ajc$preClinit();
                    }

                    private static void ajc$preClinit() {
                        Factory factory = new Factory("MvfAngeboteDetailsPresenter.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter$2", "java.lang.Throwable", "e", "", "void"), 71);
                        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onComplete", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter$2", "", "", "", "void"), 79);
                        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSubscribe", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter$2", "io.reactivex.disposables.Disposable", "d", "", "void"), 87);
                        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsPresenter$2", "com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager$VfCallBackAction", "vfCallBackAction", "", "void"), 91);
                    }

                    @Override
                    public void onError(Throwable e) {
                        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, e);
                        try {
                            // Content is restored before the error is passed on, so the loading
                            // state ends whatever the base handler does.
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                            // Calls the inherited handleError, bypassing any override in this
                            // class. The cast expects the stream to fail only with a
                            // BaseErrorModel; any other throwable causes a ClassCastException,
                            // which is logged and rethrown.
                            MvfAngeboteDetailsPresenter.super.handleError((BaseErrorModel) e);
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }

                    @Override
                    public void onComplete() {
                        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                        try {
                            // A stream that completes without emitting any action still ends the
                            // loading state here.
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only builds a join point. The disposable is not stored in this class.
                        Factory.makeJP(ajc$tjp_2, this, this, disposable);
                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, vfCallBackAction);
                        try {
                            // Each emitted action just restores the content; the action value is
                            // not inspected here.
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }
                });
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void saveRedeemVoucherSuccessTime() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            // Read, modify, write back: the logged-in model is cast to the mobile type, stamped,
            // and passed to saveLoggedUserModel. The cast requires the logged-in user to be a
            // mobile user.
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel();
            // Wall-clock time in milliseconds since the epoch.
            vfMobileUserModel.setLastRedeemVoucherShownInMillis(System.currentTimeMillis());
            VfLoggedUserModel.saveLoggedUserModel(vfMobileUserModel);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void savePromotionOfferBookingTime() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this);
        try {
            // Same read, modify, write-back pattern as saveRedeemVoucherSuccessTime, but the model
            // must be a postpaid user, and the promotion booking time is set.
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            vfPostpaidUserModel.setPromotionOfferBookingTime(System.currentTimeMillis());
            VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Picks exactly one success path per campaign, and only while a view is attached.
     */
    public void handleSuccess(VfTargetCampaign vfTargetCampaign) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this, vfTargetCampaign);
        try {
            if (isViewAttached()) {
                // The voucher check comes first, so a voucher that is also a quick-check offer
                // takes the voucher path. Example: isVoucher true and isQuickCheckOffer true saves
                // the redeem time and calls handleRedeemVoucherSuccess; isVoucher false with a
                // null getObject falls through to the generic booking dialog.
                if (vfTargetCampaign.isVoucher()) {
                    // The timestamp is saved before the view is notified.
                    saveRedeemVoucherSuccessTime();
                    getView().handleRedeemVoucherSuccess(vfTargetCampaign);
                } else if (vfTargetCampaign.getObject() != null && vfTargetCampaign.getObject().isQuickCheckOffer()) {
                    savePromotionOfferBookingTime();
                    ((MvfAngeboteDetailsFragment) getView()).handlePromotionOfferSuccess(vfTargetCampaign);
                } else {
                    // Covers every non-voucher campaign that is not a quick-check offer. No
                    // timestamp is stored on this path.
                    getView().showGenericBookingSuccessDialog(vfTargetCampaign);
                }
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    static {
        // Placed after the static field declarations because Java runs static initialisers in
        // textual order. Above them, the null initialisers would overwrite the descriptors built
        // here.
        ajc$preClinit();
    }
}
