/*
 * Runs the SIM management overview screen. Loading shows a spinner, clears the "isHasMNP" badge on
 * the main fragment, then fetches the SIM list and passes it to the fragment. Only after that list
 * arrives does it fetch the side menu and, for any entry with id "esim", maybe switch online
 * support chat to that entry's chat settings. activateSIMSwap is a separate action: it posts a
 * swap for one SIM and, on success, marks it in progress and saves its new serial with a device
 * timestamp in the stored logged-in user model.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapOnlineActServiceComponent;
import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMsDataServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapOnlineActService;
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;
import com.brasalio.sellanor.vf.eSIM.utilties.ActivatedSimsList;
import com.brasalio.sellanor.vf.eSIM.utilties.DeviceCurrentTimeStampKt;
import com.brasalio.sellanor.vf.eSIM.view.SIMsManagementOverviewFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class SIMManagementOverViewPresenter extends BasePresenter<SIMsManagementOverviewFragment> {

    @Override
    public void loadViewData() {

        getView().showLoading();
        getView().setTitle();

        // The badge is marked seen even if the badge counter below can't be reached because no
        // activity or fragment is available.
        VfPhoneMainFragment.setBadgeSeen("isHasMNP", true);

        // The activity is held weakly, so both the wrapper and its referent may be null; the cast
        // on the fragment below expects the main fragment to be a VfPhoneMainFragment.
        WeakReference currentActivity = BaseNavigationManager.getInstance().getCurrentActivity();
        if (currentActivity != null && currentActivity.get() != null) {
            BaseActivity baseActivity = (BaseActivity) currentActivity.get();
            if (baseActivity != null && baseActivity.getFragment() != null) {
                // The count is zeroed and the singleton written back before updateAppBadges, so
                // the redraw reads the cleared count.
                VfBadgedItemsModel vfBadgedItemsModel = VfBadgedItemsModel.getInstance();
                vfBadgedItemsModel.setBadgedItems("isHasMNP", 0);
                VfBadgedItemsModel.setVfBadgedItemsModel(vfBadgedItemsModel);
                ((VfPhoneMainFragment) baseActivity.getFragment()).updateAppBadges();
            }
        }

        // The view is filled, loading is hidden and the menu fetch starts only from onNext, so the
        // menu request always follows a delivered SIM list.
        DaggerSIMsDataServiceComponent.create().getSIMsDataService().subscribePresenterSubscriber(new BasePresenterSubscriber<LinkedList<SIMServiceModel>>(this) {
            @Override
            public void onNext(LinkedList<SIMServiceModel> simServiceModel) {
                getView().updateUI(simServiceModel);
                getView().showContent();
                updateOnlineSupport();
            }
        });
    }


    /**
     * The model must carry both the current and the new serial number; on success it is changed in
     * place.
     */
    public void activateSIMSwap(SIMServiceModel swapedSIMModel) {

        SIMSwapOnlineActService simSwapOnlineActService = DaggerSIMSwapOnlineActServiceComponent.create().getSIMSwapOnlineActService();
        simSwapOnlineActService.setRequestBody(swapedSIMModel.getSerialNumber(), swapedSIMModel.getNewSerialNumber());
        simSwapOnlineActService.subscribePresenterSubscriber(new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object o) {
                // If the screen has gone, nothing is updated or saved, though the swap request
                // itself was already sent.
                if (isViewAttached()) {
                    getView().showLoading();
                    swapedSIMModel.setActivationInProgress(true);
                    swapedSIMModel.setPending(false);

                    // A new list holding one entry, keyed by the current device timestamp,
                    // replaces whatever list the user model held before.
                    ActivatedSimsList activatedSimsList = new ActivatedSimsList();
                    activatedSimsList.put(DeviceCurrentTimeStampKt.getCurrentDeviceTimeStamp(), swapedSIMModel.getNewSerialNumber());
                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

                    // Only mobile user models store the list; for any other logged-in type the
                    // activation is not recorded.
                    if (vfLoggedUserModel instanceof VfMobileUserModel) {
                        ((VfMobileUserModel) vfLoggedUserModel).setActivatedSimsList(activatedSimsList);
                        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                    }
                    getView().showContent();
                    getView().trackCancelJourneyFinish();
                }
            }

            @Override
            public void _onError(Throwable error) {
                // Errors arriving here must be BaseErrorModel instances or the cast throws;
                // tracking runs before the base error handling.
                getView().trackCancelJourneyFail((BaseErrorModel) error);
                super._onError(error);

            }
        });
    }

    private void updateOnlineSupport() {
        DaggerVfSideMenuServiceComponent.create().getVfNavigationService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfSideMenuServiceModel>(this) {
            @Override
            public void onNext(VfSideMenuServiceModel vfSideMenuServiceModel) {
                if (vfSideMenuServiceModel != null && vfSideMenuServiceModel.getMenuItems() != null) {
                    // Every item in every group is checked, so each item whose id matches "esim"
                    // (case ignored) triggers its own update.
                    for (ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> flatMenuItems : vfSideMenuServiceModel.getMenuItems()) {
                        for (VfSideMenuServiceModel.VfFlatMenuItem item : flatMenuItems) {
                            if (item.getId().equalsIgnoreCase("esim")) {
                                updateOnlineSupportSelectedItem(item);
                            }
                        }
                    }
                }
            }
        });
    }

    private void updateOnlineSupportSelectedItem(VfSideMenuServiceModel.VfFlatMenuItem item) {

        // Postpaid users with a personal agent skip the online support switch entirely.
        boolean isHasPersonalAgent = (VfLoggedUserModel.getLoggedUserModel() != null &&
                VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel &&
                ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isHasPersonalAgent());

        if (!isHasPersonalAgent) {
            // Chat switches only when a topic is already selected and differs from the item's;
            // e.g. selected "billing" vs item topic "esim" restarts support, while an equal topic
            // leaves it alone.
            if (item != null && item.getChat() != null && VfOnlineSupportManager.getOnlineSupportCmsModel() != null &&
                    !StringUtils.isEmpty(VfOnlineSupportManager.getOnlineSupportCmsModel().getSelectedTopicName()) &&
                    !VfOnlineSupportManager.getOnlineSupportCmsModel().getSelectedTopicName().equals(item.getChat().getSelectedTopicName())) {

                // The menu item id is set before starting, so support begins already tied to this
                // entry.
                VfOnlineSupportManager.setSelectedMenuItemID(item.getId());

                VfOnlineSupportManager.startPhoneOnlineSupport(item.getChat());
            }
        }
    }

}
