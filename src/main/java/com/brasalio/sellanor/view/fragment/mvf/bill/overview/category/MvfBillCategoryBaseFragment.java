/*
 * Shows one bill category that arrives in the fragment arguments: its name, sum, net amount, pay
 * date, bill date and list of costs. The matching view binder fills the fields below from the
 * layout named in getLayoutRes. onConfigLoaded then reads the serialized category and writes it
 * into those views. The presenter does nothing, so the arguments are the screen's only data
 * source.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview.category;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfSelectedBillCategoryServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.bill.cost.MvfBillCostAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class MvfBillCategoryBaseFragment extends BaseScreenFragment {

    @Bind(R.id.bill_category_scroll_view)
    ScrollView billCategoryScrollView;
    @Bind(R.id.bill_overview_category_name_tv)
    TextView nameTextView;
    @Bind(R.id.bill_overview_category_sum_cc)
    BaseClickCell sumClickCell;
    @Bind(R.id.bill_overview_category_pay_date_cc)
    BaseClickCell payDateClickCell;
    @Bind(R.id.bill_overview_category_bill_date_cc)
    BaseClickCell billDateClikCell;
    @Bind(R.id.bill_overview_category_lv)
    ListView costListView;
    @Bind(R.id.bill_overview_category_netto_cc)
    BaseClickCell  nettoClickcell;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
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
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        showContent();
        Bundle bundle = getArguments();
        if (bundle != null) {
            MvfSelectedBillCategoryServiceModel selectedCategory = (MvfSelectedBillCategoryServiceModel) bundle.getSerializable("KEY_BILL_OVERVIEW_SELECTED_CATEGORY");
            nameTextView.setText(selectedCategory.getCategoryName());
            // The sum cell and the net cell both show the sum's string form followed by " €". For
            // example, a sum that prints as 12.5 shows "12.5 €"; no decimal formatting is applied.
            sumClickCell.setRightText(selectedCategory.getSum() + " €");
            payDateClickCell.setRightText(selectedCategory.getPayDate());
            billDateClikCell.setRightText(selectedCategory.getBillDate());
            nettoClickcell.setRightText(selectedCategory.getSum() + " €");
            // When there is no cost list, the list view keeps its layout state. Otherwise it gets
            // a MvfBillCostAdapter and is disabled after the ScreenUtils call, so its rows take no
            // touches.
            if (selectedCategory.getCosts() != null) {
                MvfBillCostAdapter adapter = new MvfBillCostAdapter(selectedCategory.getCosts(), getContext(), false);
                costListView.setAdapter(adapter);
                ScreenUtils.setListViewHeightBasedOnItems(costListView);
                costListView.setEnabled(false);
            }
        }
        // The Handler uses the calling thread's looper. About 20 ms later the scroll view jumps
        // back to the top, and this happens even when there were no arguments.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                billCategoryScrollView.scrollTo(0,0);
            }
        }, 20);
    }

}
