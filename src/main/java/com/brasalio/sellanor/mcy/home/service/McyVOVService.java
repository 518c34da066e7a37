/*
 * Builds a list of voice-of items one configuration entry at a time, extending VfVOVService and
 * using its vovConfigModels, itemIndex, vovItems and context. addNextItem reads the entry at
 * itemIndex and, by its id, posts a task delayed 500 ms that requests a target, PAC, Pontis or 4G
 * satisfaction item. Entries it cannot use go straight to the inherited handleRequestFinished, and
 * an index past the end ends the service through setServiceFinished. The PAC and Pontis paths
 * subscribe to injected services, append any item built from the reply to vovItems and then call
 * handleRequestFinished. The 4G path passes the current entry to the inherited
 * add4gSatisfactionItem.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.os.Handler;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class McyVOVService extends VfVOVService {

    /**
     * Queried only for UCM prepaid users, to learn whether they qualify for the 4G satisfaction
     * item.
     */
    @Inject
    Mcy4GSatisfactionService mcy4GSatisfactionService;

    /**
     * Emits the PAC tariff status; addPACItem subscribes to it on a new thread and receives
     * results on the main thread.
     */
    @Inject
    Observable<McyPacServiceModel> mcyPacServiceModelObservable;

    /**
     * Supplies target campaigns, of which only the first in each reply can become an item.
     */
    @Inject
    McyPontisService mcyPontisService;

    @Inject
    public McyVOVService() {
        super();
        // Cleared in the constructor, before any item is requested, so the inherited behaviour
        // this flag governs is off for every request this service makes.
        unSubscribeOnFirstSuccess = false;
    }

    /**
     * Each delayed task uses new Handler(), which binds to the calling thread's Looper, so this
     * must be called on a thread that has one.
     */
    @Override
    public void addNextItem() {
        // An empty config list, or an index already at the list size, ends the service without
        // reading an entry; a null entry is skipped through handleRequestFinished.
        if (itemIndex < vovConfigModels.size()) {
            final VfVOVConfigModel currentItem = vovConfigModels.get(itemIndex);
            if (currentItem != null) {
                // The current VOV has no welcome card: its entry is skipped like any unknown id.
                if (currentItem.getId().equals(VfVOVConfigModel.TARGET_ITEM)) {
                    // A target entry without an mbox name cannot be requested, so it is skipped.
                    if(!StringUtils.isEmpty(currentItem.getMboxName())){
                        new Handler().postDelayed(() -> addTargetItem(currentItem.getMboxName()), 500L);
                    }else{
                        handleRequestFinished();
                    }
                } else if (currentItem.getId().equals(VfVOVConfigModel.PAC_ITEM)) {
                    new Handler().postDelayed(() -> {
                        // The static failure flag is read when the delayed task runs, not when it
                        // is posted, so a failure reported during the 500 ms wait still skips the
                        // PAC request.
                        if(!McySubscriberService.SUBSCRIBER_HAS_FAILED){
                            addPACItem();
                        }else{
                            handleRequestFinished();
                        }
                    }, 500L);
                } else if (currentItem.getId().equals(VfVOVConfigModel.PONTIS_ITEM)) {
                    new Handler().postDelayed(() -> {
                        // Uses the same check as PAC: a failed subscriber lookup skips the Pontis
                        // request.
                        if(!McySubscriberService.SUBSCRIBER_HAS_FAILED){
                            addPontisItem();
                        }else{
                            handleRequestFinished();
                        }
                    }, 500L);
                } else if(currentItem.getId().equals(VfVOVConfigModel.SATISFACTION_ITEM)) {
					// check4GSatisfaction reads itemIndex only after the delay, so the entry it
					// uses is whatever itemIndex points to when the task runs.
					new Handler().postDelayed(this::check4GSatisfaction, 500L);
				}else{
                    handleRequestFinished();
                }
            } else {
                handleRequestFinished();
            }
        } else {
            setServiceFinished();
        }
    }

    /**
     * Decides the 4G satisfaction item from the logged-in user. UCM users are checked with
     * mcy4GSatisfactionService, other users qualify when they have a 4G package, and a missing
     * user or one without a package skips the entry.
     */
    private void check4GSatisfaction() {
        // The cast assumes a prepaid logged-in user; a non-null user of any other type throws
        // ClassCastException here.
        VfPrepaidUserModel prepaidUserModel = (VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        if (prepaidUserModel != null) {
            if (prepaidUserModel.isUcmUser()) {
                BaseServiceSubscriber<Boolean> mcy4GSatisfactionSubscriber = new BaseServiceSubscriber<Boolean>(McyVOVService.this) {
                    @Override
                    public void onNext(Boolean isEligibleTo4G) {
                        if (isEligibleTo4G) {
                            add4gSatisfactionItem(vovConfigModels.get(itemIndex));
                        } else {
                            handleRequestFinished();
                        }
                    }

                    @Override
                    public void _onError(Throwable error) {
                        handleRequestFinished();
                    }
                };
                McyVOVService.this.addChild(mcy4GSatisfactionService);
                mcy4GSatisfactionService.getObservable().subscribe(mcy4GSatisfactionSubscriber);
            } else if (prepaidUserModel.isHas4gPackage()) {
                add4gSatisfactionItem(vovConfigModels.get(itemIndex));
            } else {
                handleRequestFinished();
            }
        } else {
            handleRequestFinished();
        }
    }

    public void addPACItem() {
        final BaseServiceSubscriber<McyPacServiceModel> pacSubscriber = new BaseServiceSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                // An item is added only when the tariff or its options are expired or about to
                // expire and the builder returns a model, which also needs isShowExpiredIcon. For
                // example, an active tariff with aboutToExpire options and the icon flag set adds
                // one item. The builder runs twice: once as the test and once to make the added
                // item.
                if (mcyPacServiceModel != null
                        && (mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) ||
                        mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire) ||
                        mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) ||
                        mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire))
                        && getVOVModelFromPacServiceModel(mcyPacServiceModel) != null) {
                    vovItems.add(getVOVModelFromPacServiceModel(mcyPacServiceModel));
                }
                // Runs whether or not an item was added, so a reply without an item still moves
                // the sequence on.
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                // Finishes the step before the inherited error handling runs.
                handleRequestFinished();
                super._onError(e);
            }
        };

        // The request runs on a new thread, while callbacks come back on the main thread, where
        // vovItems is changed.
        mcyPacServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(pacSubscriber);
    }

    public void addPontisItem() {
        final BaseServiceSubscriber<List<VfTargetCampaign>> pontisSubscriber = new BaseServiceSubscriber<List<VfTargetCampaign>>(McyVOVService.this) {
            @Override
            public void onNext(List<VfTargetCampaign> vfTargetCampaigns) {
                // Only the first campaign of a non-empty list is used; the rest are ignored.
                if(vfTargetCampaigns != null && vfTargetCampaigns.size() > 0) {
                    VfTargetCampaign vfTargetCampaign = vfTargetCampaigns.get(0);

                    if (vfTargetCampaign != null) {
                        // The campaign is tagged as coming from the VOV before it is turned into
                        // an item.
                        vfTargetCampaign.setOfferSource("vov");
                        vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                        // Even a valid campaign is dropped unless the offers permission status is
                        // Enabled.
                        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled) {
                            vovItems.add(getVOVModelFromPontisTargetCampaignModel(vfTargetCampaign));
                        }
                    }
                }
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
            }
        };
        addChild(mcyPontisService);
        mcyPontisService.getObservable(true).subscribe(pontisSubscriber);
    }

    /**
     * Returns null unless the model asks for the expired icon, and in that case addPACItem adds
     * nothing.
     */
    private VfVOVServiceModel getVOVModelFromPacServiceModel(McyPacServiceModel mcyPacServiceModel) {
        if (mcyPacServiceModel.isShowExpiredIcon()) {
            // The charging rate comes from the master config; a missing config or a missing
            // prepaid tariff config leaves it null.
            String zeroCostHint = masterConfigModel != null && masterConfigModel.getPrepaidTariffConfigModel() != null ? masterConfigModel.getPrepaidTariffConfigModel().getChargingRate() : null;
            // The rate is appended only when it is not blank and the tariff itself is expired, not
            // when only the options are. For example, a rate of 0.10 gives the suffix ". (0.10)",
            // while an aboutToExpire tariff gets an empty suffix.
            String fifToAddVod = (zeroCostHint != null && !(zeroCostHint.trim().isEmpty()) && mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) ? (". (" + zeroCostHint + ")") : "";
            // The credit value is cast to int, so 12.9 shows as 12 in the title. The subtitle
            // joins the fixed text, the word from getValidityStatus and the rate suffix.
            return getVOVModel(context.getResources().getString(R.string.mcy_voice_of_vodafone_pac_title, (int) mcyPacServiceModel.getCreditValue()),
                    context.getResources().getString(R.string.mcy_voice_of_vodafone_pac_subtitle) + " " + getValidityStatus(mcyPacServiceModel) + fifToAddVod,
                    null, "", 3, null, null, false);
        }
        return null;
    }

    /**
     * Returns the expired text when either the tariff or its options are expired, and the
     * expiring-soon text otherwise. For example, an aboutToExpire tariff with expired options
     * gives the expired text.
     */
    public String getValidityStatus(McyPacServiceModel mcyPacServiceModel) {
        String expiredString = context.getString(R.string.mcy_voice_of_vodafone_pac_expired);
        String expireSoonString = context.getString(R.string.mcy_voice_of_vodafone_pac_expire_soon);

        if (!mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) &&
                !mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {
            if (!mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {
                mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire);
            }
            // any status that is not expired is shown as expiring soon
            expiredString = expireSoonString;
        }
        return expiredString;
    }

    /**
     * A campaign with a non-empty banner title becomes an item with that title, its banner text
     * and the new banner image. Otherwise the title and text are empty and the tail image is used,
     * and both cases pass the campaign and its type along.
     */
    public VfVOVServiceModel getVOVModelFromPontisTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        VfVOVServiceModel vovItemModel;

        if (vfTargetCampaign.getBanner_title() != null && vfTargetCampaign.getBanner_title().length() > 0)
            vovItemModel = getVOVModel(vfTargetCampaign.getBanner_title(),
                    vfTargetCampaign.getBanner_text(), null, vfTargetCampaign.getNew_banner_image_filename(getContext()),
                    2, vfTargetCampaign, vfTargetCampaign.getType(), false);
        else
            vovItemModel = getVOVModel("", "", null,
                    vfTargetCampaign.getTail_l_image_filename(getContext()), 2, vfTargetCampaign, vfTargetCampaign.getType(), false);
        return vovItemModel;
    }

}
