/*
 * Presenter for a payment web view screen. It sends a session identifier to a payment-status
 * service taken from a Dagger component and sends the reply to one of four view handlers.
 * loadViewData does nothing, so the content is shown only once a status reply arrives. As in other
 * presenters, the view is touched only while it is attached, so replies after detach are ignored.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentStatusServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentStatusServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyAlphaComWebViewBasePresenter extends BasePresenter<McyAlphacommWebViewBaseFragment> {

    @Override
    public void loadViewData() {
    }

    /**
     * Starts the status query for the given session; the reply comes back through onNext rather
     * than as a return value.
     */
    public void starCheckStatus(String session) {
        BasePresenterSubscriber<McyAlphaComPaymentStatusServiceModel> subscriber = new BasePresenterSubscriber<McyAlphaComPaymentStatusServiceModel>(this) {
            @Override
            public void onNext(McyAlphaComPaymentStatusServiceModel mcyAlphaComPaymentStatusServiceModel) {
                if (McyAlphaComWebViewBasePresenter.this.isViewAttached()) {
                    McyAlphaComWebViewBasePresenter.this.getView().showContent();
                    // Checks success, then wait, then error; each match calls its own handler and
                    // no other.
                    if (mcyAlphaComPaymentStatusServiceModel.getPaymentStatus()
                            .equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.success)) {
                        McyAlphaComWebViewBasePresenter.this.getView().handleSuccess();
                    } else if (mcyAlphaComPaymentStatusServiceModel.getPaymentStatus()
                            .equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.wait)) {
                        McyAlphaComWebViewBasePresenter.this.getView().handleWait();
                    } else if (mcyAlphaComPaymentStatusServiceModel.getPaymentStatus()
                            .equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.error)) {
                        McyAlphaComWebViewBasePresenter.this.getView().handleError();
                    } else {
                        McyAlphaComWebViewBasePresenter.this.getView().handleCancel();
                    }
                }
            }
        };
        // Builds the component on every call and subscribes with the session string.
        DaggerMcyAlphaComPaymentStatusServiceComponent.create().getMcyAlphaComPaymentStatusService()
                .subscribePresenterSubscriber(subscriber, session);
    }
}
