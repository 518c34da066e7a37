/*
 * Decides whether a home-screen nudge may appear, fetches its offer and handles its buttons for
 * NudgeView. canBeShown reads the nudge config through createNudgeModel, which stores the nudge
 * and its caching hours in fields. getUpdateOffers depends on those fields and returns at once if
 * no nudge was ever found. Offers are requested one mbox at a time, from the largest priority
 * value downward, and the first success goes to the view's updateView. The dismiss handler
 * restarts the show-time window; both button handlers pass the campaign to the offer manager and
 * put the view back in its content state on each result, error or completion.
 */
package com.brasalio.sellanor.vf.nudge.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.OfferMbox;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.nudge.model.HomeNudge;
import com.brasalio.sellanor.vf.nudge.view.NudgeView;
import com.brasalio.sellanor.vf.offers.OffersUtilsKt;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NudgeScreenPresenter extends BaseScreenPresenter<NudgeView>{

    /**
     * Hours between showings, copied from the nudge config by createNudgeModel; until that runs it
     * stays 0, which makes the window in canBeShown zero.
     */
    long cachingTime;
    /**
     * Last nudge config found; createNudgeModel keeps the previous value when the config has none,
     * and getUpdateOffers needs it non-null.
     */
    HomeNudge homeNudge;
    /**
     * True while the first mbox request is pending; cleared on success or on any error, and not
     * set again for fallback requests.
     */
    boolean isUpdateServiceRunning;

    @Override
    public void loadViewData() {

    }

    /**
     * Sorts the nudge's mboxes by ascending priority, in place on the list the nudge returned,
     * then starts with the last one, the largest priority value; an empty list sends no request.
     */
    public void getUpdateOffers(){
        if (homeNudge == null){
            return;
        }
        List<OfferMbox> offerMboxs = homeNudge.getOfferMboxs();
        Collections.sort(offerMboxs, (mbox1, mbox2) -> mbox1.getPriority().compareTo(mbox2.getPriority()));

        if (offerMboxs.size() > 0){
            isUpdateServiceRunning = true;
            getMboxTargetOffer(offerMboxs, offerMboxs.size() - 1);
        }
    }

    /**
     * True only when a config and a logged user exist, the config has an enabled nudge, and
     * strictly more than the caching window has passed since the stored show time. Example:
     * cachingTime 24 gives 24*60*60*1000 = 86,400,000 ms, so a nudge stamped exactly 86,400,000 ms
     * ago stays hidden and one a millisecond older is shown.
     */
    public boolean canBeShown(VfMasterConfigModel masterConfigModel) {
        if (masterConfigModel == null || VfLoggedUserManager.getLoggedUserModel() == null){
            return false;
        }
        long lastUpdateTime = VfLoggedUserManager.getLoggedUserModel().getLastEmailBewShowTime();
        long currentTime = System.currentTimeMillis();
        // Called before the window is computed because it refreshes the cachingTime field; this
        // local homeNudge shadows the field of the same name.
        HomeNudge homeNudge = createNudgeModel(masterConfigModel);

        // caching time is configured in hours
        long cachingWindow = cachingTime * 60 * 60 * 1000;
        if (homeNudge != null &&  currentTime - lastUpdateTime > cachingWindow && homeNudge.getEnable()){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Stamps the current time on the logged user as the last show time, which restarts the window
     * canBeShown checks; a logged user must be present.
     */
    public void saveCachingTime() {
        VfLoggedUserManager.getLoggedUserModel().setLastEmailBewShowTime(System.currentTimeMillis());
    }

    /**
     * Dismiss path: restarts the caching window, tags the campaign with source "nudge" and hands
     * it to the offer manager as a Button1 action; whatever the manager emits, the view leaves its
     * loading state.
     */
    public void handleDismissAction(FragmentActivity fragmentActivity, VfTargetCampaign targetCampaign, View view) {
        saveCachingTime();
        targetCampaign.setOfferSource("nudge");
        VfBaseOfferManager.getInstance().handleOfferAction(fragmentActivity, targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1, true, view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction value) {
                        getView().showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showContent();
                        // The error is cast to BaseErrorModel before the shared handleError runs.
                        handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {
                        getView().showContent();
                    }
                });
    }

    /**
     * Requests the campaign for the mbox at position and, on error, recurses to position - 1 until
     * index 0 has been tried. Example: priorities 3, 1, 2 sort to 1, 2, 3; the first request uses
     * priority 3, a failure tries 2, then 1, then stops.
     */
    private void getMboxTargetOffer(List<OfferMbox> offerMboxs, int position) {

        // The subscriber base needs a presenter, so an empty anonymous one is passed; the view
        // update goes through NudgeScreenPresenter.this instead.
        BasePresenterSubscriber<VfTargetCampaign> subscriber = new BasePresenterSubscriber<VfTargetCampaign>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        }) {

            @Override
            public void onNext(VfTargetCampaign targetCampaign) {
                NudgeScreenPresenter.this.getView().updateView(targetCampaign);
                isUpdateServiceRunning = false;
            }

            @Override
            public void _onError(Throwable throwable) {
                super._onError(throwable);
                isUpdateServiceRunning = false;

                // fall back to the next lower priority mbox
                if (position > 0){
                    NudgeScreenPresenter.this.getMboxTargetOffer(offerMboxs, position - 1);
                }
            }

        };
        // Builds a new offer-service component for each request and subscribes with the name of
        // the mbox at position.
        DaggerVfOfferServiceComponent.create().getOfferService().subscribePresenterSubscriber(subscriber, offerMboxs.get(position).getMboxName(), false);
    }

    /**
     * Copies the config's nudge and its caching hours into fields when present and returns the
     * field, which may hold an earlier nudge or null; the config itself must be non-null, and
     * intValue truncates the caching time to int.
     */
    public HomeNudge createNudgeModel(VfMasterConfigModel masterConfigModel) {

        if (masterConfigModel.getCampaignConfigModel() != null && masterConfigModel.getCampaignConfigModel().getHomeNudge() != null){
           homeNudge = masterConfigModel.getCampaignConfigModel().getHomeNudge();
           cachingTime = homeNudge.getCachingtime().intValue();
        }
        return homeNudge;
    }

    /**
     * Action path: shows loading, tracks an offer:click only when the campaign's source is already
     * "nudge" (trackOfferShow sets it when the nudge is shown), then forwards the campaign as a
     * Button2 action.
     */
    public void handleOfferAction(FragmentActivity fragmentActivity, VfTargetCampaign targetCampaign, View view) {
        getView().showLoading();

        if (targetCampaign.getOfferSource().equals("nudge")) {
            HashMap<String, String> tracking = new HashMap<>();
            String offerName = null;
            tracking.put("offer:action", "offer:click");
            tracking.put("vf.OfferID", targetCampaign.getId());
            if (targetCampaign.getObject() != null) {
                offerName = targetCampaign.getObject().getTitle();
            }
            // Falls back to the offer id as the name when the title is missing or empty.
            tracking.put("vf.OfferName", StringUtils.isEmpty(offerName) ? targetCampaign.getId() : offerName);
            String vfOfferType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
            if (!StringUtils.isEmpty(vfOfferType)) {
                tracking.put("vf.OfferType", vfOfferType);
            }
            tracking.put("vf.OfferSource", targetCampaign.getOfferSource());
            TrackingManager.getInstance().trackPageEvent("offer:click", tracking);
        }

        targetCampaign.setOfferSource("nudge");
        VfBaseOfferManager.getInstance().handleOfferAction(fragmentActivity, targetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button2, false, view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction callbackAction) {
                        getView().showContent();
                        // ShowSuccess leaves for the home screen, StopLoadingAnimation repeats
                        // showContent, and any other action gets only the showContent above.
                        switch (callbackAction) {
                            case ShowSuccess:
                                navigateToHome();
                                break;

                            case StopLoadingAnimation:
                                getView().showContent();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Sends an offer:show event for a non-null campaign and marks its source as "nudge", which
     * later enables click tracking in handleOfferAction; any exception while building the event is
     * reported through Util and printed instead of thrown.
     */
    public void trackOfferShow(VfTargetCampaign targetCampaign) {
        if (targetCampaign != null) {
            try {
                HashMap<String, String> tracking = new HashMap<>();
                String offerName = null;
                String vfOfferType = OffersUtilsKt.convertCampaignTypeToTrackingTypeStr(targetCampaign);
                targetCampaign.setOfferSource("nudge");
                tracking.put("vf.OfferID", targetCampaign.getId());
                if (targetCampaign.getObject() != null) {
                    offerName = targetCampaign.getObject().getTitle();
                }
                tracking.put("vf.OfferName", StringUtils.isEmpty(offerName) ? targetCampaign.getId() : offerName);
                if (!StringUtils.isEmpty(vfOfferType)) {
                    tracking.put("vf.OfferType", vfOfferType);
                }
                tracking.put("vf.OfferSource", targetCampaign.getOfferSource());

                tracking.put("offer:action", "offer:show");
                TrackingManager.getInstance().trackPageEvent("offer:show", tracking);
            } catch (Exception e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }
    }

    public boolean isUpdateServiceRunning() {
        return isUpdateServiceRunning;
    }

    /**
     * Prepaid mobile users go to the Mcy home fragment, all other users to the Mvf home fragment.
     */
    private void navigateToHome() {
        BaseNavigationManager manager = BaseNavigationManager.getInstance();
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
            manager.navigateToMcyHomeFragment(null, true, false, true);
        } else {
            manager.navigateToMvfHomeFragment(null, true, false, true);
        }
    }
}
