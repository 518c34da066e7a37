/*
 * Shows the DSL bill overview screen: once configuration is loaded the presenter is asked for
 * data, and setBillUIModel then fills four sections from a DSLBillUIModel. The sections are a hero
 * line with an amount and date, account details, a quick check of unbilled usage, and the list of
 * bills handed to DSLBillAdapter. Each section hides rows, dividers or whole blocks whose values
 * are empty rather than showing blank labels. Views are injected through @BindView, and the two
 * info icons open fixed title and body dialogs through @OnClick.
 */
package com.brasalio.sellanor.dsl.bill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.bill.model.DSLBillUIModel;
import com.brasalio.sellanor.dsl.bill.presenter.DSLBillScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class DSLBillFragment extends BaseScreenFragment<DSLBillScreenPresenter> {


    @BindView(R.id.vf_dsl_bill_hero_item_title)
    CustomBaseTextView heroTitle;

    @BindView(R.id.vf_dsl_bill_hero_item_bill_date)
    CustomBaseTextView heroBillDate;

    @BindView(R.id.vf_dsl_bill_account_holder_name_title_layout)
    LinearLayout accountHolderNameLayout;

    @BindView(R.id.vf_dsl_bill_account_holder_name_title)
    BaseTextView accountHolderName;

    @BindView(R.id.vf_dsl_bill_acount_holder_number_title_layout)
    LinearLayout accountHolderNumberLayout;

    @BindView(R.id.vf_dsl_bill_acount_holder_number_title)
    CustomBaseTextView accountHolderNumber;

    @BindView(R.id.vf_dsl_bill_monthly_tariff_cost_title_layout)
    LinearLayout monthlyTariffCostLayout;

    @BindView(R.id.vf_dsl_bill_monthly_tariff_cost_title)
    BaseTextView monthlyTariffCost;

    @BindView(R.id.vf_dsl_bill_account_balance_title_layout)
    LinearLayout accountBalanceLayout;

    @BindView(R.id.vf_dsl_bill_account_balance_title)
    CustomBaseTextView accountBalance;

    @BindView(R.id.vf_dsl_bill_cycle_start_date_title_layout)
    LinearLayout billCycleStartDateLayout;

    @BindView(R.id.vf_dsl_bill_cycle_start_date_title)
    CustomBaseTextView billCycleStartDate;

    @BindView(R.id.vf_dsl_bill_number_of_unbilled_payments_title_layout)
    LinearLayout numberOfUnbilledPaymentsLayout;

    @BindView(R.id.vf_dsl_bill_number_of_unbilled_payments_title)
    CustomBaseTextView numberOfUnbilledPayments;

    @BindView(R.id.vf_dsl_bill_unbilled_validation_date_title_layout)
    LinearLayout unbilledValidationDateLayout;

    @BindView(R.id.vf_dsl_bill_unbilled_validation_date_title)
    CustomBaseTextView unbilledValidationDate;

    @BindView(R.id.vf_dsl_bill_unbilled_amount_title_layout)
    LinearLayout unbilledAmountLayout;

    @BindView(R.id.vf_dsl_bill_unbilled_amount_title)
    CustomBaseTextView unbilledAmount;

    @BindView(R.id.vf_dsl_bill_list_title)
    RecyclerView billsRecyclarView;

    @BindView(R.id.dsl_bill_no_bills_list_tv)
    CustomBaseTextView noBillListTV;

    @BindView(R.id.layout_quick_check)
    LinearLayout quickCheckLayout;


    /**
     * Rebuilt on every setBillUIModel call that has bills; it stays null while no bills have been
     * shown.
     */
    DSLBillAdapter adapter;


    /**
     * Set by setBillUIModel before any init method runs; every section reads from it.
     */
    private DSLBillUIModel billModel;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before the base class builds the view, so anything the base does with the tag
        // during creation already sees this screen's value.
        screenStateTag = "bill:overview:dsl";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected DSLBillScreenPresenter createPresenter() {
        return new DSLBillScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configData) {
        // Data loading waits until the master config is available; the config itself is not read
        // here.
        presenter.loadViewData();
    }

    @OnClick(R.id.dsl_bill_overview_info_iv)
    public void showDslBillOverviewDailog() {
        showDialog(getString(R.string.dsl_invoice_over_info_pop_up_title),
                getString(R.string.dsl_invoice_over_info_pop_up_body), false, null);
    }

    @OnClick(R.id.dsl_quick_check_info_iv)
    public void showDslQuickCheckPopUpDailog() {
        showDialog(getString(R.string.dsl_quick_check_info_pop_up_title),
                getString(R.string.dsl_quick_check_info_pop_up_body), false, null);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dsl_bill;
    }

    /**
     * Entry point for new data. It needs the bound views, so it must run between binding and
     * unbind, which sets them to null. The model is stored first because the four init methods
     * read it from the field rather than taking it as an argument.
     */
    public void setBillUIModel(DSLBillUIModel billModel) {
        this.billModel = billModel;
        initHeroItemSection();
        initBillOverviewSection();
        initQuickCheckSection();
        initBillSection();
    }

    private void initHeroItemSection() {
        if (StringUtils.isEmpty(billModel.getHeroItemBillAmount())) {
            // Without an amount the hero shows a fixed no-price text instead of a bare euro sign.
            heroTitle.setText(getResources().getString(R.string.vf_dsl_bill_hero_item_no_price_available));
        } else {
            heroTitle.setText(formatText(billModel.getHeroItemBillAmount()));
        }

        if (StringUtils.isEmpty(billModel.getHeroItemBillDate())) {
            // INVISIBLE rather than GONE keeps the date's space, so the hero layout does not shift
            // when no date is known.
            heroBillDate.setVisibility(View.INVISIBLE);
        } else {
            // The date is inserted into the localized template with String.format, so the template
            // needs a placeholder for one string.
            String formatedDateString = String.format(getContext().getString(R.string.vf_dsl_bill_hero_item_bill_date),
                    billModel.getHeroItemBillDate());
            heroBillDate.setText(formatedDateString);
        }
    }


    private void initBillOverviewSection() {
        // The name row is dropped only when both parts are empty; either part alone is enough to
        // show it.
        if (StringUtils.isEmpty(billModel.getUserFirstName()) && StringUtils.isEmpty(billModel.getUserLastName())) {
            accountHolderNameLayout.setVisibility(View.GONE);
        } else {
            // Shows "first last". A missing part is treated as empty and the result is trimmed.
            String firstName = StringUtils.isEmpty(billModel.getUserFirstName()) ? "" : billModel.getUserFirstName();
            String lastName = StringUtils.isEmpty(billModel.getUserLastName()) ? "" : billModel.getUserLastName();
            accountHolderName.setText(firstName.concat(" ").concat(lastName).trim());
        }
        if (StringUtils.isEmpty(billModel.getAccountId())) {
            accountHolderNumberLayout.setVisibility(View.GONE);
        } else {
            accountHolderNumber.setText(billModel.getAccountId());
        }

        // The balance is shown exactly as the model gives it, plus the euro suffix, e.g. "-5,00"
        // becomes "-5,00 €"; no parsing happens here.
        if (StringUtils.isEmpty(billModel.getAccountBalance())) {
            accountBalanceLayout.setVisibility(View.GONE);
        } else {
            accountBalance.setText(formatText(billModel.getAccountBalance()));
        }

    }

    private void initQuickCheckSection() {
        // The whole quick check block is hidden when the unbilled-usage service failed, or when
        // start date, payment count and unbilled amount are all empty. The valid date is not part
        // of that test, so it alone never keeps the block visible. Example: an empty start date,
        // count "3" and amount "10,00" show the block with only the start-date row and its divider
        // removed.
        if (billModel.isUnBilledUsageServiceFailed() || (StringUtils.isEmpty(billModel.getBillCycleStartDate()) &&
                StringUtils.isEmpty(billModel.getNumberOfPayments()) && StringUtils.isEmpty(billModel.getUnbilledAmount())))
        {
            quickCheckLayout.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(billModel.getBillCycleStartDate())) {
                billCycleStartDateLayout.setVisibility(View.GONE);
                // Each hidden row also hides its divider, looked up through rootView, so no stray
                // line is left between the remaining rows.
                rootView.findViewById(R.id.bill_cycle_divider).setVisibility(View.GONE);
            } else {
                billCycleStartDate.setText(billModel.getBillCycleStartDate());
            }
            if (StringUtils.isEmpty(billModel.getNumberOfPayments())) {
                numberOfUnbilledPaymentsLayout.setVisibility(View.GONE);
                rootView.findViewById(R.id.payment_divider).setVisibility(View.GONE);
            } else {
                numberOfUnbilledPayments.setText(billModel.getNumberOfPayments());
            }
            if (StringUtils.isEmpty(billModel.getValidDate())) {
                unbilledValidationDateLayout.setVisibility(View.GONE);
            } else {
                unbilledValidationDate.setText(billModel.getValidDate());
            }
            if (StringUtils.isEmpty(billModel.getUnbilledAmount())) {
                unbilledAmountLayout.setVisibility(View.GONE);
            } else {
                unbilledAmount.setText(formatText(billModel.getUnbilledAmount()));
            }
        }
    }

    private String formatText(String text) {
        return text + " €";
    }

    private void initBillSection() {
        // A null list and an empty list are both treated as no bills: the placeholder text shows
        // and the list is hidden.
        if (billModel.getBills() == null || billModel.getBills().size() == 0) {
            noBillListTV.setVisibility(View.VISIBLE);
            billsRecyclarView.setVisibility(View.GONE);
        } else {
            noBillListTV.setVisibility(View.GONE);
            billsRecyclarView.setVisibility(View.VISIBLE);

            // The new adapter wraps the model's list directly, so the rows reflect that list's
            // contents.
            adapter = new DSLBillAdapter(billModel.getBills());
            billsRecyclarView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Nested scrolling is turned off so the list does not run its own nested scroll
            // against an enclosing scrolling parent.
            billsRecyclarView.setNestedScrollingEnabled(false);
            billsRecyclarView.setAdapter(adapter);
        }
    }


}
