/*
 * Base screen for the customer data pages. It supplies the presenter and the layout, holds back
 * data loading until the customer password is settled, and passes loaded data to subclasses
 * through updateUI. Once the config arrives, a saved password is reused; otherwise the password
 * dialog is shown, and the success callback for the password service triggers loadViewData.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public abstract class MvfCustomerDataBaseFragment extends BaseScreenFragment<MvfCustomerDataScreenPresenter> {

    /**
     * Null until setData runs; subclasses read it in updateUI.
     */
    protected MvfCustomerDataModel customerDataModel;

    @Override
    protected MvfCustomerDataScreenPresenter createPresenter() {
        return new MvfCustomerDataScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned on every view creation, before the base class builds the view.
        screenStateTag = "personal data";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        if (presenter.isCustomerPasswordSaved()) {
            presenter.proceedWithSavedCustomerPassword();
        } else {
            showCustomerPasswordMintDialog(false, false);
        }
    }

    @Override
    public void onSuccessCustomerPasswordService() {
        presenter.loadViewData();
    }

    /**
     * Stores the model before calling updateUI, so subclasses see the new value there. Passing
     * null still triggers updateUI.
     */
    public void setData(MvfCustomerDataModel customerDataModel) {
        this.customerDataModel = customerDataModel;
        updateUI();
    }

    /**
     * Subclasses fill their views here, and it runs on every setData call.
     */
    protected abstract void updateUI();

}
