/*
 * Builds the list of VOV home items by walking the configured entries one at a time. addNextItem
 * dispatches on the current entry's id and checks the logged-in user type and the master config,
 * then either skips the entry or starts an asynchronous request. Each request subscribes to an
 * injected RxJava Observable on a new thread and gets results on the Android main thread. There
 * the subscriber turns a campaign, roaming or subscriber-details result into a VfVOVServiceModel,
 * appends it to vovItems and calls handleRequestFinished. Skipped entries call
 * handleRequestFinished directly, and highYoloCalled links the YOLO high and low entries.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.os.Handler;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the VOV items from various sources into VOV models, one configured item after the other,
 * in the order of {@link VfVOVConfigModel} entries.
 */
public class MvfVOVService extends VfVOVService {

    /**
     * Campaign stream for the new-contract VVL entry; an emission is used only when both the
     * campaign and its object are non-null.
     */
    @Inject
    @Named("newContractVvlObservable")
    Observable<VfTargetCampaign> mvfNewContractVvlObservable;

    /**
     * Roaming data stream; any non-null emission becomes the roaming item, with its country name
     * in the subtitle and its flag URL as the image.
     */
    @Inject
    Observable<MvfRoamingConfigServiceModel> mvfRoamingConfigServiceModelObservable;
    /**
     * Subscriber details stream shared by the redeem-voucher and giga boost checks; both read only
     * the SOC list of the first subscription.
     */
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;

    /**
     * Campaign stream requested only after the SOC check in checkRedeemVoucherLogic passes; its
     * result is flagged as a voucher.
     */
    @Inject
    @Named("voucherredeemObservable")
    Observable<VfTargetCampaign> vfVoucherRedeemObservable;


    /**
     * YOLO high campaign stream; the outcome of its request sets highYoloCalled.
     */
    @Inject
    @Named("yoloHighCampaignObservable")
    Observable<VfTargetCampaign> vfYoloHighCampaignObservable;


    /**
     * YOLO low campaign stream, queried only while highYoloCalled is false.
     */
    @Inject
    @Named("yoloLowCampaignObservable")
    Observable<VfTargetCampaign> vfYoloLowCampaignObservable;

    /**
     * Set true when the YOLO high request yields a campaign or fails, and false when it yields
     * null. Only addNextItem reads it, to gate the YOLO low entry, so the low entry is suppressed
     * only when the config lists the high entry before the low one.
     */
    private boolean highYoloCalled = false;

    @Inject
    public MvfVOVService() {
    }

