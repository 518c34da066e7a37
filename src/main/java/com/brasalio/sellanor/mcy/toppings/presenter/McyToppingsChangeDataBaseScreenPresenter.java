/*
 * Runs the change-data request for its screen: addParameters stores the request model, then
 * loadViewData shows the loading state and starts the service with that stored model. The result
 * is handed to the view and the content state shown, but only if the view is still attached when
 * it arrives.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsChangeDataServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsChangeDataBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * Toppings change data presenter.
 */
public class McyToppingsChangeDataBaseScreenPresenter extends BaseScreenPresenter<McyToppingsChangeDataBaseFragment> {

    private McyToppingsChangeDataServiceModel toppingsChangeDataModel;

    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The service starts even when no view is attached; if addParameters was never called, the
        // stored model is null and that null is what the service receives.
        startToppingsChangeDataService();
    }

    public void addParameters(McyToppingsChangeDataServiceModel toppingsChangeDataModel) {
        this.toppingsChangeDataModel = toppingsChangeDataModel;
    }

    /**
     * Mcy toppings change data service.
     */
    private void startToppingsChangeDataService() {
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(this) {

            @Override
            public void onNext(McyToppingsChangeDataModel object) {
                if (McyToppingsChangeDataBaseScreenPresenter.this.isViewAttached()) {
                    McyToppingsChangeDataBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsChangeDataBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        // A new component is created for each request.
        DaggerMcyToppingsChangeDataServiceComponent.create().getMcyToppingsChangeDataService().subscribePresenterSubscriber(subscriber, toppingsChangeDataModel);
    }
}
