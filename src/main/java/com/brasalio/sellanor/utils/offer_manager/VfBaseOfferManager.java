/*
 * Turns a tap on an offer, on one of its buttons, or on a success-screen button into an RxJava
 * stream of callback actions that the calling view reacts to. handleOfferAction decides whether a
 * BEW permission check runs. proceedToOfferAction then records tracking and picks one of three
 * routes: the BEW terms dialog, a secure-service authentication step, or performAction directly,
 * with the first two able to lead back to performAction. performAction routes whole-offer taps by
 * campaign type and button taps by button type, covering browser, deep link, call, booking, top-up
 * and dismiss. Along the way the shared logged-in user model is read and changed (BEW eligibility,
 * superhero flag), and tracking helpers send "vf.*" parameter maps as page events or states.
 */
package com.brasalio.sellanor.utils.offer_manager;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tealium.library.Tealium;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.angebote.DaggerMcyBookPersonalOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher.DaggerVfTargetGenericBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.secure.DaggerMvfSecureServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffPackagesService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.apprating.service.JourniesAppRaterKt;
import com.brasalio.sellanor.vf.apprating.service.OnNavigateFromAppRatingBottomSheet;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.superhero.model.VfSuperHeroInfo;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Per-action data travels as method arguments (campaign, action source, emitter) rather than
 * fields. The only instance state is the two lazily set managers and a Handler bound to the looper
 * of the thread that created the instance.
 */
public class VfBaseOfferManager {

    /**
     * Signals sent to the subscriber of handleOfferAction. One action may emit several in a row;
     * for example browser_url_external emits DismissDialog and then DismissOffer before
     * completing. StopLoadingAnimation is emitted only for nudge offers in
     * proceedHandleButtonTypeBEW.
     */
    public enum VfCallBackAction {
        DismissDialog,
        DismissOffer,
        ShowSuccess,
        StopLoadingAnimation
    }

    /**
     * Where the tap came from. Offer and the Offer_Button values read the campaign's main object,
     * and the Success_Button values read its success-screen object (see getTargetObject). The two
     * Dismiss values only lead to dismiss tracking, because performAction does nothing for them.
     */
    public enum VfActionSource {
        Offer,
        Offer_Button1,
        Offer_Button2,
        Success_Button1,
        Success_Button2,
        Superhero_Dismiss,
        Success_Dismiss
    }

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static VfBaseOfferManager baseOfferManager;
    private BaseNavigationManager navigationManager;
    private TrackingManager trackingManager;
    /**
     * Used only to re-enable a pressed button after 500 ms; the delayed browser and dialer
     * navigation each create their own Handler.
     */
    private Handler handler = new Handler();

    private VfBaseOfferManager() {
    }

    /**
     * Besides creating the instance, refills navigationManager and trackingManager whenever they
     * are null, so each call returns a manager with both collaborators set, as long as their own
     * getInstance calls return non-null.
     */
    public static VfBaseOfferManager getInstance() {
        if (baseOfferManager == null)
            baseOfferManager = new VfBaseOfferManager();
        if (baseOfferManager.navigationManager == null)
            baseOfferManager.navigationManager = BaseNavigationManager.getInstance();
        if (baseOfferManager.trackingManager == null)
            baseOfferManager.trackingManager = TrackingManager.getInstance();
        return baseOfferManager;
    }

    /**
     * Picks the BEW-enabled flag that matches the source: the campaign-level flag for a
     * whole-offer tap, or the per-button flags on the main object for Offer_Button1/2.
     * Success-screen buttons and dismissals return false, so handleOfferAction skips the
     * permission check for them.
     */
    private boolean shouldHandleBEW(final VfTargetCampaign targetCampaign, final VfActionSource actionSource) {
        switch (actionSource) {
            case Offer:
                return targetCampaign.isBewEnabled();
            case Offer_Button1:
                return targetCampaign.getObject().getBt1_bew_enabled();
            case Offer_Button2:
                return targetCampaign.getObject().getBt2_bew_enabled();
            case Success_Button1:
            case Success_Button2:
            case Superhero_Dismiss:
            case Success_Dismiss:
                return false;
        }
        return false;
    }

    /**
     * Same structure as shouldHandleBEW but reads the mandatory flags. The result decides whether
     * an authentication failure from a BEW permission check ends the stream with an error or lets
     * the action continue without BEW. It is also copied into the terms dialog configuration.
     */
    boolean isBEWMandatory(final VfTargetCampaign targetCampaign, final VfActionSource actionSource) {
        switch (actionSource) {
            case Offer:
                return targetCampaign.isBewMandatory();
            case Offer_Button1:
                return targetCampaign.getObject().getBt1_bew_isMandatory();
            case Offer_Button2:
                return targetCampaign.getObject().getBt2_bew_isMandatory();
            case Success_Button1:
            case Success_Button2:
            case Superhero_Dismiss:
            case Success_Dismiss:
                return false;
        }
        return false;
    }

    /**
     * * Main Method To Handle actions on Offers / Tariffs / MCY Overview
     * * run call back methods on VfCallBackAction.DismissDialog in case you display a custom view
     * * Otherwise ignore the callback
     * * Run call back methods on VfCallBackAction.DismissOffer in case you need to close Offer custom view
     * * Run call back methods on VfCallBackAction.ShowSuccess in case you need to show success view
     */
    public Observable<VfCallBackAction> handleOfferAction(Context context, VfTargetCampaign targetCampaign, final VfActionSource actionSource, boolean shouldTrack, View btnPressed) {
        // Guards against double taps: the button is disabled at once and re-enabled 500 ms later
        // on the handler, whether or not the action has finished by then.
        if (btnPressed != null) {
            btnPressed.setEnabled(false);
            handler.postDelayed(() -> btnPressed.setEnabled(true), 500);
        }
        // Observable.create is cold, so nothing below runs until someone subscribes. Each
        // subscription repeats the BEW decision, the permission check and the tracking.
        return Observable.create(emitter -> {
            boolean shouldHandleBEW = shouldHandleBEW(targetCampaign, actionSource);
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
            // DSL and cable users never enter the BEW check, whatever the campaign flags say; they
            // continue through the else branch below.
            if ((VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) || vfLoggedUserModel instanceof VfCableUserModel)
                shouldHandleBEW = false;
            if (shouldHandleBEW) {
                // The subscriber constructor needs a screen presenter, so an anonymous one with an
                // empty loadViewData fills that slot. The permission outcome becomes the
                // shouldHandleBew argument: true on success, false on a tolerated error.
                BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(new BaseScreenPresenter() {
                    @Override
                    public void loadViewData() {
                        // Not Needed
                        // This is an empty body
                    }
                }) {
                    @Override
                    public void onNext(VfCheckBEWPermissionsServiceModel model) {
                        proceedToOfferAction(targetCampaign, actionSource, context, emitter, shouldTrack, true, btnPressed);
                    }

                    @Override
                    public void _onError(Throwable throwable) {
                        if (emitter.isDisposed()) return; // already disposed
                        // Only a mandatory BEW combined with an authentication error (see
                        // isAuthenticationError) fails the stream. Any other error, including an
                        // authentication error on an optional BEW, continues with shouldHandleBew
                        // false, so no terms dialog is shown.
                        if (isBEWMandatory(targetCampaign, actionSource) && isAuthenticationError(throwable))
                            emitter.onError(throwable);
                        else
                            proceedToOfferAction(targetCampaign, actionSource, context, emitter, shouldTrack, false, btnPressed);
                    }
                };
                // The second argument is passed as null. The result arrives through
                // presenterSubscriber's onNext or _onError, so the stream is carried on there and
                // not here.
                DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().subscribePresenterSubscriber(presenterSubscriber, null);
            } else {
                // On this branch shouldHandleBEW is false, so the call below passes false just
                // like the plain branch does. The difference for nudge offers is that the shared
                // user model is flagged eligible for BEW, and later checks in the same session
                // read that flag.
                if (targetCampaign != null && targetCampaign.getOfferSource() != null &&
                        targetCampaign.getOfferSource().equalsIgnoreCase("nudge")) {
                    VfLoggedUserManager.getLoggedUserModel().setEligibleToBEW(true);
                    proceedToOfferAction(targetCampaign, actionSource, context, emitter, shouldTrack, shouldHandleBEW, btnPressed);
                } else {
                    proceedToOfferAction(targetCampaign, actionSource, context, emitter, shouldTrack, false, btnPressed);
                }
            }
        });
    }

