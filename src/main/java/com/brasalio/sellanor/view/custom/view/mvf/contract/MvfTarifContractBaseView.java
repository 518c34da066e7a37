/*
 * Shows a tariff contract's cancellation and subsidy dates in a custom view whose layout is
 * inflated and bound in init, after which the presenter is asked to load data. When the presenter
 * hands a contract model to updateUI, handleDefaultScenario picks exactly one of three sections
 * from the logged-in postpaid user and that model, then hides action elements for skeleton users.
 * Other entry points open the online shop in a web view, using the master config set through
 * setMasterConfig, and pass revert-cancellation requests to the presenter. Success of a revert is
 * reported to an optional listener through a dialog callback.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.presenter.MvfTarifContractBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfRevertContractCancellationService;
import com.brasalio.sellanor.utils.tracking.UrlTracker;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Abstract; the shown subclass only adds the click handler for the revert button.
 */
public abstract class MvfTarifContractBaseView extends BaseCustomView<MvfTarifContractBaseScreenPresenter> {
    @BindView(R.id.above_divider)
    View divider1;
    @BindView(R.id.lower_divider)
    View divider2;
    @BindView(R.id.traiff_contract_btn_label_textView)
    TextView contractBtnLabelTextView;
    @BindView(R.id.tariff_contract_next_cancellation_header_container)
    LinearLayout nextCancellationLabel;
    @BindView(R.id.tariff_contract_cancellation_container)
    LinearLayout cancellationContainer;
    @BindView(R.id.tariff_cancellation_date_tv)
    TextView cancellationDateTextView;
    @BindView(R.id.tariff_contract_revert_cancellation_button)
    Button revertCancellationButton;

    @BindView(R.id.tariff_contract_next_cancellation_container)
    LinearLayout nextCancellationContainer;
    @BindView(R.id.tariff_next_cancellation_section_next_cancellation_date_tv)
    TextView nextCancellationSectionNextCancellationDateTextView;

    @BindView(R.id.tariff_contract_next_cancellation_next_subsidy_container)
    LinearLayout nextCancellationWithNextSubsidyContainer;
    @BindView(R.id.tariff_contract_next_subsidy_date_tv)
    TextView nextSubsidyDateTextView;
    @BindView(R.id.tariff_contract_cancellation_with_subsidy_section_next_cancellation_date_tv)
    TextView cancellationWithSubsidySectionNextCancellationDataTextView;
    @BindView(R.id.nextPhoneCellLayout)
    LinearLayout nextPhoneCellLayout;
    @BindView(R.id.nextPhoneCell)
    BaseClickCell nextPhoneCell;
    @BindView(R.id.tariff_contract_revert_cancellation_label)
    TextView revertCancellationLabelTextView;
    @BindView(R.id.next_cancellation_label)
    TextView nextCancellationLabelTextView;
    @BindView(R.id.cancellation_label_tv)
    TextView cancellationLabelTextView;
    @BindView(R.id.nextPhoneCellDivider)
    View nextPhoneCellDivider;
    @BindView(R.id.nextabovePhoneCellDivider)
    View nextAbovePhoneCellDivider;

    /**
     * Inflated with no parent and then added to this view; all bindings are looked up inside it.
     */
    protected View rootView;

    /**
     * Stays null until setMasterConfig is called, and while null navigateToOnlineShopUrl does
     * nothing.
     */
    protected VfMasterConfigModel masterConfig;
    private OnTariffContractBaseViewListener mOnTariffContractBaseViewListener;
    /**
     * Holds the last non-null response; the show methods read it, so they must run only after
     * updateUI has stored it.
     */
    MvfContractServiceModel contractData;

    public MvfTarifContractBaseView(Context context) {
        super(context);
    }

    public MvfTarifContractBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfTarifContractBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MvfTarifContractBaseScreenPresenter createPresenter() {
        return new MvfTarifContractBaseScreenPresenter<>();
    }

