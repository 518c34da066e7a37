/*
 * Sends a PIN to the recharge PIN service. loadViewData does nothing, and onNext ignores the
 * result. Any reaction therefore comes from the base subscriber class, not from this presenter.
 */
package com.brasalio.sellanor.presenter.mcy.recharge;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinServiceComponent;
import com.brasalio.sellanor.business.service.mcy.recharge.pin.McyPinService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyPinBasePresenter extends BasePresenter {
    @Override
    public void loadViewData() {

    }

    public void startPinService(String pin){
        McyPinService mcyPinService = DaggerMcyRechargePinServiceComponent.create().getMcyPinService();

        BasePresenterSubscriber<Boolean> basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this){
            @Override
            public void onNext(Boolean aBoolean) {
            }
        };
        // The PIN is passed on exactly as given, with no check here for null or empty.
        mcyPinService.subscribePresenterSubscriber(basePresenterSubscriber, pin);
    }
}
