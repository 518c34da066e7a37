/*
 * Binds the seven views of the recharge overview screen onto McyRechargeOverViewBaseFragment
 * fields after the parent binder runs, and nulls them in unbind. Each view is required, so the
 * finder fails with the quoted description if an id is absent. castView then checks each view
 * against its field type: LinearLayout, Button, McyRechargeVoucherBaseView or BaseClickCell. The
 * direct-debit button is the only one that also gets a click handler here, routed to the
 * fragment's openChooseAmountDialog.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.overview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeOverViewBaseFragment$$ViewBinder<T extends McyRechargeOverViewBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings come first so the base fragment's fields are set before this screen's.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recharge_overview_bank_registration_ll, "field 'bankRegistrationLinearLayout'");
        target.bankRegistrationLinearLayout = finder.<LinearLayout>castView(view, R.id.recharge_overview_bank_registration_ll, "field 'bankRegistrationLinearLayout'");
        view = finder.findRequiredView(source, R.id.recharge_overview_bank, "field 'bankRechargeLinearLayout'");
        target.bankRechargeLinearLayout = finder.<LinearLayout>castView(view, R.id.recharge_overview_bank, "field 'bankRechargeLinearLayout'");
        // The description names both the field and the method, so an error for a missing view
        // points to both uses.
        view = finder.findRequiredView(source, R.id.recharge_overview_bank_direct_btn, "field 'directDebitButton' and method 'openChooseAmountDialog'");
        target.directDebitButton = finder.<Button>castView(view, R.id.recharge_overview_bank_direct_btn, "field 'directDebitButton'");
        // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
        // posted reset, so a quick double tap opens the amount dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target is final so the listener can reach it; openChooseAmountDialog is
                // package-private, which works because the binder is in the same package.
                target.openChooseAmountDialog();
            }
        });
        view = finder.findRequiredView(source, R.id.recharge_overview_voucher_view, "field 'rechargeBaseView'");
        target.rechargeBaseView = finder.<McyRechargeVoucherBaseView>castView(view, R.id.recharge_overview_voucher_view, "field 'rechargeBaseView'");
        view = finder.findRequiredView(source, R.id.recharge_overview_bank_managment_cc, "field 'rechargeBankClickCell'");
        target.rechargeBankClickCell = finder.<BaseClickCell>castView(view, R.id.recharge_overview_bank_managment_cc, "field 'rechargeBankClickCell'");
        view = finder.findRequiredView(source, R.id.recharge_overview_bank_registration_cc, "field 'rechargeBankRegistrationClickCell'");
        target.rechargeBankRegistrationClickCell = finder.<BaseClickCell>castView(view, R.id.recharge_overview_bank_registration_cc, "field 'rechargeBankRegistrationClickCell'");
        view = finder.findRequiredView(source, R.id.aufladen_alphacomm_clickcell, "field 'rechargeAlphaComClickCell'");
        target.rechargeAlphaComClickCell = finder.<BaseClickCell>castView(view, R.id.aufladen_alphacomm_clickcell, "field 'rechargeAlphaComClickCell'");
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared here; the click listener set in bind stays on the button
        // view.
        super.unbind(target);

        target.bankRegistrationLinearLayout = null;
        target.bankRechargeLinearLayout = null;
        target.directDebitButton = null;
        target.rechargeBaseView = null;
        target.rechargeBankClickCell = null;
        target.rechargeBankRegistrationClickCell = null;
        target.rechargeAlphaComClickCell = null;
    }
}
