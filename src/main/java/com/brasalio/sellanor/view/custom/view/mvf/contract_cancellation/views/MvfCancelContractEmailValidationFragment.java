/*
 * Shows the last step of a contract cancellation: it confirms or collects a contact email, then
 * lets the user either start email validation or trigger the cancellation through the presenter.
 * The presenter is started from initData and calls back into initUI to fill the date, number,
 * reason and email fields, and into viewOfferUI to show a retention offer. The text watcher, the
 * clear icon and initUI share previousValidEmail and previousNotValidEmail to decide which of the
 * two action buttons is visible and how it is labelled. A keyboard listener is registered on view
 * creation and again on each start, and removed on stop; it hides the blue banner while the
 * keyboard is open. The offer subscription is kept so it can be disposed with the view.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.view.VfAngeboteSuccessDialog;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters.MvfCancelContractEmailValidationScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import org.jetbrains.annotations.NotNull;

public class MvfCancelContractEmailValidationFragment extends BaseScreenFragment<MvfCancelContractEmailValidationScreenPresenter> {


    @BindView(R.id.mvf_contract_cancel_email_validation_cancel_date)
    BaseTextView cancelContractCancelDate;

    @BindView(R.id.mvf_contract_cancel_email_validation_phone_number)
    BaseTextView cancelContractMsisdn;

    @BindView(R.id.mvf_contract_cancel_email_validation_email_edit_text)
    BaseEditText cancelContractEmailEditText;

    @BindView(R.id.mvf_contract_cancel_email_validation_clear_ic)
    ImageView clearIcon;

    @BindView(R.id.mvf_contract_cancel_email_validation_edit_email_ll)
    LinearLayout cancelContractEditEmailLayout;

    @BindView(R.id.mvf_contract_cancel_email_validation_not_valid_text)
    BaseTextView cancelContractEmailNotValidText;

    @BindView(R.id.mvf_contract_cancel_email_validation_reasons)
    BaseTextView cancelContractReasons;

    @BindView(R.id.mvf_contract_cancel_email_validation_btn)
    BaseButton emailValidationCancelBtn;

    @BindView(R.id.mvf_contract_cancel_email_validation_not_valid_btn)
    BaseButton emailValidationNotValidBtn;

    @BindView(R.id.email_validation_blue_banner)
    LinearLayout blueBanner;

    @BindView(R.id.email_validation_blue_banner_title)
    BaseTextView blueBannerTitle;

    @BindView(R.id.email_validation_blue_banner_text)
    BaseTextView blueBannerText;

    @BindView(R.id.offerImg)
    ImageView offerImage;
    @BindView(R.id.mvf_contract_cancel_email_validation_offer_title)
    BaseTextView offer_title;

    @BindView(R.id.mvf_contract_cancel_email_validation_offer_desc)
    BaseTextView offer_sub_desc;
    @BindView(R.id.mvf_contract_cancel_email_validation_offer_btn)
    BaseButton offerButton;
    @BindView(R.id.mvf_contract_cancel_email_validation_offer_ll)
    LinearLayout offerLayout;
    /**
     * Tab key passed to the tariff overview when navigating back; "plan" selects that tab there.
     */
    private String ContractTabId = "plan";
    /**
     * The contract email exactly as loaded when its status was "VALIDATED"; typing this exact text
     * again brings back the cancel button.
     */
    private String previousValidEmail;
    /**
     * The contract email as loaded when it was not validated; typing it again switches the
     * validation button to its resubmit label.
     */
    private String previousNotValidEmail;
    private VfTargetCampaign vfTargetCampaign;
    /**
     * Set only by initUI; the keyboard listener reads it so that the banner is shown again on
     * keyboard close only in the states where initUI showed it.
     */
    private boolean eligableToBlueBanner;
    /**
     * Kept in step with the email field's focus by the listener set in initData; starts true
     * before any focus event.
     */
    private boolean editTextFocused = true;

    @NotNull
    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Set before delegating so the tag is already in place when the base class builds the
        // screen.
        screenStateTag = "tariff:cancel contract:summary";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    Unregistrar unregistrar;
    private Disposable offerDisposable;
    private void addKeyBoardListner() {
        // Resize mode makes the window shrink for the keyboard rather than pan, so the visible
        // layout changes when it opens.
        getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Hide the blue banner while the keyboard is open
        unregistrar =  KeyboardVisibilityEvent.registerEventListener(
                getActivity(),
                isOpen -> {
                    // The banner is touched only when initUI made it eligible, so a validated
                    // email never causes it to appear on keyboard close.
                    if (eligableToBlueBanner) {
                        // Skips the change when isViewsBounded() is false, and the null checks
                        // below guard the banner field itself.
                        if(isViewsBounded()) {
                            if (isOpen) {
                                if (blueBanner != null)
                                    blueBanner.setVisibility(View.GONE);
                            } else {
                                if (blueBanner != null)
                                    blueBanner.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.mvf_contract_cancel_email_validation_offer_btn)
    public void offerBtnClick(){
        // The campaign is stored only by viewOfferUI, so this expects an offer to have been shown
        // first; the campaign type is set on that shared object before it is handed on.
        VfTargetCampaign vfTargetCampaign = getVfTargetCampaign();
        vfTargetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.CONTRACT_CANCELLATION);
        handleOfferAction(vfTargetCampaign,getContentView() != null ? getContentView().findViewById(R.id.mvf_contract_cancel_email_validation_offer_btn) : null);
    }

    public void navigateToTariffScreen() {
        navigationManager.navigateToMvfTariffOverviewFragment(ContractTabId, true);
    }


    @OnClick(R.id.mvf_contract_cancel_email_validation_clear_ic)
    public void clearEditField() {
        // Emptying the text runs the watcher from handleEmailEditField, which disables the
        // validation button and hides the clear icon; the lines below then make the validation
        // button visible and hide the cancel button.
        cancelContractEmailEditText.setText("");
        emailValidationNotValidBtn.setVisibility(View.VISIBLE);
        emailValidationCancelBtn.setVisibility(View.GONE);
        if (cancelContractEmailEditText.getText().toString().equals(getPreviousNotValidEmail())) {
            emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_not_validation_cancel_btn));
        } else {
            emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_validation_email_send_btn));
        }
    }

    @OnClick(R.id.mvf_contract_cancel_email_validation_btn)
    public void cancelContractbutton() {
        // The typed text is checked again here because the cancel button can stay visible for text
        // that was never checked against the pattern.
        if (!checkEmailRegex(cancelContractEmailEditText.getText().toString())) {
            cancelContractEmailNotValidText.setVisibility(View.VISIBLE);
        } else {
            showLoading();
            // Disabled before the service call so a second tap cannot start another cancellation
            // while loading is shown.
            emailValidationCancelBtn.setEnabled(false);
            presenter.callCancelService();
        }
        // Tracking runs whether or not the email passed the pattern check.
        trackContractCancelationBtn();
    }

    private void trackContractCancelationBtn() {
        // Replaces the inherited contextData map with a fresh one, so no keys from earlier events
        // are sent with this one.
        contextData = new HashMap<>();
        contextData.put("vf.Action", "button:click");
        contextData.put("vf.ButtonID", "tariff:start cancel contract");
        trackingManager.trackPageEvent("button:click", contextData);

    }


    @OnClick(R.id.mvf_contract_cancel_email_validation_not_valid_btn)
    public void validateEmail() {
        if (!checkEmailRegex(cancelContractEmailEditText.getText().toString())) {
            cancelContractEmailNotValidText.setVisibility(View.VISIBLE);
        } else {
            showLoading();
            emailValidationNotValidBtn.setEnabled(false);
            // Tells the presenter whether the user is resubmitting the same address that was
            // loaded as not validated, as opposed to a new one.
            boolean isThePreviousEmail = cancelContractEmailEditText.getText().toString().equals(getPreviousNotValidEmail());
            presenter.startEmailValidationService(cancelContractEmailEditText.getText().toString(), isThePreviousEmail);
        }
    }

    private boolean checkEmailRegex(String email) {
        String regex = "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})" +
                "|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$";

        // The pattern is compiled anew on each call; matches() requires the whole string to fit,
        // not a substring.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    public void initUI(HashMap<String, String> contractDetailsHashMap) {
        // The logged user is cast both to VfMobileUserModel here and to VfPostpaidUserModel below,
        // so this screen requires a user of both types.
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        cancelContractMsisdn.setText(StringUtils.cleanMsisdn(((VfMobileUserModel) loggedUserModel).getMsisdn()));
        // A missing key becomes "", so a contract without an address goes down the no-email branch
        // at the end.
        String contractEmailAddress = contractDetailsHashMap.get("email_address") == null ? "" : contractDetailsHashMap.get("email_address");
        boolean isContractEmailValidated = emailValidated(contractDetailsHashMap.get("email_validation") == null ? "" : contractDetailsHashMap.get("email_validation"));
        // getArguments() must be non-null; "main_reason" wins over "other_reason", and when both
        // are absent the reason label keeps whatever text it already has.
        if (getArguments().getString("main_reason") != null || getArguments().getString("other_reason") != null) {
            if (getArguments().getString("main_reason") != null) {
                cancelContractReasons.setText(getArguments().getString("main_reason"));
            } else {
                cancelContractReasons.setText(getArguments().getString("other_reason"));
            }
        }
        // A null end date leaves the date label as it is; otherwise getCorrectFormat reorders it
        // for display.
        String cancelDate = ((VfPostpaidUserModel) loggedUserModel).getContractEndDate();
        if (cancelDate != null) {
            cancelContractCancelDate.setText(getCorrectFormat(cancelDate));
        }
        // Three states follow: a validated address shows the cancel button with no banner; an
        // unvalidated address shows the banner and the resubmit label; no address shows the
        // no-email banner with a disabled send button.
        if (!contractEmailAddress.isEmpty()) {
            // Setting the text runs the text watcher, which updates both buttons before the
            // remembered emails below are assigned; the explicit visibility calls after it set the
            // final state.
            cancelContractEmailEditText.setText(contractEmailAddress);
            clearIcon.setVisibility(View.VISIBLE);
            if (isContractEmailValidated) {
                setPreviousValidEmail(contractEmailAddress);
                emailValidationCancelBtn.setVisibility(View.VISIBLE);
                emailValidationNotValidBtn.setVisibility(View.GONE);
                blueBanner.setVisibility(View.GONE);
                eligableToBlueBanner = false;
            } else {
                setPreviousNotValidEmail(contractEmailAddress);
                blueBanner.setVisibility(View.VISIBLE);
                eligableToBlueBanner = true;
                emailValidationNotValidBtn.setVisibility(View.VISIBLE);
                emailValidationCancelBtn.setVisibility(View.GONE);
                emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_not_validation_cancel_btn));
                blueBannerTitle.setText(getContext().getText(R.string.mvf_contract_cancel_email_validation_email_Title_Blue_Banner_Text));
                blueBannerText.setText(getContext().getText(R.string.mvf_contract_cancel_email_validation_email_Blue_Banner_Text));
            }
        } else {
            blueBanner.setVisibility(View.VISIBLE);
            eligableToBlueBanner = true;
            blueBannerTitle.setText(getContext().getText(R.string.mvf_contract_cancel_email_No_email_Title_Blue_Banner_Text));
            blueBannerText.setText(getContext().getText(R.string.mvf_contract_cancel_email_No_email_Blue_Banner_Text));
            emailValidationNotValidBtn.setVisibility(View.VISIBLE);
            // Starts disabled because the field is empty; the watcher enables it as soon as text
            // is typed.
            emailValidationNotValidBtn.setEnabled(false);
            emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_validation_email_send_btn));
        }
        // Ends the loading state started in initData.
        showContent();
    }


    public void viewOfferUI(VfTargetCampaign valueObject) {
        // Nothing is shown or tracked when the campaign has no object, so the offer layout keeps
        // its layout state.
        if (valueObject.getObject() != null) {
            trackCancellationOffer(valueObject,"offer:show");
            // Stored for offerBtnClick, which reads it back when the offer button is tapped.
            setVfTargetCampaign(valueObject);
            offerLayout.setVisibility(View.VISIBLE);
            offer_title.setText(valueObject.getObject().getTitle());
            // Image loading is skipped when the fragment is no longer attached to a context.
            if(getContext() != null)
                Glide.with(getContext()).load(valueObject.getObject().getImage_filename(getActivity())).into(offerImage);
            offer_sub_desc.setText(valueObject.getObject().getText());
            offerButton.setText(valueObject.getObject().getBtn1_title());
        }
    }
    /**
     * Requires getObject() to be non-null, which viewOfferUI checks before calling; OfferID and
     * OfferName are added only when present, while type and source are fixed values.
     */
    private void trackCancellationOffer(VfTargetCampaign valueObject,String action) {
        HashMap<String,String> contextData = new HashMap<>();

        if (valueObject.getId() != null)
            contextData.put("vf.OfferID", valueObject.getId());

        if (valueObject.getObject().getTitle() != null)
            contextData.put("vf.OfferName", valueObject.getObject().getTitle());

        contextData.put("vf.OfferType", "contract cancellation");

        contextData.put("vf.OfferSource", "tariff");

        trackingManager.trackPageEvent(action,contextData);
    }

    // Converts "yyyy-MM-dd..." to "dd.MM.yyyy"; returns the input unchanged if it is too short
    private String getCorrectFormat(String cancelContractDate) {
        try {
            // Fixed positions are used: year from characters 0 to 3, month from 5 to 6 and day
            // from 8 to 9, so characters 4 and 7 are skipped whatever they contain. Reassignment
            // happens only after all three substrings succeed.
            String year = cancelContractDate.substring(0, 4);
            String month = cancelContractDate.substring(5, 7);
            String day = cancelContractDate.substring(8, 10);
            cancelContractDate = day.concat(".").concat(month).concat(".").concat(year);
        } catch (Exception e) {
        }
        return cancelContractDate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initData already registers the listener during view creation, which runs before onStart,
        // so this only registers again after onStop has cleared it.
        if (unregistrar == null && getView() != null) {
            addKeyBoardListner();
        }
    }

    @Override
    public void onStop() {
        if(unregistrar != null) {
            // Cleared to null so the next onStart sees it is gone and registers a new listener.
            unregistrar.unregister();
            unregistrar = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing the offer stream here keeps its callbacks from calling showContent or opening
        // dialogs after the view is gone.
        if (offerDisposable != null) {
            offerDisposable.dispose();
            offerDisposable = null;
        }
        super.onDestroyView();
    }

    private boolean emailValidated(String validationContractDetails) {
        // Only the exact text "VALIDATED" yields true; null, "" and any other value, including
        // "NOT_VALIDATED", yield false.
        if (validationContractDetails == null) {
            return false;
        } else if (validationContractDetails.equals("VALIDATED")) {
            return true;
        } else if (validationContractDetails.equals("NOT_VALIDATED")) {
            return false;
        }
        return false;
    }

    private void handleEmailEditField() {

        cancelContractEmailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides the invalid-email message until the next failed check.
                if (cancelContractEmailNotValidText.getVisibility() == View.VISIBLE) {
                    cancelContractEmailNotValidText.setVisibility(View.GONE);
                }
                // Empty text disables the validation button and hides the clear icon; visibility
                // of the two buttons is left as it was.
                if(cancelContractEmailEditText.getText().length() <= 0) {
                    emailValidationNotValidBtn.setEnabled(false);
                    clearIcon.setVisibility(View.GONE);
                } else {
                    emailValidationNotValidBtn.setEnabled(true);
                    clearIcon.setVisibility(View.VISIBLE);
                    // Button visibility follows the remembered valid address, while the label
                    // below follows the remembered unvalidated one; both comparisons are exact and
                    // case-sensitive.
                    if (cancelContractEmailEditText.getText().toString().equals(getPreviousValidEmail())) {
                        emailValidationCancelBtn.setVisibility(View.VISIBLE);
                        emailValidationNotValidBtn.setVisibility(View.GONE);
                    } else {
                        emailValidationNotValidBtn.setVisibility(View.VISIBLE);
                        emailValidationCancelBtn.setVisibility(View.GONE);
                    }
                    if (cancelContractEmailEditText.getText().toString().equals(getPreviousNotValidEmail())) {
                        emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_not_validation_cancel_btn));

                    } else {
                        emailValidationNotValidBtn.setText(getContext().getString(R.string.mvf_contract_cancel_email_validation_email_send_btn));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private void handleOfferAction(final VfTargetCampaign vfTargetCampaign, View view) {
        try {
            // The source set here is the same "tariff" value used in the offer tracking data.
            vfTargetCampaign.setOfferSource("tariff");
            VfBaseOfferManager.getInstance()
                    .handleOfferAction(getActivity(), vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer_Button1,true,view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroyView can dispose the subscription.
                            offerDisposable = d;
                        }

                        @Override
                        public void onError(Throwable e) {
                            showContent();
                            // The cast requires every error from the offer stream to be a
                            // BaseErrorModel.
                            presenter.handleError((BaseErrorModel) e);
                        }

                        @Override
                        public void onComplete() {
                            showContent();
                        }

                        @Override
                        public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                            showContent();

                            if (vfCallBackAction != null) {
                                // Only ShowSuccess has an effect here; every other action only
                                // ends the loading state above.
                                switch (vfCallBackAction) {
                                    case ShowSuccess:
                                        handleSuccess(vfTargetCampaign);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void handleSuccess(VfTargetCampaign vfTargetCampaign) {
        // The success dialog appears only for non-voucher offers whose object is either missing or
        // not a quick-check offer.
        if (!vfTargetCampaign.isVoucher() && (vfTargetCampaign.getObject() == null || !vfTargetCampaign.getObject().isQuickCheckOffer())) {
            showGenericBookingSuccessDialog(vfTargetCampaign);
        }
    }

    public void showGenericBookingSuccessDialog(VfTargetCampaign vfTargetCampaign) {
        try {
            // Uses the generic booking success text as the message for the fallback info dialog.
            showGenericBookingSuccessDialog(vfTargetCampaign,getContext().getResources().getString(R.string.mvf_offer_booking_succes_message));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void showGenericBookingSuccessDialog(final VfTargetCampaign vfTargetCampaign, final String successMessage) {
        // Without a campaign or success screen a plain info dialog with a no-op callback is shown
        // instead of the offer dialog.
        if(vfTargetCampaign == null || vfTargetCampaign.getSuccess_screen() == null) {
            showDialog(getContext().getResources().getString(R.string.vf_info), successMessage, false, () -> {});
             return;
        }
        VfAngeboteSuccessDialog vfAngeboteSuccessDialog;
        vfAngeboteSuccessDialog = new VfAngeboteSuccessDialog();
        vfAngeboteSuccessDialog.setTargetObject(vfTargetCampaign);
        // masterConfig is the inherited field; onConfigLoaded here does not assign it.
        vfAngeboteSuccessDialog.setConfigModel(masterConfig);
        vfAngeboteSuccessDialog.setFragment(this);
        vfAngeboteSuccessDialog.show(getFragmentManager(), "vfAngeboteSuccessDialog");
    }

    public String getPreviousValidEmail() {
        return previousValidEmail;
    }

    public void setPreviousValidEmail(String previousValidEmail) {
        this.previousValidEmail = previousValidEmail;
    }

    public VfTargetCampaign getVfTargetCampaign() {
        return vfTargetCampaign;
    }

    public void setVfTargetCampaign(VfTargetCampaign vfTargetCampaign) {
        this.vfTargetCampaign = vfTargetCampaign;
    }

    public String getPreviousNotValidEmail() {
        return previousNotValidEmail;
    }

    public void setPreviousNotValidEmail(String previousNotValidEmail) {
        this.previousNotValidEmail = previousNotValidEmail;
    }

    @Override
    protected MvfCancelContractEmailValidationScreenPresenter createPresenter() {
        return new MvfCancelContractEmailValidationScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_contract_cancel_email_validation;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    public boolean isEditTextFocused() {
        return editTextFocused;
    }

    public void setEditTextFocused(boolean editTextFocused) {
        this.editTextFocused = editTextFocused;
    }

    @Override
    public void onResume() {
        // The field is disabled in onPause and enabled again one second after resume; the null
        // check covers a binding cleared before the delay runs.
        cancelContractEmailEditText.postDelayed(() -> {
            if (cancelContractEmailEditText == null) {
                return;
            }
            cancelContractEmailEditText.setEnabled(true);
        }, 1000L);
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelContractEmailEditText.setEnabled(false);
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData is skipped only when the presenter reports both an error and completed
        // initialisation; every other combination reloads the data.
        if (!presenter.errorOccurred || !presenter.initDone)
            initData();
    }

    public void initData() {
        showLoading();
        presenter.loadViewData();
        // The watcher is attached before the text is cleared, so the clear runs through its
        // empty-text branch.
        handleEmailEditField();
        cancelContractEmailEditText.setText("");
        cancelContractEmailEditText.setOnFocusChangeListener((view, b) -> setEditTextFocused(b));
        // Registering here means the onStart that follows finds unregistrar already set and does
        // not add a second listener.
        addKeyBoardListner();
    }

    public void trackCancelContractConfirmationPopup() {
        // Drops the stored tracking map before the screen tag changes to the confirmation state.
        contextData = null;
        setScreenStateTag("tariff:cancel contract:confirmation");
    }
}
