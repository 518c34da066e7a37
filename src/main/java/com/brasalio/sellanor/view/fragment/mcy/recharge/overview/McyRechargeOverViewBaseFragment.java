/*
 * Shows the recharge overview screen. It holds a voucher view, entries that open bank management,
 * bank registration, a payment screen and the PIN change screen, and a direct-debit button
 * offering 15, 25 or 50. onCreateView sets the theme and state tag before the base class builds
 * the view. onConfigLoaded then hands the fragment to the voucher view, asks the presenter to load
 * data and wires the navigation listeners. The presenter decides which bank section is visible,
 * and whether direct debit is enabled, through the public show and set methods.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.overview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.recharge.McyRechargeOverviewBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeOverViewBaseFragment extends BaseScreenFragment<McyRechargeOverviewBasePresenter> {

    @Bind(R.id.recharge_overview_bank_registration_ll)
    LinearLayout bankRegistrationLinearLayout;
    @Bind(R.id.recharge_overview_bank)
    LinearLayout bankRechargeLinearLayout;
    @Bind(R.id.recharge_overview_bank_direct_btn)
    Button directDebitButton;
    @Bind(R.id.recharge_overview_voucher_view)
    McyRechargeVoucherBaseView rechargeBaseView;
    @Bind(R.id.recharge_overview_bank_managment_cc)
    BaseClickCell rechargeBankClickCell;
    @Bind(R.id.recharge_overview_bank_registration_cc)
    BaseClickCell rechargeBankRegistrationClickCell;
    @Bind(R.id.aufladen_alphacomm_clickcell)
    BaseClickCell rechargeAlphaComClickCell;

    /**
     * Not bound by annotation but looked up in onConfigLoaded, so it is null until then;
     * showAutomaticBankRecharge needs that call to have run first.
     */
    ImageButton pinChangeLockImageButton;

    @Override
    protected McyRechargeOverviewBasePresenter createPresenter() {
        return new McyRechargeOverviewBasePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both values are assigned before delegating, so they are already set while the base class
        // creates the view.
        this.fragmentTheme = 3;
        this.screenStateTag = "topup";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_overview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        // The voucher view gets its fragment reference before the presenter starts loading data.
        rechargeBaseView.setFragment(this);

        presenter.loadViewData();

        // Looked up in the inflated root view by its own id rather than bound with the other
        // views.
        pinChangeLockImageButton = (ImageButton) rootView.findViewById(R.id.mcy_pin_change_lock_image);
        pinChangeLockImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.navigateToMcyRechargePinChangeFragment();
            }
        });

        // Each click cell only navigates; none of these listeners reads or changes state in this
        // fragment.
        rechargeBankClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToMcyRechargeBankFragment();
            }
        });

        rechargeBankRegistrationClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToMcyRechargeRegistrationFragment();
            }
        });

        rechargeAlphaComClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToMcyAlphacommPaymentBaseFragment();
            }
        });
    }

    public void showBankRechargeRegistration() {
        // Each level of the config chain is checked for null; if one is missing, or the feature is
        // disabled, both sections keep their current visibility.
        if (masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getFeatures() != null) {
            VfMasterConfigModel.CmsFeatureEligibility komfortRegistration = masterConfig.getMiscConfigModel().getFeatures().getKomfortRegistration();
            if (komfortRegistration.isEnable()) {
                bankRechargeLinearLayout.setVisibility(View.GONE);
                bankRegistrationLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also reveals the PIN lock button, which is shown only in the automatic recharge state.
     */
    public void showAutomaticBankRecharge() {
        bankRechargeLinearLayout.setVisibility(View.VISIBLE);
        bankRegistrationLinearLayout.setVisibility(View.GONE);
        pinChangeLockImageButton.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter to allow or block opening the amount dialog.
     */
    public void setDirectBankRechargeButtonState(boolean enable) {
        directDebitButton.setEnabled(enable);
    }

    /**
     * Bound both by this annotation and by the binder's debouncing listener, which calls this
     * method on each accepted tap.
     */
    @OnClick(R.id.recharge_overview_bank_direct_btn)
    void openChooseAmountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Item order sets the index passed to onClick: 0 gives 15, 1 gives 25 and any other index
        // gives 50.
        final CharSequence[] priceItems = {getString(R.string.mcy_direct_komfort_amount_item_15),
                getString(R.string.mcy_direct_komfort_amount_item_25), getString(R.string.mcy_direct_komfort_amount_item_50)};
        builder.setTitle(R.string.mcy_direct_komfort_amount_title)
                .setItems(priceItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int amountVal;
                        if (which == 0) {
                            amountVal = 15;
                        } else if (which == 1) {
                            amountVal = 25;
                        } else {
                            amountVal = 50;
                        }
                        // The amount is passed as a whole number, for example 25 when the second
                        // item is tapped.
                        presenter.directDebitTopUpAction(amountVal);
                    }
                });
        // A null listener means cancel only closes the dialog without calling the presenter.
        builder.setNegativeButton(R.string.vf_modal_cancel_button, null);
        builder.create();
        builder.show();
    }
}
