/*
 * Wires DSLBillFragment to its layout. The constructor looks up each bound id in the source view,
 * checks it against the field's type and writes it into the fragment, then attaches click handlers
 * to the two info icons that call the fragment's dialog methods. unbind reverses this: it clears
 * every fragment field and detaches both listeners, then delegates to the base binding. The ids,
 * field names and types here must stay in step with the @BindView and @OnClick annotations in
 * DSLBillFragment.
 */
package com.brasalio.sellanor.dsl.bill.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class DSLBillFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private DSLBillFragment target;

    /**
     * Kept so unbind can remove the quick-check icon's listener; view2131362596 does the same for
     * the overview icon.
     */
    private View view2131362605;
    private View view2131362596;

    @UiThread
    public DSLBillFragment_ViewBinding(final DSLBillFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws, with a message naming the field, if the id is missing or the view
        // has another type, so a layout change fails at binding time instead of as a later null or
        // cast error.
        target.heroTitle = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_hero_item_title, "field 'heroTitle'", CustomBaseTextView.class);
        target.heroBillDate = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_hero_item_bill_date, "field 'heroBillDate'", CustomBaseTextView.class);
        target.accountHolderNameLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_account_holder_name_title_layout, "field 'accountHolderNameLayout'", LinearLayout.class);
        target.accountHolderName = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_account_holder_name_title, "field 'accountHolderName'", BaseTextView.class);
        target.accountHolderNumberLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_acount_holder_number_title_layout, "field 'accountHolderNumberLayout'", LinearLayout.class);
        target.accountHolderNumber = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_acount_holder_number_title, "field 'accountHolderNumber'", CustomBaseTextView.class);
        target.monthlyTariffCostLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_monthly_tariff_cost_title_layout, "field 'monthlyTariffCostLayout'", LinearLayout.class);
        target.monthlyTariffCost = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_monthly_tariff_cost_title, "field 'monthlyTariffCost'", BaseTextView.class);
        target.accountBalanceLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_account_balance_title_layout, "field 'accountBalanceLayout'", LinearLayout.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_account_balance_title, "field 'accountBalance'", CustomBaseTextView.class);
        target.billCycleStartDateLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_cycle_start_date_title_layout, "field 'billCycleStartDateLayout'", LinearLayout.class);
        target.billCycleStartDate = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_cycle_start_date_title, "field 'billCycleStartDate'", CustomBaseTextView.class);
        target.numberOfUnbilledPaymentsLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_number_of_unbilled_payments_title_layout, "field 'numberOfUnbilledPaymentsLayout'", LinearLayout.class);
        target.numberOfUnbilledPayments = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_number_of_unbilled_payments_title, "field 'numberOfUnbilledPayments'", CustomBaseTextView.class);
        target.unbilledValidationDateLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_unbilled_validation_date_title_layout, "field 'unbilledValidationDateLayout'", LinearLayout.class);
        target.unbilledValidationDate = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_unbilled_validation_date_title, "field 'unbilledValidationDate'", CustomBaseTextView.class);
        target.unbilledAmountLayout = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_unbilled_amount_title_layout, "field 'unbilledAmountLayout'", LinearLayout.class);
        target.unbilledAmount = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_unbilled_amount_title, "field 'unbilledAmount'", CustomBaseTextView.class);
        target.billsRecyclarView = Utils.findRequiredViewAsType(source, R.id.vf_dsl_bill_list_title, "field 'billsRecyclarView'", RecyclerView.class);
        target.noBillListTV = Utils.findRequiredViewAsType(source, R.id.dsl_bill_no_bills_list_tv, "field 'noBillListTV'", CustomBaseTextView.class);
        target.quickCheckLayout = Utils.findRequiredViewAsType(source, R.id.layout_quick_check, "field 'quickCheckLayout'", LinearLayout.class);

        // The description names the target method, so a missing icon id is reported against that
        // method.
        view = Utils.findRequiredView(source, R.id.dsl_quick_check_info_iv, "method 'showDslQuickCheckPopUpDailog'");
        // DebouncingOnClickListener ignores a tap that lands before the previous one has been
        // handled, so a quick double tap opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDslQuickCheckPopUpDailog();
            }
        });
        view2131362605 = view;
        view = Utils.findRequiredView(source, R.id.dsl_bill_overview_info_iv, "method 'showDslBillOverviewDailog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDslBillOverviewDailog();
            }
        });
        view2131362596 = view;
    }

    @Override
    public void unbind() {
        DSLBillFragment target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call even if
        // a step below fails.
        this.target = null;

        // After these assignments the fragment no longer holds its views, and its init methods
        // would hit null fields if called.
        target.heroTitle = null;
        target.heroBillDate = null;
        target.accountHolderNameLayout = null;
        target.accountHolderName = null;
        target.accountHolderNumberLayout = null;
        target.accountHolderNumber = null;
        target.monthlyTariffCostLayout = null;
        target.monthlyTariffCost = null;
        target.accountBalanceLayout = null;
        target.accountBalance = null;
        target.billCycleStartDateLayout = null;
        target.billCycleStartDate = null;
        target.numberOfUnbilledPaymentsLayout = null;
        target.numberOfUnbilledPayments = null;
        target.unbilledValidationDateLayout = null;
        target.unbilledValidationDate = null;
        target.unbilledAmountLayout = null;
        target.unbilledAmount = null;
        target.billsRecyclarView = null;
        target.noBillListTV = null;
        target.quickCheckLayout = null;

        // Removing the listeners drops the anonymous handlers, which hold the fragment through the
        // captured target.
        view2131362605.setOnClickListener(null);
        view2131362605 = null;
        view2131362596.setOnClickListener(null);
        view2131362596 = null;

        // The base binding clears its own state last, after this class has released its fields.
        super.unbind();
    }
}
