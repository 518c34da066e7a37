/*
 * Shows the details of one tariff or tariff option and lets the user book, cancel or top up from
 * it. The package comes from the serializable argument "tariffDetailsPackage", which onCreateView
 * reads. onConfigLoaded then fills the tracking context and asks the presenter to load view data.
 * The public setters for notice, price, title and buttons are not called within this class and
 * make up its outward view surface. The tariff button either navigates to a screen id set through
 * setTariffBtnNavigation or opens a confirmation dialog built from the text given to
 * setDialogText, and handleSuccess reports the result and sends a reload message to
 * McyTariffBaseFragment.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.presenter.McyTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.utils.ExtensionsKt;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.Funnel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class McyTariffDetailsBaseFragment extends BaseScreenFragment<McyTariffDetailsBaseScreenPresenter> {

    /**
     * Static join-point description of onClick, built once in the static block and passed with
     * this instance to MetricsAspect on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("McyTariffDetailsBaseFragment.java", McyTariffDetailsBaseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment", "", "", "", "void"), 249);
    }

    @BindView(R.id.tariff_details_notice_container)
    LinearLayout noticeContainer;

    @BindView(R.id.callya_digital_label_tv)
    TextView callYaDigitalLabelText;
    @BindView(R.id.tariff_details_notice_tv)
    TextView notice;
    @BindView(R.id.tariff_details_title_tv)
    BaseTextView tariffTitle;
    @BindView(R.id.tariff_details_desc_tv)
    BaseTextView tariffDesc;
    @BindView(R.id.price_label_textview)
    BaseTextView priceLabelTextView;
    @BindView(R.id.tariff_price_text_view)
    BaseTextView priceTextView;
    @BindView(R.id.tariff_details_btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.tariff_aufladen_btn)
    BaseButton aufladenbtn;
    @BindView(R.id.tariff_details_btn)
    BaseButton tariffbtn;

    /**
     * Stays empty unless the master config holds a non-blank charging rate, and showChargeRate
     * displays whatever is here, even the empty string.
     */
    private String chargeRateHint = "";
    private McyTariffPackageModel tariffPackage;
    /**
     * Set through setCancelState; for UCM users it selects the cancel success message in
     * handleSuccess.
     */
    private boolean canceling;
    /**
     * Empty until the arguments carry "oldTariffCode"; exposed through getOldBookedTariffCode.
     */
    private String oldBookedTariffCode = "";
    /**
     * When non-null, the tariff button navigates to this screen id instead of opening the
     * confirmation dialog.
     */
    private String tariffBtnNavigationDest = null;
    /**
     * Format string for the confirmation dialog; in onClick its placeholder receives the package
     * title.
     */
    private String dialogText;
    /**
     * Turns true in trackBookableCallyaDigital, after which trackView also reaches the base
     * tracking for a bookable CallYa Digital tariff.
     */
    private boolean callyaDigitalTariffTracked = false;

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Each link of the chain is null-checked, and a blank or whitespace-only rate leaves the
        // previous hint in place.
        if (config != null && config.getPrepaidTariffConfigModel() != null && config.getPrepaidTariffConfigModel().getChargingRate() != null && !config.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty()) {
            chargeRateHint = config.getPrepaidTariffConfigModel().getChargingRate();
        }

        // Nothing loads without the package argument. tariffPackage is re-read here only when
        // "oldTariffCode" is also present; otherwise the value taken in onCreateView is kept.
        // Tracking data is filled before loadViewData.
        if (getArguments() != null && getArguments().containsKey("tariffDetailsPackage")) {
            if (getArguments().containsKey("oldTariffCode")) {
                oldBookedTariffCode = getArguments().getString("oldTariffCode");
                tariffPackage = (McyTariffPackageModel) getArguments().getSerializable("tariffDetailsPackage");
            }
            fillTrackingData();
            presenter.loadViewData();
        }
    }

    public void setPrice(String price) {
        priceTextView.setText(price);
        priceTextView.setVisibility(View.VISIBLE);
    }

    public void showChargeRate() {
        setPrice(chargeRateHint);
    }

    public void hidePriceLabel() {
        // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the notice and
        // the button container.
        priceLabelTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Tints the notice and the top-up button the same red and reveals the button.
     */
    public void setNearlyExpiredNotice() {
        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.redFA540A));
        aufladenbtn.setTextColor(ContextCompat.getColor(getContext(), R.color.redFA540A));
        aufladenbtn.setVisibility(View.VISIBLE);
    }

    public void setInactiveNotice() {
        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.redE60000));
    }

    public void showAufladenBtn(@ColorRes int color) {
        aufladenbtn.setTextColor(ContextCompat.getColor(getContext(), color));
        aufladenbtn.setVisibility(View.VISIBLE);
    }

    public void setActiveNotice() {
        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue408500));
    }

    public void setBookedInFutureNotice() {
        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue408500));
    }

    public void setCancelInFuture() {
        noticeContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue4a93e0));
    }

    public void hideNotice() {
        noticeContainer.setVisibility(View.GONE);
    }

    /**
     * notice is a string resource id: a null value shows it as is, otherwise value fills its
     * format argument.
     */
    public void setNoticeData(int notice, String value) {
        if (value == null)
            this.notice.setText(getString(notice));
        else
            this.notice.setText(getString(notice, value));
    }

    public void setNoticeData(String notice) {
        this.notice.setText(notice);
    }

    /**
     * notice is a CMS key: its text is looked up in masterConfig and its placeholder receives the
     * formatted price. Only the booked-inactive CallYa Digital key goes through setTextSpanned
     * with a newline separator, and every other key is set as plain text.
     */
    public void setNoticeData(String notice, double price) {
        String priceFormated = ExtensionsKt.formatPrice(price);
        String noticeText = String.format(StringUtils.getStringFromCMS(notice, masterConfig).toString(), priceFormated);

        if ("mcy_callya_digital_tariff_details_booked_inactive".equalsIgnoreCase(notice)) {
            ExtensionsKt.setTextSpanned(this.notice, noticeText, '\n');
        } else {
            this.notice.setText(noticeText);
        }
    }

    public void setTariffButtonVisibility(boolean visibility) {
        if (visibility) {
            tariffbtn.setVisibility(View.VISIBLE);
        } else {
            tariffbtn.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a string resource id; the String overload further down takes a CMS key instead.
     */
    public void setTariffButtonText(@StringRes int tariffBtn) {
        tariffbtn.setText(getString(tariffBtn));
    }

    public void hideButtonContainer() {
        btnContainer.setVisibility(View.GONE);
    }

    /**
     * Stores the confirmation text for onClick and hands the same string back to the caller.
     */
    public String setDialogText(String caution) {
        this.dialogText = caution;
        return caution;
    }

    public void setTariffTitle(String tariffTitle) {
        this.tariffTitle.setText(tariffTitle);
    }

    public void setTariffDescription(Spanned tariffDesc) {
        this.tariffDesc.setText(tariffDesc, TextView.BufferType.SPANNABLE);
    }

    public void setCancelState(boolean state) {
        this.canceling = state;
    }

    /**
     * UCM users get a local message chosen by canceling and by whether the package is a tariff or
     * an option, while every other user sees the passed text. Each dialog gets the same runnable,
     * which sends the reload message and navigates back to the tariff base screen. showContent and
     * the success tracking run right after the dialog is requested.
     */
    public void handleSuccess(String deatailsTariffSuccessfuley) {
        Runnable runnable = () -> {
            sendUpdateMessage();
            navigationManager.navigateToMcyTariffBaseFragment(null, true);
        };
        if (isUcmUser()) {
            if (!isCanceling()) {
                if (tariffPackage != null && tariffPackage.isTariff()) {
                    showDialog(getString(R.string.vf_popup_success_title), getString(R.string.mcy_tariff_dialog_succes_book), false, runnable);
                } else {
                    showDialog(getString(R.string.vf_popup_success_title), getString(R.string.mcy_tariff_option_dialog_succes_book), false, runnable);
                }
            } else {
                showDialog(getString(R.string.vf_popup_success_title), getString(R.string.vf_tariff_dialog_succes_canceled), false, runnable);
            }
        } else {
            showDialog(getString(R.string.vf_popup_success_title), deatailsTariffSuccessfuley, false, runnable);
        }
        showContent();
        presenter.trackCallyaDigitalTariffChangeSuccessPopup();
    }

    /**
     * Posts shouldReloadFragment=true into the inbox keyed by McyTariffBaseFragment's class name.
     */
    protected void sendUpdateMessage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldReloadFragment", true);
        putMessageInInbox(McyTariffBaseFragment.class.getName(), bundle);
    }

    public boolean isCanceling() {
        return canceling;
    }

    @OnClick(R.id.tariff_aufladen_btn)
    public void onAufladenBtnClick() {
        navigationManager.navigateToMcyRechargeOverviewFragment();
    }

    @OnClick(R.id.tariff_details_btn)
    public void onClick() {
        // The click is reported to MetricsAspect before either branch runs.
        JoinPoint onClickJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        MetricsAspect.aspectOf().onClick(onClickJoinPoint);
        // A destination set through setTariffBtnNavigation wins, and the package price travels to
        // that screen under "CallyaDigitalPrice". Without one, a confirmation dialog formats
        // dialogText with the title, and its runnable shows loading and starts the presenter's
        // tariff change filtration.
        if (tariffBtnNavigationDest != null) {
            trackCallyaDigitalAutoTopupAdjustmentBtnClick();

            Bundle bundle = new Bundle();
            bundle.putDouble("CallyaDigitalPrice", this.tariffPackage.getPrice());

            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                    .setScreenId(tariffBtnNavigationDest)
                    .setParameters(bundle)
                    .build());
        } else {
            Runnable runnable = () -> {
                showLoading();
                presenter.startTariffChangeFiltrationService();
            };
            showDialog(tariffPackage.getTitle(), String.format(dialogText, tariffPackage.getTitle()), true, runnable);
            presenter.trackCallyaDigitalTariffChangeContinuePopup();
        }
    }

    /**
     * Tracks the auto-top-up adjustment click with the funnel returned by the presenter's
     * second-step tracking call.
     */
    private void trackCallyaDigitalAutoTopupAdjustmentBtnClick() {
        Funnel funnel = presenter.trackCallyaDigitalFunnelSecondStep_2a();
        trackingManager.trackButtonClick("tariff:switch to callya digital:adjust autotopup", funnel);
    }

    public McyTariffPackageModel getTariffPackage() {
        return tariffPackage;
    }

    @Override
    protected McyTariffDetailsBaseScreenPresenter createPresenter() {
        return new McyTariffDetailsBaseScreenPresenter();
    }

    /**
     * Worked example: a tariff with isBooked false and state "BookedInFuture" gets "tariff:my
     * tariff" and vf.IsBookable "no". An option in state "bookable" gets "tariff:options:details",
     * vf.event.BookableTariffOptionView "yes" and vf.IsBookable "yes". "BookedInFuture" is matched
     * ignoring case, "bookable" only in lower case, and a null package leaves tracking untouched.
     */
    private void fillTrackingData() {
        if (tariffPackage != null) {
            String boosterState = tariffPackage.getState();
            if (tariffPackage.isTariff()) {
                if (tariffPackage.isBooked() || "BookedInFuture".equalsIgnoreCase(tariffPackage.getState())) {
                    screenStateTag = "tariff:my tariff";
                } else {
                    screenStateTag = "tariff:tariff details";
                }
                contextData.put("vf.TariffSOC", tariffPackage.getCode());
                contextData.put("vf.TariffName", tariffPackage.getTitle());
            } else {
                contextData.put("vf.TariffOptionName", tariffPackage.getTitle());
                screenStateTag = "tariff:options:details";
                contextData.put("vf.TariffOptionSOC", tariffPackage.getCode());
            }

            if (boosterState != null) {
                if (boosterState.equals("bookable")) {
                    if (tariffPackage.isTariff()) {
                        contextData.put("vf.event.BookableTariffView", "yes");
                    } else {
                        contextData.put("vf.event.BookableTariffOptionView", "yes");
                    }
                }
            }
            contextData.put("vf.IsBookable", "bookable".equals(boosterState) ? "yes" : "no");
        }
    }

    public String getOldBookedTariffCode() {
        return oldBookedTariffCode;
    }

    private boolean isUcmUser() {
        // Casts the logged-in user model to VfPrepaidUserModel before asking for the UCM flag.
        return ((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isUcmUser();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 0;

        // Reads the package whenever its argument exists, so getTariffPackage and trackView have
        // it even when onConfigLoaded skips its re-read.
        if (getArguments() != null && getArguments().containsKey("tariffDetailsPackage")) {
            this.tariffPackage = (McyTariffPackageModel) getArguments().getSerializable("tariffDetailsPackage");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_tariff_details;
    }

    public void setTariffBtnNavigation(String destId) {
        this.tariffBtnNavigationDest = destId;
    }

    public void setTariffButtonText(String text) {
        tariffbtn.setText(StringUtils.getStringFromCMS(text, masterConfig));
    }

    public void showCallyaDigitalTariffLabel(String labelText) {
        callYaDigitalLabelText.setVisibility(View.VISIBLE);
        callYaDigitalLabelText.setText(labelText);
    }

    /**
     * Sets the screen tag to tariff details whatever fillTrackingData chose, and funnel entries
     * overwrite equal keys in contextData.
     */
    public void addTrackingFunnel(HashMap<String, String> funnel) {
        screenStateTag = "tariff:tariff details";
        contextData.putAll(funnel);
    }

    public void setPriceLabelHintText(String hintText) {
        priceLabelTextView.setText(hintText);
        priceLabelTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void trackView() {
        // bookable CallYa Digital tariffs are tracked through trackBookableCallyaDigital instead
        if (!callyaDigitalTariffTracked && tariffPackage.isCallYaDigitalTariff() && tariffPackage.getState()!=null && tariffPackage.getState().equalsIgnoreCase("bookable")) {
            return;
        }
        // Reached for every other package, and for bookable CallYa Digital ones once the flag is
        // set.
        super.trackView();
    }

    /**
     * Changes the caller's map: contextData is merged in after its entries, so contextData wins on
     * duplicate keys, and the result is tracked as the tariff details state.
     */
    public void trackBookableCallyaDigital(HashMap<String, String> data) {
        data.putAll(contextData);
        TrackingManager.getInstance().trackState("tariff:tariff details", data);
        callyaDigitalTariffTracked = true;
    }
}
