/*
 * Presenter that starts the PIN service with a given PIN. onNext ignores the Boolean result, so
 * nothing on the view changes when the call succeeds.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyPinBasePresenter extends BasePresenter {
    @Override
    public void loadViewData() {

    }

    public void startPinService(String pin){
        // A new component is created on each call, and the PIN goes to the service after the
        // subscriber.
        DaggerMcyRechargePinServiceComponent.create().getMcyPinService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean object) {

            }
        },pin);
    }


}