    /**
     * Handles the entry at itemIndex. Example: with three config entries, indices 0 to 2 are
     * dispatched and index 3 calls setServiceFinished. An entry is skipped through a direct
     * handleRequestFinished call when its user or config condition fails.
     */
    @Override
    public void addNextItem() {
        if (itemIndex < vovConfigModels.size()) {
            VfVOVConfigModel currentItem = vovConfigModels.get(itemIndex);
            // Rejects null entries and empty ids before getId is compared with equals below.
            if (currentItem == null || StringUtils.isEmpty(currentItem.getId())) {
                handleRequestFinished();
                return;
            }

            String itemId = currentItem.getId();

            // The welcome item is delegated to the inherited addWelcomeItem with false.
            if (itemId.equals(VfVOVConfigModel.WELCOME_ITEM)) {
                addWelcomeItem(false);

            } else if (itemId.equals(VfVOVConfigModel.TARGET_ITEM)) {
                // A target entry without an mbox name has nothing to request and is skipped.
                if (!StringUtils.isEmpty(currentItem.getMboxName()))
                {
                    // The no-argument Handler posts to the current thread's Looper, so addNextItem
                    // must run on a thread that has one. The target request starts 500
                    // milliseconds later, with the entry captured by the lambda.
                    new Handler().postDelayed(() -> {
                        addTargetItem(currentItem.getMboxName());
                    }, 500);
                } else {
                    handleRequestFinished();
                }

            } else if (itemId.equals(VfVOVConfigModel.ROAMING_ITEM)) {

                // Roaming is deferred by 500 milliseconds in the same way before addRoamingItem
                // subscribes.
                new Handler().postDelayed(() -> {
                    addRoamingItem();
                }, 500);


            } else if (itemId.equals(VfVOVConfigModel.SATISFACTION_ITEM)) {
                // instanceof is false for a null user, so a missing login skips the satisfaction
                // item instead of failing; only mobile users with a 4G package get it.
                VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                if ((loggedUserModel instanceof VfMobileUserModel) && (((VfMobileUserModel) loggedUserModel).isHas4gPackage())) {
                    add4gSatisfactionItem();
                } else {
                    handleRequestFinished();
                }
            } else if (itemId.equals(VfVOVConfigModel.YOLO_HIGHT_ITEM)) {
                VfLoggedUserModel yoloUserModel = VfLoggedUserModel.getLoggedUserModel();
                // Only postpaid users flagged as YOLO users trigger the high campaign request.
                if (yoloUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) yoloUserModel).isYoloUser()) {
                    addYoloHighItem();
                } else {
                    handleRequestFinished();
                }
            } else if (!highYoloCalled && itemId.equals(VfVOVConfigModel.YOLO_LOW_ITEM)) {
                // Same postpaid YOLO-user condition as the high entry.
                if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                    VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                    if (vfPostpaidUserModel.isYoloUser()) {
                        addYoloLowItem();
                    } else {
                        handleRequestFinished();
                    }
                } else {
                    handleRequestFinished();
                }
            } else if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && itemId.equals(VfVOVConfigModel.REDEEM_VOUCHER_ITEM)) {
                addRedeemVoucherItem();
            } else if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && itemId.equals(VfVOVConfigModel.GIGA_BOOST_ITEM)) {
                checkRedeemGigaBoost();
            } else if (VfLoggedUserModel.getLoggedUserModel() != null && (!(VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel)) && itemId.equals(VfVOVConfigModel.NEW_CONTRACT_VVL_ITEM)) {
                addNewContractVvlItem();
            } else {
                // Unknown ids, and ids whose user checks failed above, are skipped here.
                handleRequestFinished();
            }

        } else {
            // Every configured entry has been handled.
            setServiceFinished();
        }
    }

    /**
     * Requests the new-contract VVL campaign and, on a usable result, adds it through
     * getVOVModelFromVvlTargetCampaignModel.
     */
    private void addNewContractVvlItem() {
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                    // A campaign without an object adds no item, but handleRequestFinished is
                    // still called.
                    if (vfTargetCampaignModel != null && vfTargetCampaignModel.getObject() != null) {
                        if (vfTargetCampaignModel != null) {
                            // Tags the campaign with source "vov" and origin Vov before it is
                            // passed into the model.
                            vfTargetCampaignModel.setOfferSource("vov");
                            vfTargetCampaignModel.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                        }
                        vovItems.add(getVOVModelFromVvlTargetCampaignModel(vfTargetCampaignModel));
                    }
                    handleRequestFinished();
                }

                @Override
                public void _onError(Throwable error) {
                    // A failed request ends the entry like an empty result, then defers to the
                    // base subscriber's error handling.
                    handleRequestFinished();
                    super._onError(error);

                }
            };
            // Work runs on a new thread and callbacks on the main thread, so these callbacks
            // change vovItems and call handleRequestFinished on the main thread.
            mvfNewContractVvlObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(subscriber);
        } else {
            handleRequestFinished();
        }
    }


    /**
     * Gates the voucher on config and a waiting time, then hands off to the SOC check. A missing
     * config level, a disabled feature or an empty SOC skips the entry.
     */
    private void addRedeemVoucherItem() {
        if (masterConfigModel == null || masterConfigModel.getMiscConfigModel() == null || masterConfigModel.getMiscConfigModel().getFeatures() == null || masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher() == null) {
            handleRequestFinished();
            return;
        }
        if (masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher().isEnable() && masterConfigModel.getMiscConfigModel().getPackageSocs() != null && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1()) && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2())) {
            //check threshold
            String soc1 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1();
            String soc2 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2();
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            // -1 marks a voucher that was never shown, so the waiting time is not checked.
            if (((VfMobileUserModel) vfLoggedUserModel).getLastRedeemVoucherShownInMillis() == -1L) {
                checkRedeemVoucherLogic(soc1, soc2);
            } else {
                Long currentDate = System.currentTimeMillis();
                // Without thresholds config, a voucher that was already shown is not offered
                // again.
                if (masterConfigModel.getMiscConfigModel().getThresholds() != null) {
                    // Elapsed time in whole seconds, truncated by integer division. Example: last
                    // shown at 1,000,000 ms and now 1,090,000 ms gives 90. With a waiting time of
                    // 60 the check runs; with 90 it does not, because the comparison is strict.
                    long diffInSec = ((currentDate - ((VfMobileUserModel) vfLoggedUserModel).getLastRedeemVoucherShownInMillis()) / 1000L);
                    if (diffInSec > masterConfigModel.getMiscConfigModel().getThresholds().getPostpaidRedeemVoucherWaitingTime()) {
                        checkRedeemVoucherLogic(soc1, soc2);
                    } else {
                        handleRequestFinished();
                    }
                } else {
                    handleRequestFinished();
                }
            }
        } else {
            handleRequestFinished();
        }
    }

    /**
     * Fetches subscriber details and decides whether to request the voucher campaign. Both
     * configured SOCs and each booked SOC pass through StringUtils.checkNull, so they are compared
     * in the same form.
     */
    private void checkRedeemVoucherLogic(String soc1, String soc2) {
        String finalSoc1 = StringUtils.checkNull(soc1);
        String finalSoc2 = StringUtils.checkNull(soc2);
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                if (mvfNilSubscriberDetailsModel != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    List<MvfSubscriptionModel> subscriptions = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions();
                    boolean soc1Found = false, soc2Found = false;
                    // Only the first subscription is inspected; any others are ignored.
                    MvfSubscriptionModel sub = subscriptions.get(0);
                    if (sub != null && sub.getServices() != null && sub.getServices().getSocList() != null && sub.getServices().getSocList().size() > 0) {
                        // Example: SOC list [A, C] with soc1 A and soc2 B sets only soc1Found, so
                        // the campaign is requested; a list holding both A and B skips the entry.
                        for (String soc : sub.getServices().getSocList()) {
                            if (StringUtils.checkNull(soc).equals(finalSoc1)) {
                                soc1Found = true;
                            }
                            if (StringUtils.checkNull(soc).equals(finalSoc2)) {
                                soc2Found = true;
                            }
                        }
                        // the voucher is offered only when the first SOC is booked and the second is not
                        if (soc1Found && !soc2Found) {
                            startRedeemVoucherTargetRequest();
                        } else {
                            handleRequestFinished();
                        }
                    } else {
                        handleRequestFinished();
                    }
                } else {
                    handleRequestFinished();
                }
            }

            @Override
            public void _onError(Throwable error) {
                handleRequestFinished();
                super._onError(error);
            }
        };
        mvfNilSubscriberDetailsModelObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(subscriber);
    }

    /**
     * Requests the voucher campaign and adds it flagged as a voucher; a null emission adds nothing
     * but still ends the entry.
     */
    private void startRedeemVoucherTargetRequest() {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                if (vfTargetCampaign != null) {
                    if (vfTargetCampaign != null) {
                        vfTargetCampaign.setOfferSource("vov");
                        vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                    }
                    vfTargetCampaign.setVoucher(true);
                    vovItems.add(getVOVModelFromRedeemVoucherTargetCampaignModel(vfTargetCampaign));
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable error) {
                handleRequestFinished();
                super._onError(error);
            }
        };
        vfVoucherRedeemObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(subscriber);
    }

    /**
     * Public entry for the roaming item; any non-null roaming model is added, and errors or null
     * results only end the entry.
     */
    public void addRoamingItem() {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
                if (mvfRoamingConfigServiceModel != null) {
                    vovItems.add(getVOVModelFromRoamingConfigModel(mvfRoamingConfigServiceModel));
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable error) {
                handleRequestFinished();
                super._onError(error);
            }
        };
        mvfRoamingConfigServiceModelObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(subscriber);
    }

    /**
     * Requests the YOLO high campaign for a logged-in user and records the outcome in
     * highYoloCalled, so the flag is already set when handleRequestFinished is called.
     */
    public void addYoloHighItem() {
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                    if (vfTargetCampaignModel != null) {
                        if (vfTargetCampaignModel != null) {
                            vfTargetCampaignModel.setOfferSource("vov");
                            vfTargetCampaignModel.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                        }
                        highYoloCalled = true;
                        vovItems.add(getVOVModelFromYOLOHighTargetCampaignModel(vfTargetCampaignModel));
                    } else {
                        // A null campaign leaves the YOLO low entry eligible.
                        highYoloCalled = false;
                    }
                    handleRequestFinished();
                }

                @Override
                public void _onError(Throwable error) {
                    // A failed high request also blocks the YOLO low entry.
                    highYoloCalled = true;
                    handleRequestFinished();
                    super._onError(error);
                }
            };
            vfYoloHighCampaignObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(subscriber);
        } else {
            handleRequestFinished();
        }
    }

    /**
     * Requests the YOLO low campaign for a logged-in user; a non-null result becomes an item built
     * with type value 8.
     */
    public void addYoloLowItem() {
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                    if (vfTargetCampaignModel != null) {
                        if (vfTargetCampaignModel != null) {
                            vfTargetCampaignModel.setOfferSource("vov");
                            vfTargetCampaignModel.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                        }
                        vovItems.add(getVOVModelFromYOLOLowTargetCampaignModel(vfTargetCampaignModel));
                    }
                    handleRequestFinished();
                }

                @Override
                public void _onError(Throwable error) {
                    handleRequestFinished();
                    super._onError(error);
                }
            };
            vfYoloLowCampaignObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(subscriber);
        } else {
            handleRequestFinished();
        }
    }

    /**
     * The subtitle joins the subtitle resource and the country name with a space; the flag URL is
     * the image, the type value is 1 and the roaming model is the payload.
     */
    private VfVOVServiceModel getVOVModelFromRoamingConfigModel(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
        return getVOVModel(context.getString(R.string.mvf_voice_of_vodafone_roaming_title),
                context.getResources().getString(R.string.mvf_voice_of_vodafone_roaming_subtitle) + " " +
                        mvfRoamingConfigServiceModel.getCountryName(), mvfRoamingConfigServiceModel.getCountryFlagUrl(), 1, mvfRoamingConfigServiceModel);
    }

    /**
     * A non-empty new banner headline selects the new headline, subheadline and image; otherwise
     * the title and subtitle are empty and the older banner image is used. The campaign must be
     * non-null, and the callers in this class only pass non-null campaigns. This builder passes
     * type value 9.
     */
    public VfVOVServiceModel getVOVModelFromVvlTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            return getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), vfTargetCampaign.getNew_banner_image_filename(getContext()), 9, vfTargetCampaign);
        } else {
            return getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 9, vfTargetCampaign);
        }
    }

    /**
     * Same selection as the VVL builder, with type value 10.
     */
    public VfVOVServiceModel getVOVModelFromRedeemVoucherTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            return getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), vfTargetCampaign.getNew_banner_image_filename(getContext()), 10, vfTargetCampaign);
        } else {
            return getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 10, vfTargetCampaign);
        }
    }

    /**
     * Same selection as the VVL builder, with type value 7.
     */
    public VfVOVServiceModel getVOVModelFromYOLOHighTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            return getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), vfTargetCampaign.getNew_banner_image_filename(getContext()), 7, vfTargetCampaign);
        } else {
            return getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 7, vfTargetCampaign);
        }
    }

    /**
     * Same selection as the VVL builder, with type value 8.
     */
    public VfVOVServiceModel getVOVModelFromYOLOLowTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            return getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), vfTargetCampaign.getNew_banner_image_filename(getContext()), 8, vfTargetCampaign);
        } else {
            return getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 8, vfTargetCampaign);
        }
    }

    /**
     * Adds the giga boost item when the first subscription holds any configured giga boost SOC.
     * Each missing config level or an empty SOC list skips the entry without a request.
     */
    private void checkRedeemGigaBoost() {
        if (masterConfigModel == null) {
            handleRequestFinished();
            return;
        }
        if (masterConfigModel.getMiscConfigModel() == null) {
            handleRequestFinished();
            return;
        }
        if (masterConfigModel.getMiscConfigModel().getMiscIdentifiersList() == null) {
            handleRequestFinished();
            return;
        }
        if (masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getPostpaid_gigaBoostSocs() != null) {

            ArrayList<String> gigaBoostSocs = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getPostpaid_gigaBoostSocs();
            if (!VfMiscConfigModel.listStringIsNullEmpty(gigaBoostSocs)) {
                BaseServiceSubscriber subscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
                    @Override
                    public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                        if (mvfNilSubscriberDetailsModel != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0) {
                            List<MvfSubscriptionModel> subscriptions = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions();
                            boolean socFound = false;
                            MvfSubscriptionModel sub = subscriptions.get(0);
                            if (sub != null && sub.getServices() != null && sub.getServices().getSocList() != null && sub.getServices().getSocList().size() > 0) {
                                for (String soc : sub.getServices().getSocList()) {
                                    // Nested scan: any match between the subscription's SOCs and
                                    // the configured list sets socFound, and only the subscription
                                    // side goes through checkNull. Example: subscription [X, G2]
                                    // against config [G1, G2] matches on G2.
                                    for (String socGigaBoost : gigaBoostSocs) {
                                        if (StringUtils.checkNull(soc).equals(socGigaBoost)) {
                                            socFound = true;
                                        }
                                    }
                                }
                                if (socFound) {
                                    // The item is built from string resources only, with an empty
                                    // image, type value 11 and a null payload.
                                    vovItems.add(getVOVModel(context.getString(R.string.mvf_voice_of_vodafone_gigaboost_title),
                                            context.getString(R.string.mvf_voice_of_vodafone_gigaboost_subtitle), "", 11, null));
                                }
                                handleRequestFinished();
                            } else {
                                handleRequestFinished();
                            }
                        } else {
                            handleRequestFinished();
                        }
                    }

                    @Override
                    public void _onError(Throwable error) {
                        handleRequestFinished();
                        super._onError(error);
                    }
                };
                // The same subscriber details stream as the voucher check, subscribed to again for
                // this entry.
                mvfNilSubscriberDetailsModelObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(subscriber);
            } else {
                handleRequestFinished();
            }
        } else {
            handleRequestFinished();
        }
    }


}
