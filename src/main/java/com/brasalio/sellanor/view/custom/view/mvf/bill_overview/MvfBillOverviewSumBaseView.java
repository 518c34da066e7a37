/*
 * Fills a bill summary panel from one bill details model. initSum works through the call-now
 * costs, the mobile-payment costs, the previous-month balance and the bill total, and sets the
 * gross amount last. The two cost sections each filter the bill's cost list by a fixed category
 * into an adapter; clicking an item opens an info dialog on the fragment given to setFragment. The
 * gross amount step reads the bill total row's visibility, so it must stay the final step of
 * initSum. Every amount is formatted and then has its dots turned into commas.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.view.cost.MvfBillCostInfoAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfBillOverviewSumBaseView extends LinearLayout {

    @BindView(R.id.bill_sum_previous_month_cc)
    BaseClickCell prevMonthClickCell;
    @BindView(R.id.bill_sum_call_now_ll)
    LinearLayout callNowLayout;
    @BindView(R.id.bill_sum_mobile_payment_ll)
    LinearLayout mobilePaymentLayout;
    @BindView(R.id.bill_sum_call_now_lv)
    ListView callNowListView;
    @BindView(R.id.bill_sum_mobile_payment_lv)
    ListView mobilePaymentListView;
    @BindView(R.id.bill_sum_previous_month_ll)
    LinearLayout previousMonthLayout;
    @BindView(R.id.bill_sum_bill_total_ll)
    LinearLayout billTotalLayout;
    @BindView(R.id.bill_sum_bill_total_value_tv)
    TextView billTotalValueTextView;
    @BindView(R.id.bill_sum_bill_total_title_tv)
    TextView billTotalTitleTextView;
    @BindView(R.id.bill_sum_gross_amount_ll)
    LinearLayout grossAmountLayout;
    @BindView(R.id.bill_sum_gross_amount_value_tv)
    TextView grossAmountValueTextView;
    @BindView(R.id.bill_sum_gross_amount_value_cc)
    BaseClickCell grossAmountValueClickCell;
    @BindView(R.id.bill_sum_gross_amount_title_tv)
    TextView grossAmountTitleTextView;
    @BindView(R.id.bill_sum_separator)
    View separatorView;
    /**
     * Holds the return of inflate with this view as root, which is this view itself, so the bind
     * call resolves ids among its own children.
     */
    View rootView;
    /**
     * Null until setFragment is called; the cost-row click callbacks check it at click time and do
     * nothing while it is null.
     */
    private BaseScreenFragment baseScreenFragment;

    /**
     * Every constructor runs initUi, so the view is inflated and bound whether it is built in code
     * or from XML.
     */
    public MvfBillOverviewSumBaseView(Context context) {
        super(context);
        initUi();
    }

    public MvfBillOverviewSumBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public MvfBillOverviewSumBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    private void initUi() {
        // Inflation must come before the bind call, because binding looks up the child ids that
        // this layout adds.
        rootView = inflate(getContext(), R.layout.mvf_layout_bill_overview_sum, this);
        ButterKnife.bind(this, rootView);

    }

    public void initSum(MvfBillDetailsDbModel billDetailsDbModel) {

        // The count field, not the cost list, decides whether this section shows; a zero or
        // negative count hides it without reading the list.
        if (billDetailsDbModel.callNowCount > 0) {
            showCallNow(billDetailsDbModel);
        } else {
            callNowLayout.setVisibility(View.GONE);
        }


        if (billDetailsDbModel.mobilePaymentCount > 0) {
            showMobilePayment(billDetailsDbModel);
        } else {
            mobilePaymentLayout.setVisibility(View.GONE);
        }

        float previousBillSum = StringUtils.getFloatValue(billDetailsDbModel.creditMemo);

        if (billDetailsDbModel.creditMemo == null || billDetailsDbModel.creditMemo.equals("")) {
            previousMonthLayout.setVisibility(View.GONE);
            billTotalLayout.setVisibility(View.GONE);
        } else {
            // The sign picks the title and the amount keeps its sign, so a memo of -5.5 gets the
            // negative title and a negative figure.
            if (previousBillSum < 0) {
                prevMonthClickCell.setTitle(getContext().getResources().getString(R.string.mvf_sum_previous_month_negative));
            } else {
                prevMonthClickCell.setTitle(getContext().getResources().getString(R.string.mvf_sum_previous_month_positive));
            }

            prevMonthClickCell.setRightText(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(previousBillSum)
                    .replace(".", ","));

            previousMonthLayout.setVisibility(View.VISIBLE);
            // True only when the parsed value is NaN, since every other float is either below zero
            // or not; the total row then hides while the previous-month row stays shown.
            if (!(previousBillSum < 0) && !(previousBillSum >= 0)) {
                billTotalLayout.setVisibility(GONE);
            } else {
                billTotalLayout.setVisibility(View.VISIBLE);
                float totalBillSum = StringUtils.getFloatValue(billDetailsDbModel.billTotal);
                // Here only the title carries the sign, because the amount goes through Math.abs:
                // a total of -20 gets the negative title and the figure for 20.
                if (totalBillSum < 0) {
                    billTotalTitleTextView.setText(R.string.mvf_sum_bill_total_negative);
                } else {
                    billTotalTitleTextView.setText(R.string.mvf_bill_overview_sum_total_bill_sum);
                }

                billTotalValueTextView.setText(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(Math.abs(totalBillSum))
                        .replace(".", ","));
            }
        }

        grossAmountLayout.setVisibility(View.VISIBLE);


        // The charge due is shown as an absolute value, with no title that depends on its sign.
        String grossAmount = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((Math.abs(StringUtils
                .getFloatValue(billDetailsDbModel.totalCurrentChargeDue)))).replace(".", ",");

        // Relies on the visibility set above: if the bill total is shown, the amount goes into the
        // click cell; otherwise the plain title and text view show it and the cell is hidden.
        if (billTotalLayout.getVisibility() == View.VISIBLE) {
            grossAmountValueClickCell.setRightText(grossAmount);
        } else {
            grossAmountTitleTextView.setVisibility(View.VISIBLE);
            grossAmountValueTextView.setVisibility(View.VISIBLE);
            grossAmountValueClickCell.setVisibility(View.GONE);
            grossAmountValueTextView.setText(grossAmount);
        }
    }

    /**
     * Fills the mobile-payment list with category 7 costs, sizes the list after its adapter is
     * set, and hides the separator. Only the two cost sections touch the separator, so it keeps
     * its state when neither is shown.
     */
    private void showMobilePayment(MvfBillDetailsDbModel billDetailsDbModel) {
        // category 7 holds the mobile payment costs
        ArrayList<MvfBillCostDbModel> arrayList = filterCosts(7, billDetailsDbModel.billCosts);

        mobilePaymentLayout.setVisibility(View.VISIBLE);
        MvfBillCostInfoAdapter adapter = new MvfBillCostInfoAdapter(arrayList, getContext(), true,
                mvfBillCostDbModel -> {
                    if (baseScreenFragment != null) {
                        baseScreenFragment.showDialog(getContext().getString(R.string.vf_info),
                                getContext().getString(R.string.mvf_bill_mobile_payment_hint_label), false, null);
                    }
                });

        mobilePaymentListView.setAdapter(adapter);
        ScreenUtils.setListViewHeightBasedOnItems(mobilePaymentListView);
        separatorView.setVisibility(View.GONE);
    }

    private void showCallNow(MvfBillDetailsDbModel billDetailsDbModel) {

        // category 6 holds the call-now costs
        ArrayList<MvfBillCostDbModel> arrayList = filterCosts(6, billDetailsDbModel.billCosts);

        callNowLayout.setVisibility(View.VISIBLE);
        MvfBillCostInfoAdapter adapter = new MvfBillCostInfoAdapter(arrayList, getContext(), true,
                mvfBillCostDbModel -> {
                    if (baseScreenFragment != null) {
                        baseScreenFragment.showDialog(getContext().getString(R.string.vf_info),
                                getContext().getString(R.string.mvf_bill_callNow_hint_label), false, null);
                    }
                });
        callNowListView.setAdapter(adapter);
        ScreenUtils.setListViewHeightBasedOnItems(callNowListView);
        separatorView.setVisibility(View.GONE);

    }

    /**
     * A linear scan that keeps input order: for categories 6, 7, 6 and type 6 it returns the first
     * and third items. No match gives an empty list, and a null list throws NullPointerException
     * at size().
     */
    private ArrayList<MvfBillCostDbModel> filterCosts(int type, ArrayList<MvfBillCostDbModel> billCosts) {
        ArrayList<MvfBillCostDbModel> arrayList = new ArrayList<>();
        for (int i = 0; i < billCosts.size(); i++) {
            if (billCosts.get(i).category == type) {
                arrayList.add(billCosts.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Can be called before or after initSum, because the click callbacks read the field only when
     * an item is clicked.
     */
    public void setFragment(BaseScreenFragment baseScreenFragment) {
        this.baseScreenFragment = baseScreenFragment;
    }
}
