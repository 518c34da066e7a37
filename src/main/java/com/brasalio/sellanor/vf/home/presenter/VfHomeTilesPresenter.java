/*
 * Drives the home screen tiles and the user-type-specific home services for a VfHomeTilesFragment.
 * loadViewData starts the tile load when the master config allows a tiles area, then picks a
 * home-services object from the logged-in user's type and has it load services and tutorials. The
 * tile load has two stages: a dashboard-eligibility stream yields a dashboard model, which feeds a
 * tile-manager stream whose tiles are collected in tileItems and placed into the view's adapter,
 * as tile fragments where possible. The dashBoardEligibilityService field also acts as a busy
 * guard: while it is non-null no new load starts, until a 30-second timer or the fourth arriving
 * tile clears it.
 */
package com.brasalio.sellanor.vf.home.presenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerTilesManagerServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.home.service.CableHomeUserServices;
import com.brasalio.sellanor.vf.home.service.DSLHomeUserServices;
import com.brasalio.sellanor.vf.home.service.McyHomeUserServices;
import com.brasalio.sellanor.vf.home.service.MvfHomeUserServices;
import com.brasalio.sellanor.vf.home.service.VfHomeUserServices;
import com.brasalio.sellanor.vf.home.service.VfMobileHomeUserServices;
import com.brasalio.sellanor.vf.home.service.discovery.DaggerDashBoardEligibilityServiceComponent;
import com.brasalio.sellanor.vf.home.service.discovery.DashBoardEligibilityService;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.model.TileNavigationModel;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.vov.view.VfVOVTileFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VfHomeTilesPresenter extends BaseScreenPresenter<VfHomeTilesFragment> {

    private static final String TAG = "processing ";
    private DashBoardEligibilityService dashBoardEligibilityService;
    /**
     * Replaced by a new list for each dashboard model and added to only on the UI thread; it stays
     * null until the first dashboard model arrives, and handleError and handleEmptyTileItems both
     * allow for that.
     */
    private ArrayList<TileItem> tileItems;
    /**
     * The pending 30-second timer from activeUserRefresh, disposed when a newer timer starts.
     */
    private Disposable refreshDisposable;

    public VfHomeUserServices vfHomeUserServices;
    public boolean showOfferRunnable = false;
    public Runnable offerRunnable;

    @Override
    public void loadViewData() {
        if (getView() != null) {
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

            // Tiles load only when the master config has a tiles area, otherwise the collected
            // tiles are cleared; the user services below run in both cases.
            if (Util.isTilesAreaAvailable(getView().getMasterConfig())) {
                startTilesService();
            } else {
                handleEmptyTileItems();
            }

            // A user matching no branch, or a mobile user that is neither postpaid nor prepaid,
            // leaves vfHomeUserServices as it was: null on the first call, the earlier choice
            // after that.
            if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
                VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) vfLoggedUserModel;
                if (vfMobileUserModel.isPostPaidUser()) {
                    vfHomeUserServices = new MvfHomeUserServices();
                } else if (vfMobileUserModel.isPrepaidUser()) {
                    vfHomeUserServices = new McyHomeUserServices();
                }
            } else if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                vfHomeUserServices = new DSLHomeUserServices();
            } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {
                vfHomeUserServices = new CableHomeUserServices();
            }

            if (vfHomeUserServices != null) {
                vfHomeUserServices.loadUserServices(getView());
                vfHomeUserServices.showTutorials(getView());
            }
        }
    }

    /**
     * Relies on getView() being non-null, which loadViewData checks before reaching this. The VOV
     * tile is refreshed instead of shown as loading, and child fragments that are not tile
     * fragments are skipped.
     */
    private void showShimmerViewOnAllTilesAndCallVOVOnRefresh() {
        List<Fragment> fragmentList = getView().getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BaseTileFragment) {
                if (fragment instanceof VfVOVTileFragment) {
                    ((BaseTileFragment) fragment).onRefresh();
                } else {
                    ((BaseTileFragment) fragment).showLoading();
                }
            }
        }
    }

    private void startTilesService() {
        // Non-null means a load started less than 30 seconds ago and has not yet delivered four
        // tiles, so a repeated loadViewData does nothing here.
        if (dashBoardEligibilityService != null) {
            return;
        } else {
            // The timer starts before the new service is assigned and clears the guard 30 seconds
            // later even if tiles are still arriving, so a later call can then start a second
            // load.
            activeUserRefresh();
        }
        dashBoardEligibilityService = DaggerDashBoardEligibilityServiceComponent.create().getDashBoardEligibilityService();

        showShimmerViewOnAllTilesAndCallVOVOnRefresh();

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<DashBoardUIModel>(VfHomeTilesPresenter.this) {

            @Override
            public void onNext(DashBoardUIModel dashBoardUIModel) {

                BaseService tilesManagerService = DaggerTilesManagerServiceComponent.create().getTileManagerService();
                // Each dashboard model starts a fresh list, so the count toward four tiles starts
                // again from zero.
                tileItems = new ArrayList<>();
                if (isViewAttached()) {
                    // The argument array passes the master config and the dashboard model to the
                    // tile manager.
                    tilesManagerService.subscribePresenterSubscriber(
                            new BasePresenterSubscriber<TileItem>(VfHomeTilesPresenter.this) {
                                @Override
                                public void onNext(TileItem tileItem) {

                                    // The item is added on the UI thread, where the size check
                                    // further down also runs.
                                    if (getView() != null && getView().getActivity() != null) {
                                        getView().getActivity().runOnUiThread(() -> {
                                            tileItems.add(tileItem);
                                            if (isViewAttached() && getView().getContentView().getVisibility() != View.VISIBLE) {
                                                getView().showContent();
                                            }

                                            Log.d(TAG, "tilePosition" + tileItem.getAdapterPosition() + " Eligible Tile Hereeeeeeeeeeeee");

                                            Log.d(TAG, "tile --> " + tileItem);

                                            updateAdapterTilesFragments(tileItem);

                                            // When the fourth tile arrives, 4 > 3 clears the
                                            // guard, so the next loadViewData reloads without
                                            // waiting for the timer.
                                            if (tileItems.size() > 3) {
                                                dashBoardEligibilityService = null;
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    // Attachment is checked when the stream completes and again
                                    // when the nudge follows 1000 ms later, on the main thread.
                                    if (isViewAttached()) {
                                        Observable.just(1)
                                                .delay(1000, TimeUnit.MILLISECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(integer -> {
                                                    if (isViewAttached()) {
                                                        getView().initEmailBewNudge();
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void _onError(Throwable e) {
                                    // If the view or its activity is already gone, the error is
                                    // dropped; otherwise the base error handling runs on the UI
                                    // thread.
                                    if (getView() != null && getView().getActivity() != null) {
                                        getView().getActivity().runOnUiThread(() -> {

                                            super._onError(e);
                                        });

                                    }
                                }

                            }, new Object[]{getView().getMasterConfig(), dashBoardUIModel});
                }
            }
        };

        dashBoardEligibilityService.subscribePresenterSubscriber(subscriber, false);
    }

    // Clears the running service after 30 seconds so the tiles can be loaded again
    private void activeUserRefresh() {
        // The empty source emits nothing, so only onComplete fires, 30 seconds after subscribing
        // and on the main thread. The Disposable is kept so that a newer load cancels an earlier timer.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        Observable.<Object>empty().delay(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                refreshDisposable = d;
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                dashBoardEligibilityService = null;
            }

            @Override
            public void onComplete() {
                dashBoardEligibilityService = null;
            }
        });

    }

    private void updateAdapterTilesFragments(TileItem tileItem) {

        // The lookup uses the original template, before a prepaid consumption template is
        // rewritten below, so it sees the prepaid template while getTileLayout and the view see
        // the postpaid one.
        TileNavigationModel tileNavigationModel = Util.getTileFragmentModel(tileItem.getTemplate());

        if (tileItem.getTemplate().equalsIgnoreCase(TileConstants.TEMPLATE_PREPAID_CONSUMPTION)) {
            tileItem.setTemplate(TileConstants.TEMPLATE_POSTPAID_CONSUMPTION);
        }

        // This return comes after the rewrite, so the item keeps the rewritten template even when
        // nothing is shown.
        if (getView() == null || getView().getContext() == null)
            return;

        // A default template, a layout of -1 and a failed fragment creation all take the same
        // fallback to updateTileFragmentWithTileItem; only the full path adds a new fragment.
        if (tileNavigationModel.getTemplateId().equalsIgnoreCase(TileConstants.TEMPLATE_DEFAULT_TEMPLATE)) {
            getView().updateTileFragmentWithTileItem(tileItem);
            return;
        }

        int tileLayout = Util.getTileLayout(getView().getContext(), tileItem);

        if (tileLayout == -1) {
            getView().updateTileFragmentWithTileItem(tileItem);
            return;
        }

        BaseTileFragment fragment = getTileFragmentInstance(tileItem, tileNavigationModel);

        if (fragment == null) {
            getView().updateTileFragmentWithTileItem(tileItem);
            return;
        }

        getView().updateAdapterWithTileFragment(tileItem, fragment);
    }

    /**
     * The reflective newInstance needs a public no-argument constructor. Any exception, including
     * a class that is not a BaseTileFragment, returns null so the caller falls back. The item goes
     * into the arguments Bundle, which the fragment manager restores when it recreates the
     * fragment, and is also set directly on the instance.
     */
    private BaseTileFragment getTileFragmentInstance(TileItem tileItem, TileNavigationModel tileNavigationModel) {
        BaseTileFragment fragment = null;
        try {
            fragment = (BaseTileFragment) tileNavigationModel.getFragmentClass().newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tileItem", tileItem);
            fragment.setArguments(bundle);
            fragment.setTileItem(tileItem);
        } catch (Exception e) {
            return null;
        }
        return fragment;
    }

    /**
     * Only a VfMobileHomeUserServices schedules the inactivity campaign; with null or any other
     * service type nothing happens.
     */
    public void onResumeView() {
        if (vfHomeUserServices instanceof VfMobileHomeUserServices) {
            ((VfMobileHomeUserServices) vfHomeUserServices).scheduleInactivityCampaign(getView());
        }
    }

    /**
     * Non-null exactly while the guard in startTilesService blocks new loads.
     */
    public DashBoardEligibilityService getDashBoardEligibilityService() {
        return dashBoardEligibilityService;
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
             // Error type 94 while no tile has been collected is swallowed while the view is
             // attached and passed on only once it is not. Every other error, a null model, or 94
             // after tiles have arrived goes straight to the base handler.
             if (errorModel != null && errorModel.getErrorType() == 94 && (tileItems == null || tileItems.isEmpty())){
                 if (!isViewAttached()){
                     super.handleError(errorModel);
                 }
            }else {
                 super.handleError(errorModel);
        }
    }

    /**
     * Only empties the list; a null list, before any dashboard model has arrived, is left as it
     * is.
     */
    private void handleEmptyTileItems(){
        if (tileItems != null) {
            tileItems.clear();
        }
    }

}
