/*
 * Shows the detail screen for one targeted offer campaign and runs the actions behind its one or
 * two buttons. initUI picks a booking hint from the master config, and checkViewsVisibility builds
 * the contract info dialog and wires the button clicks. A click goes through
 * handleTargetButtonClicked, which subscribes to the offer manager's action stream and restores
 * the content one second after a result. Loading and content states switch between the base
 * screen's loading and an inline loading view, based on the contractInTariff argument. Pending
 * subscriptions and delayed runnables are dropped in onDestroyView.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * This class extends the offer details in the offer details screen of MyVodafone.
 *
 * @see VfAngeboteDetailsBaseFragment
 */
public class MvfAngeboteDetailsFragment extends VfAngeboteDetailsBaseFragment {

    /**
     * Prefix that getTarifName cuts from the start of the contract's tariff option before it is
     * shown.
     */
    private final String TARIF_PREFIX_NAME = "D2-VF ";

    /**
     * Read from the arguments in onCreateView; when true, handleBackButtonPressed posts a
     * BackNavigationEvent before going back.
     */
    private boolean isComingFromQuickCheck;

    @BindView(R.id.offer_info_btn)
    ImageView offerInfoBtn;

    @BindView(R.id.mvf_contract_header_layout)
    LinearLayout contractHeaderLayout;

    @BindView(R.id.contract_tarif_subtitle_textview)
    TextView subtitleTextView;

    @BindView(R.id.contract_tariff_red_textview)
    TextView tarifRedTitle;

    @BindView(R.id.loading_view)
    VfLoadingView vfLoadingView;

    private MvfQuickCheckPhoneView quickCheckView;

    /**
     * Booking hint of the last matching tariff option found in initUI; when it is non-null and the
     * campaign is a voucher, button 1 shows it in a dialog before running the action.
     */
    private String redeemMessage = null;

    /**
     * Chooses the inline loading view over the base loading in showLoading; it is read in
     * onCreateView and again in onResume.
     */
    private boolean contractOfferInTariff;

    private NavigationModel.OnResultListener onResultListener;

    /**
     * Holds every subscription made in handleTargetButtonClicked so that onDestroyView can dispose
     * of them together.
     */
    private final CompositeDisposable offerActionDisposables = new CompositeDisposable();

    /**
     * Posts the delayed showContent calls; onDestroyView removes all pending callbacks so none
     * runs after the view is gone.
     */
    private final Handler contentHandler = new Handler();

    /**
     * @return the details presenter
     * @see VfAngeboteBaseDetailsScreenPresenter
     */
    @Override
    protected VfAngeboteBaseDetailsScreenPresenter createPresenter() {
        // The button 1 click checks for this presenter type, and the success branch in
        // handleTargetButtonClicked casts to it.
        return new MvfAngeboteDetailsScreenPresenter();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These base fields are set before super.onCreateView, which is called last.
        isRetain = false;
        fragmentTheme = 0;

        // The listener is taken only when the argument exists and is non-null; otherwise the field
        // keeps its current value.
        if (getArguments() != null && getArguments().getSerializable("KEY_BUNDLE_RESULT_LISTENER") != null) {
            onResultListener = (NavigationModel.OnResultListener) getArguments().getSerializable("KEY_BUNDLE_RESULT_LISTENER");
        }

        // When a key is absent, its flag keeps its previous value, which is false on a fresh
        // instance.
        if (getArguments() != null && getArguments().containsKey(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK)) {
            isComingFromQuickCheck = getArguments().getBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK);
        }
        if (getArguments() != null && getArguments().containsKey("contractInTariff")) {
            contractOfferInTariff = getArguments().getBoolean("contractInTariff");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initUI() {
        super.initUI();

        // Scanning happens only when the campaign has a SOC code and the config holds at least one
        // tariff option.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && !StringUtils.isEmpty(mTargetCampaign.getObject().getSocCode())
                && masterConfig != null && masterConfig.getTariffOptionConfigModel() != null
                && masterConfig.getTariffOptionConfigModel().getTariffOptions() != null && masterConfig.getTariffOptionConfigModel().getTariffOptions().size() > 0) {

            // The loop has no break, so later matches overwrite earlier ones. For example, option
            // A (match, hint "a") followed by option B (match, hint "b") leaves "b". A match with
            // an empty hint keeps the earlier value.
            for (int i = 0; i < masterConfig.getTariffOptionConfigModel().getTariffOptions().size(); i++) {
                final VfTariffOptionConfigModel.TariffOption option = masterConfig.getTariffOptionConfigModel().getTariffOptions().get(i);
                if (option != null && option.isShowBookingHint() && !StringUtils.isEmpty(option.getSocCode()) && option.getSocCode().equalsIgnoreCase(mTargetCampaign.getObject().getSocCode())) {
                    if (!StringUtils.isEmpty(option.getBookingHintText())) {
                        redeemMessage = option.getBookingHintText();
                    }
                }
            }
        }
    }

