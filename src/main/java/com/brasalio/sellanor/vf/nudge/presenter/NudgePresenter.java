/*
 * Drives a home-screen nudge from the master configuration: it reads the nudge settings, decides
 * whether the nudge may show again, fetches one target campaign and forwards the user's button
 * presses to the offer manager. createNudgeModel fills the shared homeNudge and cachingTime
 * fields, and canBeShown calls it, so one of them must run before getUpdateOffers, which returns
 * at once while homeNudge is null. The campaign fetch walks the nudge's mbox list from its last
 * sorted entry downward until one returns a campaign. It holds isUpdateServiceRunning true while
 * that chain runs. Show and click events go to TrackingManager with the offer source "nudge".
 */
package com.brasalio.sellanor.vf.nudge.presenter;

import android.support.v4.app.FragmentActivity;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.nudge.model.HomeNudge;
import com.brasalio.sellanor.business.OfferMbox;
import com.brasalio.sellanor.vf.nudge.view.NudgeView;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NudgePresenter extends BasePresenter<NudgeView> {
    HomeNudge homeNudge;
    /**
     * Nudge repeat window in hours, copied from the config by createNudgeModel and read by
     * canBeShown.
     */
    long cachingTime;
    /**
     * True from the start of a fetch chain until a campaign arrives, the list is exhausted, or a
     * request fails.
     */
    boolean isUpdateServiceRunning;


    @Override
    public void loadViewData() {

    }

    /**
     * Sorts the nudge's own mbox list in place by ascending priority and starts at the last index,
     * so the entry with the greatest priority value is tried first. An empty list starts nothing
     * and leaves the flag untouched.
     */
    public void getUpdateOffers() {
        if (homeNudge == null) {
            return;
        }
        List<OfferMbox> offerMboxes = homeNudge.getOfferMboxs();
        Collections.sort(offerMboxes, (offer1, offer2) -> {
            return offer1.getPriority().compareTo(offer2.getPriority());
        });

        if (offerMboxes.size() > 0) {
            isUpdateServiceRunning = true;
            getMboxTargetOffer(offerMboxes, offerMboxes.size() - 1);
        }

    }


    /**
     * Refreshes the nudge model from the config, then allows showing only if the time since the
     * last show is strictly longer than the window and the nudge is enabled. For example, with a
     * cachingtime of 12 (43,200,000 ms) and a last show 10 hours ago, it returns false. A null
     * config or no logged-in user gives false.
     */
    public boolean canBeShown(VfMasterConfigModel configModel) {
        if (configModel != null && VfLoggedUserModel.getLoggedUserModel() != null) {
            long lastEMailNudgeShowTime = VfLoggedUserModel.getLoggedUserModel().getLastEmailBewShowTime();
            long currentTime = System.currentTimeMillis();
            HomeNudge nudge = createNudgeModel(configModel);

            // convert the caching time from hours to milliseconds
            long cachingTimeMillis = cachingTime * 60 * 60 * 1000;
            if (nudge != null) {

                return currentTime - lastEMailNudgeShowTime > cachingTimeMillis && nudge.getEnable() ? true : false;
            } else {
                return false;

            }
        }

        return false;
    }


    /**
     * Stores the current time as the last show time, which restarts the window checked by
     * canBeShown. It expects a logged-in user model to exist.
     */
    public void saveCachingTime() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        vfLoggedUserModel.setLastEmailBewShowTime(System.currentTimeMillis());
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }


    /**
     * Dismissing also saves the show time first, so a dismissed nudge stays hidden for the full
     * window. It uses the button-1 source with true as the flag argument.
     */
    public void handleDismissAction(FragmentActivity activity, VfTargetCampaign targetCampaign) {
        saveCachingTime();
        targetCampaign.setOfferSource("nudge");

        VfBaseOfferManager.getInstance().handleOfferAction(activity, targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true, null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        getView().showContent();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showContent();
                        // The cast means any failure is expected to arrive as a BaseErrorModel.
                        handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {
                        getView().showContent();
                    }
                });
    }

    /**
     * Requests the campaign for the mbox at offerPosition. A null result moves on to the next
     * lower index, and so does a failure. With three mboxes, a miss at index 2 tries index 1, then
     * index 0, where a further miss clears the flag.
     */
    private void getMboxTargetOffer(List<OfferMbox> offerMboxes, int offerPosition) {
        // The subscriber is bound to a throwaway presenter, so the view is reached through
        // NudgePresenter.this instead.
        BasePresenterSubscriber<VfTargetCampaign> basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        }) {

            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {

                if (vfTargetCampaign != null) {
                    NudgePresenter.this.getView().updateView(vfTargetCampaign);
                    isUpdateServiceRunning = false;

                } else if (offerPosition > 0) {
                    getMboxTargetOffer(offerMboxes, offerPosition - 1);

                } else {
                    isUpdateServiceRunning = false;
                }

            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
                // The flag is cleared before the next attempt starts, so it reads false while a
                // retry after an error is running.
                isUpdateServiceRunning = false;

                if (offerPosition > 0) {
                    getMboxTargetOffer(offerMboxes, offerPosition - 1);

                }
            }
        };

        DaggerVfOfferServiceComponent.create().getOfferService()
                .subscribePresenterSubscriber(basePresenterSubscriber, offerMboxes.get(offerPosition).getMboxName(), true);
    }

    /**
     * The config must not be null. If it has no nudge, the previously stored homeNudge (possibly
     * null) is returned and cachingTime is kept. The caching time is truncated to an int.
     */
    public HomeNudge createNudgeModel(VfMasterConfigModel vfMasterConfigModel) {
        if (vfMasterConfigModel.getCampaignConfigModel() != null && vfMasterConfigModel.getCampaignConfigModel().getHomeNudge() != null) {
            HomeNudge homeNudge = vfMasterConfigModel.getCampaignConfigModel().getHomeNudge();
            this.homeNudge = homeNudge;
            cachingTime = homeNudge.getCachingtime().intValue();
        }

        return homeNudge;
    }

    /**
     * Shows loading first; every callback below returns the view to its content state.
     */
    public void handleOfferAction(FragmentActivity activity, VfTargetCampaign targetCampaign) {
        boolean isBewertungAction;
        getView().showLoading();
        // This is true when there is no object or button 2 is not btn_bew, and it is passed on as
        // the last argument of handleOfferAction.
        isBewertungAction = targetCampaign.getObject() == null || !targetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_bew.toString());

        // Click tracking happens only for a btn_bew second button when the source is already
        // "nudge", as trackOfferShow sets it. The check runs before the source is overwritten
        // below.
        if (targetCampaign.getObject() != null && targetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_bew.toString()) && targetCampaign.getOfferSource().equals("nudge")) {
            HashMap<String, String> clickMap = new HashMap<>();
            clickMap.put("offer:action", "offer:click");
            clickMap.put("vf.OfferID", targetCampaign.getId());
            if (targetCampaign.getObject() != null) {
                // Falls back to the offer id when the title is empty.
                clickMap.put("vf.OfferName", StringUtils.isEmpty(targetCampaign.getObject().getTitle()) ? targetCampaign.getId() : targetCampaign.getObject().getTitle());
            } else {
                clickMap.put("vf.OfferName", targetCampaign.getId());
            }
            String trackingCampaignType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
            if (!StringUtils.isEmpty(trackingCampaignType)) {
                clickMap.put("vf.OfferType", trackingCampaignType);

            }
            clickMap.put("vf.OfferSource", targetCampaign.getOfferSource());


            TrackingManager.getInstance().trackPageEvent("offer:click", clickMap);
        }
        targetCampaign.setOfferSource("nudge");
        VfBaseOfferManager.getInstance().handleOfferAction(activity, targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button2, isBewertungAction, null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        getView().showContent();
                        // showContent has already run above. StopLoadingAnimation repeats it, and
                        // other actions need nothing more.
                        switch (vfCallBackAction) {
                            case StopLoadingAnimation:
                                getView().showContent();
                                break;

                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showContent();
                        handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {
                        getView().showContent();

                    }
                });
    }

    /**
     * Also marks the item's source as "nudge", which later enables click tracking in
     * handleOfferAction. Any exception is swallowed, so a tracking failure never reaches the
     * caller.
     */
    public void trackOfferShow(VfTargetCampaign item) {
        if (item != null) {

            try {
                HashMap<String, String> pushCampaignMap = new HashMap<>();

                String targetCampignType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(item);
                item.setOfferSource("nudge");
                pushCampaignMap.put("vf.OfferID", item.getId());
                if (item.getObject() != null) {
                    pushCampaignMap.put("vf.OfferName", StringUtils.isEmpty(item.getObject().getTitle()) ? item.getId() : item.getObject().getTitle());
                } else {
                    pushCampaignMap.put("vf.OfferName", item.getId());

                }
                if (!StringUtils.isEmpty(targetCampignType)) {
                    pushCampaignMap.put("vf.OfferType", targetCampignType);

                }

                pushCampaignMap.put("vf.OfferSource", item.getOfferSource());
                pushCampaignMap.put("offer:action", "offer:show");
                TrackingManager.getInstance().trackPageEvent("offer:show", pushCampaignMap);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Lets callers see whether a campaign fetch chain started by getUpdateOffers is still in
     * progress.
     */
    public boolean isUpdateServiceRunning() {
        return isUpdateServiceRunning;
    }

}
