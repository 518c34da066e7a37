/*
 * Shows the overview of one bill: its date, period, latest payment date, payable amount with a
 * credit memo hint, a sum view, a VAT view and one tappable row per non-empty cost category.
 * onConfigLoaded takes the bill date from the arguments, hands it to the presenter and asks the
 * presenter to load data; initUi then fills every view from the loaded details model.
 * latestBillDate holds state across these two steps: it is set from the arguments, or, if empty,
 * from the model in initUi. Each category row carries a parcelable snapshot with that category's
 * filtered costs, which is passed on when the user navigates to the category screen.
 */
package com.brasalio.sellanor.mvf.bill.view.overview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfSelectedBillCategoryServiceModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.presenter.overview.MvfBillOverviewBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewSumBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewVatView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfBillOverviewBaseFragment extends BaseScreenFragment<MvfBillOverviewBaseScreenPresenter> {

    @BindView(R.id.bill_overview_bill_date_cc)
    BaseClickCell billDateClickCell;
    @BindView(R.id.bill_overview_bill_period_cc)
    BaseClickCell billPeriodClickCell;
    @BindView(R.id.bill_overview_pay_date_cc)
    BaseClickCell payDateClickCell;
    @BindView(R.id.bill_overview_payable_amount_cc)
    BaseClickCell payableAmountClickCell;
    @BindView(R.id.bill_overview_credit_memo_hint)
    BaseTextView creditMemoHintTextView;
    @BindView(R.id.row_bill_overview_categories_ll)
    LinearLayout categoriesLayout;
    @BindView(R.id.bill_overview_vat_v)
    MvfBillOverviewVatView vatView;
    @BindView(R.id.bill_overview_sum_v)
    MvfBillOverviewSumBaseView sumView;
    @BindView(R.id.bill_overview_info_iv)
    ImageView billOverviewInfoImageView;
    @BindView(R.id.bill_overview_scroll_view)
    ScrollView billOverviewScrollView;

    /**
     * The model from the last initCategories call; getMvfSelectedBillCategoryServiceModel reads
     * its dates and costs, so it must be set before any row is built.
     */
    MvfBillDetailsDbModel billDetailsDbModel;
    
    /**
     * The pattern of the model's billDateFormatted, used only when no bill date came in through
     * the arguments; argument dates are parsed with a hyphenated pattern instead.
     */
    private static final String BILL_DATE_FORMAT = "yyyyMMdd";
    private static final String USER_DATE_FORMAT = "dd.MM.yyyy";
    /**
     * An empty value means no date has been resolved yet. A date from the arguments is kept in its
     * raw hyphenated form, while the fallback from initUi is stored already converted to
     * USER_DATE_FORMAT.
     */
    private String latestBillDate = "";

    @Override
    protected MvfBillOverviewBaseScreenPresenter createPresenter() {
        return new MvfBillOverviewBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_overview;
    }

    /**
     * Without arguments, only the data load runs: the bill date, info dialog, sum view link and
     * tracking tag are all skipped, and latestBillDate stays empty so that initUi falls back to
     * the model's date.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        if (getArguments() != null) {
            latestBillDate = getArguments().getString("KEY_BILL_OVERVIEW_BILL_DATE", "");
            String billDate = latestBillDate;
            // The presenter gets the unconverted argument string, while the cell below shows it
            // converted from yyyy-MM-dd to USER_DATE_FORMAT.
            presenter.setBillDate(billDate);
            billDateClickCell.setRightText(DateUtils.formatDate(USER_DATE_FORMAT, "yyyy-MM-dd", latestBillDate));
            updateInfoDialog(billOverviewInfoImageView,getString(R.string.mvf_bill_overview_hint_label));
            sumView.setFragment(this);
            setScreenStateTag("bill:overview:bill details");

        }
        // Runs on both branches, so data loads even when no arguments were passed.
        presenter.loadViewData();
    }

    /**
     * Fills the screen from a loaded model in a fixed order: content state, value cells, sum, VAT,
     * the fallback bill date, then the category rows. The rows come last because they capture the
     * bill date cell's current text.
     */
    public void initUi(MvfBillDetailsDbModel billDetailsDbModel) {
        showContent();
        initValues(billDetailsDbModel);
        sumView.initSum(billDetailsDbModel);


        vatView.initVat(billDetailsDbModel);
                // Only used when the arguments gave no date; the model's yyyyMMdd date is
                // reformatted, and it is both stored and shown.
                if(latestBillDate.isEmpty()){
            String billDate = billDetailsDbModel.bill.billDateFormatted;
            latestBillDate = formattedBillDate(billDate);
            billDateClickCell.setRightText(latestBillDate);
        }
        // The categories copy the bill date cell, so they are built once the fallback date is in it.
        initCategories(billDetailsDbModel);

        // Scrolls back to the top after a 20 ms delay on the current thread's looper, instead of
        // right away, so the scroll is queued behind this call and does not run in the middle of
        // filling the views.
        new Handler().postDelayed(() -> billOverviewScrollView.scrollTo(0,0), 20);
    }

    /**
     * The period is shown as the two raw model strings joined by " - ", and the pay date as the
     * raw string, without reformatting.
     */
    private void initValues(MvfBillDetailsDbModel billDetailsDbModel) {
        //Zeitraum
        billPeriodClickCell.setRightText(
                billDetailsDbModel.startBillDate + " - " + billDetailsDbModel.endBillDate);

        //Spätestes Zahlungsdatum
        payDateClickCell.setRightText(billDetailsDbModel.latestBookingDate);

        //Zahlbetrag
        updatePayableAmountDescription(billDetailsDbModel);
    }

    /**
     * Clears the old rows first, so calling this again with a new model replaces the rows instead
     * of adding more; a null model leaves the list empty. Rows appear in the order activation,
     * base, service, others, credit, while their ids are 2, 1, 3, 5, 4. Each id must match the
     * cost entries' category value, because filterCosts selects costs by it.
     */
    public void initCategories(MvfBillDetailsDbModel billDetailsDbModel) {
        this.billDetailsDbModel = billDetailsDbModel;

        categoriesLayout.removeAllViews();
        if (this.billDetailsDbModel != null) {
            // Activation is the only category that also needs a non-empty gross sum; the other
            // categories need only a positive count.
            if (billDetailsDbModel.activationCount > 0 && !StringUtils.isEmpty(billDetailsDbModel.activationGrossSum)) {
                addCategory(2,
                        getString(R.string.mvf_bill_shock_graph_activation_title),
                        getString(R.string.mvf_bill_shock_graph_activation_hint_label),
                        billDetailsDbModel.activationGrossSum);
            }

            if (billDetailsDbModel.baseCount > 0) {
                addCategory(1,
                        getString(R.string.mvf_bill_overview_base),
                        getString(R.string.mvf_bill_overview_base_hint_label),
                        billDetailsDbModel.baseGrossSum);
            }
            if (billDetailsDbModel.serviceCount > 0) {
                addCategory(3,
                        getString(R.string.mvf_bill_overview_service),
                        getString(R.string.mvf_bill_overview_service_hint_label),
                        billDetailsDbModel.serviceGrossSum);
            }
            if (billDetailsDbModel.othersCount > 0) {
                addCategory(5,
                        getString(R.string.mvf_bill_overview_others),
                        getString(R.string.mvf_bill_overview_others_hint_label),
                        billDetailsDbModel.othersGrossSum);
            }
            if (billDetailsDbModel.creditCount > 0) {
                addCategory(4,
                        getString(R.string.mvf_tariff_booked_discounts_title_label),
                        getString(R.string.mvf_tariff_booked_discounts_hint_label),
                        billDetailsDbModel.creditGrossSum);
            }
        }
    }

    /**
     * Builds one row and appends it to categoriesLayout. The row is inflated with no parent, and
     * its title is the category name and its right text the sum with " €". The bundle and its
     * model are built once, here, so a click navigates with the values captured when the row was
     * created, not with later state.
     */
    private void addCategory(int categoryId, String categoryTitle, String categoryInfo, String sum) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View categoryView = layoutInflater.inflate(R.layout.mvf_row_bill_overview_category, null, false);
        BaseClickCell categoryClickCell = categoryView.findViewById(R.id.row_bill_overview_category_cc);
        categoryClickCell.setTitle(categoryTitle);
        categoryClickCell.setRightText(sum + " €");

        MvfSelectedBillCategoryServiceModel billCategoryServiceModel = getMvfSelectedBillCategoryServiceModel(categoryId,
                categoryTitle, categoryInfo, sum);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_BILL_OVERVIEW_SELECTED_CATEGORY", billCategoryServiceModel);
        categoryClickCell.setOnClickCellListener(cellView ->  {
            // The tracking state is the screen tag followed by the category title, so each
            // category is tracked under its own name.
            trackingManager.trackState("bill:overview:bill details:" + categoryTitle);
            navigationManager.navigateToMvfBillOverviewCategoryFragment(bundle);
        });
        categoriesLayout.addView(categoryView);
    }

    /**
     * Copies the shared bill data from billDetailsDbModel and adds the category's own title, hint
     * and sum. The bill date is read from the bill date cell's displayed text, so it reflects
     * whichever date was shown when the row was built.
     */
    @NotNull
    private MvfSelectedBillCategoryServiceModel getMvfSelectedBillCategoryServiceModel(int categoryId,
                                                                                       String categoryTitle, 
                                                                                       String categoryInfo,
                                                                                       String sum) {
        MvfSelectedBillCategoryServiceModel billCategoryServiceModel = new MvfSelectedBillCategoryServiceModel();
        billCategoryServiceModel.setCategoryName(categoryTitle);
        billCategoryServiceModel.setCategoryInfo(categoryInfo);
        billCategoryServiceModel.setPayDate(billDetailsDbModel.latestBookingDate);
        billCategoryServiceModel.setBillDate(billDateClickCell.getRightText());
        billCategoryServiceModel.setStartBillDate(billDetailsDbModel.startBillDate);
        billCategoryServiceModel.setEndBillDate(billDetailsDbModel.endBillDate);
        billCategoryServiceModel.setSum(sum);
        billCategoryServiceModel.setCosts(filterCosts(categoryId, billDetailsDbModel.billCosts));
        return billCategoryServiceModel;
    }

    /**
     * A linear scan that keeps, in their original order, the costs whose category equals
     * categoryId; if none match, the result is an empty list, not null.
     */
    private ArrayList<MvfBillCostDbModel> filterCosts(int categoryId, ArrayList<MvfBillCostDbModel> billCosts) {
        ArrayList<MvfBillCostDbModel> filteredBillCosts = new ArrayList<>();
        for (int i = 0; i < billCosts.size(); i++) {
            if (billCosts.get(i).category == categoryId) {
                filteredBillCosts.add(billCosts.get(i));
            }
        }
        return filteredBillCosts;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the home button, triggers back navigation before the base class
        // handles the selection.
        getActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tapping the image opens a dialog titled with the vf_info string that shows the given text.
     */
    private void updateInfoDialog(ImageView imageView, String text) {
        imageView.setOnClickListener(v -> showDialog(getString(R.string.vf_info), text, false, null));
    }

    /**
     * If totalChargeDue is empty, nothing is set, and the cell and hint keep whatever they showed
     * before. Otherwise the amount's title depends on two things, the sign of the total and
     * whether the credit memo is non-zero, which gives six cases and five titles: a zero total
     * with a memo and a positive total without one share the positive_amount title. The hint is
     * visible exactly when the memo is non-zero. For example, a total of 0 with a memo of 5 gets
     * the positive_amount title and a visible hint.
     */
    private void updatePayableAmountDescription(MvfBillDetailsDbModel billDetailsDbModel) {
        if (!StringUtils.isEmpty(billDetailsDbModel.totalChargeDue)) {
            float totalChargeDue = StringUtils.getFloatValue(billDetailsDbModel.totalChargeDue);
            // The absolute value is shown, so a negative total shows no minus sign and the sign is
            // carried by the title instead; the decimal point becomes a comma.
            String unFormattedChargedAmount = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(Math.abs(totalChargeDue), "").replace(".", ",").trim();
            float creditMemoValue = StringUtils.getFloatValue(billDetailsDbModel.creditMemo);
            // Unlike the total, the credit memo is not made absolute, so a negative memo keeps its
            // sign in the hint text.
            String unFormattedCreditMemoValue = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(creditMemoValue, "").replace(".", ",").trim();
            payableAmountClickCell.setRightText(unFormattedChargedAmount + " €");
            // Total charge = 0
            if (totalChargeDue == 0) {
                //No credit memo
                if (creditMemoValue == 0) {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_zero_amount));
                    creditMemoHintTextView.setVisibility(View.GONE);
                } else {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_positive_amount));
                    creditMemoHintTextView.setText(getContext().getString(R.string.mvf_bill_total_has_credit_memo_hint, unFormattedCreditMemoValue));
                    creditMemoHintTextView.setVisibility(View.VISIBLE);
                }
            }
            // Total Charged amount < 0
            else if (totalChargeDue < 0) {
                //No credit memo
                if (creditMemoValue == 0) {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_negative_amount));
                    creditMemoHintTextView.setVisibility(View.GONE);
                } else {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_negative_amount_with_credit_memo));
                    creditMemoHintTextView.setText(getContext().getString(R.string.mvf_bill_total_has_credit_memo_hint, unFormattedCreditMemoValue));
                    creditMemoHintTextView.setVisibility(View.VISIBLE);
                }

            } else {
                // Total charged amount > 0 with credit memo
                if (creditMemoValue != 0) {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_positive_amount_with_credit_memo));
                    creditMemoHintTextView.setText(getContext().getString(R.string.mvf_bill_total_has_credit_memo_hint, unFormattedCreditMemoValue));
                    creditMemoHintTextView.setVisibility(View.VISIBLE);
                }
                //No Credit memo
                else {
                    payableAmountClickCell.setTitle(getContext().getString(R.string.mvf_bill_overview_sum_total_bill_positive_amount));
                    creditMemoHintTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Once the customer password step succeeds, the presenter continues with the logic that was
     * waiting on it.
     */
    @Override
    public void onSuccessCustomerPasswordService() {
        presenter.executePresenterLogicAfterCustomerPassword();
    }

    /**
     * Converts a yyyyMMdd date into USER_DATE_FORMAT; the target pattern is passed first and the
     * source pattern second.
     */
    private String formattedBillDate(String incomingDate) {
        return DateUtils.formatDate(USER_DATE_FORMAT, BILL_DATE_FORMAT, incomingDate);
    }
}
