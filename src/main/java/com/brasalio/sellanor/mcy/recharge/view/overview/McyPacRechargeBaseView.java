/*
 * A custom view that shows a prepaid account's tariff and tariff-option status, the credit still
 * needed, the bonus and the balance on the recharge overview. init inflates the layout into this
 * view, binds the fields and starts loading through a presenter that passes on only authentication
 * errors. The public update methods each take a PACUIModel and set the texts, icons and visibility
 * of their section. updateBalanceFormatted writes to the host fragment instead, so the view must
 * belong to a McyRechargeOverViewBaseFragment. refresh reloads, creating the presenter first if
 * none exists.
 */
package com.brasalio.sellanor.mcy.recharge.view.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.presenter.McyPacBaseScreenPresenter;
import com.brasalio.sellanor.mcy.pac.model.PACUIModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Locale;

public class McyPacRechargeBaseView extends BaseCustomView<McyPacBaseScreenPresenter> {
    @BindView(R.id.recharge_notice_tv)
    CustomBaseTextView creditBenefitTextView;
    @BindView(R.id.tarif_value_tv)
    CustomBaseTextView tarifValueTextView;
    @BindView(R.id.tarif_option_value_tv)
    CustomBaseTextView tarifOptionValueTextView;
    @BindView(R.id.tarif_status_imageview)
    ImageView tarifStatusImageView;
    @BindView(R.id.tarif_options_status_imageview)
    ImageView tarifOptionsStatusImagView;
    @BindView(R.id.credit_benifit_container_layout)
    RelativeLayout creditBenefitContainer;
    @BindView(R.id.pac_bonus_value_textview)
    CustomBaseTextView pacBonusValueTextView;
    @BindView(R.id.pac_bonus_tv)
    CustomBaseTextView pacBonusTextView;
    @BindView(R.id.pac_bonus_container)
    RelativeLayout pacBonusLayout;
    @BindView(R.id.pac_tariffoption_rl)
    View tariffOptionPacView;
    @BindView(R.id.pac_bonus2_container)
    RelativeLayout tariffStatusContainerRelativeLayout;
    @BindView(R.id.d1)
    View divider1;
    @BindView(R.id.d2)
    View divider2;


    public McyPacRechargeBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McyPacRechargeBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected McyPacBaseScreenPresenter createPresenter() {
        // Errors that are not authentication errors are dropped here, so this view shows nothing
        // for them. Authentication errors go to the base handling.
        return new McyPacBaseScreenPresenter() {
            @Override
            public void handleError(BaseErrorModel errorModel) {
                if (isAuthenticationError(errorModel)) {
                    super.handleError(errorModel);
                }
            }
        };
    }

    @Override
    public void init() {
        super.init();
        // Inflating with this as parent attaches the layout to the view. Loading starts only after
        // the fields are bound, so the update methods find them set.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(getLayoutId(), this));

        presenter.loadViewData();

    }

    @Override
    public void setFragment(BaseScreenFragment baseScreenFragment) {
        super.setFragment(baseScreenFragment);
    }

