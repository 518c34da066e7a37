/*
 * Shows the details of one target campaign offer and connects its one or two action buttons to the
 * shared offer manager. onCreateView reads the result listener, the quick-check flag and the
 * contract-in-tariff flag from the arguments before the base class builds the view. initUI then
 * takes a booking hint text from the master config tariff option whose SOC code matches the
 * campaign. checkViewsVisibility disables the buttons on devices without telephony, prepares the
 * contract info dialog and attaches click handlers; these may show loading and then call
 * handleTargetButtonClicked, whose observer restores the content and passes success to the
 * presenter. The contractOfferInTariff flag makes showLoading use either the base loading screen
 * or the embedded loading view, and showContent hides both and notifies the tab listener captured
 * in onResume.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffContractBaseFragment;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteAction;
import com.brasalio.sellanor.vf.offers.details.presenter.MvfAngeboteDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.details.presenter.VfAngeboteBaseDetailsScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class OfferDetailsFragment extends VfAngeboteDetailsBaseFragment {
    /**
     * Comes from the "contractInTariff" argument, read in onCreateView and again in onResume, and
     * stays false when that argument is absent; it decides which loading display showLoading uses.
     */
    private boolean contractOfferInTariff;

    /**
     * The trailing space is part of the prefix, so the name getTarifName returns after stripping
     * starts at the first word.
     */
    private final String TARIF_PREFIX_NAME = "D2-VF ";
    @BindView(R.id.mvf_contract_header_layout)
    LinearLayout contractHeaderLayout;
    @BindView(R.id.contract_tarif_subtitle_textview)
    TextView subtitleTextView;
    @BindView(R.id.contract_tariff_red_textview)
    TextView tarifRedTitle;
    /**
     * Set only when the arguments carry a Serializable under "KEY_BUNDLE_RESULT_LISTENER";
     * otherwise it stays null.
     */
    private NavigationModel.OnResultListener onResultListener;
    @BindView(R.id.offer_info_btn)
    ImageView offerInfoBtn;
    @BindView(R.id.loading_view)
    VfLoadingView vfLoadingView;
    /**
     * Stays null until initUI finds a matching tariff option with a hint; once it is non-null,
     * button 1 on voucher offers shows this text in a dialog before the action runs.
     */
    private String redeemMessage = null;

    // Used for sending instance listener from tabbed tarif list fragment to here.
    private MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener mOnLoadingListener;
    /**
     * When true, a back press posts a BackNavigationEvent before the activity navigates back.
     */
    private boolean isComingFromQuickCheck;

    /**
     * The button 1 voucher check and the ShowSuccess branch in handleTargetButtonClicked both
     * depend on the presenter being this type, and the latter casts it.
     */
    @Override
    protected VfAngeboteBaseDetailsScreenPresenter createPresenter() {
        return new MvfAngeboteDetailsScreenPresenter();
    }

    /**
     * All arguments are read into fields before super.onCreateView, which builds and returns the
     * view.
     */
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        fragmentTheme = 0;
        // The cast throws ClassCastException if some other Serializable type is stored under this
        // key.
        if (getArguments() != null && getArguments().getSerializable("KEY_BUNDLE_RESULT_LISTENER") != null) {
            onResultListener = (NavigationModel.OnResultListener) getArguments().getSerializable("KEY_BUNDLE_RESULT_LISTENER");
        }

        if(getArguments() != null && getArguments().containsKey(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK)){
            isComingFromQuickCheck = getArguments().getBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK);

        }

        if(getArguments() != null && getArguments().containsKey("contractInTariff")){
            contractOfferInTariff = getArguments().getBoolean("contractInTariff");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * After the base setup runs, every configured tariff option is scanned, and the loop has no
     * break, so if several match, the last one wins. Example: the campaign SOC is "ABC" and the
     * options are "ABC" with the hint off and "abc" with the hint on and text "X"; the first fails
     * isShowBookingHint, the second matches case-insensitively, so redeemMessage becomes "X".
     */
    @Override
    public void initUI() {
        super.initUI();
        // The scan runs only when the campaign has a non-empty SOC code and the config holds a
        // non-empty option list; otherwise redeemMessage stays null.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && !StringUtils.isEmpty(mTargetCampaign.getObject().getSocCode())
                && masterConfig != null && masterConfig.getTariffOptionConfigModel() != null && masterConfig.getTariffOptionConfigModel().getTariffOptions() != null
                && masterConfig.getTariffOptionConfigModel().getTariffOptions().size() > 0) {
            for (int i = 0; i < masterConfig.getTariffOptionConfigModel().getTariffOptions().size(); i++) {
                VfTariffOptionConfigModel.TariffOption tariffOption = masterConfig.getTariffOptionConfigModel().getTariffOptions().get(i);
                if (tariffOption != null && tariffOption.isShowBookingHint() && !StringUtils.isEmpty(tariffOption.getSocCode())
                        && (tariffOption.getSocCode().equalsIgnoreCase(mTargetCampaign.getObject().getSocCode()))
                        && !StringUtils.isEmpty(tariffOption.getBookingHintText())) {
                    redeemMessage = tariffOption.getBookingHintText();
                }
            }
        }
    }

    /**
     * PHONE_TYPE_NONE means the device has no voice radio, so button 1 is disabled, and button 2
     * too when the layout has one; every other phone type leaves the buttons unchanged.
     * getActivity() must be non-null when this runs.
     */
    private void checkTabletCallingFunctionality() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            int phoneType = telephonyManager.getPhoneType();
            switch (phoneType) {
                case TelephonyManager.PHONE_TYPE_NONE:
                    mButton1.setEnabled(false);
                    if (mButton2 != null) {
                        mButton2.setEnabled(false);
                    }
                    break;

                case TelephonyManager.PHONE_TYPE_GSM:
                case TelephonyManager.PHONE_TYPE_CDMA:
                default:
                    break;
            }
        }
    }

    /**
     * Requires mTargetCampaign and its object to be non-null, because neither is checked here.
     */
    @Override
    protected String getImageLink() {
        return mTargetCampaign.getObject().getImage_filename(getContext());
    }


    @Override
    protected void checkViewsVisibility() {
        // Runs before the click handlers are attached, so on devices without telephony the buttons
        // are already disabled when they become visible.
        checkTabletCallingFunctionality();

        // The info button and its dialog are set up only for VVL campaigns that have a contract
        // service model; the message is HTML joined with <br/>.
        if (mTargetCampaign != null && mTargetCampaign.isVvl() && contractServiceModel != null) {
            offerInfoBtn.setVisibility(View.VISIBLE);
            String message = "";
            // The subsidy date text is parsed with the pattern "dd. MMM yyyy" in German locale; if
            // it falls on today, the label is followed by the "today" string rather than the raw
            // date text.
            if (!StringUtils.isEmpty(contractServiceModel.getNextSubsidyDateString())) {
                if (DateUtils.isDateToday(DateUtils.stringToDate(contractServiceModel.getNextSubsidyDateString(), "dd. MMM yyyy", Locale.GERMAN)))
                    message += getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label) + " " + getContext().getResources().getString(R.string.mvf_contract_tariff_nextphone_today) + "<br/>";
                else
                    message += getContext().getResources().getString(R.string.mvf_contract_smartphone_available_from_label) + " " + contractServiceModel.getNextSubsidyDateString() + "<br/>";
            }
            if (!StringUtils.isEmpty(contractServiceModel.getNextCancelationDateString())) {
                message += getContext().getResources().getString(R.string.mvf_contract_smartphone_available_until_label) + " " + contractServiceModel.getNextCancelationDateString() + "<br/>";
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


        // Button 1 is shown only when the campaign object enables it, and its title comes from the
        // presenter rather than straight from the campaign.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn1_enable()) {
            mButton1.setVisibility(View.VISIBLE);
            String btn1_title = presenter.getButton1Title(mTargetCampaign);

            mButton1.setText(btn1_title);

            mButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For voucher offers that have a booking hint, the same loading check and
                    // handler call are wrapped in a Runnable passed to showDialog with the hint
                    // text, instead of running directly as in the else branch.
                    if (mTargetCampaign.isVoucher() && presenter instanceof MvfAngeboteDetailsScreenPresenter && redeemMessage != null) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Only the btn_api_post, tarifoption_booking and btn_onlineTopup
                                // action types show loading first; any other or null type goes
                                // straight to the handler.
                                if (mTargetCampaign.getObject().getBtn1_type() != null && (mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString())
                                        || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                                        || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                                    showLoading();
                                }
                                handleTargetButtonClicked(mTargetCampaign, 1, v);
                            }
                        };
                        showDialog("", redeemMessage, true, runnable);
                    } else {
                        if (mTargetCampaign.getObject().getBtn1_type() != null && (mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_api_post.toString())
                                || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                                || mTargetCampaign.getObject().getBtn1_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                            showLoading();
                        }
                        handleTargetButtonClicked(mTargetCampaign, 1, v);
                    }
                }
            });

        }
        // Button 2 also needs a non-null mButton2, and its title is read directly from the
        // campaign object.
        if (mTargetCampaign != null && mTargetCampaign.getObject() != null && mTargetCampaign.getObject().isBtn2_enable() && mButton2 != null) {
            mButton2.setVisibility(View.VISIBLE);
            mButton2.setText(mTargetCampaign.getObject().getBtn2_title());

            mButton2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mTargetCampaign.getObject().getBtn2_type() != null && (mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_api_post.toString())
                            || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.tarifoption_booking.toString())
                            || mTargetCampaign.getObject().getBtn2_type().equals(VfAngeboteAction.btn_onlineTopup.toString()))) {
                        showLoading();
                    }
                    handleTargetButtonClicked(mTargetCampaign, 2, v);
                }
            });
        }
    }

    /**
     * A buttonNumber of 1 maps to Offer_Button1 and any other value to Offer_Button2. An empty
     * offer source is set to "tariff" on the campaign itself before the offer manager gets it.
     * Each observer callback except onSubscribe calls showContent to undo the showLoading done by
     * the click handlers.
     */
    private void handleTargetButtonClicked(final VfTargetCampaign targetCampaign, final int buttonNumber, View v) {
        final VfBaseOfferManager.VfActionSource vfActionSource = buttonNumber == 1 ? VfBaseOfferManager.VfActionSource.Offer_Button1 : VfBaseOfferManager.VfActionSource.Offer_Button2;
        if (targetCampaign != null && StringUtils.isEmpty(targetCampaign.getOfferSource())) {
            targetCampaign.setOfferSource("tariff");
        }

        VfBaseOfferManager.getInstance().handleOfferAction(getActivity(), targetCampaign, vfActionSource, true, v)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                        showContent();
                        // A null action or any value other than ShowSuccess only restores the
                        // content; success is reported with the field mTargetCampaign, not with
                        // the parameter.
                        if (vfCallBackAction != null) {
                            switch (vfCallBackAction) {
                                case ShowSuccess:
                                    ((MvfAngeboteDetailsScreenPresenter) presenter).handleSuccess(mTargetCampaign);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showContent();
                        // The Throwable is cast to BaseErrorModel, so any other error type throws
                        // ClassCastException here.
                        getPresenter().handleError((BaseErrorModel) e);
                    }

                    @Override
                    public void onComplete() {
                        showContent();
                    }
                });
    }

    /**
     * Returns true only when the chosen button's type names browser_url, browser_url_internal or
     * browser_url_external. A type string that matches no enum constant makes valueOf throw; the
     * exception is reported and caught, and the method returns false. A buttonNumber other than 1
     * or 2, or a null object, also gives false.
     */
    private boolean showOfferButtonOnTablet(VfTargetCampaign targetCampaign, int buttonNumber) {
        VfTargetCampaign.TargetObject targetObject = targetCampaign.getObject();
        if (targetObject != null) {
            String btnType = null;
            VfAngeboteAction btnTypeEnum = null;
            try {
                if (buttonNumber == 1 && targetCampaign.getObject().getBtn1_type() != null) {
                    btnType = targetCampaign.getObject().getBtn1_type();
                } else if (buttonNumber == 2 && targetCampaign.getObject().getBtn2_type() != null) {
                    btnType = targetCampaign.getObject().getBtn2_type();
                }
                if (btnType != null) {
                    btnTypeEnum = VfAngeboteAction.valueOf(btnType);
                }
            } catch (Exception ex) {
                Util.sendExceptionToCrashlytics(ex);
                ex.printStackTrace();
            }

            if (btnTypeEnum != null) {
                switch (btnTypeEnum) {
                    case browser_url:
                    case browser_url_internal:
                    case browser_url_external:
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * A campaign with a success_screen gets the generic booking success dialog; otherwise a fixed
     * success message, converted from HTML to plain text, is shown, and its Runnable navigates to
     * the home fragment.
     */
    @Override
    public void handleRedeemVoucherSuccess(VfTargetCampaign targetCampaign) {
        if (targetCampaign != null && targetCampaign.getSuccess_screen() != null) {
            showGenericBookingSuccessDialog(targetCampaign);
        } else {
            showDialog(getContext().getResources().getString(R.string.dialog_success_title),
                    Html.fromHtml(getContext().getResources().getString(R.string.mvf_offer_redeem_voucher_success)).toString(),
                    false, false, new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.navigateToMvfHomeFragment(null, true, true);
                        }
                    });
        }

    }

    /**
     * Uses the same success_screen rule as handleRedeemVoucherSuccess, falling back to the fixed
     * promotion message.
     */
    public void handlePromotionOfferSuccess(VfTargetCampaign targetCampaign) {
        if (targetCampaign != null && targetCampaign.getSuccess_screen() != null) {
            showGenericBookingSuccessDialog(targetCampaign);
        } else {
            showPromotionOfferOldSuccess();
        }

    }

    private void showPromotionOfferOldSuccess() {
        showDialog(getContext().getResources().getString(R.string.dialog_success_title),
                Html.fromHtml(getContext().getResources().getString(R.string.mvf_offer_promotion_success)).toString(),
                false, false, new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToMvfHomeFragment(null, true, true);
                    }
                });
    }


    /**
     * The tab listener is looked up again on each resume, but only when the contract-in-tariff
     * argument exists. The base config handling then runs with the cached masterConfig, because
     * this class's own onConfigLoaded override does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null && getArguments().containsKey("contractInTariff")) {
            contractOfferInTariff = getArguments().getBoolean("contractInTariff");
            mOnLoadingListener = getTariffTabbedFragmentListener();
        }
        super.onConfigLoaded(masterConfig);
    }


    /**
     * Left empty so the base handling does not run when a config arrives; onResume calls the base
     * version directly instead.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {

    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    /**
     * Walks from the activity to its main fragment and then to the visible fragment, and returns
     * that fragment if it implements the loading listener; if any step fails its type or null
     * check, the result is null.
     */
    private MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener getTariffTabbedFragmentListener() {
        if (getActivity() instanceof VfPhoneMainActivity) {
            VfPhoneMainActivity mainActivity = (VfPhoneMainActivity) getActivity();

            if (mainActivity != null && mainActivity.getFragment() instanceof VfPhoneMainFragment) {
                VfPhoneMainFragment mainFragment = (VfPhoneMainFragment) mainActivity.getFragment();

                if (mainFragment != null && mainFragment.getVisibleFragment() instanceof MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener) {
                    return (MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener) (mainFragment.getVisibleFragment());
                }
            }
        }
        return null;
    }

	
	/**
	 * Requires a non-null model. The stripped tariff name is rendered as HTML, and the subtitle is
	 * hidden when the name is empty.
	 */
	private void updateTarifTitle(MvfContractServiceModel model){
		if (subtitleTextView != null) {
			String tarifOption = getTarifName(model);
			if(!StringUtils.isEmpty(tarifOption)) {
				subtitleTextView.setText(Html.fromHtml(tarifOption));
				subtitleTextView.setVisibility(View.VISIBLE);
			}
			else{
				subtitleTextView.setVisibility(View.GONE);
			}
		}
	}

    /**
     * Requires a non-null model; the red title is shown with the model's text only when
     * isRedTariff is true, and hidden otherwise.
     */
    private void updateRedTarifTitle(MvfContractServiceModel model){
        if(tarifRedTitle != null){
            String redTariffText = model.getRedTariffText();
            if(model.isRedTariff()){
                tarifRedTitle.setVisibility(View.VISIBLE);
                tarifRedTitle.setText(redTariffText);
            }else {
                tarifRedTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The prefix match is case-sensitive, and an empty or null name is returned unchanged.
     */
    private String getTarifName(MvfContractServiceModel model){
        String tarifName = model.getTariffOption();
        /*
        Remove D2-VF prefix from tarif name.
        So if tarif name is "D2-VF Classic Young" it will be displayed as "Classic Young"
        */
        if(!StringUtils.isEmpty(tarifName) && tarifName.startsWith(TARIF_PREFIX_NAME)){
            tarifName = tarifName.substring(TARIF_PREFIX_NAME.length());
        }
        return tarifName;
    }

    public boolean isContractOfferInTariff(){
        return contractOfferInTariff;
    }

    /**
     * Returning true routes back presses to handleBackButtonPressed.
     */
    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    /**
     * The event is posted before onBackPressed(true), so subscribers receive it before the
     * navigation happens.
     */
    @Override
    public void handleBackButtonPressed() {
        if(isComingFromQuickCheck){
            EventBus.getDefault().post(new BackNavigationEvent());
        }
        getBaseActivity().onBackPressed(true);
    }

    /**
     * Inside the tariff tab, the embedded loading view is shown and both buttons are disabled
     * instead of using the base loading screen; vfLoadingView must already be bound in that case,
     * since it is not null-checked here.
     */
    @Override
    public void showLoading() {
        if(!isContractOfferInTariff()) {
            super.showLoading();
        }else{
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

    /**
     * The base content display is restored in both modes. The buttons are re-enabled so they can
     * be pressed again, and the tab listener, if one was captured in onResume, is told that
     * content is back.
     */
    @Override
    public void showContent() {
        super.showContent();
        if(vfLoadingView != null){
            vfLoadingView.setVisibility(View.GONE);
            vfLoadingView.stopAnimation();
        }
        if (mButton1 != null) {
            mButton1.setEnabled(true);
        }
        if (mButton2 != null) {
            mButton2.setEnabled(true);
        }

        if(mOnLoadingListener != null){
            mOnLoadingListener.onShowContent();
        }
    }
}
