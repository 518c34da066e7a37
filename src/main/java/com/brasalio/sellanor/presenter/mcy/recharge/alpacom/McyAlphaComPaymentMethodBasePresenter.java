/*
 * Presenter for the payment method list. Loading the view immediately asks the payment-method
 * service, obtained from a freshly created Dagger component, for the available methods, with no
 * request arguments. When a result arrives and the view is still attached, content is shown and
 * the list of methods is handed to the view to populate.
 */
package com.brasalio.sellanor.presenter.mcy.recharge.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentMethodServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentServiceModel;
import com.brasalio.sellanor.business.service.mcy.recharge.alphacom.McyAlphaComPaymentMethodService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommPaymentBaseFragment;

public class McyAlphaComPaymentMethodBasePresenter extends BasePresenter<McyAlphacommPaymentBaseFragment>{
    @Override
    public void loadViewData() {

        getPaymentMethods();

    }

    private void getPaymentMethods() {
        BasePresenterSubscriber<McyAlphaComPaymentServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComPaymentServiceModel>(this) {

            @Override
            public void onNext(McyAlphaComPaymentServiceModel paymentServiceModel) {
                if (isViewAttached()) {
                    getView().showContent();
                    // The view receives the model's list as it is; showContent comes first so the
                    // list appears in the content state.
                    getView().populateList(paymentServiceModel.getPaymentMethodArrayList());
                }
            }
        };
        McyAlphaComPaymentMethodService alphaComRegistrationService = DaggerMcyAlphaComPaymentMethodServiceComponent.create().getMcyAlphaComPaymentMethodService();
        alphaComRegistrationService.subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
