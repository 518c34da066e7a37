/*
 * Presenter that shows loading on its fragment, then runs the toppings change data service with
 * the model stored by addParameters. It passes the response to the fragment and shows the content.
 * addParameters must run before loadViewData, or the service receives a null model.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsChangeDataServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsChangeDataBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyToppingsChangeDataBasePresenter extends BasePresenter<McyToppingsChangeDataBaseFragment> {
    private McyToppingsChangeDataServiceModel toppingsChangeDataModel;

    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showLoading();
        startToppingsChangeDataService();
    }

    public void addParameters(McyToppingsChangeDataServiceModel toppingsChangeDataModel) {
        this.toppingsChangeDataModel = toppingsChangeDataModel;
    }

    private void startToppingsChangeDataService(){
        // Only onNext is overridden here, so the other callbacks keep BasePresenterSubscriber's
        // behavior.
        BasePresenterSubscriber<McyToppingsChangeDataModel> mcyToppingsChangeDataSubscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(this) {
            @Override
            public void onNext(McyToppingsChangeDataModel response) {
                // If the view detached while the request ran, the response is dropped.
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        // Builds a new Dagger component on each load and subscribes with the stored parameters.
        DaggerMcyToppingsChangeDataServiceComponent.create().getMcyToppingsChangeDataService().subscribePresenterSubscriber(mcyToppingsChangeDataSubscriber, toppingsChangeDataModel);
    }
}
