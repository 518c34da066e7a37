/*
 * Drives the prepaid recharge overview screen. It inflates the recharge overview layout and hands
 * data loading and direct-debit top-ups to its presenter. Its public show, hide and set methods
 * update the bank recharge, registration, balance and direct-debit areas. On resume, when
 * isLoading is false it only refreshes the PAC view. Otherwise it gives itself and the master
 * config to the child recharge views, asks the presenter to load data, and attaches click handlers
 * for bank management, bank registration, top-up history and two expandable description sections.
 */
package com.brasalio.sellanor.mcy.recharge.view.overview;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeOverviewBaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Screen fragment typed on its presenter; the binding class fills the annotated fields below from
 * the inflated layout and sets them back to null when it unbinds.
 */
public class McyRechargeOverViewBaseFragment extends BaseScreenFragment<McyRechargeOverviewBaseScreenPresenter> {

    @BindView(R.id.recharge_overview_bank_registration_ll)
    LinearLayout bankRegistrationLinearLayout;

    @BindView(R.id.recharge_overview_bank)
    LinearLayout bankRechargeLinearLayout;

    @BindView(R.id.recharge_overview_bank_direct_btn)
    Button directDebitButton;

    @BindView(R.id.recharge_overview_voucher_view)
    McyRechargeVoucherBaseView rechargeBaseView;

    @BindView(R.id.recharge_overview_topup_view)
    McyRechargeTopupBaseView rechargeTopupBaseView;

    @BindView(R.id.recharge_overview_bank_managment_cc)
    BaseClickCell rechargeBankClickCell;

    @BindView(R.id.recharge_overview_bank_registration_cc)
    BaseButton rechargeBankRegistrationClickCell;

    @BindView(R.id.recharge_overview_topup_history_btn)
    BaseClickCell rechargeTopuphistorybtn;

    @BindView(R.id.komfort_expand_tv)
    CustomBaseTextView expandKomfortDescribtionTextView;

    @BindView(R.id.show_more_btn)
    BaseButton expandKomfortAufladenButton;

    @BindView(R.id.komfort_expand_tv2)
    CustomBaseTextView expandKomfortDescribtionTextView2;

    @BindView(R.id.show_more_btn2)
    BaseButton expandKomfortAufladenButton2;

    @BindView(R.id.pac_view)
    McyPacRechargeBaseView mcyPacRechargeBaseView;

    @BindView(R.id.balance_title_amount_txt)
    CustomBaseTextView balanceTitleAmountTextView;

    @BindView(R.id.balance_amount_txt)
    CustomBaseTextView balanceTextView;

    /**
     * Misc section of the master config, replaced each time onConfigLoaded delivers a new config.
     */
    private VfMiscConfigModel miscConfigModel;
    @Override
    protected McyRechargeOverviewBaseScreenPresenter createPresenter() {
        return new McyRechargeOverviewBaseScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before super.onCreateView runs, so it is already set for anything
        // the base class does there.
        screenStateTag = "topup";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        miscConfigModel = configModel.getMiscConfigModel();
    }

    @Override
    public boolean callShowContentBeforeErrorView() {
        return false;
    }

    /**
     * Reports the start of the top-up history journey as a transaction named journey:start, with
     * the login method, journey name and journey type as key-value data; the history cell's click
     * handler calls it just before navigating.
     */
    private void trackTopUpHistory() {
        HashMap<String, String> trackingData = new HashMap<>();
        trackingData.put("vf.LoginMethod", TrackingConstants.LOGIN_TYPE_TRACK);
        trackingData.put("vf.JourneyName", "topup history");
        trackingData.put("vf.JourneyType", "request");
        getTrackingManager().trackTransaction("journey:start", trackingData);
    }


