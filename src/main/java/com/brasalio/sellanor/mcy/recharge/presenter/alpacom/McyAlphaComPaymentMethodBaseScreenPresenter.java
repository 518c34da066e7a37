/*
 * Presenter that lists payment methods. On load it subscribes to the payment method service, which
 * takes no request arguments, and hands the returned list to the view once it arrives.
 */
package com.brasalio.sellanor.mcy.recharge.presenter.alpacom;

import com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom.DaggerMcyAlphaComPaymentMethodServiceComponent;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class McyAlphaComPaymentMethodBaseScreenPresenter extends BaseScreenPresenter<McyAlphacommPaymentBaseFragment>{
    @Override
    public void loadViewData() {
        // No loading state is shown here before the request, unlike in the other presenters.
        getPaymentMethods();
    }

    private void getPaymentMethods(){
                BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyAlphaComPaymentServiceModel>(this){
                    @Override
                    public void onNext(McyAlphaComPaymentServiceModel model) {
                        if (isViewAttached()) {
                            getView().showContent();
                            // The list goes to the view unchanged. The model must be non-null,
                            // because its getter is called directly.
                            getView().populateList(model.getPaymentMethodArrayList());

                        }
                    }

                };
                DaggerMcyAlphaComPaymentMethodServiceComponent.create().getMcyAlphaComPaymentMethodService().subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