    /**
     * Runs tracking first, then chooses one of three continuations. The BEW terms dialog opens
     * when BEW is requested, the user is eligible and the button is not a dismiss; otherwise the
     * secure-service step runs when needsAuthentication holds; otherwise performAction runs
     * directly. Example: an Offer_Button1 of type browser_url_internal on an object that needs
     * authentication, with shouldHandleBew false, goes through handleTargetActionAuthentication
     * and then performAction.
     */
    void proceedToOfferAction(final VfTargetCampaign targetCampaign,
                              final VfActionSource actionSource,
                              final Context context,
                              final ObservableEmitter<VfCallBackAction> emitter,
                              boolean shouldTrack, boolean shouldHandleBew, View btnPressed) {
        // Tracking fires before any dialog or authentication, so the click is recorded even if the
        // terms are not accepted or authentication fails afterwards.
        handleTracking(targetCampaign, actionSource, shouldTrack);

        // Needs a logged-in user model that is flagged eligible, in addition to the caller's
        // shouldHandleBew.
        boolean isEligibleForBEW = VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().isEligibleToBEW() && shouldHandleBew;

        boolean needsAuthentication = needsAuthentication(targetCampaign, actionSource);

        VfAngeboteAction buttonType = getButtonType(targetCampaign, actionSource);
        // The dialog is asked to act after success, so once the terms are accepted it replays the
        // same choice made here: authentication when needsAuthentication is set, otherwise
        // performAction.
        if (shouldHandleBew && isEligibleForBEW && !(buttonType == VfAngeboteAction.btn_dismiss)) {
            subscribeBewTermsAndConditionsDialog(context, targetCampaign, actionSource, emitter, needsAuthentication, true);
        } else if (needsAuthentication) {
            handleTargetActionAuthentication(context, targetCampaign, actionSource, emitter);
        } else {
            performAction(context, targetCampaign, actionSource, emitter);
        }

    }


    /**
     * This method is added to handle click on mcy special campaigns / or pontis offers
     *
     * @param targetCampaign
     */
    public void handleMcySpecialCallbackOffer(FragmentActivity context, Fragment currentScreen, VfTargetCampaign targetCampaign) {
        // No emitter, tracking or BEW check is involved on this path; the campaign is passed
        // serialized under the "angeboteItem" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("angeboteItem", targetCampaign);
        navigationManager.navigateToPontisOfferDetails(currentScreen, bundle);
    }

    /**
     * Resolves the target object for the source and returns without emitting when it is null. A
     * whole-offer tap goes to campaign-type routing and button taps go to button-type routing. The
     * two dismiss sources do nothing here, since their only effect is the dismiss tracking already
     * run in proceedToOfferAction.
     */
    private void performAction(Context context, VfTargetCampaign targetCampaign, VfActionSource actionSource, ObservableEmitter<VfCallBackAction> emitter) {
        VfTargetCampaign.TargetObject targetObject = getTargetObject(targetCampaign, actionSource);
        if (targetObject == null) return;
        if (actionSource == VfActionSource.Offer) {
            performActionOnOffer(targetCampaign, emitter,
                    targetObject);
        } else if (actionSource != VfActionSource.Superhero_Dismiss && actionSource != VfActionSource.Success_Dismiss) {
            performActionOnButtonClick(context, targetCampaign, actionSource, emitter, targetObject);
        }
    }

