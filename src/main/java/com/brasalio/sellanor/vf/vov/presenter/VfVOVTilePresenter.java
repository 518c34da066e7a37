/*
 * Loads the VOV tile's content and reacts to what arrives. loadViewData subscribes to a VOV
 * service built from a new Dagger component and pushes each non-empty list to the fragment. On
 * completion it does one of three things: it hides the container, it auto-scrolls to the
 * highest-priority item, or, for a lone FALLBACK item, it chains dashboard and base eligibility
 * calls that decide whether the fallback card is clickable. bookHundredMB books through a separate
 * service, showing loading on a visible home tiles fragment, and the isHandlingHundredMB guard
 * stays set until 500 ms after the result. Click tracking and a tap-versus-swipe test on touch
 * coordinates complete the presenter.
 */
package com.brasalio.sellanor.vf.vov.presenter;

import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.business.dagger.common.component.DaggerBaseEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyHundredMBServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.home.service.discovery.DaggerDashBoardEligibilityServiceComponent;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.vov.model.VfVOVManager;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.vf.vov.view.VfVOVTileFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VfVOVTilePresenter extends BaseTilePresenter<VfVOVTileFragment> {
    /**
     * Set when a VOV request starts and cleared when it completes or fails, so overlapping
     * loadViewData calls do not start a second request.
     */
    private boolean isLoading = false;
    /**
     * The last non-empty list taken in onNext, which onComplete reads to choose its branch; it
     * stays null when no non-empty list arrived while the view was attached.
     */
    private ArrayList<VfVOVServiceModel> vovItems;
    /**
     * Set by bookHundredMB to the visible home tiles fragment; the booking subscriber calls
     * showContent on it after a successful result.
     */
    private VfHomeTilesFragment vfHomeTilesFragment;
    /**
     * True from the start of a booking until 500 ms after its result or error; while it is set,
     * bookHundredMB does nothing.
     */
    private boolean isHandlingHundredMB;

    /**
     * Ignored while a request is in flight; any exception thrown while starting is reported to
     * Crashlytics and printed instead of reaching the caller.
     */
    @Override
    public void loadViewData() {
        try {
            if (!isLoading) {
                // Cleared when a new request starts, so the next onComplete only sees items from a
                // fresh emission.
                vovItems = null;
                if (isViewAttached()) {
                    getView().showLoading();
                }
                startVOVService();
            }

        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Sets isLoading before subscribing, so a loadViewData call that arrives during the request is
     * dropped; each call creates a new Dagger component and service.
     */
    private void startVOVService() {
        isLoading = true;
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(VfVOVTilePresenter.this) {
            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
                // Null or empty lists are skipped, and so are lists that arrive while the view is
                // detached, so in either case vovItems keeps its earlier value for onComplete.
                if (vfVOVServiceModels != null && vfVOVServiceModels.size() != 0 && isViewAttached()) {
                    vovItems = vfVOVServiceModels;
                    getView().updateVOVViewPager(vfVOVServiceModels);
                    getView().showContent();
                    getView().showVovContainer();
                }
            }

            @Override
            public void _onError(Throwable e) {
                // Clearing the flag lets a later loadViewData retry; onComplete does not run after
                // an error, so none of its container or scroll decisions apply.
                isLoading = false;
                super._onError(e);
            }

            @Override
            public void onComplete() {
                isLoading = false;
                if (isViewAttached()) {
                    getView().showVovContainer();
                }
                // A single FALLBACK item leaves the container shown and starts the dashboard
                // eligibility chain that decides whether the fallback card can be clicked.
                if (vovItems != null && vovItems.size() == 1 && vovItems.get(0).getType() == VfVOVServiceModel.FALLBACK) {
                    if (isViewAttached()) {
                        callDashBoardEligibilityService();
                    }
                } else if (getView() != null && (vovItems == null || vovItems.isEmpty())) {
                    getView().hideVovContainer();
                } else {
                    // Any other result reaches here, including a list of several items; a priority
                    // of 0 skips the indicator reset and the auto-scroll.
                    int highPriority = VfVOVManager.getHighestPriority(vovItems);
                    if (isViewAttached() && highPriority != 0) {
                        getView().clearCircleIndicatorClick();
                        getView().autoScroll(highPriority);
                    }
                }
            }
        };
        DaggerVfVOVServiceComponent.create().
                getVfVOVService().
                subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * A null model makes the fallback card unclickable, and any other model moves on to the base
     * eligibility check; without an onError override, failures are left to BasePresenterSubscriber
     * and the clickable state stays unchanged.
     */
    private void callDashBoardEligibilityService() {
        BasePresenterSubscriber<DashBoardUIModel> presenterSubscriber = new BasePresenterSubscriber<DashBoardUIModel>(VfVOVTilePresenter.this) {
            @Override
            public void onNext(DashBoardUIModel model) {
                if (model == null) {
                    if (isViewAttached()) {
                        getView().setFallbackCardClickable(false);
                    }
                } else {
                    callBaseEligibilityService(model);
                }
            }
        };
        DaggerDashBoardEligibilityServiceComponent.create().
                getDashBoardEligibilityService().
                subscribePresenterSubscriber(presenterSubscriber, false);
    }

    private void callBaseEligibilityService(DashBoardUIModel model) {
        // A fixed four-slot argument array: the "offer" string, the dashboard model, and then -1
        // twice.
        Object[] params = new Object[4];
        params[0] = "offer";
        params[1] = model;
        params[2] = -1;
        params[3] = -1;
        BasePresenterSubscriber<BaseEligibilityServiceModel> presenterSubscriber = new BasePresenterSubscriber<BaseEligibilityServiceModel>(VfVOVTilePresenter.this) {
            @Override
            public void onNext(BaseEligibilityServiceModel baseEligibilityServiceModel) {
                // A null result counts as not eligible; if the view is detached, the result is
                // dropped and the card's state stays as it was.
                if (isViewAttached()) {
                    if (baseEligibilityServiceModel == null) {
                        getView().setFallbackCardClickable(false);
                    } else {
                        getView().setFallbackCardClickable(baseEligibilityServiceModel.getEligible());
                    }
                }
            }
        };

        DaggerBaseEligibilityServiceComponent.create().getBaseEligibilityService()
                .subscribePresenterSubscriber(presenterSubscriber, params);
    }

    /**
     * Does nothing while a booking is still being handled, or when no VfHomeTilesFragment is
     * visible, in which case the guard flag stays false; exceptions are reported to Crashlytics
     * and printed.
     */
    public void bookHundredMB() {
        try {

            if (!isHandlingHundredMB) {

                List<Fragment> fragmentList = BaseNavigationManager.getInstance().getVisibleFragments();
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof VfHomeTilesFragment) {
                            // The guard is raised before the request starts, so taps that arrive
                            // while the booking runs return early.
                            isHandlingHundredMB = true;
                            vfHomeTilesFragment = (VfHomeTilesFragment) fragment;
                            vfHomeTilesFragment.showLoading();
                            startHundredMBBooking();
                        }
                    }
                }

            }


        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    private void startHundredMBBooking() {
        // On success, shows content on the stored home fragment and the success popup.
        // Authentication errors go to the base handler, and other errors show a popup with the
        // throwable's message. Both paths release the guard through activeHandlingHundredMB.
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<Object>(VfVOVTilePresenter.this) {
            @Override
            public void onNext(Object o) {
                if (vfHomeTilesFragment != null) {
                    vfHomeTilesFragment.showContent();
                    if (isViewAttached()) {
                        getView().showHundredMBBookingSuccessPopup();
                    }
                }
                activeHandlingHundredMB();
            }

            @Override
            public void _onError(Throwable e) {
                if (isAuthenticationError(e)) {
                    super._onError(e);
                } else if (isViewAttached()) {
                    getView().showHundredMBBookingErrorPopup(e.getMessage());
                }
                activeHandlingHundredMB();
            }
        };
        DaggerMcyHundredMBServiceComponent.create().getMcyHundredMbService().subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * Emits one object on the io scheduler, delays it 500 ms and delivers it on the main thread,
     * where every terminal callback clears the guard; taps in that window are still ignored.
     */
    private void activeHandlingHundredMB() {
        Observable<Object> callObservable = Observable.just(new Object());
        callObservable.subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        isHandlingHundredMB = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isHandlingHundredMB = false;
                    }

                    @Override
                    public void onComplete() {
                        isHandlingHundredMB = false;
                    }
                });
    }

    /**
     * Delegates unchanged to the base check; the booking error handler uses it to route
     * authentication failures.
     */
    @Override
    public boolean isAuthenticationError(Throwable throwable) {
        return super.isAuthenticationError(throwable);
    }

    /**
     * Tracks only when the model and its extras are non-null. The extras are cast to
     * VfTargetCampaign, and their offer source and origin are set on that object before
     * "offer:click" is sent with five parameters. Any exception, including a failed cast, is
     * printed and swallowed.
     */
    public void trackVOVOfferDefaultBehaviour(VfVOVServiceModel vfVOVServiceModel, int position) {
        try {

            TrackingManager trackingManager = TrackingManager.getInstance();

            HashMap<String, String> extraParams = new HashMap<>();
            if (vfVOVServiceModel != null && vfVOVServiceModel.getExtras() != null) {

                VfTargetCampaign vfTargetCampaign = (VfTargetCampaign) vfVOVServiceModel.getExtras();
                vfTargetCampaign.setOfferSource("vov");
                vfTargetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                extraParams.put("vf.OfferSource", "vov");
                extraParams.put("vf.OfferName", VfVOVManager.getOfferName(vfTargetCampaign));
                extraParams.put("vf.OfferID", vfTargetCampaign.getId());
                extraParams.put("vf.OfferType", VfVOVManager.getCampaignType(vfVOVServiceModel));
                // The position is zero-based, so position 0 is reported as "1".
                extraParams.put("vf.OfferLocation", "" + (position + 1));
                trackingManager.trackPageEvent("offer:click", extraParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A touch counts as a click when neither axis moved more than 200 units; a move of exactly 200
     * still counts. For example, start (10,10) and end (150,300) give dx 140 and dy 290, and 290 >
     * 200, so it is not a click.
     */
    public boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        int CLICK_ACTION_THRESHOLD = 200;
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
    }
}
