/*
 * Sends an old and a new PIN to the PIN-change service and reports success in a dialog.
 * startPinChangeService shows loading, stores the success text in successMessage and subscribes.
 * handlePinChangeSuccess later reads successMessage for the dialog, whose action is the view's
 * go-back runnable. Both methods check isViewAttached, so a detached view neither starts the
 * request nor gets the dialog.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.McyRechargePinChangeServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.mcy.recharge.view.pin.McyPinChangeBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyPinChangeBaseScreenPresenter extends BaseScreenPresenter<McyPinChangeBaseFragment> {

    /**
     * Set before the service is subscribed, so it is ready when handlePinChangeSuccess builds the
     * dialog.
     */
    String successMessage;


    public void startPinChangeService(String oldPin, String newPin) {

        // With no attached view, nothing happens and no request is made.
        if (isViewAttached()) {
            getView().showLoading();
            McyRechargePinChangeServiceComponent mcyRechargePinChangeServiceComponent = DaggerMcyRechargePinChangeServiceComponent.create();


            if (StringUtils.isEmpty(newPin)) {
                successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);
            } else {
                successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);
            }

            BasePresenterSubscriber subscriberService = new BasePresenterSubscriber<McyBaseModel>(this) {


                @Override
              public  void onNext(McyBaseModel pinChangeServiceModel) {
                    handlePinChangeSuccess();
                }
            };


            // The service receives a two-element array in the fixed order old PIN, then new PIN.
            mcyRechargePinChangeServiceComponent.getMcyPinChangeService()
                    .subscribePresenterSubscriber(subscriberService, new String[]{oldPin, newPin});

        }
    }

    private void handlePinChangeSuccess() {

        if (isViewAttached()) {
            // The dialog is shown before showContent, so the content view sits behind it once
            // loading ends.
            getView().showDialog(getView().getString(R.string.vf_popup_success_title), successMessage, false, getView().getGoBacDestroyRunnable());
            getView().showContent();
        }
    }

    @Override
    public void loadViewData() {

    }
}
