/*
 * Loads data for the phone main fragment through Dagger-created services and pushes the results
 * back into it. loadViewData fetches the dashboard model and rebuilds the bottom navigation.
 * processDeepLink resolves a deep link and can select the product switcher tab.
 * startLocationService and startBadgeAggregatedService start further services. Badge results go to
 * whichever main fragment is current in the active activity, not through this presenter's view.
 */
package com.brasalio.sellanor.view.activity.main;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFBadgeAggregatedComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel;
import com.brasalio.sellanor.vf.home.service.discovery.DaggerDashBoardEligibilityServiceComponent;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.core.BaseActivity;

import java.lang.ref.WeakReference;

class VfPhoneMainScreenPresenter  extends BaseScreenPresenter<VfPhoneMainFragment> {

    @Override
    public void loadViewData() {
        startDashboardService(new  BasePresenterSubscriber<DashBoardUIModel>(this){
            @Override
            public void onNext(DashBoardUIModel dashBoardUIModel) {
                // A null model, or one without a bottom-bar list, is ignored and the current
                // navigation stays untouched. Otherwise the navigation manager's parent ids are
                // reset from the same list before the view is updated.
                if(null!=dashBoardUIModel&&dashBoardUIModel.getBottomBarUIList()!=null) {
                    AppNavigationManager.getInstance().resetParentIds(dashBoardUIModel.getBottomBarUIList());
                    getView().setDashBoardUIModel(dashBoardUIModel);
                    getView().updateNavigationBottomView(dashBoardUIModel.getBottomBarUIList());
                }

            }
        });
    }

    private void startDashboardService(BasePresenterSubscriber subscriber) {
        DaggerDashBoardEligibilityServiceComponent
                .create().getDashBoardEligibilityService()
                .subscribePresenterSubscriber(subscriber, false);
    }

    public void processDeepLink(Uri deeplinkUri,boolean fromValue,Object data,String resourceAppSource) {
        loadAppLinksService( deeplinkUri,  fromValue,  data,  resourceAppSource );

    }

    private void loadAppLinksService(Uri deeplinkUri,boolean fromValue,Object data,String resourceAppSource) {

        // Positional parameters for the app-links service: 0 is the URI, 1 the flag, 2 the
        // optional data and 4 the resource app source. Slot 3 is not set here and stays null, as
        // does slot 2 when data is null.
        Object[] params = new Object[5];
        params [0]= deeplinkUri;
        params [1]= fromValue;

        if(null != data) {
            params [2]=data;
        }

        params [4]= resourceAppSource;

        DaggerVfAppLinksServiceComponent
                .create().getVfAppLinksService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
                    @Override
                    public void onNext(String fragmentTag) {
                        // Content is shown only while the view is attached. The tag check below
                        // also needs an attached view and a non-null fragmentTag.
                        if(isViewAttached())
                        {
                            getView().showContent();
                        }
                        // Matching ignores case, so any casing of the tag selects the tab. The tab
                        // is always selected by its lower-case name.
                        if(isViewAttached() && "product_switcher".equalsIgnoreCase(fragmentTag)){
                            getView().selectBottomNavigationItemWithDelay("product_switcher");
                        }


                    }

                }, params, false);
    }

    public void startLocationService(){
        // Both callbacks are empty, so location results and errors are dropped here. The activity
        // calls this method again whenever location providers change.
        BasePresenterSubscriber basePresenter = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel dashBoardUIModel) {

            }
            @Override
            public void _onError(Throwable e) {
            }
        };
        DaggerVfLocationServiceComponent
                .create().getVfLocationService()
                .subscribePresenterSubscriber(basePresenter, true);
    }
    public void startBadgeAggregatedService() {

        BasePresenterSubscriber<VfBadgedItemsModel> basePresenter = new BasePresenterSubscriber<VfBadgedItemsModel>(this) {

            @Override
            public void onNext(VfBadgedItemsModel vfBadgedItemsModel) {
                setBadgedItems(vfBadgedItemsModel);
            }


        };
        DaggerVFBadgeAggregatedComponent.create().getBadgeAggregatedService()
                .subscribePresenterSubscriber(basePresenter);
    }

    /**
     * The badge model is stored and badges refreshed only when the current activity, held weakly
     * by the navigation manager, is a BaseActivity showing the main fragment. Otherwise the result
     * is discarded without being stored.
     */
    private  void setBadgedItems(VfBadgedItemsModel vfBadgedItemsModel) {
        WeakReference activityReference = BaseNavigationManager.getInstance().getCurrentActivity();
        if (activityReference != null && activityReference.get() != null && activityReference.get() instanceof BaseActivity) {
            BaseActivity currentActivity =
                    (BaseActivity) activityReference.get();
            if (currentActivity != null && currentActivity.getFragment() != null && currentActivity.getFragment() instanceof VfPhoneMainFragment) {
                VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);
                ((VfPhoneMainFragment) currentActivity.getFragment()).updateAppBadges();
            }
        }
    }



}