    /**
     * Expects a non-null model with non-null tariff and option statuses, since they are read
     * without checks. An empty tariff status text hides its row and divider2; otherwise the text
     * is set and both become visible.
     */
    public void updatePacWithData(PACUIModel pacuiModel) {
        if (StringUtils.isEmpty(pacuiModel.getTariffStatusText())) {
            tariffStatusContainerRelativeLayout.setVisibility(GONE);
            divider2.setVisibility(GONE);
        } else {
            tarifValueTextView.setText(pacuiModel.getTariffStatusText());

            tariffStatusContainerRelativeLayout.setVisibility(VISIBLE);
            divider2.setVisibility(VISIBLE);
        }

        if (StringUtils.isEmpty(pacuiModel.getTariffOptionsStatusText())) {
            tarifOptionValueTextView.setVisibility(GONE);
        } else {
            tarifOptionValueTextView.setText(pacuiModel.getTariffOptionsStatusText());
            tarifOptionValueTextView.setVisibility(VISIBLE);
        }

        // The tariff icon is always shown. INACTIVE and NEARLY_INACTIVE get their own drawables,
        // and any other status, NONE included, shows the active one.
        tarifStatusImageView.setVisibility(VISIBLE);
        if (pacuiModel.getTariffStatus().equals(PACUIModel.ValidityStatus.INACTIVE)) {
            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inactive));
        } else if (pacuiModel.getTariffStatus().equals(PACUIModel.ValidityStatus.NEARLY_INACTIVE)) {
            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nearly_inactive));
        } else {
            tarifStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active));
        }

        // The option icon appears only for INACTIVE, NEARLY_INACTIVE or ACTIVE, and the option row
        // is then made visible. Any other status hides the icon and leaves the row's visibility
        // unchanged here.
        if (!pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.INACTIVE) && !pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.NEARLY_INACTIVE) && !pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.ACTIVE)) {
            tarifOptionsStatusImagView.setVisibility(GONE);
        } else {
            tarifOptionsStatusImagView.setVisibility(VISIBLE);
            if (pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.INACTIVE)) {
                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inactive));
            } else if (pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.NEARLY_INACTIVE)) {
                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nearly_inactive));
            } else if (pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.ACTIVE)) {
                tarifOptionsStatusImagView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active));
            }
            tariffOptionPacView.setVisibility(VISIBLE);
        }

        // No needed credit, a zero amount or missing resources hide the notice. Otherwise, for
        // example, 5.0 fills the notice label with "5,00" and the vf_euro string.
        if (pacuiModel.getNeededCredit() == null || pacuiModel.getNeededCredit() == 0.00 || getResources() == null) {
            creditBenefitContainer.setVisibility(GONE);
        } else {
            String showFormattedCredit = getFormattedCredit(pacuiModel.getNeededCredit());
            creditBenefitTextView.setText(showFormattedCredit);
            creditBenefitContainer.setVisibility(VISIBLE);
        }

        // NONE hides the whole option row; any other unmatched status keeps whatever visibility
        // the row already had.
        if (pacuiModel.getTariffOptionsStatus().equals(PACUIModel.ValidityStatus.NONE))
            tariffOptionPacView.setVisibility(GONE);

    }

    /**
     * Locale.GERMANY already yields a comma decimal, e.g. 12.5 formats as "12,50". The currency
     * string follows after a space, and the result fills the mcy_pac_notice_label format.
     */
    private String getFormattedCredit(double credit) {

        String sCredit = String.format(Locale.GERMANY, "%.2f", credit);
        sCredit = StringUtils.replaceDotWithComma(sCredit);
        sCredit += " " + getResources().getString(R.string.vf_euro);
        return getResources().getString(R.string.mcy_pac_notice_label, sCredit);
    }

    /**
     * The bonus row and divider1 are shown only for a non-empty bonus other than "0,00" (case
     * ignored); a null model or a null bonus hides them. With no validity date the plain bonus
     * label is used, otherwise the date label with the date on a second line.
     */
    public void updateBonus(PACUIModel pacuiModel) {

        if (pacuiModel != null && pacuiModel.getBonusFormatted() != null) {

            if (!StringUtils.isNullEmpty(pacuiModel.getBonusFormatted()) && !pacuiModel.getBonusFormatted().equalsIgnoreCase("0,00")) {
                pacBonusValueTextView.setText(StringUtils.replaceDotWithComma(pacuiModel.getBonusFormatted()) + " " + getResources().getString(R.string.vf_euro));

                if (pacuiModel.getBonusValidityDate() == null) {
                    pacBonusTextView.setText(getContext().getResources().getString(R.string.mcy_UCM_bonus_label));
                } else {
                    pacBonusTextView.setText(getContext().getResources().getString(R.string.mcy_bonus_date_label) + "\n" + pacuiModel.getBonusValidityDate());
                }


                pacBonusLayout.setVisibility(View.VISIBLE);
                divider1.setVisibility(VISIBLE);
            } else {
                pacBonusLayout.setVisibility(GONE);
                divider1.setVisibility(GONE);
            }
        } else {
            pacBonusLayout.setVisibility(GONE);
            divider1.setVisibility(GONE);
        }
    }

    /**
     * Writes into the host fragment through the weak reference, which must still hold a
     * McyRechargeOverViewBaseFragment or the cast or the call fails. A missing balance shows the
     * error text and hides the amount. showContent runs in both cases.
     */
    public void updateBalanceFormatted(PACUIModel pacuiModel) {
        if (pacuiModel != null && pacuiModel.getBalanceFormatted() != null) {
            ((McyRechargeOverViewBaseFragment) getBaseFragmentWeakReference().get()).setHeroBalanceItem(pacuiModel.getBalanceFormatted() + " " + getResources().getString(R.string.vf_euro));
        } else {
            ((McyRechargeOverViewBaseFragment) getBaseFragmentWeakReference().get()).setHeroBalanceItemErrorText(getContext().getString(R.string.mcy_pac_hero_balance_error_text));
            ((McyRechargeOverViewBaseFragment) getBaseFragmentWeakReference().get()).hideBalanceTitleAmount();
        }
        showContent();
    }

    @Override
    public boolean callShowContentBeforeErrorView() {
        return false;
    }

    /**
     * Recreates the presenter when it is null, so a reload still works.
     */
    public void refresh() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.loadViewData();
    }

    private int getLayoutId() {
        return R.layout.mcy_layout_recharge_overview_pac_view;
    }
}
