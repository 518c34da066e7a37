/*
 * Shows one bill category whose data arrives entirely through the fragment arguments, since the
 * presenter's loadViewData does nothing. Once the config is loaded, onConfigLoaded reads a
 * parcelable category model and fills the name, pay date, bill period, net sum and cost list. It
 * also wires the info icon to a dialog. The content is revealed after a delay in every case: 1000
 * ms when arguments exist, 500 ms when they do not.
 */
package com.brasalio.sellanor.mvf.bill.view.overview.category;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfSelectedBillCategoryServiceModel;
import com.brasalio.sellanor.mvf.bill.view.cost.MVFBillCostAdapter;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillCategoryBaseFragment extends BaseScreenFragment {

    @BindView(R.id.bill_overview_category_name_tv)          TextView        nameTextView;
    @BindView(R.id.bill_overview_category_info_iv)          ImageView       infoImageView;
    @BindView(R.id.bill_overview_category_pay_date_cc)      BaseClickCell   payDateClickCell;
    @BindView(R.id.bill_overview_category_bill_period_cc)   BaseClickCell   billPeriodClickCell;
    @BindView(R.id.bill_overview_category_lv)               RecyclerView costListView;
    @BindView(R.id.bill_overview_category_netto_cc)         BaseClickCell   nettoClickcell;



    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_overview_category;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {

        Bundle billOverviewBundle = getArguments();
        if (billOverviewBundle != null) {
            // If no model is stored under this key, all views keep their layout defaults, but the
            // content is still shown after the 1000 ms delay.
            MvfSelectedBillCategoryServiceModel selectedBillCategoryServiceModel = billOverviewBundle.getParcelable("KEY_BILL_OVERVIEW_SELECTED_CATEGORY");
            if (selectedBillCategoryServiceModel != null) {

                nameTextView.setText(selectedBillCategoryServiceModel.getCategoryName());
                updateInfoDialog(selectedBillCategoryServiceModel.getCategoryInfo());
                payDateClickCell.setRightText(selectedBillCategoryServiceModel.getPayDate());
                // The start and end values are joined with " - ", so start "A" and end "B" give "A
                // - B".
                billPeriodClickCell.setRightText(selectedBillCategoryServiceModel.getStartBillDate() + " - " + selectedBillCategoryServiceModel.getEndBillDate());
                // The sum is string-concatenated as returned, with no number formatting applied
                // here.
                nettoClickcell.setRightText(selectedBillCategoryServiceModel.getSum() + " €");


                // When costs are null the list gets no layout manager or adapter and stays empty.
                if (selectedBillCategoryServiceModel.getCosts() != null) {
                    LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    costListView.setLayoutManager(llm);
                    MVFBillCostAdapter adapter = new MVFBillCostAdapter(selectedBillCategoryServiceModel.getCosts(), getContext(), true);
                    costListView.setAdapter(adapter);
                    costListView.setEnabled(false);
                }



            }
            // A delay of 1000 ms here, against 500 ms in the else branch, means screens with data
            // wait longer before showing content.
            rootView.postDelayed(this::showContent, 1000);

        }else {
            rootView.postDelayed(this::showContent, 500);
        }
    }

    private void updateInfoDialog(String info) {
        // The lambda captures the info text at the time onConfigLoaded runs, so the dialog shows
        // that value on every later tap.
        infoImageView.setOnClickListener(v -> showDialog(getString(R.string.vf_info), info, false, null));
    }
}
