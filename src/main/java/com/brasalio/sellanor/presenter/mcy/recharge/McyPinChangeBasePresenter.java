/*
 * Changes the recharge PIN by sending the old and new PIN to the PIN change service, showing
 * loading meanwhile and a success dialog afterwards. The success text is stored in a field when
 * the request starts and read later in handlePinChangeSuccess, so it must be set before the
 * subscription begins.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinChangeServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.service.mcy.recharge.pin.McyPinChangeService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.pin.McyPinChangeBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyPinChangeBasePresenter extends BasePresenter<McyPinChangeBaseFragment>{

    /**
     * Holds the success dialog text between the start of the request and the service's result.
     */
    String successMessage;

    @Override
    public void loadViewData() {

    }


    public void startPinChangeService(String oldPIN, String newPIN){
        // Nothing is sent when no view is attached, because both the message lookup and the
        // loading state need the view.
        if (isViewAttached()) {
            getView().showLoading();
            if (StringUtils.isEmpty(newPIN))
                successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);
            else
                successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);

            BasePresenterSubscriber<McyBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
                @Override
                public void onNext(McyBaseModel mcyBaseModel) {
                    handlePinChangeSuccess();
                }
            };
            McyPinChangeService mcyPinChangeService = DaggerMcyRechargePinChangeServiceComponent.create().getMcyPinChangeService();
            // The two PINs travel as one array, old first and new second.
            mcyPinChangeService.subscribePresenterSubscriber(basePresenterSubscriber, new String[]{oldPIN, newPIN});
        }

    }

    private void handlePinChangeSuccess() {
        if (isViewAttached()) {
            // The dialog action comes from the fragment's getGoBacDestroyRunnable, so what happens
            // after confirming is up to the fragment.
            getView().showDialog(getView().getString(R.string.vf_popup_success_title), successMessage, false, getView().getGoBacDestroyRunnable());
            getView().showContent();
        }
    }
}
