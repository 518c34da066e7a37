/*
 * Bill-overview screen. When its arguments carry a bill date, it asks its presenter to start
 * loading that bill and shows the date at once. initUi then renders a details model: the pay date,
 * the payable total, one tappable row per non-empty cost category, the sum and the VAT view.
 * initCategories stores the model so that each row's click handler can later read the pay date and
 * the cost list from it. Tapping a row packs that category's name, dates, sum and matching costs
 * into a serializable model and navigates to the category screen.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfSelectedBillCategoryServiceModel;
import com.brasalio.sellanor.presenter.mvf.bill.overview.MvfBillOverviewBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewSumBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewVatView;

import java.util.ArrayList;

public class MvfBillOverviewBaseFragment extends BaseScreenFragment<MvfBillOverviewBasePresenter> {
    @Bind(R.id.bill_overview_bill_date_cc)
    BaseClickCell billDateClickCell;
    @Bind(R.id.bill_overview_pay_date_cc)
    BaseClickCell payDateClickCell;
    @Bind(R.id.bill_overview_payable_amount_cc)
    BaseClickCell payableAmountClickCell;
    @Bind(R.id.row_bill_overview_categories_ll)
    LinearLayout categoriesLayout;
    @Bind(R.id.bill_overview_vat_v)
    MvfBillOverviewVatView vatView;
    @Bind(R.id.bill_overview_sum_v)
    MvfBillOverviewSumBaseView sumView;
    @Bind(R.id.bill_overview_scroll_view)
    ScrollView billOverviewScrollView;

    MvfBillDetailsDbModel billDetailsDbModel;

    /**
     * Without a bill-date argument, no load is started and the date cell keeps whatever the layout
     * gave it. The screen tag is set in either case.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("KEY_BILL_OVERVIEW_BILL_DATE")) {
                String billDate = bundle.getString("KEY_BILL_OVERVIEW_BILL_DATE");
                presenter.startIndexService(billDate);
                billDateClickCell.setRightText(billDate);
            }
        }
        setScreenStateTag("bill:overview:bill details");
    }

    @Override
    protected MvfBillOverviewBasePresenter createPresenter() {
        return new MvfBillOverviewBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_overview;
    }

    public void initUi(MvfBillDetailsDbModel billDetailsDbModel) {
        showContent();
        initCategories(billDetailsDbModel);
        initValues(billDetailsDbModel);
        // initSum's return value decides how the VAT view is shown, so the sum view must be set up
        // before the VAT view.
        boolean isShowWithBetrag = sumView.initSum(billDetailsDbModel);
        vatView.initVat(billDetailsDbModel, isShowWithBetrag);
        Handler handler = new Handler();
        // Scroll back to the top once the newly added views are laid out
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                billOverviewScrollView.scrollTo(0, 0);
                trackingManager.trackDalnonexView("bill overview", "bill overview");
            }
        }, 20);
    }

    private void initValues(MvfBillDetailsDbModel billDetailsDbModel) {
        // The total is joined to a space and the euro sign by string concatenation, so no rounding
        // or formatting happens here. The value appears exactly as its string form.
        payDateClickCell.setRightText(billDetailsDbModel.latestBookingDate);
        payableAmountClickCell.setRightText(billDetailsDbModel.billTotal + " \u20ac");
    }


    /**
     * Clearing the layout first keeps repeated calls from stacking duplicate rows. Rows are added
     * in a fixed order: activation, base, service, others, credit. Their numeric codes 2, 1, 3, 5
     * and 4 are what filterCosts later matches against each cost's category.
     */
    public void initCategories(MvfBillDetailsDbModel billDetailsDbModel) {
        this.billDetailsDbModel = billDetailsDbModel;
        categoriesLayout.removeAllViews();

        // Activation needs a positive activationSum plus either a positive count or a non-blank
        // formatted sum. For example, count 0, formatted "12,00" and sum 12 shows the row, while a
        // sum of 0 hides it whatever the other two hold.
        if ((billDetailsDbModel.activationCount > 0 || (billDetailsDbModel.activationSumFormatted != null && !billDetailsDbModel.activationSumFormatted.trim().isEmpty()))
                && billDetailsDbModel.activationSum > 0) {
            addCategory(2, getContext().getResources().getString(R.string.mvf_bill_shock_graph_activation_title), billDetailsDbModel.activationSumFormatted);
        }
        if (billDetailsDbModel.baseCount > 0) {
            addCategory(1, getContext().getResources().getString(R.string.mvf_bill_overview_base), billDetailsDbModel.baseSumFormatted);
        }
        if (billDetailsDbModel.serviceCount > 0) {
            addCategory(3, getContext().getResources().getString(R.string.mvf_bill_overview_service), billDetailsDbModel.serviceSumFormatted);
        }
        if (billDetailsDbModel.othersCount > 0) {
            addCategory(5, getContext().getResources().getString(R.string.mvf_bill_overview_others), billDetailsDbModel.othersSumFormatted);
        }
        if (billDetailsDbModel.creditCount > 0) {
            addCategory(4, getContext().getResources().getString(R.string.mvf_tariff_booked_discounts_title_label), billDetailsDbModel.creditSumFormatted);
        }
    }

    /**
     * Every menu item, not only the home button, triggers back navigation before the base class
     * handles it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates one category row without a parent and fills in its title and its sum with the euro
     * sign added. It then wires the click handler and appends the row to categoriesLayout. The
     * handler captures category, name and sum from this call.
     */
    private void addCategory(final int category, final String name, final String sum) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View categroyView = inflater.inflate(R.layout.mvf_row_bill_overview_category, null, false);
        BaseClickCell categoryClickCell = (BaseClickCell) categroyView.findViewById(R.id.row_bill_overview_category_cc);
        categoryClickCell.setTitle(name);
        categoryClickCell.setRightText(sum + " \u20ac");
        categoryClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                trackingManager.trackState("bill:overview:bill details:" + name);

                MvfSelectedBillCategoryServiceModel categoryModel = new MvfSelectedBillCategoryServiceModel();
                categoryModel.setCategoryName(name);
                categoryModel.setPayDate(billDetailsDbModel.latestBookingDate);
                // The bill date is read from the date cell at click time, so it is whatever
                // onConfigLoaded wrote there.
                categoryModel.setBillDate(billDateClickCell.getRightText());
                categoryModel.setSum(sum);

                // Costs are filtered from the details model held in the field at click time, which
                // is the one from the latest initCategories call.
                ArrayList<MvfBillCostDbModel> costs = filterCosts(category, billDetailsDbModel.billCosts);
                categoryModel.setCosts(costs);

                Bundle b = new Bundle();
                b.putSerializable("KEY_BILL_OVERVIEW_SELECTED_CATEGORY", categoryModel);
                navigationManager.navigateToMvfBillOverviewCategoryFragment(b);
            }
        });

        categoriesLayout.addView(categroyView);
    }

    /**
     * Linear scan that keeps matching costs in their original order and returns an empty list when
     * none match. For category 3 and costs with categories 1, 3, 3, 5, it returns the two middle
     * entries.
     */
    private ArrayList<MvfBillCostDbModel> filterCosts(int category, ArrayList<MvfBillCostDbModel> billCosts) {
        ArrayList<MvfBillCostDbModel> filteredCosts = new ArrayList<>();
        for (int i = 0; i < billCosts.size(); i++) {
            if (billCosts.get(i).category == category) {
                filteredCosts.add(billCosts.get(i));
            }
        }
        return filteredCosts;
    }
}
