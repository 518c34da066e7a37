/*
 * Sends a PIN to the recharge PIN service through a freshly created Dagger component, with a
 * presenter subscriber bound to this presenter. The Boolean result is not used in onNext.
 * loadViewData loads nothing, so this screen requests no data on its own.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.McyRechargePinServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class McyPinBaseScreenPresenter extends BaseScreenPresenter {

    /**
     * Each call creates its own component and subscriber, so repeated calls start independent
     * requests.
     */
    public void startPinService(String pin) {
        McyRechargePinServiceComponent mcyRechargePinServiceComponent = DaggerMcyRechargePinServiceComponent.create();
        BasePresenterSubscriber<Boolean> subscriberService = new BasePresenterSubscriber<Boolean>(this) {

            @Override
          public  void onNext(Boolean servicemodel) {

            }
        };
        mcyRechargePinServiceComponent.getMcyPinService()
                .subscribePresenterSubscriber(subscriberService, pin);
    }


    @Override
    public void loadViewData() {

    }
}
