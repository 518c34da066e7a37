/*
 * Base for bill landing screens. It fixes the layout to the bill landing resource and declares the
 * view calls for filling the chart, refreshing texts, showing the dunning cell and clearing the
 * dunning deep-link flag. Subclasses store the customer password that getCustomerPassword returns,
 * and onConfigLoaded does nothing here.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.fragment;

import com.lorrania.billing.ui.bills.chart.BillChartItem;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel;
import com.brasalio.sellanor.mvf.bill.presenter.landing.MvfBillLandingBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.List;

public abstract class MvfBillLandingBaseFragment<P extends MvfBillLandingBaseScreenPresenter> extends BaseScreenFragment<P> {

    protected String customerPassword;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_landing;
    }

    public abstract void removeDunningDeepLinkKey();

    public abstract void setBillLandingViewContent(MvfBilledUsageGetApiModel model, List<BillChartItem> billChartItemList);

    public abstract void updateBillLandingTextViews();

    public abstract void showDunningClickCell();


    public String getCustomerPassword() {
        return customerPassword;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel model) {
    }
}