    @Override
    public void init() {
        super.init();
        // Binding must follow inflation because the ids are resolved in rootView, and loading
        // starts last so that an updateUI call from the presenter finds every field set.
        rootView = FrameLayout.inflate(getContext(), R.layout.mvf_layout_contract, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
        presenter.loadViewData();
    }

    public void updateUI(MvfContractServiceModel response) {
        // A null response is ignored, leaving the earlier data and sections as they were.
        if (response == null) {
            return;
        }

        this.contractData = response;

        handleDefaultScenario();
    }

    public void navigateToOnlineShopUrl() {
        // Each link of the config chain is checked, so a partial config returns quietly instead of
        // throwing.
        if (masterConfig == null || masterConfig.getMiscConfigModel() == null || masterConfig.getMiscConfigModel().getUrls() == null) {
            return;
        }

        VfMiscConfigModel.Urls urls = masterConfig.getMiscConfigModel().getUrls();
        if (urls == null || StringUtils.isEmpty(urls.getOnlineShopUrl())) {
            return;
        }

        // Falls back to an empty screen id when there is no fragment reference or the referenced
        // fragment is gone.
        String screenId = getBaseFragmentWeakReference() == null ? "" : getBaseFragmentWeakReference().get() == null ? "" : getBaseFragmentWeakReference().get().getScreenId();
        // The tracked URL combines the shop URL with the screen id; the same id and a fixed
        // tracking name go to the web view.
        String trackedURL = UrlTracker.Companion.prepareTrackedURL(urls.getOnlineShopUrl(), screenId);
        navigationManager.navigateToVfWebViewFragment(trackedURL, getResources().getString(R.string.vf_tariff), "tariff:prolong contract:online shop (webview)", null, screenId);
    }

    /**
     * Requires the logged-in model to be a VfPostpaidUserModel, since the cast throws otherwise. A
     * stored cancellation date wins; otherwise a non-empty subsidy date string shows the combined
     * section; otherwise only the next cancellation date is shown.
     */
    private void handleDefaultScenario() {
        VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        if (postpaidUserModel.hasContractCancellationDate()) {
            showCancellationDateSection(postpaidUserModel);
        } else if (!StringUtils.isEmpty(contractData.getNextSubsidyDateString())) {
            showNextCancellationWithNextSubsidySection();
            // The string is parsed as day, dot, German month abbreviation and year, so it must
            // match the text the model supplies for the combined section.
            Date nextSubsidyDate = DateUtils.stringToDate(contractData.getNextSubsidyDateString(), "dd. MMM yyyy", Locale.GERMAN);
            boolean isDateToday = DateUtils.isDateToday(nextSubsidyDate);

            // Only when the subsidy date is today is the date text replaced and the next-phone
            // cell shown, whose click asks the presenter to check the secure link.
            if (isDateToday) {
                nextSubsidyDateTextView.setText(getContext().getResources().getString(R.string.mvf_contract_tariff_nextphone_today));
                nextPhoneCellLayout.setVisibility(View.VISIBLE);
                // The divider above the cell is made visible only for skeleton users.
                if (postpaidUserModel.isSkeletonUser()) {
                    nextPhoneCellDivider.setVisibility(View.VISIBLE);
                }

                nextPhoneCell.setOnClickCellListener(v -> {
                    presenter.checkTheSecureLink();
                });
            }
        } else {

            showNextCancellationDateSection();
        }

        // Runs after a section has been chosen, so for skeleton users it overrides whatever that
        // section made visible, including the next-phone cell.
        if (postpaidUserModel.isSkeletonUser()) {
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            nextPhoneCell.setVisibility(View.GONE);
            revertCancellationButton.setVisibility(View.GONE);
            revertCancellationLabelTextView.setVisibility(View.GONE);
            nextCancellationLabelTextView.setVisibility(View.GONE);
            contractBtnLabelTextView.setVisibility(View.GONE);
            cancellationLabelTextView.setVisibility(View.GONE);
            nextCancellationLabel.setVisibility(View.GONE);
            nextAbovePhoneCellDivider.setVisibility(View.GONE);
        }

    }
    /**
     * The android.icu formatters exist only from API 24 (N), so older devices reformat the string
     * through the service helper.
     */
    protected void showCancellationDateSection(VfPostpaidUserModel postpaidUserModel) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            String formattedCancelletionDate = MvfRevertContractCancellationService.editFormattedDate(postpaidUserModel.getContractCancellationDate(), "yyyy-MM-dd", "dd. MMM yyyy");
            cancellationDateTextView.setText(formattedCancelletionDate);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd");

            Date stringToDate = null;
            try {
                // On a parse failure the date stays null and the raw stored string is shown
                // unchanged.
                stringToDate = simpleDateFormat.parse(postpaidUserModel.getContractCancellationDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Uses the German long date style, which writes the month as a word.
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.GERMANY);
            String formattedCancelletionDate = stringToDate == null ? postpaidUserModel.getContractCancellationDate() : dateFormat.format(stringToDate);
            cancellationDateTextView.setText(formattedCancelletionDate);
        }
        cancellationContainer.setVisibility(View.VISIBLE);
    }

    protected void showNextCancellationDateSection() {
        // Shows the model's next cancellation date string as given, without reparsing.
        nextCancellationSectionNextCancellationDateTextView.setText(contractData.getNextCancelationDateString());
        nextCancellationContainer.setVisibility(View.VISIBLE);
    }

    protected void showNextCancellationWithNextSubsidySection() {
        // In the today case the caller overwrites this subsidy text right after this method
        // returns.
        nextSubsidyDateTextView.setText(contractData.getNextSubsidyDateString());
        cancellationWithSubsidySectionNextCancellationDataTextView.setText(contractData.getNextCancelationDateString());
        nextCancellationWithNextSubsidyContainer.setVisibility(View.VISIBLE);
    }


    public void setMasterConfig(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
    }

    public void setOnTariffContractBaseViewListener(OnTariffContractBaseViewListener listener) {
        this.mOnTariffContractBaseViewListener = listener;
    }

    /**
     * With no listener set, a successful revert is not reported anywhere.
     */
    public void onContractCancellationReverted() {
        if (mOnTariffContractBaseViewListener != null) {
            mOnTariffContractBaseViewListener.onContractCancellationReverted();
        }
    }

    public void showRevertCancellationSuccessDialog() {
        // The dialog callback is what reports the revert to the listener.
        showDialog(getContext().getString(R.string.mvf_pass_details_revert_cancelled_success_title), getContext().getString(R.string.mvf_pass_details_revert_cancelled_success_text), false, () -> {
            onContractCancellationReverted();
        });
    }

    public void revertTariffCancellation() {
        // Unlike the subclass click handler, this guards against a missing presenter.
        if (getPresenter() != null) {
            getPresenter().revertTariffCancellation();
        }
    }

    public interface OnTariffContractBaseViewListener {
        void onContractCancellationReverted();
    }
}
