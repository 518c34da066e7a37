/*
 * Presenter for the customer data overview screen; when a view is attached it hands it an empty
 * MvfCustomerDataModel and shows the content at once, without calling any service.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data.MvfCustomerDataBaseFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfCustomerDataScreenPresenter extends BaseScreenPresenter<MvfCustomerDataBaseFragment> {

    protected MvfCustomerDataService service;


    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().setData(new MvfCustomerDataModel());
            getView().showContent();
        }
    }

}
