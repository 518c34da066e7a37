/*
 * Gathers the side-menu badge counts from several sources into the shared badge map and reports
 * them once all are in. startService first sets the inbox count. A prepaid user then gets three
 * badges zeroed, serviceCounter preset to 3 and one Pontis call. Any other user gets three
 * sub-requests whose callbacks each bump the counter. serviceFinished publishes only when the
 * counter is exactly 3, after setting the offer badge from the logged user. All callbacks share
 * the map and the counter, and on success or error each writes its badge before counting itself
 * done.
 */
package com.brasalio.sellanor.vf.side_menu.service;

import androidx.annotation.Nullable;

import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.MessageCenter;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class BadgeAggregatedService extends BaseService<VfBadgedItemsModel> {
    /**
     * Bound to the singleton in the constructor, so every write here lands in the same map that
     * other readers of the singleton see.
     */
    private VfBadgedItemsModel vfbadgedItemsModel;
    /**
     * Number of completed sub-requests: offer, eSIM and subscriber details count one each, and
     * serviceFinished acts only at 3.
     */
    private int serviceCounter;
    @Inject
    Observable<LinkedList<SIMServiceModel>> siMsDataServiceObservable;
    @Inject
    Observable<VfTargetCampaign> vfTargetCampaignObservable;
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;

    @Inject
    public BadgeAggregatedService() {
        super();
        vfbadgedItemsModel = VfBadgedItemsModel.getInstance();
        serviceCounter = 0;
    }

    @Inject
    McyPontisService mcyPontisService;

    @Override
    public void startService(@Nullable Object parameter, boolean shouldCache) {
        super.startService(parameter, shouldCache);
        handleRichInboxBadge();
        // Prepaid users skip the three sub-requests, so the counter is preset to 3 and the first
        // serviceFinished from the Pontis callback publishes at once.
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
            serviceCounter = 3;
            vfbadgedItemsModel.setBadgedItems("tariff", 0);
            vfbadgedItemsModel.setBadgedItems("esim", 0);
            vfbadgedItemsModel.setBadgedItems("isHasMNP", 0);
            callPontisService();
        } else {
            // Each step either subscribes and counts itself done in its callback, or counts itself
            // done at once when it does not apply. For example, a user not eligible for the offer
            // adds 1 here at once, and the eSIM and subscriber-details callbacks then bring the
            // count to 2 and 3.
            handleCallOfferService();
            handleCallEsimService();
            handleCallSubscriberDetails();
        }

    }

    /**
     * Sets the inbox badge to the unread message count when push notifications are running.
     */
    private void handleRichInboxBadge() {

        // The inbox badge is written only when both checks pass; otherwise any earlier inbox value
        // stays in the shared map.
        if (LibrariesManager.getInstance().isUrbanAirShipTagsEnabled() == BusinessConstants.permissionStatus.Enabled) {
            if (VfPushNotificationManager.getInstance().isPusNotificationRunning()) {
                Inbox inbox = MessageCenter.shared().getInbox();
                int unreadBadgeNumber = inbox.getUnreadCount();
                // Update badge here
                vfbadgedItemsModel.setBadgedItems("inbox", unreadBadgeNumber);
            }
        }
    }


    private void handleCallOfferService() {

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();
        // The offer lookup runs only for a non-business user whom the manager deems eligible;
        // otherwise the tariff badge is 0 and the step counts as done without waiting.
        if (vfLoggedUserModel != null && !(vfLoggedUserModel instanceof VfBusinessUserModel)
               && VfLoggedUserManager.isEligibleForVVLOffer(vfLoggedUserModel)) {

            BaseServiceSubscriber<VfTargetCampaign> vcgTargetCampaignObserver = new BaseServiceSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign) {
                      // Only a postpaid logged user gets the eligibility flag and tariff badge
                      // updated; for any other user this callback still counts the step done and
                      // leaves the tariff badge as it was.
                      if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {

                            boolean isEligible = false;
                            // A null campaign counts as not eligible, which gives tariff 0.
                            if (vfTargetCampaign != null && vfTargetCampaign.isVvl()) {
                                isEligible = true;
                            }

                          ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setEligibleToNewContractVvlOffer(isEligible);

                          if (isEligible) {
                                vfbadgedItemsModel.setBadgedItems("tariff", 1);
                            } else {
                                vfbadgedItemsModel.setBadgedItems("tariff", 0);
                            }
                        }
                    serviceCounter++;
                    serviceFinished();
                }

                @Override
                public void _onError(Throwable e) {

                    // A failed lookup still counts as done so the total can reach 3, and the badge
                    // falls back to 0.
                    vfbadgedItemsModel.setBadgedItems("tariff", 0);
                    serviceCounter++;
                    serviceFinished();
                }

            };
            vfTargetCampaignObservable.subscribe(vcgTargetCampaignObserver);

        } else {
            // Counted without calling serviceFinished, so publishing waits for a callback from one
            // of the other steps.
            serviceCounter++;
            vfbadgedItemsModel.setBadgedItems("tariff", 0);
        }
    }

    private void handleCallEsimService() {
        BaseServiceSubscriber<LinkedList<SIMServiceModel>> pontisObserver = new BaseServiceSubscriber<LinkedList<SIMServiceModel>>(this) {
            @Override
            public void onNext(LinkedList<SIMServiceModel> simServiceModels) {
                // Counts pending SIMs. For example, a list with two pending entries and one active
                // entry sets the esim badge to 2 and stores 2 as the pending count on the logged
                // user.
                int pendingCounter = 0;
                for (SIMServiceModel simModel : simServiceModels) {
                    if (simModel.isPending()) {
                        pendingCounter++;
                    }
                }
                if (pendingCounter != 0) {
                    ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setHasPendingSims(true);
                    ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setPendingSimsCount(pendingCounter);
                    vfbadgedItemsModel.setBadgedItems("esim", pendingCounter);

                } else {
                    vfbadgedItemsModel.setBadgedItems("esim", 0);
                }
                serviceCounter++;
                serviceFinished();
            }

            @Override
            public void _onError(Throwable e) {
                // On error the eSIM badge is 0 and the step still counts as done.
                vfbadgedItemsModel.setBadgedItems("esim", 0);
                serviceCounter++;
                serviceFinished();
            }
        };
        siMsDataServiceObservable.subscribe(pontisObserver);

    }

    private void handleCallSubscriberDetails() {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            BaseServiceSubscriber<MvfNilSubscriberDetailsModel> subscriberDetailsModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
                @Override
                public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                    // The badge comes from the isHasMNP flag already on the logged postpaid user;
                    // the emitted model itself is not read here.
                    if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isHasMNP()) {
                        vfbadgedItemsModel.setBadgedItems("isHasMNP", 1);

                    } else {
                        vfbadgedItemsModel.setBadgedItems("isHasMNP", 0);
                    }
                    serviceCounter++;
                    serviceFinished();
                }

                @Override
                public void _onError(Throwable e) {
                    vfbadgedItemsModel.setBadgedItems("isHasMNP", 0);
                    serviceCounter++;
                    serviceFinished();
                }
            };
            mvfNilSubscriberDetailsModelObservable.subscribe(subscriberDetailsModelBaseServiceSubscriber);
        } else {
            // Non-postpaid users count as done with the MNP badge at 0, again without calling
            // serviceFinished.
            serviceCounter++;
            vfbadgedItemsModel.setBadgedItems("isHasMNP", 0);
        }
    }


    private void serviceFinished() {
        // Exact match, so a callback that pushes the count past 3 does nothing more.
        if (serviceCounter == 3) {
            setAngebotebadgeStatus();
            // Stores the same object back as the singleton before onSuccess receives it.
            VfBadgedItemsModel.setVfBadgedItemsModel(vfbadgedItemsModel);
            onSuccess(vfbadgedItemsModel);
        }
    }

    private void callPontisService() {
        // The Pontis result is not read here; both outcomes only call serviceFinished, which
        // publishes because the prepaid path preset the counter to 3.
        BaseServiceSubscriber<List<VfTargetCampaign>> pontisObserver = new BaseServiceSubscriber<List<VfTargetCampaign>>(this) {
            @Override
            public void onNext(List<VfTargetCampaign> vfTargetCampaigns) {
                serviceFinished();
            }

            @Override
            public void _onError(Throwable e) {
                serviceFinished();
            }
        };
        addChild(mcyPontisService);
        mcyPontisService.getObservable(false).subscribe(pontisObserver);
    }

    private void setAngebotebadgeStatus() {
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        // The offer badge is 1 only for a prepaid user with at least one Pontis offer flag while
        // Adobe offers are enabled; every other branch writes 0, so the key is always present
        // after publishing.
        if (userModel instanceof VfPrepaidUserModel) {
            ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = ((VfPrepaidUserModel) userModel).getPontisOfferFlags();
            if (pontisOfferFlags != null && !pontisOfferFlags.isEmpty()) {
                if (LibrariesManager.getInstance().isAdobeOffersEnabled()
                        == BusinessConstants.permissionStatus.Enabled) {
                    vfbadgedItemsModel.setBadgedItems("offer", 1);
                } else {
                    vfbadgedItemsModel.setBadgedItems("offer", 0);
                }
            } else {
                vfbadgedItemsModel.setBadgedItems("offer", 0);
            }
        } else {
            vfbadgedItemsModel.setBadgedItems("offer", 0);
        }
    }
}