    /**
     * Checks run in order. Voucher campaigns and quick-check objects go straight to generic
     * booking and return. Prepaid mobile users with a BookOption, ChangeTariff or Topup activity
     * are handled next. Everything else goes to the button-type switch, or to the object's link
     * when the button type is null or does not parse.
     */
    private void performActionOnButtonClick(final Context context, final VfTargetCampaign
            targetCampaign, final VfActionSource
                                                    actionSource, final ObservableEmitter<VfCallBackAction> emitter, final VfTargetCampaign.TargetObject targetObject) {
        VfAngeboteAction vfAngeboteAction = getButtonType(targetCampaign, actionSource);
        boolean handledPrepaidAction = false;
        if (targetCampaign.isVoucher()) {
            handleRedeemVoucherOffer(context, targetCampaign, targetObject, actionSource, emitter);
            return;
        } else if (targetObject.isQuickCheckOffer()) {
            handleQuickCheckPromotionOffer(context, targetCampaign, targetObject, actionSource, emitter);
            return;
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
            VfTargetCampaign.PrepaidActivityType prepaidActivityType = targetCampaign.getActivityType();
            if (prepaidActivityType != null && (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption) || prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff))) {
                bookPersonalOffer(targetCampaign, emitter);
                handledPrepaidAction = true;
            } else if (prepaidActivityType != null && (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup))) {
                // Top-up opens the recharge overview and completes without sending DismissDialog.
                navigationManager.navigateToMcyRechargeOverviewFragment();
                emitter.onComplete();
                handledPrepaidAction = true;
            }
        }

        // A prepaid user whose campaign has another activity type, or none, falls through to the
        // regular button handling below.
        if (!handledPrepaidAction) {
            if (vfAngeboteAction != null) {
                switch (vfAngeboteAction) {
                    // Only navigates to the tariff details built by goToTarifOffer; nothing is
                    // emitted on this branch.
                    case tarifoption_booking:
                        goToTarifOffer(targetCampaign, targetObject);
                        break;
                    // The dismiss signals go out before goToBrowserOffer, whose navigation is
                    // itself posted 50 ms later, so the caller can close its views before the
                    // browser opens.
                    case browser_url_external:
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        emitter.onNext(VfCallBackAction.DismissOffer);
                        goToBrowserOffer(targetCampaign, actionSource, true);
                        emitter.onComplete();
                        break;
                    case browser_url_internal:
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        goToBrowserOffer(targetCampaign, actionSource, false);
                        emitter.onComplete();
                        break;
                    // The object's isExternal flag chooses between the two browser modes, and only
                    // the external mode also emits DismissOffer.
                    case browser_url:
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        if (targetObject.isExternal()) {
                            goToBrowserOffer(targetCampaign, actionSource, true);
                            emitter.onNext(VfCallBackAction.DismissOffer);
                        } else {
                            goToBrowserOffer(targetCampaign, actionSource, false);
                            emitter.onComplete();
                        }
                        emitter.onComplete();
                        break;
                    // Both deep-link button types hand the button's own link to the app-links
                    // service.
                    case deeplink:
                    case btn_deeplink:
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        goToDeepLinkAction(targetObject, actionSource);
                        emitter.onComplete();
                        break;
                    // Top-up navigation is only for mobile users; any other user type just gets
                    // completion.
                    case btn_onlineTopup:
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                            navigateToTopUp();
                            emitter.onNext(VfCallBackAction.DismissDialog);
                            emitter.onComplete();
                        } else {
                            emitter.onComplete();
                        }
                        break;
                    // For mobile users, booking goes through the generic booking service, and
                    // bookGenericOffer emits ShowSuccess when the service responds.
                    case btn_api_post:
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                            bookGenericOffer(context, targetCampaign, targetObject, actionSource, emitter);
                        } else {
                            emitter.onComplete();
                        }
                        break;
                    case btn_dismiss:
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        emitter.onNext(VfCallBackAction.DismissOffer);
                        emitter.onComplete();
                        break;
                    // btn_bew runs its own permission check, separate from the BEW flags that
                    // handleOfferAction used.
                    case btn_bew:
                        handleButtonTypeBEW(context, targetCampaign, actionSource, emitter);
                        break;
                    // openCallButton delays the dialer by 200 ms, so the dismiss signals emitted
                    // right after it reach the caller before the dialer opens.
                    case call:
                        openCallButton(targetCampaign, actionSource);
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        emitter.onNext(VfCallBackAction.DismissOffer);
                        break;
                    // Opens the details screen for this campaign, using the same routing as a
                    // whole-offer tap on an Angebote campaign.
                    case angebote_campaign:
                        goToAngeboteDetails(targetCampaign);
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        emitter.onComplete();
                        break;
                    // Any other enum value emits nothing here.
                    default:
                        break;
                }
            } else {
                // With no usable button type, the object's main link decides: a link containing
                // "call" is treated as a phone call, and anything else opens in the internal
                // browser. openCallButton and goToBrowserOffer then resolve the link to open for
                // this source through getLinkFromOffer.
                String action_button_link = targetObject.getLink();
                if (action_button_link != null) {
                    if (action_button_link.contains("call")) {
                        openCallButton(targetCampaign, actionSource);
                        emitter.onNext(VfCallBackAction.DismissDialog);
                        emitter.onNext(VfCallBackAction.DismissOffer);
                        emitter.onComplete();
                    } else {
                        goToBrowserOffer(targetCampaign, actionSource, false);
                    }
                }
            }
        }
        // Marks the superhero action as taken for any button handled above except btn_dismiss,
        // right away and before any asynchronous booking finishes. Voucher and quick-check
        // bookings returned earlier and do not reach this point.
        if (targetObject != null && targetObject.isSuperherOffer() && vfAngeboteAction != VfAngeboteAction.btn_dismiss) {
            setSuperHeroActionTaken();
        }
    }

    /**
     * Uses the same permission service and error policy as handleOfferAction, but sends the result
     * to proceedHandleButtonTypeBEW. There, success can open the terms dialog in a mode that only
     * reports success instead of running a further action.
     */
    private void handleButtonTypeBEW(final Context context, final VfTargetCampaign
            targetCampaign, final VfActionSource actionSource, final ObservableEmitter<VfCallBackAction> emitter) {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                // Not Needed
                // This is an empty body
            }
        }) {
            @Override
            public void onNext(VfCheckBEWPermissionsServiceModel model) {
                proceedHandleButtonTypeBEW(context, targetCampaign, actionSource, emitter, true);
            }

            @Override
            public void _onError(Throwable throwable) {
                if (emitter.isDisposed()) return; // already disposed
                if (isBEWMandatory(targetCampaign, actionSource) && isAuthenticationError(throwable))
                    emitter.onError(throwable);
                else
                    proceedHandleButtonTypeBEW(context, targetCampaign, actionSource, emitter, false);
            }
        };
        DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().subscribePresenterSubscriber(presenterSubscriber, null);

    }

    /**
     * For an eligible user after a successful check, opens the terms dialog with
     * needsAuthentication and handleActionAfterSuccess both false. Otherwise mobile users get
     * StopLoadingAnimation for nudge offers or ShowSuccess for the rest, and other users just see
     * completion.
     */
    private void proceedHandleButtonTypeBEW(final Context context, final VfTargetCampaign
            targetCampaign, final VfActionSource actionSource, final ObservableEmitter<VfCallBackAction> emitter, boolean isAuthenticated) {

        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel().isEligibleToBEW() && isAuthenticated) {
            subscribeBewTermsAndConditionsDialog(context,
                    targetCampaign,
                    actionSource,
                    emitter,
                    false, false);
        } else {
            if (emitter != null) {
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                    if (targetCampaign != null && targetCampaign.getOfferSource() != null &&
                            targetCampaign.getOfferSource().equalsIgnoreCase("nudge")) {
                        emitter.onNext(VfCallBackAction.StopLoadingAnimation);
                    } else {
                        emitter.onNext(VfCallBackAction.ShowSuccess);
                    }

                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        }
    }

    /**
     * Records the action in two places: a boolean in shared preferences under
     * "IS_USER_TAKE_SUPER_HERO_ACTION", and the superhero info on the in-memory user model, which
     * is created when absent. Requires a non-null logged-in user model.
     */
    private void setSuperHeroActionTaken() {
        VfLoggedUserModel model = VfLoggedUserManager.getLoggedUserModel();
        VfSuperHeroInfo vfSuperHeroInfo = model.getVfSuperHeroInfo();
        if (vfSuperHeroInfo == null)
            vfSuperHeroInfo = new VfSuperHeroInfo();
        vfSuperHeroInfo.setActionTaken(true);
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance());
        sharedPreferencesManager.saveBoolean("IS_USER_TAKE_SUPER_HERO_ACTION", true);
        model.setVfSuperHeroInfo(vfSuperHeroInfo);
    }

    /**
     * Sends a "book offer" event (isSocBooking false) before booking, so the tap is tracked even
     * if booking fails. handleTrackingForButtonAction skips quick-check offers, so only one event
     * is sent per tap.
     */
    private void handleQuickCheckPromotionOffer(Context context, VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject, VfActionSource actionSource, ObservableEmitter<VfCallBackAction> emitter) {
        trackBookingEvent(targetCampaign, targetObject, false);
        bookGenericOffer(context, targetCampaign, targetObject, actionSource, emitter);
    }

    /**
     * Same steps as the quick-check path: one "book offer" event, then the shared generic booking
     * call.
     */
    private void handleRedeemVoucherOffer(final Context context, final VfTargetCampaign targetCampaign, final VfTargetCampaign.TargetObject
            targetObject, VfActionSource actionSource, final ObservableEmitter<VfCallBackAction> emitter) {
        trackBookingEvent(targetCampaign, targetObject, false);
        bookGenericOffer(context, targetCampaign, targetObject, actionSource, emitter);
    }

    /**
     * Routes a whole-offer tap by campaign type and then completes the stream, including for types
     * with no branch. None of these branches emits a callback action, so completion is the only
     * signal the caller receives from this path.
     */
    private void performActionOnOffer(final VfTargetCampaign
                                              targetCampaign, final ObservableEmitter<VfCallBackAction> emitter, final VfTargetCampaign.TargetObject targetObject) {
        if (targetCampaign.getCampaignType() != null) {
            switch (targetCampaign.getCampaignType()) {
                case Angebote:
                case redeem_voucher:
                    goToAngeboteDetails(targetCampaign);
                    break;
                case TarifOption:
                    goToTarifOffer(targetCampaign, targetObject);
                    break;
                case Browser:
                    // Browser offers go through goToBrowserOffer, so the link gets the configured
                    // query parameters and the c_id parameter, opened externally or internally
                    // according to the object's isExternal flag.
                    goToBrowserOffer(targetCampaign, VfActionSource.Offer, targetObject.isExternal());
                    break;
                case Deeplink:
                    goToDeepLinkOffer(targetCampaign, VfActionSource.Offer);
                    break;
                case angebote_prolongation:
                    Bundle prolongationBundle = new Bundle();
                    prolongationBundle.putSerializable("angeboteItem", targetCampaign);
                    navigationManager.navigateToMvfAngeboteDetailsProlongation(prolongationBundle);
                    break;
                case call:
                    openCallButton(targetCampaign, VfActionSource.Offer);
                    break;
                // Unlike Browser, these two types open the object's link as is, without
                // goToBrowserOffer's added query parameters or delay, and do nothing for a null or
                // empty link.
                case browser_url_external:
                    if (!StringUtils.isNullEmpty(targetObject.getLink())) {
                        openExternalBrowser(targetObject.getLink());
                    }
                    break;
                case browser_url_internal:
                    if (!StringUtils.isNullEmpty(targetObject.getLink()))
                        openInternalBrowser(targetObject.getLink(), targetCampaign);
                    break;
                case pac:
                    handlePackNavigation();
                    break;
                // Both yolo levels open the same bookable-tariff screen with no arguments.
                case yolo_H:
                    handleYoloHighNavigation();
                    break;
                case yolo_L:
                    handleYoloLowNavigation();
                    break;
                default:
                    break;
            }
        }
        emitter.onComplete();
    }

    private void handleYoloHighNavigation() {
        navigationManager.navigateToMvfTariffBookableFragment(null);
    }

    private void handleYoloLowNavigation() {
        navigationManager.navigateToMvfTariffBookableFragment(null);
    }

    private void handlePackNavigation() {
        if (navigationManager != null) {
            navigationManager.navigateToMcyRechargeOverviewFragment();
        }
    }

    /**
     * Pontis offers open their own details screen. All other offers go through
     * AppNavigationManager with screen id "mvf_offerDetails", the campaign in the bundle, and a
     * parent screen set from the source.
     */
    private void goToAngeboteDetails(VfTargetCampaign targetCampaign) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("angeboteItem", targetCampaign);
        // True only for a non-empty source equal to "deeplink" ignoring case: "DeepLink" gives
        // true, while null, empty or "vov" give false.
        boolean isFromDeepLink = !(StringUtils.isNullEmpty(targetCampaign.getOfferSource()) || !targetCampaign.getOfferSource().equalsIgnoreCase("deeplink"));
        if (targetCampaign.isPontisOffer())
            navigationManager.navigateToPontisOfferDetails(bundle);
        else {
            final NavigationModel navigationModel = new NavigationModel.Builder()
                    .setScreenId("mvf_offerDetails")
                    .setParameters(bundle).isFromDeepLink(isFromDeepLink).build();
            // Source "vov" sets parent "home" and "home:details" sets parent "quickcheck", both
            // compared case-sensitively; any other source keeps the builder's default parent.
            if (!StringUtils.isNullEmpty(targetCampaign.getOfferSource()) && targetCampaign.getOfferSource().equals("vov")) {
                navigationModel.setParentScreenID("home");
            }
            if (!StringUtils.isNullEmpty(targetCampaign.getOfferSource()) && targetCampaign.getOfferSource().equals("home:details")) {
                navigationModel.setParentScreenID("quickcheck");
            }
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        }
    }

    /**
     * Returns the main object for whole-offer, main-button and dismiss sources, and the
     * success-screen object for the success buttons. Either can be null when the campaign lacks
     * it, and performAction and handleTracking treat null as nothing to do.
     */
    private VfTargetCampaign.TargetObject getTargetObject(final VfTargetCampaign
                                                                  targetCampaign, final VfActionSource actionSource) {
        VfTargetCampaign.TargetObject
                targetObject = null;

        switch (actionSource) {
            case Offer:
            case Offer_Button1:
            case Offer_Button2:
            case Success_Dismiss:
            case Superhero_Dismiss:
                targetObject = targetCampaign.getObject();
                break;
            case Success_Button1:
            case Success_Button2:
                targetObject = targetCampaign.getSuccess_screen();
                break;
            default:
                break;
        }
        return targetObject;
    }

    /**
     * Builds the dialog configuration (BEW settings, marketing preferences, offer id, toolbar
     * title and parent by source, offer source, flow label, mandatory flag) and subscribes to the
     * dialog's result. handleActionAfterSuccess decides what an accepted result does: continue
     * with authentication or performAction, or only report success to mobile users.
     */
    private void subscribeBewTermsAndConditionsDialog(final Context context, final VfTargetCampaign targetCampaign, final
    VfActionSource
                                                              actionSource, final ObservableEmitter<VfCallBackAction> emitter, final boolean needsAuthentication, final boolean
                                                              handleActionAfterSuccess) {

        final TermsAndConditionsConfiguration configuration = new TermsAndConditionsConfiguration();

        boolean isBEWMandatory = isBEWMandatory(targetCampaign, actionSource);

        // Without BEW settings on the campaign, the id, preferences, title and parent are not set;
        // the offer source, flow and mandatory flag are still filled in below.
        if (targetCampaign != null && targetCampaign.getBew() != null) {
            configuration.setBewConfigModel(targetCampaign.getBew());
            if (VfLoggedUserManager.getLoggedUserModel() != null)
                configuration.setMarketingPreferences(VfLoggedUserManager.getLoggedUserModel().getBEWmarketingPreferences());
            configuration.setOfferID(targetCampaign.getId());
            if (!StringUtils.isNullEmpty(targetCampaign.getOfferSource())) {
                // "offers", "default offers" and "gigalive" share the offers title, "tariff" uses
                // the cancel-contract title, and "home:details" also sets parent "quickcheck". Any
                // other source keeps the configuration's default title.
                if (targetCampaign.getOfferSource().equals("offers") || targetCampaign.getOfferSource().equals("default offers") || targetCampaign.getOfferSource().equals("gigalive")) {
                    configuration.setToolBarTitle(context.getResources().getString(R.string.vf_angbote_page_title));
                }
                if (targetCampaign.getOfferSource().equals("tariff")) {
                    configuration.setToolBarTitle(context.getResources().getString(R.string.vf_title_page_cancel_contract));
                }
                if (targetCampaign.getOfferSource().equals("home:details")) {
                    configuration.setParentID("quickcheck");
                    configuration.setToolBarTitle(context.getResources().getString(R.string.vf_title_page_quick_check));
                }
            }
        }
        if (targetCampaign != null && targetCampaign.getOfferSource() != null) {
            // A campaign of type "angebote_campaign" whose source is not "superhero" is reported
            // as "default offers", so source "vov" with that type becomes "default offers". Every
            // other campaign keeps its own source.
            if (!targetCampaign.getOfferSource().equals("superhero") && targetCampaign.getType().equals("angebote_campaign")) {
                configuration.setOfferSource("default offers");
            } else {
                configuration.setOfferSource(targetCampaign.getOfferSource());
            }
        }
        // partOfFlow labels the flow, for example "bew superhero" for a btn_bew button on a
        // superhero object.
        configuration.setPartOfFlow(partOfFlow(getButtonType(targetCampaign, actionSource), targetCampaign, actionSource));
        configuration.setBewMandatory(targetCampaign != null && isBEWMandatory);

        // The master config is read from the cache under VfConfigService's class name and cast.
        // The dialog's Observable is subscribed without keeping the Disposable.
        Observable<TermsAndConditionsResult> termsAndConditions = new TermsAndConditions().with().show(configuration, (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName()));
        termsAndConditions.subscribe(new Observer<TermsAndConditionsResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Not Needed
                // This is an empty body
            }

            @Override
            public void onNext(TermsAndConditionsResult result) {
                if (handleActionAfterSuccess) {
                    // Any status other than Success completes the stream without running the
                    // action or emitting a callback.
                    if (result.getStatus() == TermsAndConditions.BewTermsStatus.Success) {
                        if (needsAuthentication) {
                            handleTargetActionAuthentication(context, targetCampaign, actionSource, emitter);
                        } else {
                            performAction(context, targetCampaign, actionSource, emitter);
                        }
                        // Applies only to superhero objects whose button type is btn_bew, and runs
                        // after the continuation above has started.
                        if (targetCampaign.getObject() != null && targetCampaign.getObject().isSuperherOffer() && getButtonType(targetCampaign, actionSource) == VfAngeboteAction.btn_bew) {
                            setSuperHeroActionTaken();
                        }
                    } else
                        emitter.onComplete();
                } else {
                    // In report-only mode, mobile users get ShowSuccess whatever the result
                    // status, and other users just see completion.
                    if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                        emitter.onNext(VfCallBackAction.ShowSuccess);
                        emitter.onComplete();
                    } else {
                        emitter.onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors from the dialog end the action stream with the same throwable.
                emitter.onError(throwable);
            }

            @Override
            public void onComplete() {
                // Not Needed
                // This is an empty body
            }
        });
    }

    /**
     * Button 1 sources read btn1_type and button 2 sources read btn2_type; whole-offer and dismiss
     * sources leave the type null. The string must match a constant name exactly, case included:
     * "btn_dismiss" maps, while "BTN_DISMISS" makes valueOf throw. That exception is caught and
     * printed, the result is null, and callers fall back to link-based handling.
     */
    private VfAngeboteAction getButtonType(VfTargetCampaign targetCampaign, VfActionSource actionSource) {
        VfAngeboteAction vfAngeboteAction = null;
        VfTargetCampaign.TargetObject targetObject = getTargetObject(targetCampaign, actionSource);
        if (targetObject != null) {
            try {
                String btnType = null;
                if ((actionSource == VfActionSource.Offer_Button1) || (actionSource == VfActionSource.Success_Button1))
                    btnType = targetObject.getBtn1_type();
                else if ((actionSource == VfActionSource.Offer_Button2) || (actionSource == VfActionSource.Success_Button2))
                    btnType = targetObject.getBtn2_type();
                if (btnType != null) {
                    vfAngeboteAction = VfAngeboteAction.valueOf(btnType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return vfAngeboteAction;
    }

    /**
     * Checked in order: a nudge source comes first, then a btn_bew button on a superhero object,
     * then booking-like buttons or any whole-offer tap. Examples: source "nudge" with btn_api_post
     * gives "nudge", a non-nudge btn_api_post gives "book offer", and a browser button gives
     * "undefined".
     */
    private String partOfFlow(VfAngeboteAction buttonType, VfTargetCampaign campaign, VfActionSource actionSource) {
        if (campaign != null && campaign.getOfferSource() != null &&
                campaign.getOfferSource().equalsIgnoreCase("nudge")) {
            return "nudge";
        } else if (buttonType == VfAngeboteAction.btn_bew && campaign != null && campaign.getObject() != null && campaign.getObject().isSuperherOffer()) {
            return "bew superhero";
        } else if (buttonType == VfAngeboteAction.btn_api_post || buttonType == VfAngeboteAction.btn_bew || actionSource == VfActionSource.Offer)
            return "book offer";
        else
            return "undefined";
    }

    /**
     * Builds the final URL in two passes: first the object's configured parameters, then c_id with
     * the campaign id, hyphens turned into underscores. Example: link "host/page", parameters a=1
     * and deviceName=x, device name "DeviceA", id "ab-1" gives
     * "host/page?a=1&deviceName=DeviceA&c_id=ab_1".
     */
    private void goToBrowserOffer(final VfTargetCampaign targetCampaign, final VfActionSource actionSource, final boolean isExternal) {
        final VfTargetCampaign.TargetObject targetObject = getTargetObject(targetCampaign, actionSource);
        String link = getLinkFromOffer(targetObject, actionSource);

        // Parameters are appended only when the link is non-empty and the object has at least one
        // parameter.
        if (!StringUtils.isEmpty(link) && targetObject != null && targetObject.getParameters() != null && targetObject.getParameters().size() > 0) {
            Tealium tealium = Tealium.getInstance("main");
            String deviceName = "";
            if (tealium != null) {
                // The device name comes from the persistent data of the Tealium instance named
                // "main" and defaults to empty. When it is empty, a deviceName parameter keeps its
                // configured value.
                deviceName = tealium.getDataSources().getPersistentDataSources().getString("device", "");
            }
            String osVersion = Build.VERSION.RELEASE;
            String deviceOS = "Android " + osVersion;

            // The separator depends on whether the link already has a query: "?" starts one and
            // "&" extends it. The loop then adds "&" only between parameters, so no separator is
            // doubled.
            if (link.contains("?"))
                link += "&";
            else
                link += "?";

            for (int i = 0; i < targetObject.getParameters().size(); i++) {
                VfTargetCampaign.Parameter param = targetObject.getParameters().get(i);
                if (i > 0) {
                    link = link.concat("&");
                }
                link = link.concat(param.getParam_key() + "=");
                // Keys are added raw while values are percent-encoded with Uri.encode, so the
                // value "a b" becomes "a%20b".
                if (param.getParam_key().equals("deviceName") && !deviceName.isEmpty()) {
                    link = link.concat(Uri.encode(deviceName));
                } else {
                    link = link.concat(Uri.encode(param.getParam_value()));
                }
            }
        }

        // An empty link, including the empty string returned for a null target object, opens
        // nothing.
        if (!StringUtils.isEmpty(link)) {
            if (targetCampaign.getId() != null) {
                // This check also sees any query added above, so after parameters c_id is joined
                // with "&".
                if (link.contains("?")) {
                    link += "&c_id=" + targetCampaign.getId().replace("-", "_");
                } else {
                    link += "?c_id=" + targetCampaign.getId().replace("-", "_");
                }
            }
            final String finalLink = link;
            // Opening is posted 50 ms later on a new Handler; an exception from navigation is
            // printed and sent to crash reporting instead of propagating.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isExternal) {
                            openExternalBrowser(finalLink);
                        } else {
                            openInternalBrowser(finalLink, targetCampaign);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Util.sendExceptionToCrashlytics(e);
                    }
                }
            }, 50);
        }
    }

    /**
     * Removes every "call:" occurrence from the source's link and passes the rest to the dialer
     * after 200 ms. "call:12345" dials "12345", and a link without the prefix is passed through
     * unchanged.
     */
    private void openCallButton(VfTargetCampaign targetCampaign, VfActionSource actionSource) {
        final VfTargetCampaign.TargetObject targetObject = getTargetObject(targetCampaign, actionSource);
        final String buttonLink = getLinkFromOffer(targetObject, actionSource);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String phoneNumber = buttonLink.replace("call:", "");
                    navigationManager.navigateToDialerApp(phoneNumber);
                } catch (Exception e) {
                    Util.sendExceptionToCrashlytics(e);
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    /**
     * Passes the source's link to the app-links service as a Uri followed by the flags false and
     * true, and ignores every callback, so the service carries out the navigation. An empty link
     * from getLinkFromOffer becomes an empty Uri.
     */
    private void goToDeepLinkAction(VfTargetCampaign.TargetObject targetObject, VfActionSource actionSource) {
        String action_button_link = getLinkFromOffer(targetObject, actionSource);
        BaseService baseService = DaggerVfAppLinksServiceComponent.create().getVfAppLinksService();
        baseService.getObservable(new Object[]{Uri.parse(action_button_link), false, true}).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Not Needed
                // This is an empty body
            }

            @Override
            public void onNext(String integer) {
                // Not Needed
                // This is an empty body
            }

            @Override
            public void onError(Throwable throwable) {
                // Not Needed
                // This is an empty body
            }

            @Override
            public void onComplete() {
                // Not Needed
                // This is an empty body
            }
        });
    }

    /**
     * Reads the main object's link directly instead of through getLinkFromOffer, and subscribes
     * with a BaseServiceSubscriber whose onNext ignores the result.
     */
    private void goToDeepLinkOffer(VfTargetCampaign targetCampaign, VfActionSource actionSource) {
        String action_button_link = getTargetObject(targetCampaign, actionSource).getLink();

        BaseService baseService = DaggerVfAppLinksServiceComponent.create().getVfAppLinksService();
        // True only for a source exactly equal to "vov"; the comparison is case-sensitive, so
        // "VOV" gives false.
        boolean isFromVov = !(targetCampaign.getOfferSource() == null || !targetCampaign.getOfferSource().equals("vov"));
        // offers from vov pass an extra flag to the app links service
        Object[] params = isFromVov
                ? new Object[]{Uri.parse(action_button_link), false, true, true}
                : new Object[]{Uri.parse(action_button_link), false, true};
        baseService.subscribePresenterSubscriber(new BaseServiceSubscriber<String>(baseService) {
            @Override
            public void onNext(String s) {
                // Not Needed
                // This is an empty body
            }
        }, params);
    }


    /**
     * Maps the target object onto a bookable package model with its fields shifted: description
     * becomes the title, linkMod the description, and link the long description.
     * MvfTariffPackagesService formats the price from the costs before the model goes to the
     * tariff details screen under "tariffPackage".
     */
    private void goToTarifOffer(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject
            targetObject) {
        MvfPackageServiceModel packageServiceModel = new MvfPackageServiceModel();

        packageServiceModel.setCode(targetObject.getCode());
        packageServiceModel.setTitle(targetObject.getDescription());
        packageServiceModel.setDescription(targetObject.getLinkMod());
        packageServiceModel.setLongDescription(targetObject.getLink());
        packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
        MvfTariffPackagesService.handleFormattedPrice(packageServiceModel, targetObject.getCosts());
        Bundle bundle = new Bundle();
        bundle.putSerializable("tariffPackage", packageServiceModel);
        navigationManager.navigateToMvfTariffOthersDetailsFragment(bundle);
    }

    private void openExternalBrowser(String url) {
        navigationManager.navigateToExternalBrowser(url);
    }

    /**
     * Collects webview tracking parameters (action type, id, name falling back to id, type,
     * source) and a tracking state from the gigalive flag, then picks the webview title and last
     * argument from the offer source. If collecting tracking data throws, the error is reported
     * and the page still opens with whatever was gathered, possibly an empty state.
     */
    private void openInternalBrowser(String link, VfTargetCampaign targetCampaign) {
        String trackingState = "";
        HashMap<String, Object> trackingPrams = new HashMap();
        String offerName = null;
        try {
            trackingPrams.put("vf.OfferActionType", "webview");
            if (!StringUtils.isEmpty(targetCampaign.getId()))
                trackingPrams.put("vf.OfferID", targetCampaign.getId());

            offerName = targetCampaign.getObject() == null ? "" : targetCampaign.getObject().getTitle();
            if (StringUtils.isEmpty(offerName))
                offerName = targetCampaign.getId();
            if (!StringUtils.isEmpty(offerName))
                trackingPrams.put("vf.OfferName", offerName);

            String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
            if (!StringUtils.isEmpty(offerType))
                trackingPrams.put("vf.OfferType", offerType);
            if (!StringUtils.isEmpty(targetCampaign.getOfferSource()))
                trackingPrams.put("vf.OfferSource", targetCampaign.getOfferSource());
            if (targetCampaign.isGigalive())
                trackingState = "gigalive:details (webview)";
            else
                trackingState = "offers:offer details (webview)";
        } catch (Exception e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }

        // An empty source is treated like null, so it falls to the final branch: offer title and
        // "home".
        String offerSource = null;
        if (!StringUtils.isEmpty(targetCampaign.getOfferSource()))
            offerSource = targetCampaign.getOfferSource();
        // VVL offers are checked first and pass "tariff" in both cases; they get the offers title
        // only for "default offers" in any case, otherwise the tariff title. Non-VVL offers get:
        // "tariff" the cancel-contract title with "tariff"; "gigalive", "default offers" or
        // "offers" the offers title with "offer"; "vov" the offers title with "home".
        if (offerSource != null && targetCampaign.isVvl()) {
            if (offerSource.equalsIgnoreCase("default offers"))
                navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_angbote_page_title), trackingState, trackingPrams, "tariff");
            else
                navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_title_page_tariff), trackingState, trackingPrams, "tariff");
        } else if (offerSource != null && offerSource.equals("tariff"))
            navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_title_page_cancel_contract), trackingState, trackingPrams, "tariff");
        else if (offerSource != null && (offerSource.equals("gigalive") || offerSource.equals("default offers") || offerSource.equals("offers")))
            navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_angbote_page_title), trackingState, trackingPrams, "offer");
        else if (offerSource != null && offerSource.equals("vov"))
            navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_angbote_page_title), trackingState, trackingPrams, "home");
        else
            navigationManager.navigateToVfWebViewFragment(link, BaseApplication.getApplicationInstance().getContext().getString(R.string.vf_title_page_offer), trackingState, trackingPrams, "home");
    }


    /**
     * Returns an empty string instead of null for a null object, for a missing link, and for the
     * two dismiss sources, which have no case here. Both button 1 sources share btn1_link, and
     * both button 2 sources share btn2_link.
     */
    private String getLinkFromOffer(VfTargetCampaign.TargetObject targetObject, VfActionSource
            actionSource) {

        String link = null;
        if (targetObject != null) {
            switch (actionSource) {
                case Offer:
                    link = targetObject.getLink();
                    break;
                case Offer_Button1:
                case Success_Button1:
                    link = targetObject.getBtn1_link();
                    break;
                case Offer_Button2:
                case Success_Button2:
                    link = targetObject.getBtn2_link();
                    break;
            }
        } else {
            return "";
        }
        return link == null ? "" : link;
    }

    /**
     * Checks the app rating conditions for the given journey on the last visible
     * fragment that can navigate from the app rating bottom sheet.
     */
    private void collectDataForAppRating(final Context context, final String journeyName) {
        // Only a FragmentActivity context can supply a fragment manager; any other context skips
        // the rating check.
        if (context instanceof FragmentActivity) {
            final FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            VfMasterConfigModel masterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());

            // lastElement keeps the last visible fragment that implements the interface. When none
            // does, onComplete fires and no rating check runs.
            Observable.fromIterable(BaseNavigationManager.getInstance().getVisibleFragments())
                    .filter(baseFragment -> baseFragment instanceof OnNavigateFromAppRatingBottomSheet)
                    .lastElement()
                    .subscribeWith(new MaybeObserver<OnNavigateFromAppRatingBottomSheet>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Not Needed
                            // This is an empty body
                        }

                        @Override
                        public void onSuccess(OnNavigateFromAppRatingBottomSheet interfaceResponse) {
                            JourniesAppRaterKt.checkForAppRatingValidationWithJourneys(context, fragmentManager, journeyName, masterConfigModel, interfaceResponse);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Not Needed
                            // This is an empty body
                        }

                        @Override
                        public void onComplete() {
                            // Not Needed
                            // This is an empty body
                        }
                    });
        }

    }

    /**
     * Sends the campaign, target object and source to the generic booking service in a map under
     * "angeboteItem", "extraObject" and "actionSource". On a response it starts the app-rating
     * check for journey "campaign book soc", emits ShowSuccess, and marks the action as taken for
     * superhero offers.
     */
    private void bookGenericOffer(final Context context, final VfTargetCampaign targetCampaign, final
    VfTargetCampaign.TargetObject targetObject, final VfActionSource actionSource, final ObservableEmitter<VfCallBackAction> emitter) {

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfBaseModel>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                // Not Needed
                // This is an empty body
            }
        }) {
            @Override
            public void onNext(VfBaseModel model) {
                collectDataForAppRating(context, "campaign book soc");
                emitter.onNext(VfCallBackAction.ShowSuccess);

                if (targetCampaign.getObject().isSuperherOffer()) {
                    setSuperHeroActionTaken();
                }
            }

            @Override
            public void _onError(Throwable throwable) {
                if (emitter.isDisposed()) return; // already disposed
                // BaseErrorModel errors end the stream with that error; any other throwable goes
                // to BaseErrorManager, and nothing is sent to the stream.
                if (throwable instanceof BaseErrorModel) {
                    emitter.onError(throwable);
                } else {
                    BaseErrorManager.manageExceptionCrash(throwable);
                }
            }
        };
        HashMap<String, Object> data = new HashMap<>();
        data.put("angeboteItem", targetCampaign);
        data.put("extraObject", targetObject);
        data.put("actionSource", actionSource);
        DaggerVfTargetGenericBookingServiceComponent.create().getVfTargetGenericBookingService().subscribePresenterSubscriber(presenterSubscriber, data, false);

    }

    /**
     * Sends the campaign's category, activity and opt-in codes to the personal-offer booking
     * service, along with the current time in milliseconds as a decimal string (for example
     * "1700000000000").
     */
    private void bookPersonalOffer(VfTargetCampaign campaign, final ObservableEmitter<VfCallBackAction> emitter) {
        String categoryID = campaign.getMcyCategoryId();
        String activityID = campaign.getMcyActivityId();
        String optinCode = campaign.getMcyOptInCode();
        String timeToken = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", categoryID);
        params.put("activityId", activityID);
        params.put("optInCode", optinCode);
        params.put("timeToken", timeToken);

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                // Not Needed
                // This is an empty body
            }
        }) {
            @Override
            public void onNext(final McyBaseModel model) {
                // The status code is compared case-sensitively with "success"; a null model or any
                // other code emits nothing before completion.
                if (model != null && model.getStatusCode().equals("success")) {
                    emitter.onNext(VfCallBackAction.ShowSuccess);
                } else {
                    // Not booked: nothing is emitted and the stream just completes.
                }
                emitter.onComplete();
            }

            @Override
            public void _onError(Throwable throwable) {
                if (!emitter.isDisposed()) {
                    emitter.onError(throwable);
                }
            }
        };

        DaggerMcyBookPersonalOfferServiceComponent.create().getMcyBookPersonalOfferService()
                .subscribePresenterSubscriber(presenterSubscriber, params, false);
    }


    /**
     * Reads the cached master config. When the online top-up webview feature is enabled, opens
     * getOnlineRechargeUrl in a webview tracked as "topup:online"; otherwise opens the payment
     * screen. With no cached config it does nothing.
     */
    public void navigateToTopUp() {
        String title = BaseApplication.getApplicationInstance().getResources().getString(R.string.mcy_aufladen_page_title);
        VfMasterConfigModel vfMasterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());

        if (vfMasterConfigModel != null) {
            VfMiscConfigModel vfMiscConfigModel = vfMasterConfigModel.getMiscConfigModel();

            boolean onlineRechargeAsWebView = false;
            // Each step of the feature path may be null, and any null leaves the webview option
            // off.
            if (vfMiscConfigModel != null && vfMiscConfigModel.getFeatures() != null &&
                    vfMiscConfigModel.getFeatures().getOnlineAufladenAsWebview() != null)
                onlineRechargeAsWebView = vfMiscConfigModel.getFeatures().getOnlineAufladenAsWebview().isEnable();

            if (onlineRechargeAsWebView) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(getOnlineRechargeUrl(), title, "topup:online", null, "");
            } else {
                BaseNavigationManager.getInstance().navigateToMcyAlphacommPaymentBaseFragment();
            }
        }
    }

    /**
     * Fills the placeholder by replacing "?msisdn" with "?msisdn=" plus the number, so number
     * 4912345 gives "...?msisdn=4912345&hideheader=1". The cast requires the logged-in user to be
     * a mobile user.
     */
    public String getOnlineRechargeUrl() {
        String msisdn = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn();
        String rechargeUrl = "https://www.recharge.example/aufladen/?msisdn&hideheader=1";
        return rechargeUrl.replace("?msisdn", "?msisdn=" + msisdn);
    }

    /**
     * Runs the secure service and, on a response, continues with performAction for the same
     * campaign and source. BaseErrorModel errors fail the stream, and any other throwable is
     * handed to BaseErrorManager.
     */
    private void handleTargetActionAuthentication(final Context context, final VfTargetCampaign targetCampaign, final
    VfActionSource actionSource, final ObservableEmitter<VfCallBackAction> emitter) {
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                // Not Needed
                // This is an empty body
            }
        }) {
            @Override
            public void onNext(MvfBaseModel model) {
                performAction(context, targetCampaign, actionSource, emitter);
            }

            @Override
            public void _onError(Throwable throwable) {
                if (emitter.isDisposed()) return; // already disposed
                if (throwable instanceof BaseErrorModel) {
                    emitter.onError(throwable);
                } else {
                    BaseErrorManager.manageExceptionCrash(throwable);
                }
            }
        };

        DaggerMvfSecureServiceComponent.create().getMvfSecureService().subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * True only for a browser_url_internal button whose main object asks for authentication.
     * Whole-offer taps and every other button type skip the secure step. The flag is read from the
     * main object even for success-screen buttons.
     */
    private boolean needsAuthentication(VfTargetCampaign targetCampaign, VfActionSource actionSource) {
        VfAngeboteAction buttonType = getButtonType(targetCampaign, actionSource);
        boolean needsAuthentication = buttonType != null && buttonType == VfAngeboteAction.browser_url_internal
                && targetCampaign.getObject() != null && targetCampaign.getObject().isNeedsAuthentication();

        return needsAuthentication;
    }

    /**
     * A missing target object skips all tracking. Dismiss sources are tracked whatever shouldTrack
     * says, while offer and button taps respect it.
     */
    private void handleTracking(VfTargetCampaign targetCampaign, VfActionSource
            actionSource, boolean shouldTrack) {
        VfTargetCampaign.TargetObject targetObject = getTargetObject(targetCampaign, actionSource);
        if (targetObject == null)
            return;
        switch (actionSource) {
            case Offer:
                if (shouldTrack) {
                    handleTrackingForOfferAction(targetCampaign, targetObject, actionSource);
                }
                break;
            case Offer_Button1:
            case Offer_Button2:
            case Success_Button1:
            case Success_Button2:
                if (shouldTrack)
                    handleTrackingForButtonAction(targetCampaign, targetObject, actionSource);
                break;
            case Superhero_Dismiss:
            case Success_Dismiss:
                handleDismissTracking(targetCampaign);
                break;
        }
    }

    /**
     * Sends an "offer:action" event with action type "dismiss". The id, title and source are put
     * in as read, null included, and the main object must be present for its title.
     */
    private void handleDismissTracking(VfTargetCampaign targetCampaign) {

        HashMap<String, String> trackingParams = new HashMap();

        trackingParams.put("vf.OfferID", targetCampaign.getId());
        trackingParams.put("vf.OfferName", targetCampaign.getObject().getTitle());
        String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
        if (!StringUtils.isEmpty(offerType))
            trackingParams.put("vf.OfferType", offerType);
        trackingParams.put("vf.OfferSource", targetCampaign.getOfferSource());
        trackingParams.put("vf.OfferActionType", "dismiss");
        trackingManager.trackPageEvent("offer:action", trackingParams);
    }

    /**
     * Derives an action-type label from the same decisions performActionOnButtonClick makes:
     * prepaid activity first, then button type, then the raw link. Booking and top-up buttons send
     * their own events and skip the generic event at the end.
     */
    private void handleTrackingForButtonAction(
            VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject, VfActionSource actionSource) {
        // Voucher and quick-check campaigns are tracked as bookings inside their own handlers, so
        // nothing is sent from here.
        if (targetCampaign.isVoucher() || targetObject.isQuickCheckOffer())
            return;
        String offerTypeTrack = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
        String actionType = "";
        boolean isTrackBooking = false;
        boolean isPrepaidAction = false;

        boolean isPrepaidUser = (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser();

        if (isPrepaidUser) {
            VfTargetCampaign.PrepaidActivityType prepaidActivityType = targetCampaign.getActivityType();
            if (prepaidActivityType != null && (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.BookOption) || prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.ChangeTariff))) {
                actionType = "points personal offer";
                isPrepaidAction = true;
            } else if (prepaidActivityType != null && (prepaidActivityType.equals(VfTargetCampaign.PrepaidActivityType.Topup))) {
                actionType = "topup";
                isPrepaidAction = true;
            }
        }


        if (!isPrepaidAction) {
            VfAngeboteAction vfAngeboteAction = getButtonType(targetCampaign, actionSource);
            if (vfAngeboteAction != null) {
                switch (vfAngeboteAction) {
                    case browser_url_external:
                        actionType = "external";
                        break;
                    case browser_url_internal:
                        actionType = "webview";
                        break;
                    case browser_url:
                        actionType = targetObject.isExternal() ? "external" : "webview";
                        break;
                    case deeplink:
                    case btn_deeplink:
                    case angebote_campaign:
                        actionType = "deeplink";
                        break;
                    case call:
                        actionType = "call";
                        break;
                    case btn_api_post:
                        trackBookingEvent(targetCampaign, targetObject, true);
                        isTrackBooking = true;
                        break;
                    case btn_onlineTopup:
                        trackSuccessToAufladenClick(targetCampaign, targetObject);
                        isTrackBooking = true;
                        break;
                    case btn_bew:
                        actionType = "GoNext";
                        break;
                    case btn_dismiss:
                        actionType = "dismiss";
                        break;
                }
            } else {
                // With no button type, the label follows the link fallback: "call" for a main link
                // containing "call", "webview" for any other link, and empty when the link is
                // null.
                String action_button_link = targetObject.getLink();
                if (action_button_link != null) {
                    if (action_button_link.contains("call")) {
                        actionType = "call";
                    } else
                        actionType = "webview";
                }
            }
        }

        // Every path except btn_api_post and btn_onlineTopup ends here; for example, a prepaid
        // Topup campaign sends action type "topup".
        if (!isTrackBooking)
            trackTargetActionClicked(targetCampaign, targetObject, actionType, offerTypeTrack);
    }


    /**
     * Forwards a whole-offer tap to trackTargetCampaignClicked only for the listed campaign types.
     * Any other type, such as angebote_prolongation, sends no click event.
     */
    private void handleTrackingForOfferAction(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject, VfActionSource actionSource) {

        if (targetCampaign.getCampaignType() != null) {
            switch (targetCampaign.getCampaignType()) {
                case yolo_H:
                case yolo_L:
                case Angebote:
                case TarifOption:
                case Browser:
                case Deeplink:
                case redeem_voucher:
                case roaming:
                case call:
                case browser_url_external:
                case browser_url_internal:
                case pac:
                    trackTargetCampaignClicked(targetCampaign, targetObject, actionSource);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sends "offer:action" with the source, id, name (falling back to id), the given action type,
     * and the offer type, which is computed when null. An "external" action also records the
     * external offer-details state. Exceptions, such as one from a null campaign reaching getId,
     * are caught and reported.
     */
    private void trackTargetActionClicked(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject, String actionType, String offerType) {
        try {
            HashMap<String, String> trackingParams = new HashMap();

            if (targetCampaign != null && targetCampaign.getOfferSource() != null) {
                trackingParams.put("vf.OfferSource", targetCampaign.getOfferSource());
            }
            if (offerType == null)
                offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);

            trackingParams.put("vf.OfferID", targetCampaign.getId());
            String offerName = targetObject.getTitle();
            trackingParams.put("vf.OfferName", StringUtils.isEmpty(offerName) ? targetCampaign.getId() : offerName);
            if (actionType != null)
                trackingParams.put("vf.OfferActionType", actionType);
            if (!StringUtils.isEmpty(offerType))
                trackingParams.put("vf.OfferType", offerType);

            trackingManager.trackPageEvent("offer:action", trackingParams);

            if (actionType != null && actionType.equals("external")) {
                trackingManager.trackState("offers:offer details (external)", trackingParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }
    }

    /**
     * Fills id, name, type and source with fallbacks and adds the order location for "vov" offers.
     * For some campaign types it then records a detail-page state before sending "offer:click".
     */
    private void trackTargetCampaignClicked(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject, VfActionSource actionSource) {
        try {
            if (targetCampaign != null && targetCampaign.getCampaignType() != null) {
                HashMap trackSectionParams = new HashMap();

                if (!StringUtils.isEmpty(targetCampaign.getId()))
                    trackSectionParams.put("vf.OfferID", targetCampaign.getId());

                String offerName = targetObject.getTitle();
                if (StringUtils.isEmpty(offerName))
                    offerName = targetCampaign.getId();
                if (!StringUtils.isEmpty(offerName))
                    trackSectionParams.put("vf.OfferName", offerName);

                String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);

                // Both id and name fall back to the offer type. Example: empty id, empty title and
                // offer type "T" give OfferID, OfferName and OfferType all equal to "T".
                if (!StringUtils.isEmpty(offerType)) {
                    trackSectionParams.put("vf.OfferType", offerType);
                    if (StringUtils.isEmpty(targetCampaign.getId()))
                        trackSectionParams.put("vf.OfferID", offerType);

                    if (StringUtils.isEmpty(offerName))
                        trackSectionParams.put("vf.OfferName", offerType);
                }

                if (!StringUtils.isEmpty(targetCampaign.getOfferSource()))
                    trackSectionParams.put("vf.OfferSource", targetCampaign.getOfferSource());


                // The location is turned into a string by concatenation, so a location of 3 is
                // sent as "3".
                if (targetCampaign.getOfferSource() != null && targetCampaign.getOfferSource().equalsIgnoreCase("vov"))
                    trackSectionParams.put("vf.OfferLocation", targetCampaign.getOfferOrderLocation() + "");


                // redeem_voucher and yolo campaigns get their name replaced and their source
                // forced to "vov", both in the tracking map and on the campaign object itself. Any
                // later tracking or navigation of that campaign sees "vov".
                switch (targetCampaign.getCampaignType()) {
                    case redeem_voucher:
                    case yolo_H:
                    case yolo_L:
                        addOfferNameAndSourceToVovShow(targetCampaign, trackSectionParams, offerType);
                        handleNullOfferId(trackSectionParams, targetCampaign.getId(), offerType);
                        break;
                    case TarifOption:
                        trackSectionParams.put("vf.event.OfferView", "yes");
                        if (targetCampaign.isGigalive()) {
                            trackingManager.trackState("gigalive:details", trackSectionParams);
                        } else {
                            trackingManager.trackState("offers:offer details", trackSectionParams);
                        }
                        break;
                    case Browser:
                        if (targetObject.isExternal()) {
                            trackSectionParams.put("vf.event.OfferAction", "yes");
                            trackSectionParams.put("vf.OfferActionType", "external");
                            if (targetCampaign.isGigalive()) {
                                trackingManager.trackState("gigalive:details (external)", trackSectionParams);
                            } else {
                                trackingManager.trackState("offers:offer details (external)", trackSectionParams);
                            }
                        } else {
                            trackSectionParams.put("vf.event.OfferAction", "yes");
                            trackSectionParams.put("vf.OfferActionType", "webview");

                            if (targetCampaign.isGigalive()) {
                                if (!StringUtils.isEmpty(targetCampaign.getOfferSource()))
                                    trackSectionParams.put("vf.OfferSource", targetCampaign.getOfferSource());
                                if (!StringUtils.isEmpty(targetCampaign.getType()))
                                    trackSectionParams.put("vf.OfferType", targetCampaign.getType());

                                trackingManager.trackState("gigalive:details (webview)", trackSectionParams);
                            } else
                                trackingManager.trackState("offers:offer details (webview)", trackSectionParams);
                        }
                        break;
                    case Deeplink:
                        String action_button_link = getLinkFromOffer(targetObject, actionSource);
                        // A Deeplink offer records a details state only when its link contains
                        // "offer" and the campaign is not VVL; the click event below is sent
                        // either way.
                        if (!StringUtils.isEmpty(action_button_link) && action_button_link.contains("offer") && !targetCampaign.isVvl()) {
                            trackSectionParams.put("vf.event.OfferView", "yes");
                            if (targetCampaign.isGigalive())
                                trackingManager.trackState("gigalive:details", trackSectionParams);
                            else
                                trackingManager.trackState("offers:offer details", trackSectionParams);
                        }
                        break;
                }
                trackingManager.trackPageEvent("offer:click", trackSectionParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }
    }

    /**
     * Replaces OfferName with the main object's title, else the campaign id, else the passed offer
     * type. Sets both the tracked source and the campaign's own offer source to "vov".
     */
    private static void addOfferNameAndSourceToVovShow(VfTargetCampaign targetCampaign, HashMap trackSectionParams, String offerName) {
        if (targetCampaign != null && targetCampaign.getObject() != null && !StringUtils.isEmpty(targetCampaign.getObject().getTitle())) {
            offerName = targetCampaign.getObject().getTitle();
        } else if (!StringUtils.isEmpty(targetCampaign.getId())) {
            offerName = targetCampaign.getId();
        }
        trackSectionParams.put("vf.OfferName", offerName);
        trackSectionParams.put("vf.OfferSource", "vov");

        targetCampaign.setOfferSource("vov");
    }

    /**
     * Uses the offer type as OfferID when the id is empty, so the map still carries an identifier.
     */
    private static void handleNullOfferId(HashMap trackSectionParams, String offerId, String offerName) {
        if (StringUtils.isEmpty(offerId))
            trackSectionParams.put("vf.OfferID", offerName);
    }


    /**
     * Public booking tracker: action type "book SOC" for btn_api_post taps and "book offer" for
     * voucher and quick-check bookings. The offer type is chosen in order: a superhero object
     * gives "campaign", VVL gives "VVL", a voucher gives "anschluss", otherwise the converted
     * campaign type. The SOC id and source are added only when present.
     */
    public void trackBookingEvent(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject
            targetObject, boolean isSocBooking) {
        if (targetCampaign != null) {
            try {
                HashMap trackingParams = new HashMap();

                trackingParams.put("vf.OfferID", targetCampaign.getId());

                String offerName = targetObject.getTitle();
                trackingParams.put("vf.OfferName", StringUtils.isEmpty(offerName) ? targetCampaign.getId() : offerName);

                if (isSocBooking) {
                    trackingParams.put("vf.OfferActionType", "book SOC");
                } else {
                    trackingParams.put("vf.OfferActionType", "book offer");
                }
                if (targetObject.isSuperherOffer())
                    trackingParams.put("vf.OfferType", "campaign");
                else if (targetCampaign.isVvl())
                    trackingParams.put("vf.OfferType", "VVL");
                else if (targetCampaign.isVoucher())
                    trackingParams.put("vf.OfferType", "anschluss");
                else {
                    String offerType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
                    if (!StringUtils.isEmpty(offerType))
                        trackingParams.put("vf.OfferType", offerType);
                }
                if (targetObject.getSocCode() != null)
                    trackingParams.put("vf.OfferSocID", targetObject.getSocCode());
                if (targetCampaign.getOfferSource() != null)
                    trackingParams.put("vf.OfferSource", targetCampaign.getOfferSource());

                TrackingManager.getInstance().trackPageEvent("offer:action", trackingParams);
            } catch (Exception e) {
                e.printStackTrace();
                Util.sendExceptionToCrashlytics(e);
            }
        }
    }

    /**
     * Sends "topup now cta:click" with the offer type fixed to "campaign". For btn_onlineTopup
     * buttons this replaces the generic "offer:action" event.
     */
    private void trackSuccessToAufladenClick(VfTargetCampaign targetCampaign, VfTargetCampaign.TargetObject targetObject) {
        HashMap trackingParams = new HashMap();

        trackingParams.put("vf.OfferID", targetCampaign.getId());
        trackingParams.put("vf.OfferName", targetObject.getTitle());
        trackingParams.put("vf.OfferType", "campaign");
        trackingParams.put("vf.OfferSource", targetCampaign.getOfferSource());

        trackingManager.trackPageEvent("topup now cta:click", trackingParams);
    }

    /**
     * Treats a BaseErrorModel as an authentication error when its error type is 214 or 400, or its
     * server error code is "unauthorized". Any throwable that is not a BaseErrorModel returns
     * false.
     */
    public boolean isAuthenticationError(Throwable throwable) {
        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel baseErrorModel = (BaseErrorModel) throwable;
            if (baseErrorModel.getErrorType() == 214 || baseErrorModel.getErrorType() == 400 || isPrePaidAuthenticationError(baseErrorModel))
                return true;
        }
        return false;
    }

    /**
     * The comparison is case-sensitive, so "Unauthorized" does not match, and a null or empty code
     * returns false.
     */
    private boolean isPrePaidAuthenticationError(BaseErrorModel baseErrorModel) {
        return !StringUtils.isNullEmpty(baseErrorModel.getServerErrorCode()) && baseErrorModel.getServerErrorCode().equals("unauthorized");
    }
}
