/*
 * Base screen for the personal-data overview. It supplies the layout and presenter, and when the
 * config loads it asks the presenter for view data and tags the screen state as "personal data".
 * Data arrives through setData and is drawn by the subclass's updateUI.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.presenter.mvf.customer_data.MvfCustomerDataPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public abstract class MvfCustomerDataBaseFragment extends BaseScreenFragment<MvfCustomerDataPresenter> {


    protected MvfCustomerDataModel customerDataModel;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data;
    }


    @Override
    protected MvfCustomerDataPresenter createPresenter() {
        return new MvfCustomerDataPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        presenter.loadViewData();
        setScreenStateTag("personal data");
    }

    protected abstract void updateUI();


    /**
     * The model is stored before updateUI runs, so subclasses read the new value from the field.
     * Each call replaces the model and redraws.
     */
    public void setData(MvfCustomerDataModel customerDataModel) {
        this.customerDataModel = customerDataModel;
        updateUI();
    }
}