    private void checkTabletCallingFunctionality() {
        // PHONE_TYPE_NONE means the device has no telephony radio; both buttons are then disabled.
        // A missing TelephonyManager leaves the buttons as they are.
        TelephonyManager phoneManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (phoneManager != null && phoneManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            mButton1.setEnabled(false);
            if (mButton2 != null) {
                mButton2.setEnabled(false);
            }
        }
    }

    /**
     * Get the marketing picture link.
     *
     * @return String marketing picture link.
     */
    @Override
    protected String getImageLink() {

        // Expects mTargetCampaign and its object to be non-null; no guard is applied here.
        return mTargetCampaign.getObject().getImage_filename(getContext());
    }

    /**
     * Sets up the contract info icon and the offer buttons with their click handling.
     */
    @Override
    protected void checkViewsVisibility() {
        checkTabletCallingFunctionality();
        // The info icon appears only for VVL campaigns once a contract service model is available.
        if (mTargetCampaign != null && mTargetCampaign.isVvl() && contractServiceModel != null) {

            offerInfoBtn.setVisibility(View.VISIBLE);
            // The dialog text is joined with <br/> breaks: an optional subsidy line, then an
            // optional cancellation line, then the fixed description, which is always added.
            String message = "";

            if (!StringUtils.isEmpty(contractServiceModel.getNextSubsidyDateString())) {

                // The subsidy date string is parsed with the pattern "dd. MMM yyyy" in German
                // locale. If it falls on today, a "today" label replaces the raw date text.
                boolean isDateToday = DateUtils.isDateToday(DateUtils.stringToDate(contractServiceModel.getNextSubsidyDateString(), "dd. MMM yyyy", Locale.GERMAN));

                if (isDateToday) {
                    message = getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label)
                            + " " + getContext().getResources().getString(R.string.mvf_contract_tariff_nextphone_today) + "<br/>";
                } else {
                    message = getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label)
                            + " " + contractServiceModel.getNextSubsidyDateString() + "<br/>";
                }
            }

            if (!StringUtils.isEmpty(contractServiceModel.getNextCancelationDateString())) {
                message += getContext().getResources().getString(R.string.mvf_contract_smartphone_available_until_label)
                        + " " + contractServiceModel.getNextCancelationDateString() + "<br/>";
            }

