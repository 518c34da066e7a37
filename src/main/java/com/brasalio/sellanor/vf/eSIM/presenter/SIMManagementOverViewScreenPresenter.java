/*
 * Drives the SIMs management overview screen. Loading clears the "isHasMNP" badge in the shared
 * VfBadgedItemsModel and asks the main fragment to redraw its badges, then fetches the SIM list
 * for the view. activateSIMSwap sends old and new serial numbers. On success it marks the model as
 * in progress, stores the new serial with a device timestamp on the logged-in mobile user, and
 * reports the journey result.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapOnlineActServiceComponent;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapOnlineActService;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.utilties.ActivatedSimsList;
import com.brasalio.sellanor.vf.eSIM.utilties.DeviceCurrentTimeStampKt;
import com.brasalio.sellanor.vf.eSIM.view.SIMsManagementOverviewFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class SIMManagementOverViewScreenPresenter extends BaseScreenPresenter<SIMsManagementOverviewFragment>
{

    @Override
    public void loadViewData()
    {

        // Loading is shown before the badge update and the fetch, and showContent follows only a
        // successful list response.
        getView().showLoading();

        getView().setTitle();

        // The activity is held weakly, so the reference or its target can be null, and the badge
        // step is skipped then.
        WeakReference weakReference = BaseNavigationManager.getInstance().getCurrentActivity();
        if (weakReference != null && weakReference.get() != null)
        {
            BaseActivity activity = (BaseActivity) weakReference.get();
            if (activity != null && activity.getFragment() != null)
            {
                VfBadgedItemsModel vfBadgedItems = VfBadgedItemsModel.getInstance();
                // The count is set to 0 and the instance is stored back before the redraw. The
                // cast below assumes the activity's fragment is a VfPhoneMainFragment.
                vfBadgedItems.setBadgedItems("isHasMNP", 0);
                VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItems);
                ((VfPhoneMainFragment) activity.getFragment()).updateAppBadges();
            }
        }

        DaggerSIMsDataServiceComponent.create().getSIMsDataService().subscribePresenterSubscriber(new BasePresenterSubscriber<LinkedList<SIMServiceModel>>(this) {
            @Override
            public void onNext(LinkedList<SIMServiceModel> response) {
                if (isViewAttached()) {
                    getView().updateUI(response);
                    getView().showContent();
                }
            }
        });
    }


    public void activateSIMSwap(SIMServiceModel swapedSIMModel) {
        SIMSwapOnlineActService service = DaggerSIMSwapOnlineActServiceComponent.create().getSIMSwapOnlineActService();
        // The body pairs the current serial with the replacement serial from the same model, so
        // both must be set before this call.
        service.setRequestBody(swapedSIMModel.getSerialNumber(), swapedSIMModel.getNewSerialNumber());
        service.subscribePresenterSubscriber(new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object item) {
                if (isViewAttached()) {
                    getView().showLoading();
                    // The model changes in place from pending to activation in progress, so other
                    // holders of this instance see the change.
                    swapedSIMModel.setActivationInProgress(true);
                    swapedSIMModel.setPending(false);
                    // A new list holds one entry, keyed by the current device timestamp. It is
                    // stored only when the logged-in user is a VfMobileUserModel.
                    ActivatedSimsList activatedSimsList = new ActivatedSimsList();
                    activatedSimsList.put(DeviceCurrentTimeStampKt.getCurrentDeviceTimeStamp(),
                            swapedSIMModel.getNewSerialNumber());
                    VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    if (loggedUserModel instanceof VfMobileUserModel) {
                        ((VfMobileUserModel)loggedUserModel).setActivatedSimsList(activatedSimsList);
                    }
                    getView().showContent();
                    getView().trackCancelJourneyFinish();
                }
            }

            @Override
            public void _onError(Throwable exp) {
                getView().trackCancelJourneyFail((BaseErrorModel) exp);
                super._onError(exp);
            }
        });
    }
}
