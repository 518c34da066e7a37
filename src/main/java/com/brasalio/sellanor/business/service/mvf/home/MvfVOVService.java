/*
 * Builds the list of VOV items one configured entry at a time. addNextItem reads the entry at
 * itemIndex in vovConfigModels and, depending on its id and the logged-in user's type, either
 * calls handleRequestFinished at once or starts an add*Item request. Each request subscribes to an
 * injected observable on a new thread and gets the result on the Android main thread. It appends a
 * VfVOVServiceModel to vovItems when there is data, and calls handleRequestFinished from both
 * onNext and _onError. highYoloCalled carries the YOLO high outcome forward so a later YOLO low
 * entry can be skipped.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import android.os.Handler;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.common.home.VfVOVService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MvfVOVService extends VfVOVService {

    /**
     * Emits the quick-check model whose ldap SOC list decides whether the redeem voucher target is
     * requested.
     */
    @Inject
    Observable<MvfQuickCheckModel> mvfQuickCheckModelObservable;


    /**
     * Campaign source for the YOLO high item; its result also sets highYoloCalled.
     */
    @Inject
    @Named ("yoloHighCampaignObservable")
    Observable<VfTargetCampaign> vfYoloHighCampaignObservable;

    /**
     * Campaign source for the YOLO low item, subscribed from addNextItem only while highYoloCalled
     * is false.
     */
    @Inject
    @Named ("yoloLowCampaignObservable")
    Observable<VfTargetCampaign> vfYoloLowCampaignObservable;

    /**
     * Campaign source for the redeem voucher item, subscribed only after the SOC check passes.
     */
    @Inject
    @Named("voucherredeemObservable")
    Observable<VfTargetCampaign> vfVoucherRedeemObservable;

    /**
     * Roaming data that supplies the roaming item's country name and flag image.
     */
    @Inject
    Observable<MvfRoamingConfigServiceModel> mvfRoamingConfigServiceModelObservable;

    /**
     * Campaign source for the new contract VVL item.
     */
    @Inject
    @Named("newContractVvlObservable")
    Observable<VfTargetCampaign> mvfNewContractVvlObservable;

    /**
     * Set by the YOLO high subscriber: true after a non-null campaign or an error, false after a
     * null campaign. While it is true, addNextItem skips the YOLO low entry.
     */
    private boolean highYoloCalled = false;

    @Inject
    public MvfVOVService() {
    }

    /**
     * Handles the entry at itemIndex; once itemIndex reaches the size of vovConfigModels it calls
     * setServiceFinished instead.
     */
    @Override
    public void addNextItem() {

        // Branches are tested in order, and most also check the logged-in user. YOLO high and low
        // need a postpaid YOLO user, and low also needs highYoloCalled false. Redeem voucher needs
        // a postpaid user, and new contract VVL needs a user that is neither business nor prepaid.
        // An entry whose conditions fail reaches the final else and is closed with
        // handleRequestFinished; for example, a YOLO high entry for a prepaid user adds nothing.
        if (itemIndex < vovConfigModels.size()) {
            String currentItem = vovConfigModels.get(itemIndex).getId();

            if (currentItem.equals(VfVOVConfigModel.WELCOME_ITEM))
                addWelcomeItem(false);

            else if (currentItem.equals(VfVOVConfigModel.TARGET_ITEM)) {
                // Handler() binds to the Looper of the calling thread, so this branch must run on
                // a thread that has one. The target item is added 500 ms later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addTargetItem();
                    }
                }, 500);
            } else if (currentItem.equals(VfVOVConfigModel.ROAMING_ITEM)) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Business users get no roaming item: the entry is closed without a
                        // request.
                        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)
                            handleRequestFinished();
                        else
                            addRoamingItem();
                    }
                }, 500);
            } else if (currentItem.equals(VfVOVConfigModel.SATISFACTION_ITEM))
                add4gSatisfactionItem();

            else if (currentItem.equals(VfVOVConfigModel.YOLO_HIGHT_ITEM) && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser())
                addYoloHighItem();

            else if (!highYoloCalled && currentItem.equals(VfVOVConfigModel.YOLO_LOW_ITEM) && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser())
                addYoloLowItem();
            else if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && currentItem.equals(VfVOVConfigModel.REDEEM_VOUCHER_ITEM))
                addRedeemVoucherItem();

            else if (VfLoggedUserModel.getLoggedUserModel() != null && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)
                    && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel)
                    && currentItem.equals(VfVOVConfigModel.NEW_CONTRACT_VVL_ITEM))
                addNewContractVvlItem();
            else handleRequestFinished();
        } else setServiceFinished();
    }


    /**
     * Requests the new contract VVL campaign and appends an item only when both the campaign and
     * its getObject() are non-null. A null or business user closes the entry without a request.
     */
    private void addNewContractVvlItem() {
        if (VfLoggedUserModel.getLoggedUserModel() == null || (VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            handleRequestFinished();
            return;
        }
        BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                if (vfTargetCampaignModel != null && vfTargetCampaignModel.getObject() != null) {
                    vovItems.add(getVOVModelFromVvlTargetCampaignModel(vfTargetCampaignModel));
                }
                handleRequestFinished();
            }

            // On failure the entry is closed first and the base error handling runs after; the
            // other subscribers in this class use the same order.
            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);
            }
        };

        // subscribeOn runs the request on a new thread, and observeOn delivers onNext and _onError
        // on the main thread, where vovItems is changed and handleRequestFinished is called. Every
        // request in this class uses the same pairing.
        mvfNewContractVvlObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(vfTargetCampaignSubscriber);
    }


    /**
     * Gates the redeem voucher item on config and timing. The feature must be present and enabled,
     * and both postpaid redeem voucher SOCs must be non-empty; otherwise the entry is closed.
     */
    private void addRedeemVoucherItem() {
        if (masterConfigModel == null || masterConfigModel.getMiscConfigModel() == null || masterConfigModel.getMiscConfigModel().getFeatures() == null || masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher() == null) {
            handleRequestFinished();
            return;
        }

        VfMasterConfigModel.CmsFeatureEligibility redeemVoucherConfig = masterConfigModel.getMiscConfigModel().getFeatures().getRedeemVoucher();
        if (redeemVoucherConfig.isEnable() && masterConfigModel.getMiscConfigModel().getPackageSocs() != null
                && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1())
                && !StringUtils.isEmpty(masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2())) {

            String soc1 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc1();
            String soc2 = masterConfigModel.getMiscConfigModel().getPackageSocs().getPostpaidRedeemVoucherSoc2();

            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

            // A last-shown time of -1 goes straight to the SOC check without the waiting-time
            // test.
            if (loggedUserModel.getLastRedeemVoucherShownInMillis() == -1) {
                checkRedeemVoucherLogic(soc1, soc2);
            } else {
                Long currentTimInMillis = System.currentTimeMillis();

                // Elapsed milliseconds are divided by 1000 with integer division and compared with
                // the waiting time. With a waiting time of 60, an item last shown 90,000 ms ago
                // gives 90 > 60, so the SOC check runs; 60,500 ms gives 60, which is not greater,
                // so the entry is closed. Missing thresholds also close the entry.
                if (masterConfigModel.getMiscConfigModel().getThresholds() != null && (currentTimInMillis - loggedUserModel.getLastRedeemVoucherShownInMillis()) / 1000 > masterConfigModel.getMiscConfigModel().getThresholds().getPostpaidRedeemVoucherWaitingTime()) {
                    checkRedeemVoucherLogic(soc1, soc2);
                } else
                    handleRequestFinished();

            }
        } else
            handleRequestFinished();


    }

    /**
     * Loads the quick-check model and starts the voucher target request only when its ldap SOC
     * list contains socA but not socB. A missing or empty list, or an error, closes the entry.
     */
    private void checkRedeemVoucherLogic(final String soc1, final String soc2) {
        // Both SOCs and every list entry pass through checkNull, so each comparison uses values
        // treated the same way.
        final String socA = StringUtils.checkNull(soc1);
        final String socB = StringUtils.checkNull(soc2);
        BaseServiceSubscriber<MvfQuickCheckModel> mvfIndexModelSubscriber = new BaseServiceSubscriber<MvfQuickCheckModel>(this) {

            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                boolean isSocAFound = false;
                boolean isSocBFound = false;

                if (mvfQuickCheckModel != null && mvfQuickCheckModel.getLdapSocs() != null && mvfQuickCheckModel.getLdapSocs().size() > 0) {
                    // The loop scans the whole list, so order and duplicates do not matter. For a
                    // list [socA, X], only socA is found and the target is requested; for [socB,
                    // socA], both are found and nothing is requested.
                    for (String currentSoc : mvfQuickCheckModel.getLdapSocs()) {
                        if (StringUtils.checkNull(currentSoc).equals(socA))
                            isSocAFound = true;
                        if (StringUtils.checkNull(currentSoc).equals(socB))
                            isSocBFound = true;
                    }

                    // the voucher target is requested only when the first SOC is booked and the second is not
                    if (isSocAFound && !isSocBFound)
                        startRedeemVoucherTargetRequest();
                    else
                        handleRequestFinished();
                } else
                    handleRequestFinished();

            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);

            }
        };

        mvfQuickCheckModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(mvfIndexModelSubscriber);
    }

    /**
     * Fetches the redeem voucher campaign and marks it with setVoucher(true) before building the
     * item. The entry is closed whatever the outcome.
     */
    private void startRedeemVoucherTargetRequest() {
        BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                if (vfTargetCampaign != null) {
                    vfTargetCampaign.setVoucher(true);
                    vovItems.add(getVOVModelFromRedeemVoucherTargetCampaignModel(vfTargetCampaign));
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);
            }

        };

        vfVoucherRedeemObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(vfTargetCampaignSubscriber);


    }

    /**
     * Requests roaming data and appends a roaming item when it is non-null. addNextItem reaches
     * this after the 500 ms delay, and only for users who are not business users.
     */
    public void addRoamingItem() {

        BaseServiceSubscriber<MvfRoamingConfigServiceModel> mvfRoamingConfigServiceModelSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {

            @Override
            public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
                if (mvfRoamingConfigServiceModel != null)
                    vovItems.add(getVOVModelFromRoamingConfigModel(mvfRoamingConfigServiceModel));
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);
            }

        };

        mvfRoamingConfigServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(mvfRoamingConfigServiceModelSubscriber);
    }

    /**
     * Requests the YOLO high campaign for a logged-in non-business user. Besides adding the item,
     * its callbacks set highYoloCalled, which decides whether a later YOLO low entry is requested.
     */
    public void addYoloHighItem() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (vfLoggedUserModel == null || vfLoggedUserModel instanceof VfBusinessUserModel) {
            handleRequestFinished();
            return;
        }

        BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                if (vfTargetCampaignModel != null) {
                    highYoloCalled = true;
                    vovItems.add(getVOVModelFromYOLOHighTargetCampaignModel(vfTargetCampaignModel));
                } else {
                    highYoloCalled = false;
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                // An error also sets the flag, so the YOLO low entry is skipped after a failed
                // high request just as after a successful one.
                highYoloCalled = true;
                handleRequestFinished();
                super._onError(e);
            }
        };

        vfYoloHighCampaignObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(vfTargetCampaignSubscriber);
    }

    /**
     * Requests the YOLO low campaign for a logged-in non-business user and appends the item when
     * the campaign is non-null.
     */
    public void addYoloLowItem() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (vfLoggedUserModel == null || vfLoggedUserModel instanceof VfBusinessUserModel) {
            handleRequestFinished();
            return;
        }

        BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                if (vfTargetCampaignModel != null) {
                    vovItems.add(getVOVModelFromYOLOLowTargetCampaignModel(vfTargetCampaignModel));
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);
            }
        };

        vfYoloLowCampaignObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(vfTargetCampaignSubscriber);

    }

    /**
     * The title comes from a string resource, and the body is the roaming subtitle, a space and
     * the country name; subtitle S and country X give "S X". The flag URL is the image, and 1 is
     * the fixed value passed to getVOVModel.
     */
    private VfVOVServiceModel getVOVModelFromRoamingConfigModel(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
        String title = context.getString(com.brasalio.sellanor.R.string.mvf_voice_of_vodafone_roaming_title);
        String body = context.getResources().getString(com.brasalio.sellanor.R.string.mvf_voice_of_vodafone_roaming_subtitle)
                + " " + mvfRoamingConfigServiceModel.getCountryName();

        return getVOVModel(title, body, mvfRoamingConfigServiceModel.getCountryFlagUrl(), 1, mvfRoamingConfigServiceModel);
    }

    /*VfTargetCampaign*/

    public VfVOVServiceModel getVOVModelFromVvlTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        // A non-empty new_banner_headline selects the new headline, subheadline and new image. A
        // null or empty headline gives an empty title and body with the older banner image; for
        // example, headline "" yields getVOVModel("", "", banner image, 9, campaign).
        return vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0 ?
                getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(),
                        vfTargetCampaign.getNew_banner_image_filename(getContext()), 9, vfTargetCampaign) :
                getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 9, vfTargetCampaign);
    }

    /**
     * Uses the same headline rule as the VVL builder, with 10 as the fixed value passed to
     * getVOVModel.
     */
    public VfVOVServiceModel getVOVModelFromRedeemVoucherTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        return vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0 ?
                getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(),
                        vfTargetCampaign.getNew_banner_image_filename(getContext()), 10, vfTargetCampaign) :
                getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 10, vfTargetCampaign);
    }

    /**
     * Uses the same headline rule, with 7 as the fixed value passed to getVOVModel.
     */
    public VfVOVServiceModel getVOVModelFromYOLOHighTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        return vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0 ?
                getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(),
                        vfTargetCampaign.getNew_banner_image_filename(getContext()), 7, vfTargetCampaign) :
                getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 7, vfTargetCampaign);
    }

    /**
     * Uses the same headline rule, with 8 as the fixed value passed to getVOVModel.
     */
    public VfVOVServiceModel getVOVModelFromYOLOLowTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {

        return vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0 ?
                getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(),
                        vfTargetCampaign.getNew_banner_image_filename(getContext()), 8, vfTargetCampaign) :
                getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 8, vfTargetCampaign);

    }
}