    /**
     * Switches to the registration layout only when each config link down to the features object
     * is non-null and komfort registration is enabled; in every other case both layouts keep their
     * current visibility.
     */
    public void showBankRechargeRegistration() {
        if(masterConfig != null && masterConfig .getMiscConfigModel() != null && masterConfig .getMiscConfigModel().getFeatures() != null && masterConfig
                .getMiscConfigModel().getFeatures().getKomfortRegistration().isEnable()) {
            hideBankRechargeLayout();
            bankRegistrationLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opposite of the registration case: shows the bank recharge layout and hides registration,
     * with no config check.
     */
    public void showAutomaticBankRecharge(){
        bankRechargeLinearLayout.setVisibility(View.VISIBLE);
        bankRegistrationLinearLayout.setVisibility(View.GONE);
    }

    public void setDirectBankRechargeButtonState(boolean state) {
        directDebitButton.setEnabled(state);
    }

    /**
     * The list index picks the amount: index 0 gives 15, index 1 gives 25 and any other index
     * gives 50, so tapping the second item calls directDebitTopUpAction(25). The items must stay
     * in this order to match their labels.
     */
    @OnClick(R.id.recharge_overview_bank_direct_btn)
    void openChooseAmountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CharSequence[] items = {
                getString(R.string.mcy_direct_komfort_amount_item_15),
                getString(R.string.mcy_direct_komfort_amount_item_25),
                getString(R.string.mcy_direct_komfort_amount_item_50)};
        builder.setTitle(R.string.mcy_direct_komfort_amount_title).setItems(items, (dialog, which) -> {
            int amount;
            if (which == 0) {
                amount = 15;
            } else if (which == 1) {
                amount = 25;
            } else {
                amount = 50;
            }

            presenter.directDebitTopUpAction(amount);
        });
        // Cancel only dismisses the dialog; no presenter call is made.
        builder.setNegativeButton(R.string.vf_modal_cancel_button, null);
        builder.create();
        builder.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_overview;
    }

    /**
     * The active state shows the green confirm icon with the last activation date on the right;
     * the inactive branch sets only the title and the red icon and does not touch the right text.
     */
    public void setRechargeBankClickCellTitle(boolean isActive, String lastBankRechargeActivationDate) {

        if (isActive) {
            rechargeBankClickCell.setTitle(getString(R.string.bank_registration_activate_title));
            rechargeBankClickCell.setIconImage(R.drawable.ic_confirm_green);
            rechargeBankClickCell.setRightText(lastBankRechargeActivationDate);
        } else {
            rechargeBankClickCell.setTitle(getString(R.string.bank_registration_deactivate_title));
            rechargeBankClickCell.setIconImage(R.drawable.ic_fail_red);
        }
    }

    /**
     * Only hides the button and keeps its enabled state, which is why showBankRechargeButton
     * enables it again.
     */
    public void hideBankRechargeButton() {
        directDebitButton.setVisibility(View.GONE);

    }

    public void showBankRechargeButton() {
        directDebitButton.setVisibility(View.VISIBLE);
        directDebitButton.setEnabled(true);
    }

    /**
     * Success and error texts both go to the same balance view, so whichever setter runs last
     * decides what is shown.
     */
    public void setHeroBalanceItem(String value) {
        balanceTextView.setText(value);
    }

    public void setHeroBalanceItemErrorText(String errorText) {
        balanceTextView.setText(errorText);
    }

    public void hideBalanceTitleAmount() {
        balanceTitleAmountTextView.setVisibility(View.GONE);
    }

    public void hideBankRechargeLayout() {
        bankRechargeLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All child setup and listener wiring below runs only in the isLoading case; otherwise the
        // PAC view is just refreshed.
        if (!isLoading) {
            mcyPacRechargeBaseView.refresh();
        } else {
            // The child views are given the fragment and the config before the presenter is asked
            // to load data.
            mcyPacRechargeBaseView.setFragment(this);
            rechargeBaseView.setFragment(this);
            rechargeTopupBaseView.setFragment(this);
            rechargeTopupBaseView.onConfigLoad(masterConfig);
            presenter.loadViewData();
            // Bank management navigates through this fragment's navigationManager, while
            // registration and history go through the BaseNavigationManager singleton.
            rechargeBankClickCell.setOnClickCellListener(view -> navigationManager.navigateToMcyRechargeBankFragment());
            rechargeBankRegistrationClickCell.setOnClickListener(view -> BaseNavigationManager.getInstance().navigateToMcyRechargeBankRegisterationFirstStepFragment());
            rechargeTopuphistorybtn.setTitle(getString(R.string.mcy_topup_history_button));
            rechargeTopuphistorybtn.setOnClickCellListener(view -> {
                trackTopUpHistory();
                BaseNavigationManager.getInstance().navigateToMcyRechargeTopupHistory();

            });
            // The expanded state is read from the button label. If the label is the show-more
            // string, the text is filled and shown and the label flips to show-less; any other
            // label collapses the text and restores show-more. Changing either string or setting
            // the label elsewhere changes which branch runs.
            expandKomfortAufladenButton.setOnClickListener(view -> {
                if (expandKomfortAufladenButton.getText().equals(getResources().getString(R.string.vf_show_more_button))) {
                    expandKomfortDescribtionTextView.setText(getResources().getString(R.string.mcy_aufladen_komfort_expandable_text));
                    expandKomfortDescribtionTextView.setVisibility(View.VISIBLE);
                    expandKomfortAufladenButton.setText(getResources().getString(R.string.vf_show_less_button));
                } else {
                    expandKomfortDescribtionTextView.setVisibility(View.GONE);
                    expandKomfortAufladenButton.setText(getResources().getString(R.string.vf_show_more_button));
                }
            });
            // Same toggle for the second section, with its own button and text view but the same
            // expandable text, so the two sections open and close independently.
            expandKomfortAufladenButton2.setOnClickListener(view -> {
                if (expandKomfortAufladenButton2.getText().equals(getResources().getString(R.string.vf_show_more_button))) {
                    expandKomfortDescribtionTextView2.setText(getResources().getString(R.string.mcy_aufladen_komfort_expandable_text));
                    expandKomfortDescribtionTextView2.setVisibility(View.VISIBLE);
                    expandKomfortAufladenButton2.setText(getResources().getString(R.string.vf_show_less_button));
                } else {
                    expandKomfortDescribtionTextView2.setVisibility(View.GONE);
                    expandKomfortAufladenButton2.setText(getResources().getString(R.string.vf_show_more_button));
                }
            });
        }
    }

}
