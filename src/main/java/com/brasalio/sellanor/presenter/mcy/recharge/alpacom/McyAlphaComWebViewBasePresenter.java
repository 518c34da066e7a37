/*
 * Presenter for the payment web view. starCheckStatus asks the payment-status service about the
 * given session and routes the reported status to the view. Success, wait and error each have
 * their own view handler, and any other status is treated as a cancel. loadViewData does nothing,
 * so the check starts only when the view calls starCheckStatus.
 */
package com.brasalio.sellanor.presenter.mcy.recharge.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentStatusServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentStatusServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.alphacom.McyAlphaComPaymentStatusService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommWebViewBaseFragment;

public class McyAlphaComWebViewBasePresenter extends BasePresenter<McyAlphacommWebViewBaseFragment> {

    @Override
    public void loadViewData() {

    }

    public void starCheckStatus(String session){
        BasePresenterSubscriber<McyAlphaComPaymentStatusServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComPaymentStatusServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComPaymentStatusServiceModel paymentStatusServiceModel) {
               if(isViewAttached()){
                   getView().showContent();
                   // The branches are tried in order with equals, so each result triggers exactly
                   // one handler.
                   if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.success))
                   {
                       getView().handleSuccess();

                   }else if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.wait)){
                       getView().handleWait();

                   }else if(paymentStatusServiceModel.getPaymentStatus().equals(McyAlphaComPaymentStatusServiceModel.PaymentStatus.error)){
                       getView().handleError();

                   }else {
                       // This branch catches every status other than the three named ones, not
                       // just an explicit cancel value.
                       getView().handleCancel();
                   }
               }

            }
        };
        McyAlphaComPaymentStatusService mcyAlphaComPaymentStatusService = DaggerMcyAlphaComPaymentStatusServiceComponent.create().getMcyAlphaComPaymentStatusService();
        mcyAlphaComPaymentStatusService.subscribePresenterSubscriber(basePresenterSubscriber, session);


    }
}
