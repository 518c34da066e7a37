/*
 * Drives a change-data screen. loadViewData shows loading and asks a change-data service for a
 * result, using the request model that addParameters stored earlier. The subscriber then passes
 * the response to the fragment and switches it to content. addParameters should therefore be
 * called before loadViewData, since the service receives whatever the field holds at that moment.
 */
package com.brasalio.sellanor.presenter.mcy.toppings;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsChangeDataServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsChangeDataService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsChangeDataBaseFragment;

public class McyToppingsChangeDataBasePresenter extends BasePresenter<McyToppingsChangeDataBaseFragment> {


    /**
     * Request model for the service call. It is set only through addParameters and read when the
     * call starts, so a later addParameters affects only later loads.
     */
    private McyToppingsChangeDataServiceModel toppingsChangeDataModel;
    @Override
    public void loadViewData() {
        if(isViewAttached())
            getView().showLoading();
        // The service call starts even when no view is attached; only the loading indicator is
        // skipped.
        startToppingsChangeDataService();
    }

    public void addParameters(McyToppingsChangeDataServiceModel toppingsChangeDataModel){
        this.toppingsChangeDataModel = toppingsChangeDataModel;
    }

    private void startToppingsChangeDataService() {
        // onNext checks the view again because it may have detached while the request was in
        // flight.
        BasePresenterSubscriber<McyToppingsChangeDataModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(this) {

            @Override
            public void onNext(McyToppingsChangeDataModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        // A new component and service are built on every load rather than kept in a field.
        McyToppingsChangeDataService toppingsChangeDataService = DaggerMcyToppingsChangeDataServiceComponent.create().getMcyToppingsChangeDataService();
        toppingsChangeDataService.subscribePresenterSubscriber(basePresenterSubscriber, toppingsChangeDataModel);
    }
}
