/*
 * Shows a prepaid pack card. It holds tariff and tariff-option status texts with coloured status
 * icons, an optional credit benefit row, an optional bonus row, a header with title, price and
 * icon, an expand arrow, and embedded voucher and top-up recharge views. init inflates the layout,
 * binds its views through ButterKnife and asks the presenter to load data; results come back
 * through updatePacWithData and updateBonus. setFragment and onConfigLoad pass the host fragment
 * and master configuration on to the embedded recharge views.
 */
package com.brasalio.sellanor.view.custom.view.mcy.pac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyBalanceServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.presenter.McyPacBasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyPacBaseView extends BaseCustomView<McyPacBasePresenter> {

    @BindView(R.id.pac_bonus_value_textview)
    BaseTextView pacBonusValueTextView;

    @BindView(R.id.tarif_value_tv)
    BaseTextView tarifValueTextView;

    @BindView(R.id.tarif_option_value_tv)
    BaseTextView tarifOptionValueTextView;

    @BindView(R.id.tarif_status_imageview)
    ImageView tarifStatusImageView;

    @BindView(R.id.tarif_options_status_imageview)
    ImageView tarifOptionsStatusImagView;

    @BindView(R.id.credit_benifit_container_layout)
    RelativeLayout creditBenefitContainer;
    @BindView(R.id.credit_binifit_tv)
    BaseTextView creditBenefitTextView;

    @BindView(R.id.pac_bonus_tv)
    BaseTextView pacBonusTextView;

    @BindView(R.id.pac_bonus_container)
    RelativeLayout pacBonusLayout;

    @BindView(R.id.recharge_voucher)
    McyRechargeVoucherBaseView mcyRechargeVoucherBaseView;

    @BindView(R.id.pac_title_textview)
    BaseTextView titleTextView;

    @BindView(R.id.pac_price_textview)
    BaseTextView priceTextView;

    @BindView(R.id.pac_icon)
    ImageView iconImageView;

    @BindView(R.id.mcy_pac_container)
    RelativeLayout pac_header;


    @BindView(R.id.recharge_topup)
    McyRechargeTopupBaseView mcyRechargeTopupBaseView;

    @BindView(R.id.pac_tariffoption_rl)
    View tariffOptionPacView;
    @BindView(R.id.sliding_arrow_iv)
    ImageView arrowImageView;

    /**
     * Only the third constructor assigns this field. updatePacWithData calls it unconditionally
     * before it updates any view.
     */
    onPackClickListener onPackClickListener;

    public McyPacBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public McyPacBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is the programmatic constructor: it passes no XML attributes and stores the callback
     * that updatePacWithData fires.
     */
    public McyPacBaseView(Context context, onPackClickListener listener) {
        super(context);
        onPackClickListener = listener;

    }

    /**
     * Supplies the presenter that init calls loadViewData on.
     */
    @Override
    protected McyPacBasePresenter createPresenter() {
        return new McyPacBasePresenter();
    }

    @Override
    public void init() {
        super.init();
        View.inflate(getContext(), R.layout.mcy_fragment_pac, this);
        // Binding comes before loadViewData because the update methods that loading leads to write
        // into the bound fields.
        ButterKnife.bind(this, this);

        presenter.loadViewData();
    }

    @Override
    public void setFragment(BaseScreenFragment mFragment) {
        super.setFragment(mFragment);
        // Both embedded recharge views are bound in init, so this override needs init to have run
        // first.
        mcyRechargeVoucherBaseView.setFragment(mFragment);
        mcyRechargeTopupBaseView.setFragment(mFragment);
    }

    @Override
    public void onConfigLoad(VfMasterConfigModel masterConfigModel) {
        // Only the top-up view receives the configuration; nothing else on this card reads it
        // here.
        mcyRechargeTopupBaseView.onConfigLoad(masterConfigModel);
    }

    /**
     * The tariff icon is always made visible. expired maps to warning_red, aboutToExpire to
     * nearly_inactive, and any other status to active.
     */
    public void updatePacWithData(McyPacServiceModel data) {
        onPackClickListener.onPackClicked();
        tarifValueTextView.setText(data.getTarifStatus());
        tarifOptionValueTextView.setText(data.getTarifOptionsStatus());
        tarifStatusImageView.setVisibility(View.VISIBLE);
        if (data.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {

            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.warning_red));

        } else if (data.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {

            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nearly_inactive));
        } else {

            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active));
        }

        // The option icon is shown only for expired, aboutToExpire and valid, with the same
        // drawable mapping as the tariff icon. Any other status, such as none, hides it.
        if (data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) || data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire) || data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.valid)) {
            tarifOptionsStatusImagView.setVisibility(View.VISIBLE);
            if (data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {

                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.warning_red));

            } else if (data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {

                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nearly_inactive));
            } else if (data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.valid)) {

                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active));
            }
        } else {
            tarifOptionsStatusImagView.setVisibility(View.GONE);
        }
        // The credit row follows isShowExpiredIcon rather than either validity status, and its
        // text is only updated while the row is shown.
        if (data.isShowExpiredIcon()) {
            creditBenefitContainer.setVisibility(View.VISIBLE);
            creditBenefitTextView.setText(data.getCredit());

        } else {
            creditBenefitContainer.setVisibility(View.GONE);
        }
        // A none option status hides the whole option row, not just its icon. Any other status
        // shows the row again.
        if (data.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.none)) {
            tariffOptionPacView.setVisibility(View.GONE);

        } else {
            tariffOptionPacView.setVisibility(View.VISIBLE);
        }
    }

    public void updateBonus(McyBalanceServiceModel data) {
        // The amount is compared after casting to int, so only its whole part decides whether the
        // bonus row is hidden.
        if ((int) data.getBonusAmount() == 0) {
            pacBonusLayout.setVisibility(View.GONE);
        } else {
            pacBonusLayout.setVisibility(View.VISIBLE);
            pacBonusValueTextView.setText(data.getFormattedBonus());
            // Without a date the generic bonus label is used. With a date, the date label is
            // joined directly to the formatted date, so any separator has to be part of the
            // resource string.
            if (data.getFormattedDate() == null) {
                pacBonusTextView.setText(getContext().getResources().getString(R.string.mcy_UCM_bonus_label));
            } else {
                pacBonusTextView.setText(getContext().getResources().getString(R.string.mcy_bonus_date_label) + data.getFormattedDate());
            }
        }

    }

    public McyRechargeVoucherBaseView getMcyRechargeVoucherBaseView() {
        return mcyRechargeVoucherBaseView;
    }

    public McyRechargeTopupBaseView getMcyRechargeTopupBaseView() {
        return mcyRechargeTopupBaseView;
    }

    /**
     * A null or empty title, or a call made before binding, leaves the current title as it is.
     */
    public void setTitle(String title) {
        if (!StringUtils.isNullEmpty(title) && titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * Null or empty text keeps the current price. priceTextView is not null-checked here, so this
     * must run after init.
     */
    public void setRightText(String rightText) {
        if (!StringUtils.isNullEmpty(rightText) && rightText != null) {
            priceTextView.setText(rightText);
        }
    }

    /**
     * Takes a resolved color value, not a resource ID, and needs init to have bound priceTextView.
     */
    public void setRightTextColor(int color) {
        priceTextView.setTextColor(color);
    }

    /**
     * Does nothing if called before init has bound the icon view, and the same holds for
     * setIconResource.
     */
    public void setIconVisibility(boolean show) {
        if (iconImageView != null) {
            iconImageView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setIconResource(int drawable) {
        if (iconImageView != null) {
            iconImageView.setImageResource(drawable);
        }
    }
    /**
     * Collapsing shows the up arrow and expanding shows the plain extend arrow. Both do nothing
     * before binding.
     */
    public void handleCollapstion() {
        if (arrowImageView != null) {
            arrowImageView.setImageDrawable(
                        ContextCompat.getDrawable(getContext(),
                                R.drawable.ic_arrow_extend_white_up));
        }

    }
    public void handleExpansion(){
        if (arrowImageView != null) {
            arrowImageView.setImageDrawable(
                    ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_arrow_extend_white));
        }
    }
    /**
     * Callback fired at the start of every updatePacWithData call.
     */
    public interface onPackClickListener {
        void onPackClicked();
    }
}
