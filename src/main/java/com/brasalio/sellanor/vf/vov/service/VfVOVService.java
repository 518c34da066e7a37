/*
 * Builds the list of VOV cards for the logged-in user, one config entry at a time, and publishes
 * the growing list to its subscribers. startService resets the per-run state and subscribes to the
 * master config. The config handler picks the VOV entries for the user type, sorts them and calls
 * addNextItem. addNextItem hands the entry at itemIndex, mostly after a 500 ms delay, to a checker
 * that queries another service or the campaign list. The checkers end in handleRequestFinished or
 * handleServiceError; handleRequestFinished advances itemIndex, loads the card image and calls
 * addNextItem again, and once all entries are done setServiceFinished completes the presenter
 * subscriber or shows the fallback card.
 */
package com.brasalio.sellanor.vf.vov.service;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer.DaggerMcyHundredMBOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacTileServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer.DaggerMvfHundredMBShowingOfferServiceComponent;
import com.brasalio.sellanor.business.model.api.config.CampaignConfigModelHandler;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mcy.pac.model.PACUIModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import java.util.Calendar;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VfVOVService extends BaseService<ArrayList<VfVOVServiceModel>> {
    /**
     * Id of the campaign looked up in campaignList when a run ends with no card at all; see
     * addCampaignFallBackCard.
     */
    private static final String FALLBACK_ID = "FallBack";
    /**
     * Set to true each time a master config with a VOV section is handled, just before the item
     * chain starts.
     */
    public static boolean TRACK_VOV = true;
    /**
     * Subscriber details stream; the SOC list of its first subscription drives the postpaid 4G
     * survey, GigaBoost and Redeem_Voucher checks, and it is subscribed anew for each such entry.
     */
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;
    /**
     * Roaming config stream, used for the roaming card and, through its country name or code, to
     * decide whether a 4G survey entry applies.
     */
    @Inject
    Observable<MvfRoamingConfigServiceModel> mvfRoamingConfigServiceModelObservable;
    /**
     * Queried only for UCM prepaid lines; its Boolean answer feeds the prepaid 4G survey decision.
     */
    @Inject
    Mcy4GSatisfactionService mcy4GSatisfactionService;
    /**
     * Source of Pontis campaigns; only the first campaign of its list can become a card.
     */
    @Inject
    McyPontisService mcyPontisService;
    /**
     * Queried for non-UCM prepaid lines before the 4G survey decision, which then reads the user's
     * has4gPackage flag instead of the emitted model.
     */
    @Inject
    McyBookedPackagesService mcyBookedPackagesService;
    /**
     * Emits the master config; subscribeConfig subscribes to it once per startService call.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Last config received, read later by the postpaid 100MB expiry, Redeem_Voucher, GigaBoost and
     * 4G SOC checks, so those can only work after subscribeConfig has stored it.
     */
    public VfMasterConfigModel masterConfigModel;

    /**
     * current index used for subscription
     */
    protected int itemIndex;

    /**
     * POJO object that represents vov card ready to be sent to UI
     */
    protected ArrayList<VfVOVServiceModel> vovItems;

    /**
     * Entries for the logged user's type in display order; null until startService runs. itemIndex
     * points into this list, and every model builder reads the entry at itemIndex, so a model must
     * be built before handleRequestFinished increments the index.
     */
    protected ArrayList<VfVOVConfigModel> vovConfigModels;
    /**
     * True once a YOLO_high card has been built in this run; later YOLO_low entries are then
     * skipped. Reset by startService and cleared when a YOLO_high request fails or returns no
     * campaign.
     */
    private boolean highYoloCalled;
    /**
     * Campaign section of the master config; its VOV subsection supplies the per-user-type entries
     * and its campaigns fill campaignList.
     */
    private VfCampaignConfigModel campaignConfigModel;
    /**
     * all campaigns from the campaign config
     */
    private List<VfTargetCampaign> campaignList;
    /**
     * Holds the pending image loads of the run; it is cleared, not disposed, when the presenter
     * subscriber is completed, so it can be reused by the next run.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * vovConfigModels stays null here, so startService must run before addNextItem or
     * isServiceFinished are called.
     */
    @Inject
    public VfVOVService() {
        itemIndex = 0;
        vovItems = new ArrayList<>();
        highYoloCalled = false;
        campaignConfigModel = null;
        campaignList = null;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Resets the per-run state before the config arrives, so a repeated start builds a fresh list;
     * masterConfigModel and zeroCostHint keep their earlier values until the new config replaces
     * them.
     */
    @Override
    public void startService(Object o, boolean isASubService) {
        super.startService(o, isASubService);
        vovItems = new ArrayList<>();
        itemIndex = 0;
        highYoloCalled = false;
        unSubscribeOnFirstSuccess = false; // keep the subscribers until all items are processed

        // Empty until the config handler replaces it; a user type without a VOV list keeps this
        // empty list, so the chain finishes at once.
        vovConfigModels = new ArrayList<>();
        // as this is heavy operation and we may have many calls to this service we make one call for master config then the rest of the items will be added
        subscribeConfig(o);
    }


    /**
     * Subscribes one subscriber to the master config; its onNext chooses the entries and starts
     * the chain. When the config is null or lacks misc features or a VOV section, addNextItem is
     * not called for that config.
     */
    private void subscribeConfig(Object o) {
        // starting get campaigns list
        BaseServiceSubscriber configSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfConfigModel) {
                if (vfConfigModel != null) {
                    masterConfigModel = vfConfigModel;
                    if (vfConfigModel.getPrepaidTariffConfigModel() != null) {
                        // Kept for subclasses as the prepaid charging rate; a config without a
                        // prepaid tariff section leaves the previous value.
                        zeroCostHint = vfConfigModel.getPrepaidTariffConfigModel().getChargingRate();
                    }
                    campaignConfigModel = vfConfigModel.getCampaignConfigModel();
                    campaignList = campaignConfigModel.getCampaigns();

                    if (vfConfigModel.getMiscConfigModel() != null && vfConfigModel.getMiscConfigModel().getFeatures() != null && campaignConfigModel.getVov() != null) {
                        // if loggedUserModel is prepaid or postpaid user
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                            // Postpaid users get the postpaid list; every other mobile user,
                            // prepaid included, gets the prepaid list.
                            if ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) //determine the logged user as VfPrepaidUserModel or PostpaidUserModel
                            {
                                vovConfigModels = campaignConfigModel.getVov().getPostpaid().getItems();
                            } else {
                                vovConfigModels = campaignConfigModel.getVov().getPrepaid().getItems();
                            }

                            // sort the static cards by the priority to be displayed
                            if (vovConfigModels != null) {
                                Collections.sort(vovConfigModels);
                                // YOLO_high should come before YOLO_low, so swap them when YOLO_low is found first
                                int yoloLowIndex = -1;
                                // Only the first YOLO pair is reordered. Example: after sorting
                                // [A, YOLO_low, B, YOLO_high], YOLO_low is remembered at index 1,
                                // YOLO_high is found at 3, and the swap gives [A, YOLO_high, B,
                                // YOLO_low].
                                for (int i = 0; i < vovConfigModels.size(); i++) {
                                    if (!StringUtils.isEmpty(vovConfigModels.get(i).getId())) {
                                        if (vovConfigModels.get(i).getId().equalsIgnoreCase("YOLO_low")) {
                                            yoloLowIndex = i;
                                        } else if (vovConfigModels.get(i).getId().equalsIgnoreCase("YOLO_high")) {
                                            if (yoloLowIndex != -1) {
                                                Collections.swap(vovConfigModels, yoloLowIndex, i);
                                            }
                                            // The loop stops at the first YOLO_high, so when
                                            // YOLO_high already comes before YOLO_low nothing is
                                            // swapped.
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
                            // Fixednet and cable lists are only sorted; the YOLO reordering
                            // applies to mobile lists alone.
                            vovConfigModels = campaignConfigModel.getVov().getFixednet().getItems();
                            if (vovConfigModels != null) {
                                Collections.sort(vovConfigModels);
                            }
                        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel) {
                            vovConfigModels = campaignConfigModel.getVov().getCable().getItems();
                            if (vovConfigModels != null) {
                                Collections.sort(vovConfigModels);
                            }
                        }
                        // A VOV section without items gives null here; an empty list instead lets
                        // addNextItem go straight to setServiceFinished.
                        if (vovConfigModels == null) {
                            vovConfigModels = new ArrayList<>();
                        }
                        VfVOVService.TRACK_VOV = true;
                        // Starts at itemIndex 0, as reset by startService.
                        addNextItem();
                    }
                }
            }

        };

        // No schedulers are set here, so the subscriber's callbacks run on whatever thread the
        // config observable emits on.
        masterConfigModelObservable.subscribe(configSubscriber);
    }

    // is start web service for item with index stored in variable itemIndex
    public void addNextItem() {
        // Dispatches the entry at itemIndex to exactly one checker. The checker is expected to end
        // in handleRequestFinished, which increments itemIndex and calls this method again, so
        // only one entry is in progress at a time. Once itemIndex has passed the last entry, the
        // run is finished.
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if (itemIndex < vovConfigModels.size()) // checking if the items not finished
        {
            VfVOVConfigModel currentItem = vovConfigModels.get(itemIndex);

            // Null entries and entries without an id are skipped by advancing the index.
            if (currentItem != null && !StringUtils.isEmpty(currentItem.getId())) {
                // checking if valid if we show static cards or if we have upsell or not based on the current user type prepaid or postpaid
                // mapping between the current item id which is dynamic so handled as string and each eid which is fixed so handled with an integer
                String currentItemID = currentItem.getId();

                // A Handler built without a Looper argument posts to the calling thread's Looper,
                // so each delayed checker runs on that thread 500 ms later.
                Handler handler = new Handler();
                // checking if there's mbox ID under id key in the current item model
                if (currentItemID.equals("Target") || !StringUtils.isNullEmpty(currentItem.getMboxName())) {
                    if (currentItemID.equalsIgnoreCase("Redeem_Voucher")) {
                        // item with mbox ID and ID key equals to Redeem_Voucher will be handled in a different way as it requires different logic
                        handler.postDelayed(() -> addRedeemVoucherItem(currentItem), 500);
                    } else {
                        //add this scope from adobe
                        handler.postDelayed(() -> addTargetItem(currentItem.getMboxName(), currentItemID), 500);
                    }
                } else {
                    // item with no mbox ID and has ID key which is not Redeem_Voucher will be statically handled
                    if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPrepaidUserModel) {
                        // static cards logic applied to prepaid user
                        int currentID = -1;
                        // Ids outside this table leave currentID at -1 and fall to the default
                        // branch, which skips the entry.
                        switch (currentItemID) {
                            // mapping between the item id as dynamic string and the unique number which is fixed
                            case "100MB": {
                                currentID = 0;
                                break;
                            }
                            case "PAC": {
                                currentID = 1;
                                break;
                            }
                            case "Pontis": {
                                currentID = 2;
                                break;
                            }
                            case "Survey4G": {
                                currentID = 3;
                                break;
                            }

                        }

                        switch (currentID) {
                            case 0: {
                                handler.postDelayed(() -> addPrepaidHundredMBItem(currentItem), 500);
                                break;
                            }
                            case 1: {
                                // PAC, like the postpaid Roaming case, passes the entry's static
                                // offer id, which selects the campaign whose texts and image build
                                // the card.
                                handler.postDelayed(() -> addPACItem(currentItem.getStaticOfferID()), 500);
                                break;
                            }
                            case 2: {
                                handler.postDelayed(() -> addPontisItem(), 500);
                                break;
                            }
                            case 3: {
                                handler.postDelayed(() -> checkPrePaid4GSatisfaction(currentItem), 500);
                                break;
                            }
                            default: {
                                handleRequestFinished(null);
                            }
                        }
                    } else if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel) {
                        // Any exception in the postpaid branch is logged and the entry skipped, so
                        // the chain continues with the next entry.
                        try {
                            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
                            switch (currentItemID) {
                                case "100MB": {
                                    handler.postDelayed(() -> {
                                        // The stored expiry limits how long the postpaid 100MB
                                        // card may appear: with an expiry set, the card is checked
                                        // only before that instant. Without one, a positive
                                        // interval in hours checks the card and stores an expiry,
                                        // e.g. 24 hours gives now + 24 × 3,600,000 = now +
                                        // 86,400,000 ms; a negative interval checks it with no
                                        // expiry; zero skips it.
                                        if (vfPostpaidUserModel.getHundredMBExpirationTime() != null) {
                                            if (System.currentTimeMillis() < vfPostpaidUserModel.getHundredMBExpirationTime()) {
                                                addPostpaidHundredMBItem(currentItem);
                                            } else {
                                                handleRequestFinished(null);
                                            }
                                        } else {
                                            if (masterConfigModel.getMiscConfigModel().getPostpaid100MBExpirationIntervalInHours() > 0) {
                                                addPostpaidHundredMBItem(currentItem);
                                                vfPostpaidUserModel.setHundredMBExpirationTime(System.currentTimeMillis() + (masterConfigModel.getMiscConfigModel().getPostpaid100MBExpirationIntervalInHours() * 60L * 60L * 1000L));
                                            } else if (masterConfigModel.getMiscConfigModel().getPostpaid100MBExpirationIntervalInHours() < 0) {
                                                addPostpaidHundredMBItem(currentItem);
                                            } else {
                                                handleRequestFinished(null);
                                            }

                                        }


                                    }, 500);
                                    break;
                                }
                                case "Roaming": {
                                    // Roaming is checked only for postpaid users with a known user
                                    // type other than Business; a null user type skips the entry.
                                    if (vfPostpaidUserModel.getUserType() != null && !vfPostpaidUserModel.getUserType().equals(VfMobileUserModel.UserType.Business)) {
                                        handler.postDelayed(() -> addRoamingItem(currentItem.getStaticOfferID()), 500);
                                    } else {
                                        handleRequestFinished(null);
                                    }
                                    break;
                                }
                                case "Survey4G": {
                                    // Unlike the other postpaid cases this check is not delayed;
                                    // it starts at once.
                                    checkPostPaid4GSatisfaction(currentItem);
                                    break;
                                }
                                case "VVL": {
                                    // The static VVL card (type 9) needs VVL eligibility first;
                                    // ineligible users skip the entry.
                                    if (VfLoggedUserManager.isEligibleForVVLOffer(VfLoggedUserModel.getInstance())) {
                                        addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 9);
                                    } else {
                                        handleRequestFinished(null);
                                    }
                                    break;
                                }

                                case "Redeem_Voucher": {
                                    // A postpaid Redeem_Voucher entry without mbox name builds the
                                    // static card (type 10) straight away; the SOC and
                                    // waiting-time checks belong only to the mbox path through
                                    // addRedeemVoucherItem.
                                    addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 10);
                                    break;
                                }

                                case "GigaBoost": {
                                    // GigaBoost depends on the user's SOCs, so it needs the
                                    // subscriber details request in checkRedeemGigaBoost.
                                    checkRedeemGigaBoost(currentItem);

                                    break;
                                }
                                case "YOLO_low": {
                                    // YOLO_low is suppressed once a YOLO_high card has been built
                                    // in this run; the swap in subscribeConfig puts YOLO_high
                                    // first so this flag is already set when YOLO_low is reached.
                                    if (!highYoloCalled) {
                                        if (vfPostpaidUserModel.isYoloUser()) {
                                            addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 8);
                                        } else {
                                            handleRequestFinished(null);
                                        }
                                    } else {
                                        handleRequestFinished(null);
                                    }

                                    break;
                                }
                                case "YOLO_high": {
                                    if (vfPostpaidUserModel.isYoloUser()) {
                                        // Building this card through
                                        // addVOVOfferToOfferListInCaseOfStaticVOV also sets
                                        // highYoloCalled, but only when a matching campaign with
                                        // image and texts exists.
                                        addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 7);
                                    } else {
                                        handleRequestFinished(null);

                                    }

                                    break;
                                }
                                default: {
                                    handleRequestFinished(null);
                                }
                            }
                        } catch (Exception ex) {
                            Log.d("Exception", ex.toString());
                            handleRequestFinished(null);
                        }
                    } else {
                        // Users that are neither prepaid nor postpaid get no static cards, so
                        // their entries without mbox name are all skipped here.
                        handleRequestFinished(null);
                    }
                }
            } else {
                // move to next item if the current item is null or if it has id key with empty value
                handleRequestFinished(null);
            }
        } else {
            // Reached once handleRequestFinished has moved itemIndex past the last entry, or at
            // once when the entry list is empty.
            setServiceFinished();
        }
    }

    /**
     * First step of the postpaid 4G survey: the entry goes on only when the roaming config places
     * the user in Germany or, if that lookup fails, when location services are off. The next step
     * reads the subscriber details.
     */
    private void checkPostPaid4GSatisfaction(VfVOVConfigModel currentItem) {
        BaseServiceSubscriber needSubscriberDetailsSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {

            @Override
            public void onNext(MvfRoamingConfigServiceModel model) {
                // location services are on and the user is in Germany: continue with the 4G survey
                if ((model != null && !model.isForRoamingCard() && model.getCountryName() != null && model.getCountryName().equalsIgnoreCase("Germany")) || (model.getCountryCode() != null && model.getCountryCode().equalsIgnoreCase("DE"))) {
                    // The country code DE alone is enough; the country-name test additionally
                    // needs a model that is not for the roaming card.
                    handlePostpaiSurvet4GLocationOffOrLocationGermany(currentItem);
                } else {
                    handleRequestFinished(null);
                }
            }

            @Override
            public void _onError(Throwable e) {
                // A failed lookup with location services off is treated like a user in Germany;
                // with location on, the error means the entry is skipped.
                if (!VfLocationService.isLocationEnabled(BaseApplication.getApplicationInstance())) {
                    handlePostpaiSurvet4GLocationOffOrLocationGermany(currentItem);
                } else {
                    handleRequestFinished(null);
                }
            }
        };

        // Subscribing on a new thread and observing on the main thread makes onNext and _onError
        // run on the main thread.
        mvfRoamingConfigServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(needSubscriberDetailsSubscriber);
    }

    /**
     * Refreshes the logged user's has4gPackage flag from the first subscription's SOC list, then
     * offers the survey card only when that flag is now true. A missing subscription, service
     * block or SOC list skips the entry.
     */
    private void handlePostpaiSurvet4GLocationOffOrLocationGermany(VfVOVConfigModel currentItem) {
        BaseServiceSubscriber needSubscriberDetailsSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {

            @Override
            public void onNext(MvfNilSubscriberDetailsModel model) {
                if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    List<MvfSubscriptionModel> subscripitonList = model.getSubscriptionVBO().getSubscriptions();
                    if (subscripitonList != null) {
                        MvfSubscriptionModel mvfSubscriptionModel = subscripitonList.get(0);
                        if (mvfSubscriptionModel != null && mvfSubscriptionModel.getServices() != null && mvfSubscriptionModel.getServices().getSocList() != null) {
                            // update4GPackageStatus writes the flag onto the logged user, which is
                            // read right after and again in add4gSatisfactionItem.
                            update4GPackageStatus(mvfSubscriptionModel.getServices().getSocList());
                            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                            if (vfLoggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) vfLoggedUserModel).isHas4gPackage()) {
                                add4gSatisfactionItem(currentItem);
                            } else {
                                handleRequestFinished(null);
                            }
                        } else {
                            handleRequestFinished(null);
                        }

                    }

                } else {
                    handleRequestFinished(null);

                }
            }

            @Override
            public void _onError(Throwable e) {
                // An authentication error stops the chain through onError; any other error skips
                // the entry.
                handleServiceError(e);
            }


        };
        mvfNilSubscriberDetailsModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(needSubscriberDetailsSubscriber);

    }

    /**
     * builds the VOV card model from a target campaign
     *
     * @param vfTargetCampaign targetCampaigns model
     * @param itemId           fixed number of the card type
     * @return VfVOVServiceModel object
     */
    public VfVOVServiceModel getVOVModelFromTargetCampaignModel(VfTargetCampaign vfTargetCampaign, int itemId) {
        // Full texts are used only when headline, subtitle and colour are all present. Otherwise
        // the card gets empty texts and text disabled but still the campaign's image name, or an
        // empty image name when the campaign has no VOV block.
        if (vfTargetCampaign.getVov() != null && vfTargetCampaign.getVov().getHeadlineText() != null && vfTargetCampaign.getVov().getSubTitleText() != null && vfTargetCampaign.getVov().getColorText() != null) {

            return getVOVModel(vfTargetCampaign.getVov().getHeadlineText(), vfTargetCampaign.getVov().getSubTitleText(), vfTargetCampaign.getVov().getColorText(), vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()), itemId, vfTargetCampaign.getType(), vfTargetCampaign, vfTargetCampaign.getVov().getTextEnabled(), vfTargetCampaign.getBanner_text());
        }
        // this case is similar to the case when we have no target items
        return getVOVModel("", "", "", vfTargetCampaign.getVov() != null ? vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()) : "", itemId, vfTargetCampaign.getType(), vfTargetCampaign, false, vfTargetCampaign.getBanner_text());
    }

    /**
     * @param headlineText headlineText text
     * @param subTitleText subTitleText text
     * @param colorText    text color
     * @param imgUrl       image url
     * @param itemID       mapping between item id and fixed string like PACPlus or 100MB etc.
     * @return VfVOVServiceModel model for UI
     */
    public VfVOVServiceModel getVOVModel(String headlineText, String subTitleText, String colorText, String imgUrl, int itemID, Object data, String type, boolean isTextEnabled) {

        // Any exception while building, including an itemIndex beyond the entries, yields null,
        // which callers treat as no card.
        VfVOVServiceModel vovServiceModel = null;
        try {
            vovServiceModel = new VfVOVServiceModel(headlineText, subTitleText, colorText, imgUrl, itemID, data, vovConfigModels.get(itemIndex), type, isTextEnabled);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vovServiceModel;
    }

    /**
     * @param headlineText headlineText text
     * @param subTitleText subTitleText text
     * @param colorText    text color
     * @param imgUrl       image url
     * @param itemID       mapping between item id and fixed string like PACPlus or 100MB etc.
     * @param type         type of card
     * @return VfVOVServiceModel model for UI
     */
    public VfVOVServiceModel getVOVModel(String headlineText, String subTitleText, String colorText, String imgUrl, int itemID, String type, Object campaign, boolean isTextEnabled, String bannerText) {
        // Same failure handling as the other overload; this one hands the banner text to the
        // model.
        VfVOVServiceModel vovServiceModel = null;
        try {
            vovServiceModel = new VfVOVServiceModel(headlineText, subTitleText, colorText, imgUrl, itemID, campaign, vovConfigModels.get(itemIndex), isTextEnabled, bannerText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vovServiceModel;
    }

    /**
     * checking if itemIndex reached the number of items, which means that the request is finished
     */
    public boolean isServiceFinished() {
        // True once itemIndex reaches the entry count; e.g. with 3 entries it turns true when
        // itemIndex is 3, and with none it is true at once.
        return !(itemIndex < vovConfigModels.size());
    }

    /**
     * Lets the base service unsubscribe again, then shows the fallback card when no card survived,
     * or completes the presenter subscriber. A null list goes to completion.
     */
    protected void setServiceFinished() {
        unSubscribeOnFirstSuccess = true;
        if (vovItems != null && vovItems.size() == 0) {
            addCampaignFallBackCard();

        } else {
            handleServiceOncomplete();
        }
    }

    /**
     * using this flow to avoid problem with the timing of getting the next observer from the stack
     */
    private void handleServiceOncomplete() {

        // Only a top subscriber whose class name contains the VOV tile presenter's name is
        // completed and the image loads cleared; for any other top subscriber, or none, nothing
        // happens.
        if (getSubscribers() != null && getSubscribers().peek() != null && getSubscribers().peek().getClass() != null && getSubscribers().peek().getClass().getName() != null && getSubscribers().peek().getClass().getName().contains("com.brasalio.sellanor.vf.vov.presenter.VfVOVTilePresenter")) {
            getSubscribers().peek().onComplete();
            // clear() disposes the pending loads but keeps the container usable for a later run.
            // This instance is created only in the constructor.
            compositeDisposable.clear();
        }
    }

    /**
     * Fetches the campaign for the mbox through a fresh offer service registered as a child, then
     * maps it to a card by the entry id. YOLO_low after a YOLO_high card and an empty mbox name
     * are skipped without any request.
     */
    private void addTargetItem(String mboxName, String currentItemId) {
        if (currentItemId.equalsIgnoreCase("YOLO_low") && highYoloCalled) {
            handleRequestFinished(null);
        } else {
            // skip when mboxName is empty
            if (!StringUtils.isEmpty(mboxName)) {

                BaseServiceSubscriber addTargetItemSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
                    @Override
                    public void onNext(VfTargetCampaign vfTargetCampaign) {

                        VfVOVServiceModel vfVOVServiceModel;

                        // A campaign of type voucher_campaign is flagged as a voucher before the
                        // card is built.
                        if (vfTargetCampaign != null && vfTargetCampaign.getType() != null && vfTargetCampaign.getType().equalsIgnoreCase("voucher_campaign")) {
                            vfTargetCampaign.setVoucher(true);
                        }

                        // A VVL campaign returned for a generic Target entry is dropped, as is any
                        // VVL entry for a user not eligible for the VVL offer.
                        if ((vfTargetCampaign.isVvl() && "Target".equals(currentItemId)) || ("VVL".equals(currentItemId) && !VfLoggedUserManager.isEligibleForVVLOffer(VfLoggedUserModel.getInstance()))) {
                            handleRequestFinished(null);
                            return;
                        }

                        if (vfTargetCampaign != null) {
                            vfVOVServiceModel = handleOnTargetCalledWithCampaignModel(vfTargetCampaign, currentItemId);
                        } else {
                            handleOnTargetCalledWithEmptyCampaign(currentItemId);
                            vfVOVServiceModel = null;
                        }
                        // The model joins vovItems only when it has an image name, but it is
                        // passed on either way; handleRequestFinished re-adds it to the list if
                        // its image loads.
                        if (vfVOVServiceModel != null && !StringUtils.isNullEmpty(vfVOVServiceModel.getImgUrl())) {
                            vovItems.add(vfVOVServiceModel);
                        }
                        handleRequestFinished(vfVOVServiceModel);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        handleOnTargetError(e, currentItemId);
                    }

                };
                // A new offer service is built for every Target entry; addChild ties it to this
                // service.
                BaseService vfOfferService = DaggerVfOfferServiceComponent.create().getOfferService();
                addChild(vfOfferService);
                vfOfferService.getObservable(mboxName).subscribe(addTargetItemSubscriber);

            } else {
                handleRequestFinished(null);
            }

        }
    }

    /**
     * An empty answer for YOLO_high clears highYoloCalled, so a later YOLO_low entry can still be
     * considered.
     */
    private void handleOnTargetCalledWithEmptyCampaign(String currentItemId) {
        if (currentItemId.equalsIgnoreCase("YOLO_high")) {
            highYoloCalled = false;
        }
    }

    /**
     * Marks the campaign as coming from VOV and maps the entry id to a card type: Target 4,
     * YOLO_high 7, YOLO_low 8, VVL 9, Redeem_Voucher 10. Any other id returns null, so an mbox
     * entry with, say, id PAC yields no card.
     */
    private VfVOVServiceModel handleOnTargetCalledWithCampaignModel(VfTargetCampaign vfTargetCampaign, String currentItemId) {
        VfVOVServiceModel vfVOVServiceModel;
        int idForCurrentItemID = -1;
        vfTargetCampaign.setOfferSource("vov");
        vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
        // mapping between fixed number and item id which is string and dynamic
        switch (currentItemId) {
            case "Target": {
                idForCurrentItemID = 0;
                break;
            }
            case "YOLO_high": {
                idForCurrentItemID = 1;
                break;
            }
            case "YOLO_low": {
                idForCurrentItemID = 2;
                break;
            }
            case "VVL": {
                idForCurrentItemID = 3;
                break;
            }
            case "Redeem_Voucher": {
                idForCurrentItemID = 4;
                break;
            }
        }
        switch (idForCurrentItemID) {
            case 0: {

                vfVOVServiceModel = getVOVModelFromTargetCampaignModel(vfTargetCampaign, 4);
                break;
            }
            case 1: {
                // highYoloCalled is set as soon as a YOLO user gets a YOLO_high model, before its
                // image has been loaded.
                if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isYoloUser()) {
                    highYoloCalled = true;
                    vfVOVServiceModel = getVOVModelFromTargetCampaignModel(vfTargetCampaign, 7);

                } else {
                    vfVOVServiceModel = null;
                }
                break;
            }
            case 2: {
                if (!highYoloCalled) {
                    if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isYoloUser()) {
                        vfVOVServiceModel = getVOVModelFromTargetCampaignModel(vfTargetCampaign, 8);
                    } else {
                        vfVOVServiceModel = null;
                    }
                } else {
                    vfVOVServiceModel = null;
                }
                break;
            }
            case 3: {
                vfVOVServiceModel = getVOVModelFromTargetCampaignModel(vfTargetCampaign, 9);
                break;
            }
            case 4: {
                vfVOVServiceModel = getVOVModelFromTargetCampaignModel(vfTargetCampaign, 10);
                break;
            }
            default:
                vfVOVServiceModel = null;
        }
        return vfVOVServiceModel;
    }

    /**
     * handleServiceError advances the chain, or stops it on an authentication error, before the
     * YOLO_high flag is cleared here.
     */
    private void handleOnTargetError(Throwable e, String currentItemId) {
        handleServiceError(e);
        if (currentItemId.equalsIgnoreCase("YOLO_high")) {
            highYoloCalled = false;
        }
    }

    /**
     * Asks the PAC tile service for the tariff state; an eligible state becomes a card built from
     * the campaign whose id is offerId, otherwise the entry is skipped.
     */
    private void addPACItem(String offerId) {
        BaseServiceSubscriber addPACItemSubscriber = new BaseServiceSubscriber<PACUIModel>(this) {
            @Override
            public void onNext(PACUIModel pacuiModel) {
                VfVOVServiceModel vfVOVServiceModel;
                if (eligibleToVOVPac(pacuiModel)) {
                    vfVOVServiceModel = getVOVModelFromPacServiceModel(pacuiModel, offerId);
                    if (vfVOVServiceModel != null) {
                        vovItems.add(vfVOVServiceModel);
                    }
                } else {
                    vfVOVServiceModel = null;
                }
                handleRequestFinished(vfVOVServiceModel);
            }

            @Override
            public void _onError(Throwable e) {
                handleServiceError(e);
            }
        };

        DaggerMcyPacTileServiceComponent.create().getMcyPacTileService().getObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(addPACItemSubscriber);
    }

    /**
     * True when both statuses are known and either the tariff or its options are INACTIVE or
     * NEARLY_INACTIVE; e.g. an active tariff with NEARLY_INACTIVE options qualifies, while a null
     * options status never does.
     */
    private boolean eligibleToVOVPac(PACUIModel pacuiModel) {
        return (pacuiModel != null && pacuiModel.getTariffStatus() != null && pacuiModel.getTariffOptionsStatus() != null && (pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.INACTIVE) || pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.NEARLY_INACTIVE) || pacuiModel.getTariffStatus().equals(PACUIModel.ValidityStatus.INACTIVE) || pacuiModel.getTariffStatus().equals(PACUIModel.ValidityStatus.NEARLY_INACTIVE)));
    }

    /**
     * The prepaid 100MB card (type 12) appears when the offer service says its campaign dialog
     * should show; the service is registered as a child and given the subscriber directly.
     */
    private void addPrepaidHundredMBItem(VfVOVConfigModel currentItem) {
        BaseServiceSubscriber addPrepaidHundredMBItemSubscriber = new BaseServiceSubscriber<McyHundredMBOfferEnablingModel>(this) {
            @Override
            public void onNext(McyHundredMBOfferEnablingModel mcyHundredMBOfferEnablingModel) {
                if (mcyHundredMBOfferEnablingModel != null && mcyHundredMBOfferEnablingModel.isShowCampaignDialog()) {
                    addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 12);
                } else {
                    handleRequestFinished(null);
                }


            }

            @Override
            public void _onError(Throwable e) {
                handleServiceError(e);
            }
        };
        BaseService mcyHundredMBOfferService = DaggerMcyHundredMBOfferServiceComponent.create().getMcyHundredMBOfferService();
        addChild(mcyHundredMBOfferService);
        mcyHundredMBOfferService.subscribePresenterSubscriber(addPrepaidHundredMBItemSubscriber);
    }

    /**
     * Static card type 13 when the service says the 100MB card should show. Unlike most checks,
     * any error here, authentication included, just skips the entry.
     */
    private void addPostpaidHundredMBItem(VfVOVConfigModel currentItem) {

        BaseServiceSubscriber addPostpaidHundredMBItemSubscriber = new BaseServiceSubscriber<MvfHundredMBOfferEnablingModel>(this) {
            @Override
            public void onNext(MvfHundredMBOfferEnablingModel mvfHundredMBOfferEnablingModel) {

                if (mvfHundredMBOfferEnablingModel != null && mvfHundredMBOfferEnablingModel.isShowHundredMBCard()) {
                    addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 13);
                } else {
                    handleRequestFinished(null);
                }


            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished(null);
            }

        };


        BaseService mvfHundredMbShowingOfferService = DaggerMvfHundredMBShowingOfferServiceComponent.create().getMvfHundredMbShowingOfferService();
        addChild(mvfHundredMbShowingOfferService);
        mvfHundredMbShowingOfferService.subscribePresenterSubscriber(addPostpaidHundredMBItemSubscriber);
    }

    /**
     * Builds the Pontis card from the first campaign only, and only while isAdobeOffersEnabled
     * reports Enabled; a null or empty list skips the entry.
     */
    private void addPontisItem() {
        BaseServiceSubscriber addPontisItemSubscriber = new BaseServiceSubscriber<List<VfTargetCampaign>>(this) {
            @Override
            public void onNext(List<VfTargetCampaign> targetCampaignList) {
                VfVOVServiceModel vfVOVServiceModel;
                if (targetCampaignList != null && targetCampaignList.size() > 0) {
                    VfTargetCampaign pontisTargetCampaign = targetCampaignList.get(0);
                    if (pontisTargetCampaign != null) {
                        pontisTargetCampaign.setOfferSource("vov");
                        pontisTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
                            vfVOVServiceModel = getVOVModelFromPontisTargetCampaignModel(pontisTargetCampaign);
                            if (!StringUtils.isNullEmpty(vfVOVServiceModel.getImgUrl())) {
                                vovItems.add(vfVOVServiceModel);
                            }
                        } else {
                            vfVOVServiceModel = null;
                        }
                    } else {
                        vfVOVServiceModel = null;
                    }
                } else {
                    vfVOVServiceModel = null;
                }
                handleRequestFinished(vfVOVServiceModel);
            }

            @Override
            public void _onError(Throwable e) {
                handleServiceError(e);
            }
        };

        addChild(mcyPontisService);
        mcyPontisService.getObservable(false).subscribe(addPontisItemSubscriber);
    }

    /**
     * Built directly rather than through getVOVModel, so an itemIndex past the entries throws
     * instead of giving null. Card type 2, no texts or colour, the large tile image name as image,
     * the campaign type's name as type, and the Pontis flag set.
     */
    public VfVOVServiceModel getVOVModelFromPontisTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        VfVOVServiceModel vfVOVServiceModel = null;
        vfVOVServiceModel = new VfVOVServiceModel("", "", null, vfTargetCampaign.getTail_l_image_filename(getContext()), 2, vfTargetCampaign, vovConfigModels.get(itemIndex), vfTargetCampaign.getCampaignType().name(), false);
        vfVOVServiceModel.setPontisOffer(true);
        return vfVOVServiceModel;
    }


    /**
     * Rechecks the has4gPackage flag, which prepaid and postpaid paths reach by different routes,
     * then builds static card type 6 from the entry's campaign.
     */
    public void add4gSatisfactionItem(VfVOVConfigModel currentItem) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) vfLoggedUserModel).isHas4gPackage()) {
            addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 6);
        } else {
            handleRequestFinished(null);
        }

    }

    /**
     * Needs a positive needed credit, a known tariff status and a campaign with image name and all
     * three texts; otherwise null, and the entry ends without a card.
     */
    private VfVOVServiceModel getVOVModelFromPacServiceModel(PACUIModel pacuiModel, String offerId) {
        VfVOVServiceModel vfVOVServiceModel = null;
        VfTargetCampaign vfTargetCampaign = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(campaignList, offerId);
        if (pacuiModel.getNeededCredit() != null && pacuiModel.getTariffStatus() != null && pacuiModel.getNeededCredit() > 0 && vfTargetCampaign != null && vfTargetCampaign.getVov() != null && !StringUtils.isNullEmpty(vfTargetCampaign.getVov().getVOVCardImageFilename(getContext())) && vfTargetCampaign.getVov().getHeadlineText() != null && vfTargetCampaign.getVov().getSubTitleText() != null && vfTargetCampaign.getVov().getColorText() != null) {
            double neededCredit = pacuiModel.getNeededCredit();
            // e.g. a needed credit of 4.5 becomes 4,50: the GERMANY locale already writes a
            // decimal comma, and replaceDotWithComma covers any dot left.
            String formattedString = StringUtils.replaceDotWithComma(String.format(Locale.GERMANY, "%.2f", neededCredit));
            // The headline gets the expired or expire-soon text appended after a space, and the
            // config subtitle is used as a format pattern filled with the credit string. Card type
            // 3.
            vfVOVServiceModel = getVOVModel(vfTargetCampaign.getVov().getHeadlineText() + " " + getValidityStatus(pacuiModel), String.format(vfTargetCampaign.getVov().getSubTitleText(), formattedString), vfTargetCampaign.getVov().getColorText(), vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()), 3, vfTargetCampaign, vfTargetCampaign.getType(), vfTargetCampaign.getVov().getTextEnabled());
        }
        return vfVOVServiceModel;
    }

    /**
     * An INACTIVE tariff is checked before the options; any other combination, such as only
     * NEARLY_INACTIVE statuses, reads as expiring soon.
     */
    private String getValidityStatus(PACUIModel pacuiModel) {
        String expiredText = context.getString(com.brasalio.sellanor.R.string.mcy_voice_of_vodafone_pac_expired);
        String expiredSoonText = context.getString(com.brasalio.sellanor.R.string.mcy_voice_of_vodafone_pac_expire_soon);

        if (pacuiModel.getTariffStatus() != null && pacuiModel.getTariffStatus().equals(PACUIModel.ValidityStatus.INACTIVE)) {
            return expiredText;
        } else if (pacuiModel.getTariffOptionsStatus() != null && pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.INACTIVE)) {
            return expiredText;
        } else {
            return expiredSoonText;
        }

    }

    /**
     * Prepaid counterpart of checkPostPaid4GSatisfaction with the same Germany or location-off
     * gate; the next step depends on whether the line is a UCM line.
     */
    public void checkPrePaid4GSatisfaction(VfVOVConfigModel currentItem) {

        BaseServiceSubscriber needSubscriberDetails = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {

            @Override
            public void onNext(MvfRoamingConfigServiceModel model) {
                // location services are on and the user is in Germany: continue with the 4G survey
                if ((model != null && !model.isForRoamingCard() && model.getCountryName() != null && model.getCountryName().equalsIgnoreCase("Germany")) || (model.getCountryCode() != null && model.getCountryCode().equalsIgnoreCase("DE"))) {
                    handleSurrey4GIncasOfLocationOnAndCountryIsGermanyOrLocationOff(currentItem);
                } else {
                    handleRequestFinished(null);
                }
            }

            @Override
            public void _onError(Throwable e) {
                if (!VfLocationService.isLocationEnabled(BaseApplication.getApplicationInstance())) {
                    handleSurrey4GIncasOfLocationOnAndCountryIsGermanyOrLocationOff(currentItem);
                } else {
                    handleRequestFinished(null);
                }
            }
        };
        mvfRoamingConfigServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(needSubscriberDetails);
    }

    /**
     * UCM lines ask the 4G satisfaction service and go on when it emits true; other lines first
     * load booked packages and then use the user's has4gPackage flag. The logged user is cast to
     * the prepaid model, and a null user starts no request.
     */
    private void handleSurrey4GIncasOfLocationOnAndCountryIsGermanyOrLocationOff(VfVOVConfigModel currentItem) {
        VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (vfPrepaidUserModel != null) {
            // checking if the line is working with UCM
            if (vfPrepaidUserModel.isUcmUser()) {
                BaseServiceSubscriber addPrepaidSurvey4ProductSubscriber = new BaseServiceSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean isAlreadySatisfied) {
                        // This branch also ends in add4gSatisfactionItem, which checks
                        // has4gPackage again, so a true answer alone does not show the card.
                        if (isAlreadySatisfied) {
                            add4gSatisfactionItem(currentItem);
                        } else {
                            handleRequestFinished(null);
                        }

                    }

                    @Override
                    public void _onError(Throwable e) {
                        handleServiceError(e);
                    }
                };
                addChild(mcy4GSatisfactionService);
                mcy4GSatisfactionService.getObservable(false).subscribe(addPrepaidSurvey4ProductSubscriber);
            } else {
                BaseServiceSubscriber addPrepaidSurvey4ProductSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
                    // The emitted booked-packages model is not read; only the has4gPackage flag on
                    // the user object decides.
                    @Override
                    public void onNext(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {

                        // checking if has4gPackage --> if he has then check if he is satisfied with the current 4g speed or not
                        if (vfPrepaidUserModel.isHas4gPackage()) {
                            add4gSatisfactionItem(currentItem);
                        } else {
                            handleRequestFinished(null);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        handleServiceError(e);
                    }
                };
                addChild(mcyBookedPackagesService);
                mcyBookedPackagesService.getObservable(false).subscribe(addPrepaidSurvey4ProductSubscriber);
            }
        }
    }

    /**
     * Shows the roaming card (type 1) only when the roaming config says it is for the roaming
     * card, using the campaign whose id is offerId.
     */
    public void addRoamingItem(String offerId) {
        BaseServiceSubscriber addItemSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
                VfVOVServiceModel vfVOVServiceModel = null;

                if (mvfRoamingConfigServiceModel != null && mvfRoamingConfigServiceModel.isForRoamingCard()) {
                    vfVOVServiceModel = getVOVModelFromRoamingConfigModel(mvfRoamingConfigServiceModel, offerId);
                    if (vfVOVServiceModel != null) {
                        vovItems.add(vfVOVServiceModel);

                    }
                }
                handleRequestFinished(vfVOVServiceModel);
            }

            @Override
            public void _onError(Throwable e) {
                handleServiceError(e);
            }
        };
        mvfRoamingConfigServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(addItemSubscriber);
    }

    /**
     * Gate for the mbox Redeem_Voucher entry: the feature must be enabled and both package SOCs
     * configured. A card never shown before (last shown -1) goes straight to the SOC check;
     * otherwise the waiting time must have passed.
     */
    private void addRedeemVoucherItem(VfVOVConfigModel currentItem) {
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getFeatures() != null && masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher() != null) {
            if (masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher().isEnable() && masterConfigModel.getMiscConfigModel().getPackageSocs() != null && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1()) && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2())) {
                String postpaidRedeemVoucherSoc1 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1();
                String postpaidRedeemVoucherSoc2 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2();


                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                // check if the redeem voucher is not shown before then show Redeem_Voucher card
                if (vfLoggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) vfLoggedUserModel).getLastRedeemVoucherShownInMillis() == -1) {
                    checkRedeemVoucherLogic(postpaidRedeemVoucherSoc1, postpaidRedeemVoucherSoc2, currentItem);
                } else {
                    // otherwise check the time threshold and make the decision
                    Long currentTime = System.currentTimeMillis();
                    // Elapsed time is compared in seconds: last shown 10 minutes ago gives 600,000
                    // / 1000 = 600, which passes only a waiting time below 600. Non-mobile users
                    // and a config without thresholds skip the entry.
                    if (vfLoggedUserModel instanceof VfMobileUserModel && masterConfigModel.getMiscConfigModel().getThresholds() != null && ((currentTime - ((VfMobileUserModel) vfLoggedUserModel).getLastRedeemVoucherShownInMillis()) / 1000) > masterConfigModel.getMiscConfigModel().getThresholds().getPostpaidRedeemVoucherWaitingTime()) {
                        checkRedeemVoucherLogic(postpaidRedeemVoucherSoc1, postpaidRedeemVoucherSoc2, currentItem);
                    } else {
                        handleRequestFinished(null);
                    }
                }

            } else {
                handleRequestFinished(null);

            }
        } else {
            handleRequestFinished(null);
        }
    }

    /**
     * Shows the GigaBoost card (type 11) when any SOC of the first subscription equals one of the
     * configured GigaBoost SOCs. A missing or empty configured list skips the entry without a
     * request; missing subscription data skips it after the request.
     */
    private void checkRedeemGigaBoost(VfVOVConfigModel currentItem) {
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiersList() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getPostpaid_gigaBoostSocs() != null) {
            ArrayList<String> gigaBoostSocs = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getPostpaid_gigaBoostSocs();
            if (!VfConfigBaseModel.listStringIsNullEmpty(gigaBoostSocs)) {
                BaseServiceSubscriber addListItemSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
                    @Override
                    public void onNext(MvfNilSubscriberDetailsModel model) {

                        if (model != null && model.getSubscriptionVBO() != null && model.getSubscriptionVBO().getSubscriptions() != null && model.getSubscriptionVBO().getSubscriptions().size() > 0) {
                            List<MvfSubscriptionModel> subscripitonList = model.getSubscriptionVBO().getSubscriptions();
                            if (subscripitonList != null) {
                                boolean isNeedToAddGigaBoostCard = false;
                                MvfSubscriptionModel mvfSubscriptionModel = subscripitonList.get(0);
                                if (mvfSubscriptionModel != null && mvfSubscriptionModel.getServices() != null && mvfSubscriptionModel.getServices().getSocList() != null && mvfSubscriptionModel.getServices().getSocList().size() > 0) {
                                    ArrayList<String> allTariffSOCS = mvfSubscriptionModel.getServices().getSocList();
                                    for (String tariffSoc : allTariffSOCS) {
                                        for (String currentSoc : gigaBoostSocs) {
                                            if (StringUtils.checkNull(tariffSoc).equals(currentSoc)) {
                                                isNeedToAddGigaBoostCard = true;
                                            }
                                        }
                                    }
                                    if (isNeedToAddGigaBoostCard) {
                                        addVOVOfferToOfferListInCaseOfStaticVOV(currentItem, 11);
                                    } else {
                                        handleRequestFinished(null);
                                    }
                                } else {
                                    handleRequestFinished(null);
                                }

                            }

                        } else {
                            handleRequestFinished(null);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        handleServiceError(e);
                    }
                };
                mvfNilSubscriberDetailsModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(addListItemSubscriber);
            } else {
                handleRequestFinished(null);
            }
        } else {
            handleRequestFinished(null);
        }
    }

    // retrieve the static card data based on itemID than shows it
    private void addVOVOfferToOfferListInCaseOfStaticVOV(VfVOVConfigModel currentItem, int cardType) {
        // Static cards take their texts and image from the campaign whose id is the entry's static
        // offer id; without that campaign, an image name or any of the three texts, the entry
        // yields no card.
        VfTargetCampaign vfTargetCampaign = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(campaignList, currentItem.getStaticOfferID());
        VfVOVServiceModel vfVOVServiceModel;
        if (vfTargetCampaign != null && vfTargetCampaign.getVov() != null && !StringUtils.isNullEmpty(vfTargetCampaign.getVov().getVOVCardImageFilename(getContext())) && vfTargetCampaign.getVov().getHeadlineText() != null && vfTargetCampaign.getVov().getSubTitleText() != null && vfTargetCampaign.getVov().getColorText() != null) {
            vfVOVServiceModel = new VfVOVServiceModel(vfTargetCampaign.getVov().getHeadlineText(), vfTargetCampaign.getVov().getSubTitleText(), vfTargetCampaign.getVov().getColorText(), vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()), cardType, vfTargetCampaign, vovConfigModels.get(itemIndex), vfTargetCampaign.getType(), vfTargetCampaign.getVov().getTextEnabled());
            vovItems.add(vfVOVServiceModel);
            // A YOLO_high card sets highYoloCalled only when it is actually built, so later
            // YOLO_low entries are suppressed only then.
            if (currentItem.getId().equalsIgnoreCase("YOLO_high")) {
                highYoloCalled = true;
            }
        } else {
            vfVOVServiceModel = null;
        }

        handleRequestFinished(vfVOVServiceModel);
    }

    private VfVOVServiceModel getVOVModelFromRoamingConfigModel(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel, String offerId) {
        VfVOVServiceModel vfVOVServiceModel = null;
        VfTargetCampaign vfTargetCampaign = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(campaignList, offerId);
        // The card's subtitle is the country name from the roaming config rather than the campaign
        // subtitle.
        if (vfTargetCampaign != null && vfTargetCampaign.getVov() != null && !StringUtils.isNullEmpty(vfTargetCampaign.getVov().getVOVCardImageFilename(context)) && vfTargetCampaign.getVov().getHeadlineText() != null && vfTargetCampaign.getVov().getSubTitleText() != null && vfTargetCampaign.getVov().getColorText() != null) {

            // data object is used to know which item was clicked at UI in order to navigate to the recent target news screen
            Object data = StringUtils.isNullEmpty(vfTargetCampaign.getType()) ? mvfRoamingConfigServiceModel : vfTargetCampaign;

            // The card's data is the roaming model when the campaign has no type, otherwise the
            // campaign itself.
            vfVOVServiceModel = getVOVModel(vfTargetCampaign.getVov().getHeadlineText(), mvfRoamingConfigServiceModel.getCountryName(), vfTargetCampaign.getVov().getColorText(), vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()), 1, data, vfTargetCampaign.getType(), vfTargetCampaign.getVov().getTextEnabled());
            // The country flag URL is attached separately from the card image, which still comes
            // from the campaign.
            vfVOVServiceModel.setRoamingImageUrl(mvfRoamingConfigServiceModel.getCountryFlagUrl());

        }
        return vfVOVServiceModel;
    }

    /**
     * Reads the first subscription's SOCs; the card is fetched only when package A's SOC is
     * present and package B's is absent. e.g. SOCs [A] pass, while [A, B] and [B] do not.
     */
    private void checkRedeemVoucherLogic(String packageASoc, String packageBSoc,
                                         VfVOVConfigModel currentItem) {
        String packageA = StringUtils.checkNull(packageASoc);
        String packageB = StringUtils.checkNull(packageBSoc);

        BaseServiceSubscriber addRedeemVoucherItem = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {

            @Override
            public void onNext(MvfNilSubscriberDetailsModel subscriberDetailsModel) {
                if (subscriberDetailsModel != null && subscriberDetailsModel.getSubscriptionVBO() != null && subscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && subscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    List<MvfSubscriptionModel> subscripitonList = subscriberDetailsModel.getSubscriptionVBO().getSubscriptions();
                    if (subscripitonList != null) {
                        boolean isNeedRedeemVoucherCard0 = false;
                        boolean isNeedRedeemVoucherCard1 = false;
                        boolean shouldShowRedeemVoucher = false;
                        MvfSubscriptionModel mvfSubscriptionModel = subscripitonList.get(0);
                        if (mvfSubscriptionModel != null && mvfSubscriptionModel.getServices() != null && mvfSubscriptionModel.getServices().getSocList() != null && mvfSubscriptionModel.getServices().getSocList().size() > 0) {
                            ArrayList<String> allTariffSOCS = mvfSubscriptionModel.getServices().getSocList();
                            for (String currentSoc : allTariffSOCS) {
                                if (StringUtils.checkNull(currentSoc).equals(packageA)) {
                                    isNeedRedeemVoucherCard0 = true;
                                }
                                if (StringUtils.checkNull(currentSoc).equals(packageB)) {
                                    isNeedRedeemVoucherCard1 = true;
                                }

                            }
                            if (isNeedRedeemVoucherCard0 && !isNeedRedeemVoucherCard1) {
                                shouldShowRedeemVoucher = true;
                            }
                            if (shouldShowRedeemVoucher) {
                                // The card itself comes from the mbox through addTargetItem, where
                                // the Redeem_Voucher id maps to type 10.
                                addTargetItem(currentItem.getMboxName(), currentItem.getId());
                            } else {
                                handleRequestFinished(null);
                            }
                        } else {
                            handleRequestFinished(null);
                        }
                    }
                } else {
                    handleRequestFinished(null);
                }

            }

            @Override
            public void _onError(Throwable e) {
                handleServiceError(e);
            }
        };

        mvfNilSubscriberDetailsModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(addRedeemVoucherItem);
    }

    /**
     * For subclasses whose item added no card: advances to the next item.
     */
    protected void handleRequestFinished() {
        // No card, so the index advances and the next entry starts at once.
        handleRequestFinished(null);
    }

    /**
     * For subclasses: adds the campaign of the mbox as a Target item.
     */
    protected void addTargetItem(String mboxName) {
        // Uses VfVOVConfigModel.TARGET_ITEM as the entry id, which then selects the card type in
        // handleOnTargetCalledWithCampaignModel.
        addTargetItem(mboxName, VfVOVConfigModel.TARGET_ITEM);
    }

    /**
     * The only place itemIndex advances. A null model starts the next entry at once; a model first
     * waits for its image, so the next entry starts only after the load reports back.
     */
    private void handleRequestFinished(VfVOVServiceModel vfVOVServiceModel) {
        itemIndex++;
        // checking if the image should be displayed or not
        if (vfVOVServiceModel != null) {
            // On success for a middle item, this card is attached and emitted before addNextItem
            // runs. onSuccess fires after every card with an image, so subscribers
            // receive the growing list, not just the final one.
            compositeDisposable.add(createBitMap(vfVOVServiceModel.getImgUrl()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(drawableBooleanPair -> {

                // itemIndex is already incremented, so itemIndex > size - 1 means this was the
                // last entry; e.g. with 3 entries, finishing entry 2 leaves itemIndex 3. After the
                // last entry this emission is the final one and addNextItem is not called.
                if (drawableBooleanPair.second) {
                    if (itemIndex > vovConfigModels.size() - 1) {
                        unSubscribeOnFirstSuccess = true;
                        // The list can still be empty here because callers may pass a model they
                        // did not add; the fallback card then takes its place.
                        if (vovItems.size() == 0) {
                            addCampaignFallBackCard();
                            return;
                        }
                    }
                    // Removing and re-adding moves the card to the end with its drawable, and adds
                    // it when it was not in the list yet.
                    vovItems.remove(vfVOVServiceModel);
                    vfVOVServiceModel.setDrawable(drawableBooleanPair.first);
                    vovItems.add(vfVOVServiceModel);

                    onSuccess(vovItems);
                    if (itemIndex <= vovConfigModels.size() - 1) {
                        addNextItem();
                    }

                } else {
                    // A card whose image fails is dropped; after the last entry the run finishes,
                    // with the fallback card if nothing is left.
                    vovItems.remove(vfVOVServiceModel);
                    if (itemIndex > vovConfigModels.size() - 1) {
                        if (vovItems.size() == 0) {
                            unSubscribeOnFirstSuccess = true;
                            addCampaignFallBackCard();
                        } else {
                            setServiceFinished();
                        }
                    } else {
                        addNextItem();
                    }
                }
            }));

        } else {
            addNextItem();

        }
    }

    /**
     * An authentication error is passed to onError and the chain stops, since itemIndex is not
     * advanced; every other error skips the entry.
     */
    private void handleServiceError(Throwable e) {
        if (super.isAuthenticationErrorReturn((e))) {
            onError((BaseErrorModel) e, null);
        } else {
            //Service error need to handle gracefully -> we don't break the flow
            handleRequestFinished(null);
        }
    }

    /**
     * Casts the logged user to the postpaid model and stores whether its SOCs contain the
     * unlimited 4G SOC.
     */
    private void update4GPackageStatus(ArrayList<String> socList) {
        boolean isMvfLoggedUserHave4g;
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (vfPostpaidUserModel != null) {
            isMvfLoggedUserHave4g = isMvfLoggedUser4g(socList, masterConfigModel);
            vfPostpaidUserModel.setHas4gPackage(isMvfLoggedUserHave4g);
        }
    }

    /**
     * Case-insensitive match of any non-blank SOC against the configured unlimited 4G SOC; a
     * missing config, an empty list or a blank configured SOC gives false.
     */
    private boolean isMvfLoggedUser4g(ArrayList<String> socList, VfMasterConfigModel masterConfigModel) {
        if (masterConfigModel != null) {
            VfMiscConfigModel miscConfigModel = masterConfigModel.getMiscConfigModel();
            if (socList != null && socList.size() > 0 && miscConfigModel != null && miscConfigModel.getPackageSocs() != null && miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc() != null && !miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc().trim().isEmpty()) {
                for (int i = 0; i < socList.size(); i++) {
                    if (socList.get(i) != null && !socList.get(i).trim().isEmpty() && socList.get(i).equalsIgnoreCase(miscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds card type 14 from the FallBack campaign with no config entry attached and publishes
     * the list once its image has settled. It is only called while vovItems is empty, so index 0
     * is this card.
     */
    private void addCampaignFallBackCard() {
        VfVOVServiceModel vfVOVServiceModel;
        VfTargetCampaign vfTargetCampaign = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(campaignList, FALLBACK_ID);
        if (vfTargetCampaign != null && vfTargetCampaign.getVov() != null) {
            String headLineText = vfTargetCampaign.getVov().getHeadlineText() != null ? vfTargetCampaign.getVov().getHeadlineText() : "";
            String subTitleText = vfTargetCampaign.getVov().getSubTitleText() != null ? vfTargetCampaign.getVov().getSubTitleText() : "";
            vfVOVServiceModel = new VfVOVServiceModel(headLineText, subTitleText, vfTargetCampaign.getVov().getColorText(), vfTargetCampaign.getVov().getVOVCardImageFilename(getContext()), 14, vfTargetCampaign, null, vfTargetCampaign.getType(), vfTargetCampaign.getVov().getTextEnabled());
            vovItems.add(vfVOVServiceModel);
            String imgUrl = vovItems.get(0).getImgUrl() != null ? vovItems.get(0).getImgUrl() : "";
            // The load runs on the io scheduler and results arrive on the main thread, as in
            // handleRequestFinished.
            compositeDisposable.add(createBitMap(imgUrl).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(drawableBooleanPair -> {

                if (drawableBooleanPair.second) {
                    if (!vovItems.isEmpty() && vovItems.get(0) != null) {
                        vovItems.get(0).setDrawable(drawableBooleanPair.first);
                    } else {
                        // A failed image load publishes an empty list rather than a card without
                        // image.
                        vovItems = new ArrayList<>();
                    }

                } else {
                    vovItems = new ArrayList<>();
                }
                onSuccess(vovItems);
                // Completion follows the publish, so the presenter receives the final list before
                // onComplete.
                handleServiceOncomplete();

            }));

        } else {
            // Without a FallBack campaign the empty list is published and the subscriber
            // completed.
            onSuccess(vovItems);
            handleServiceOncomplete();
        }

    }

    /**
     * Wraps a Glide load in an Observable that emits the drawable with true when it is ready, or
     * the given drawable with false when the load fails or is cleared. It never completes, so the
     * subscription stays in compositeDisposable until it is cleared.
     */
    private Observable<Pair<Drawable, Boolean>> createBitMap(String imgUrl) {
        return Observable.create(subscriber ->
                Glide.with(context).load(imgUrl).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                        subscriber.onNext(new Pair<>(drawable, false));
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        subscriber.onNext(new Pair<>(resource, true));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        subscriber.onNext(new Pair<>(errorDrawable, false));
                    }
                }));
    }

    /**
     * Charging-rate hint of the prepaid tariff config, shown on an expired PAC card.
     */
    protected String zeroCostHint;

    /**
     * Adds the greeting card for the logged-in user. With welcomeItemOnly the list built so far is
     * published at once; otherwise the chain goes on with the next config entry.
     */
    protected void addWelcomeItem(boolean welcomeItemOnly) {
        // The greeting model is tied to the entry at itemIndex. With welcomeItemOnly, itemIndex is
        // not advanced, so this call processes no further entry.
        vovItems.add(getVOVModelFromLoggedUser(VfLoggedUserManager.getLoggedUserModel()));
        if (welcomeItemOnly) {
            onSuccess(vovItems);
        } else {
            handleRequestFinished();
        }
    }

    private VfVOVServiceModel getVOVModelFromLoggedUser(VfLoggedUserModel vfLoggedUserModel) {
        // Postpaid users are greeted by name, other mobile users by their number; non-mobile users
        // get a null name and no avatar.
        String msisdn = vfLoggedUserModel instanceof VfMobileUserModel ? ((VfMobileUserModel) vfLoggedUserModel).getMsisdn() : null;
        String name = vfLoggedUserModel instanceof VfPostpaidUserModel ? vfLoggedUserModel.getName() : msisdn;
        String avatar = msisdn == null ? null : VfUserAvatarImage.buildAvatarImageFileName(msisdn, context.getApplicationContext().getFilesDir());
        // The avatar file name is passed as the card image, with type WELCOME and no extras.
        return getVOVModel(getWelcomeText(), name, avatar, VfVOVServiceModel.WELCOME, null);
    }

    /**
     * Morning before 10, afternoon before 21, night otherwise.
     */
    public String getWelcomeText() {
        // e.g. 9:59 gives morning, 10:00 to 20:59 afternoon, and 21:00 or later night.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            return context.getString(com.brasalio.sellanor.R.string.vf_voice_of_vodafone_welcome_morning);
        } else if (hour < 21) {
            return context.getString(com.brasalio.sellanor.R.string.vf_voice_of_vodafone_welcome_afternoon);
        }
        return context.getString(com.brasalio.sellanor.R.string.vf_voice_of_vodafone_welcome_night);
    }

    /**
     * Adds the 4G survey card when the user has a 4G package (prepaid users get their own texts),
     * then goes on with the next config entry.
     */
    protected void add4gSatisfactionItem() {
        // Unlike add4gSatisfactionItem(currentItem), the texts come from string resources and the
        // model goes straight into the list; handleRequestFinished() then advances without loading
        // an image.
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) vfLoggedUserModel).isHas4gPackage()) {
            boolean prepaid = vfLoggedUserModel instanceof VfPrepaidUserModel;
            String title = context.getString(prepaid ? com.brasalio.sellanor.R.string.mcy_voice_of_vodafone_survey_title : com.brasalio.sellanor.R.string.mvf_voice_of_vodafone_survey_title);
            String subtitle = context.getString(prepaid ? com.brasalio.sellanor.R.string.mcy_voice_of_vodafone_survey_subtitle : com.brasalio.sellanor.R.string.mvf_voice_of_vodafone_survey_subtitle);
            vovItems.add(getVOVModel(title, subtitle, null, VfVOVServiceModel.SATISFACTION, null));
        }
        handleRequestFinished();
    }

    /**
     * Card without text colour, campaign type or banner text, tied to the config entry at itemIndex.
     */
    public VfVOVServiceModel getVOVModel(String title, String subtitle, String imgUrl, int type, Object extras) {
        // Passes a null colour text, a null campaign type and text disabled to the eight-argument
        // overload.
        return getVOVModel(title, subtitle, null, imgUrl, type, extras, null, false);
    }
}