            message += getContext().getResources().getString(R.string.mvf_contract_smartphone_description_label);
            // A final copy is needed so the anonymous click listener can capture the finished
            // message.
            final String finalMessage = message;
            offerInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog("", finalMessage, false, null);
                }
            });
        }

        // Button 1's title comes from the presenter, while button 2 uses the campaign's own title.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn1_enable()) {
            mButton1.setVisibility(View.VISIBLE);
            mButton1.setText(presenter.getButton1Title(mTargetCampaign));

            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a voucher with a booking hint, the action is wrapped in a runnable and
                    // handed to a dialog that shows the hint. In every other case the action runs
                    // at once.
                    if (mTargetCampaign.isVoucher() && presenter instanceof MvfAngeboteDetailsScreenPresenter && redeemMessage != null) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Only the API post, tariff option booking and online top-up
                                // actions show loading; the other action types run without it.
                                if (mTargetCampaign.getObject().getBtn1_type() != null && (mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString()) || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString()) || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                                    showLoading();
                                }
                                handleTargetButtonClicked(mTargetCampaign, 1);
                            }
                        };

                        showDialog("", redeemMessage, true, runnable);
                    } else {
                        if (mTargetCampaign.getObject().getBtn1_type() != null && (mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString()) || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                                || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                            showLoading();
                        }
                        handleTargetButtonClicked(mTargetCampaign, 1);
                    }
                }
            });
        }

        // Button 2 is set up only when it is enabled in the campaign and present in the layout.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn2_enable() && mButton2 != null) {
            mButton2.setVisibility(View.VISIBLE);
            mButton2.setText(mTargetCampaign.getObject().getBtn2_title());

            mButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTargetCampaign.getObject().getBtn2_type() != null && (mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_api_post.toString()) || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                            || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                        showLoading();
                    }
                    handleTargetButtonClicked(mTargetCampaign, 2);

                }
            });
        }
    }

    /**
     * Maps the button number to an action source, fills in a default offer source, and subscribes
     * to the offer manager's action stream.
     */
    private void handleTargetButtonClicked(VfTargetCampaign targetCampaign, int buttonNumber) {

        VfBaseOfferManager.VfActionSource actionSource;
        // Any number other than 1 is treated as button 2.
        if (buttonNumber == 1) {
            actionSource = VfBaseOfferManager.VfActionSource.Offer_Button1;
        } else {
            actionSource = VfBaseOfferManager.VfActionSource.Offer_Button2;
        }
        // This changes the passed campaign itself: an empty offer source becomes "tariff" before
        // the manager sees it.
        if (targetCampaign != null && StringUtils.isEmpty(targetCampaign.getOfferSource())) {
            targetCampaign.setOfferSource("tariff");
        }
        // Both subscription and observation use the main thread, because the callbacks change
        // views and post to contentHandler.
        VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), targetCampaign, actionSource, true, null).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
            // On completion, content is restored after the same one-second delay that onNext uses.
            @Override
            public void onComplete() {
                // Here, i made delay 1 seconds, and with this delay, after 1 seconds, action will be executed.
                contentHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // set the content
                        showContent();
                    }
                }, 1000);
            }

            // Content is restored at once. The error is cast to BaseErrorModel, so the stream must
            // only emit errors of that type; any other Throwable fails the cast.
            @Override
            public void onError(Throwable e) {
                showContent();
                getPresenter().handleError((BaseErrorModel) e);
            }

            // Adding the Disposable here is what lets onDestroyView cancel an action that is still
            // running.
            @Override
            public void onSubscribe(Disposable d) {
                offerActionDisposables.add(d);
            }

            @Override
            public void onNext(final VfBaseOfferManager.VfCallBackAction vfCallBackAction) {

                // Here, i made delay 1 seconds, and with this delay, after 1 seconds, action will be executed.
                contentHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // set the content
                        showContent();
                    }
                }, 1000);
                // Only ShowSuccess triggers extra work, the presenter's success handling. Every
                // other callback action just restores the content after the delay.
                if (vfCallBackAction != null) {
                    switch (vfCallBackAction) {
                        case ShowSuccess:
                            ((MvfAngeboteDetailsScreenPresenter) presenter).handleSuccess(mTargetCampaign);
                            break;

                        default:
                            break;
                    }
                }
            }

        });
    }

    /**
     * Returns true only when the button's type names a browser URL action. An unknown type string
     * makes valueOf throw, which is caught, and a button number other than 1 or 2 leaves the type
     * null; both give false.
     */
    private boolean showOfferButtonOnTablet(VfTargetCampaign item, int buttonNumber) {
        if (item.getObject() != null) {
            VfAngeboteAction offerAction = null;
            try {
                String offerButtonType = null;
                if (buttonNumber == 1 && item.getObject().getBtn1_type() != null) {
                    offerButtonType = item.getObject().getBtn1_type();
                } else if (buttonNumber == 2 && item.getObject().getBtn2_type() != null) {
                    offerButtonType = item.getObject().getBtn2_type();
                }
                if (offerButtonType != null) {
                    offerAction = VfAngeboteAction.valueOf(offerButtonType);
                }
            } catch (Exception e) {
            }
            if (offerAction != null) {

                switch (offerAction) {
                    case browser_url:
                    case browser_url_internal:
                    case browser_url_external:
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    public void handleRedeemVoucherSuccess(VfTargetCampaign response) {
        // A campaign with a success screen gets the generic booking dialog. Otherwise a fixed
        // success text is shown, with HTML stripped through Html.fromHtml(...).toString(), and its
        // runnable navigates to the home screen.
        if (response != null && response.getSuccess_screen() != null) {
            showGenericBookingSuccessDialog(response);
        } else {
            showDialog(getContext().getResources().getString(R.string.dialog_success_title), Html.fromHtml(getContext().getResources().getString(R.string.mvf_offer_redeem_voucher_success)).toString(), false,
                    false, new Runnable() {
                        @Override
                        public void run() {
                            // back to home screen
                            navigationManager.navigateToMvfHomeFragment(null, true, true);
                        }
                    });
        }
    }

    /**
     * Same split as handleRedeemVoucherSuccess: the generic dialog when a success screen exists,
     * else the older promotion success dialog.
     */
    public void handlePromotionOfferSuccess(VfTargetCampaign response) {
        if (response != null && response.getSuccess_screen() != null) {
            showGenericBookingSuccessDialog(response);
        } else {
            showPromotionOfferOldSuccess();
        }
    }

    private void showPromotionOfferOldSuccess() {
        showDialog(getContext().getResources().getString(R.string.dialog_success_title), Html.fromHtml(getContext().getResources().getString(R.string.mvf_offer_promotion_success)).toString(), false, false, new Runnable() {
            @Override
            public void run() {
                // back to home screen
                navigationManager.navigateToMvfHomeFragment(null, true, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is read again on each resume, so it follows the current arguments before
        // loading states are shown.
        if (getArguments() != null && getArguments().containsKey("contractInTariff")) {
            contractOfferInTariff = getArguments().getBoolean("contractInTariff");
        }
        // Calls the base config handling directly, because this class's own onConfigLoaded
        // override does nothing.
        super.onConfigLoaded(masterConfig);
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed and all pending delayed runnables are removed before the base
        // tears down the views, so no callback touches destroyed views.
        offerActionDisposables.clear();
        contentHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The subtitle shows the tariff name with its prefix cut off and is hidden when that name is
     * empty.
     */
    private void updateTarifTitle(MvfContractServiceModel data) {
        if (subtitleTextView != null) {

            String tarifValue = getTarifName(data);
            if (!StringUtils.isEmpty(tarifValue)) {

                subtitleTextView.setText(Html.fromHtml(tarifValue));
                subtitleTextView.setVisibility(View.VISIBLE);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The red tariff label is shown with its text only when the contract is flagged as red tariff;
     * otherwise it is hidden.
     */
    private void updateRedTarifTitle(MvfContractServiceModel data) {
        if (tarifRedTitle != null) {
            String redTariffText = data.getRedTariffText();
            if (data.isRedTariff()) {
                tarifRedTitle.setVisibility(View.VISIBLE);
                tarifRedTitle.setText(redTariffText);
            } else {
                tarifRedTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Cuts the prefix only when the name starts with it. For example, "D2-VF X" becomes "X", while
     * "X" or an empty value is returned unchanged.
     */
    private String getTarifName(MvfContractServiceModel data) {
        String tarifValue = data.getTariffOption();
        if(!StringUtils.isEmpty(tarifValue) && tarifValue.startsWith(TARIF_PREFIX_NAME)){
            tarifValue = tarifValue.substring(TARIF_PREFIX_NAME.length());
        }
        return tarifValue;
    }

    /**
     * Intentionally empty; the base config handling is triggered from {@link #onResume()}.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
    }

    public boolean isContractOfferInTariff() {
        return contractOfferInTariff;
    }

    /**
     *
     * @return true if the back button should be overridden.
     * @see VfAngeboteDetailsBaseFragment#shouldOverrideBackButton()
     */
    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    /**
     * handle back button. send a back navigation event to open the old screen if this is coming from quick check.
     * @see VfAngeboteDetailsBaseFragment#handleBackButtonPressed()
     */
    @Override
    public void handleBackButtonPressed() {
        // Coming from quick check, a BackNavigationEvent is posted before the activity's back
        // handling runs.
        if(isComingFromQuickCheck){
            EventBus.getDefault().post(new BackNavigationEvent());
        }
        ((BaseActivity)getActivity()).onBackPressed(true);
    }

    @Override
    public void showLoading() {
        // In tariff mode, the inline loading view replaces the base loading and both buttons are
        // disabled so they cannot be clicked again while an action runs.
        if(!isContractOfferInTariff()) {
            super.showLoading();
        } else {
            vfLoadingView.setVisibility(View.VISIBLE);
            vfLoadingView.startAnimation();

            if (mButton1 != null) {
                mButton1.setEnabled(false);
            }

            if (mButton2 != null) {
                mButton2.setEnabled(false);
            }
        }
    }

    @Override
    public void showContent() {
        // Hides the inline loading view and enables both buttons in either mode, undoing both
        // kinds of showLoading.
        super.showContent();
        vfLoadingView.setVisibility(View.GONE);
        vfLoadingView.stopAnimation();

        if (mButton1 != null) {
            mButton1.setEnabled(true);
        }

        if (mButton2 != null) {
            mButton2.setEnabled(true);
        }
    }
}
