/*
 * Presenter for the web view payment step. It loads nothing on start. starCheckStatus sends a
 * session ID to the payment status service and routes the reported status to one of four view
 * handlers: success, wait, error, or cancel.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentStatusServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentStatusServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class McyAlphaComWebViewBaseScreenPresenter extends BaseScreenPresenter<McyAlphacommWebViewBaseFragment> {
    /**
     * Nothing is loaded on start; this presenter does work only when starCheckStatus is called.
     */
    @Override
    public void loadViewData() {

    }

    /**
     * Each call creates a new subscriber and a new subscription to the status service.
     */
    public void starCheckStatus(String sessionID) {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComPaymentStatusServiceModel>(this){
            @Override
            public void onNext(McyAlphaComPaymentStatusServiceModel paymentStatusServiceModel) {
                if (isViewAttached()) {
                    getView().showContent();
                    // The status must be non-null because equals is called on it. A status that is
                    // not success, wait or error falls through to handleCancel.
                    if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.success)){
                        getView().handleSuccess();
                    } else if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.wait)) {
                        getView().handleWait();
                    } else if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.error)) {
                        getView().handleError();
                    } else {
                        getView().handleCancel();
                    }
                }
            }

        };
      DaggerMcyAlphaComPaymentStatusServiceComponent.create().getMcyAlphaComPaymentStatusService().subscribePresenterSubscriber(basePresenterSubscriber, sessionID);
    }
}
