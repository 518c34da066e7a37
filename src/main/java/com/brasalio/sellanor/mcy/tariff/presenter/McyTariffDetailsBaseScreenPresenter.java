/*
 * Presents the details of one prepaid tariff or tariff option and drives the booking or cancel
 * action for it. loadViewData first checks whether the view's package code is in the configured
 * CallYa Digital list, then calls the tariff details service. When that result arrives for a
 * CallYa Digital package in state "bookable", the recharge overview is fetched first; any auto
 * top-up problem is shown as a label, banner, button target and a forced "sleeping" state before
 * the page is rendered. The package model, the digital flag, the inactive status and the funnel
 * strings are fields shared between these asynchronous callbacks. The view calls
 * startTariffChangeFiltrationService and the popup tracking methods later.
 */
package com.brasalio.sellanor.mcy.tariff.presenter;

import android.content.res.Resources;
import android.text.Html;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffChangeFilterationServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffDetailsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffChangeServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.ExtensionsKt;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.tracking.Funnel;
import com.brasalio.sellanor.utils.tracking.FunnelKt;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class McyTariffDetailsBaseScreenPresenter extends BaseScreenPresenter<McyTariffDetailsBaseFragment> {

    /**
     * funnelContext is set in the recharge callback just before the first funnel step is tracked.
     * funnelOutcome stays null until updateCallyaDigitalTariffButton sets it and is read by the
     * step 2a funnel.
     */
    private String funnelContext;
    private String funnelOutcome;

    /**
     * Reasons a bookable CallYa Digital tariff cannot be used yet, chosen from the recharge
     * overview in callCustomerTopupInfoService.
     */
    private enum CallyaDigitalInActiveStatus {
        Not_registered, AutoTopupPaused, InsufficientAutoTopup
    }

    /**
     * Assigned from the view in checkForCallYaDigitalTariff; its state can be overwritten with
     * "sleeping" and later restored while the page renders.
     */
    private McyTariffPackageModel mcyPackageServiceModel;

    private boolean isCallYaDigitalPackage;
    /**
     * Stays null when the package is not CallYa Digital, is not bookable, or has a sufficient
     * active auto top-up; updateButtonState overrides the button only when this is non-null.
     */
    private CallyaDigitalInActiveStatus callyaDigitalInActiveStatus = null;
    /**
     * The state the package had before updateCallyaDigitalTariffView forced it to "sleeping";
     * revertCallyaDigitalTariffState writes it back.
     */
    private String callyaDigitalOldState;

    @Override
    public void loadViewData() {
        // Must run before the service call, which sends mcyPackageServiceModel and whose callback
        // reads isCallYaDigitalPackage.
        checkForCallYaDigitalTariff();
        startTariffDetailsService();
    }


    public void checkForCallYaDigitalTariff() {
        mcyPackageServiceModel = getView().getTariffPackage();
        // Membership is decided by the package code against the prepaid CallYa Digital list in the
        // master config, and the result is also stored on the model for later readers.
        isCallYaDigitalPackage = getView().getMasterConfig().getMiscConfigModel().getMiscIdentifiersList().getPrepaidCallYaDigitalSocs().contains(mcyPackageServiceModel.getCode());
        mcyPackageServiceModel.setCallYaDigitalTariff(isCallYaDigitalPackage);
    }


    private void startTariffDetailsService() {
        BasePresenterSubscriber tariffDetailssubscriber = new BasePresenterSubscriber<McyTariffDetailsServiceModel>(this) {
            @Override
            public void onNext(McyTariffDetailsServiceModel model) {
                // A bookable digital package waits for the top-up check; a sleeping one with no
                // previously booked tariff code gets the booked-inactive CMS banner first; every
                // other case renders at once.
                if (isCallYaDigitalPackage) {
                    if ("bookable".equalsIgnoreCase(mcyPackageServiceModel.getState())) {
                        callCustomerTopupInfoService(model);
                    } else if ("sleeping".equalsIgnoreCase(mcyPackageServiceModel.getState()) && getView().getOldBookedTariffCode() == null) {
                        // setNotice returns early for a sleeping CallYa Digital package, so this
                        // banner is not replaced during rendering.
                        updatePackageBannerTextFromCms("mcy_callya_digital_tariff_details_booked_inactive", mcyPackageServiceModel.getPrice());
                        handleTariffDetailsServiceResponse(model);
                    } else {
                        handleTariffDetailsServiceResponse(model);
                    }
                } else
                    handleTariffDetailsServiceResponse(model);
            }
        };
        // The package model is the request argument; onNext runs later with the details result.
        DaggerMcyTariffDetailsServiceComponent.create().getMcyTariffDetailsService().subscribePresenterSubscriber(tariffDetailssubscriber, mcyPackageServiceModel);
    }

    /**
     * Rendering of the details result is deferred until the recharge overview arrives; the details
     * model is kept by the inner subscriber for that step.
     */
    private void callCustomerTopupInfoService(McyTariffDetailsServiceModel tariffDetailsServiceModel) {
        BasePresenterSubscriber<McyRechargeOverviewServiceModel> getAutomaticBankRechargeDetailsSubscriber =
                new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {
                    @Override
                    public void onNext(McyRechargeOverviewServiceModel rechargeOverviewServiceModel) {
                        // Not registered, registered but paused, and active but too small each
                        // produce a status; only an active top-up of at least the price produces
                        // none and leaves the view unchanged. Example: price 20.0 with selected
                        // amount 15 is insufficient, while 20 is sufficient because the test is
                        // strictly less-than.
                        if (rechargeOverviewServiceModel.isRegisteredBankRecharge()) {
                            if (rechargeOverviewServiceModel.isAutomaticBankRechargeActive()) {
                                if (rechargeOverviewServiceModel.getSelectedAmount() < mcyPackageServiceModel.getPrice()) {
                                    funnelContext = "active insufficient autotopup";
                                    callyaDigitalInActiveStatus = CallyaDigitalInActiveStatus.InsufficientAutoTopup;
                                    updateCallyaDigitalTariffView(callyaDigitalInActiveStatus, rechargeOverviewServiceModel.getSelectedAmount());
                                } else {
                                    funnelContext = "active sufficient autotopup";
                                }
                            } else {
                                funnelContext = "autotopup paused";
                                callyaDigitalInActiveStatus = CallyaDigitalInActiveStatus.AutoTopupPaused;
                                updateCallyaDigitalTariffView(callyaDigitalInActiveStatus, rechargeOverviewServiceModel.getSelectedAmount());
                            }
                        } else {
                            funnelContext = "no autotopup";
                            callyaDigitalInActiveStatus = CallyaDigitalInActiveStatus.Not_registered;
                            updateCallyaDigitalTariffView(callyaDigitalInActiveStatus, rechargeOverviewServiceModel.getSelectedAmount());
                        }
                        // Runs for all four outcomes, after funnelContext has been set, and before
                        // the details are rendered.
                        trackCallyaDigitalFunnelFirstStep();
                        handleTariffDetailsServiceResponse(tariffDetailsServiceModel);
                    }
                };

        DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService().subscribePresenterSubscriber(getAutomaticBankRechargeDetailsSubscriber);
    }



    /**
     * Each status sets a CMS label, a CMS banner and a navigation target for the button.
     * Afterwards the state is saved and forced to "sleeping", so the rendering that follows shows
     * the inactive notice and recharge button.
     */
    private void updateCallyaDigitalTariffView(CallyaDigitalInActiveStatus callyaDigitalInActiveStatus, int selectedAmount) {
        switch (callyaDigitalInActiveStatus) {
            case Not_registered:
                updateCallyaDigitalTariffLabel();
                updatePackageBannerTextFromCms("mcy_callya_digital_tariff_details_no_bank_registered_banner", mcyPackageServiceModel.getPrice());
                getView().setTariffBtnNavigation("mcy_regiter_first_step");
                break;
            case AutoTopupPaused:
                updateCallyaDigitalTariffLabel(mcyPackageServiceModel.getPrice());
                updatePackageBannerTextFromCms("mcy_callya_digital_tariff_details_topup_paused_banner", mcyPackageServiceModel.getPrice());
                getView().setTariffBtnNavigation("mcy_recharge_bank");
                break;
            case InsufficientAutoTopup:
                // The next top-up amount is derived from the package price, not from the selected
                // amount. For example, a price of 22.5 gives 25, so the label shows the selected
                // amount and 25.
                updateCallyaDigitalTariffLabel(selectedAmount, getNextTopUpAmount(mcyPackageServiceModel.getPrice()));
                updatePackageBannerTextFromCms("mcy_callya_digital_tariff_details_topup_less_than_20_euro_banner", mcyPackageServiceModel.getPrice());
                getView().setTariffBtnNavigation("mcy_recharge_bank");
                break;
            default:
                break;
        }
        // Runs for every status, so the old state is always captured before being overwritten.
        callyaDigitalOldState = mcyPackageServiceModel.getState();
        mcyPackageServiceModel.setState("sleeping");
    }

    private void updateCallyaDigitalTariffLabel() {
        // This label has no placeholders, so unlike the overloads it is shown without formatting.
        getView().showCallyaDigitalTariffLabel(StringUtils.getStringFromCMS("mcy_callya_digital_tariff_details_no_bank_registered_label", getView().getMasterConfig()).toString());
    }

    /**
     * The AutoTopupPaused case passes the package price here; it fills the label's single
     * placeholder after formatPrice.
     */
    private void updateCallyaDigitalTariffLabel(double selectedAmount) {
        if (isViewAttached())
            getView().showCallyaDigitalTariffLabel(String.format(StringUtils.getStringFromCMS("mcy_callya_digital_tariff_details_topup_paused_label", getView().getMasterConfig()).toString(), ExtensionsKt.formatPrice(selectedAmount)));
    }

    /**
     * Fills the label's two placeholders in order: the currently selected top-up amount, then the
     * suggested next amount.
     */
    private void updateCallyaDigitalTariffLabel(int selectedAmount, int nextTopUpAmount) {
        if (isViewAttached()) {
            getView().showCallyaDigitalTariffLabel(String.format(StringUtils.getStringFromCMS("mcy_callya_digital_tariff_details_topup_less_than_20_euro_label", getView().getMasterConfig()).toString(), selectedAmount, nextTopUpAmount));
        }

    }

    /**
     * Shorthand for a resource-id banner that has no date text.
     */
    private void updatePackageBannerText(int infoText) {
        updatePackageBannerText(infoText, null);
    }


    /**
     * Sends a CMS key and an amount to the view, unlike the resource-id overloads below.
     */
    private void updatePackageBannerTextFromCms(String cmsType, double selectedAmount) {
        if (isViewAttached())
            getView().setNoticeData(cmsType, selectedAmount);
    }

    private void updatePackageBannerText(int infoText, String date) {
        if (isViewAttached()) {
            getView().setNoticeData(infoText, date);
        }
    }


    /**
     * The steps run in this order so that every one of them sees the forced "sleeping" state; the
     * state is reverted only after showContent. Nothing happens if the view has detached.
     */
    private void handleTariffDetailsServiceResponse(McyTariffDetailsServiceModel model) {
        if (isViewAttached()) {
            setNotice(mcyPackageServiceModel);
            showPriceText(mcyPackageServiceModel);
            updatePackageNotice();
            updateButtonState(model, mcyPackageServiceModel);
            getView().showContent();
            revertCallyaDigitalTariffState();
        }
    }


    private void revertCallyaDigitalTariffState() {
        // The saved state is restored only when the view has a previously booked tariff code;
        // otherwise the model keeps "sleeping" after rendering.
        if (isCallYaDigitalPackage && "sleeping".equalsIgnoreCase(mcyPackageServiceModel.getState()) && getView().getOldBookedTariffCode() != null) {
            mcyPackageServiceModel.setState(callyaDigitalOldState);
        }


    }


    /**
     * The request carries the package model, the view's cancel flag and the previously booked
     * tariff code. On success the service message is passed to the view, with null replaced by an
     * empty string.
     */
    public void startTariffChangeFiltrationService() {
        Map<String, Object> args = new HashMap<>();
        args.put("package_model", mcyPackageServiceModel);
        args.put("cancel", getView().isCanceling());
        args.put("oldTariffCode", getView().getOldBookedTariffCode());

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<McyTariffChangeServiceModel>(this) {
            @Override
            public void onNext(McyTariffChangeServiceModel model) {
                if (isViewAttached()) {
                    String message = model.getMessage() == null ? "" : model.getMessage();
                    getView().handleSuccess(message);
                    getView().showContent();
                }
            }
        };
        DaggerMcyTariffChangeFilterationServiceComponent.create().getMcyTariffChangeFilterationService().subscribePresenterSubscriber(basePresenterSubscriber, args);
    }


    public void trackCallyaDigitalTariffChangeSuccessPopup() {

        // Tracked only for CallYa Digital packages, as funnel step 3.
        if (isCallYaDigitalPackage) {
            TrackingManager.getInstance().trackState("tariff:options:callya digital:success popup", getCallyaDigitalFunnelThirdStepTracking());
        }
    }

    public void trackCallyaDigitalTariffChangeContinuePopup() {

        // Tracked only for CallYa Digital packages, as funnel step 2b.
        if (isCallYaDigitalPackage) {
            TrackingManager.getInstance().trackState("tariff:options:callya digital:continue popup", getCallyaDigitalFunnelSecondStep_2bTracking());
        }
    }


    /**
     * Maps the package state to a banner text. The comparisons are case-sensitive, unlike the
     * "bookable" and "sleeping" checks in the details callback. A null model, a null or unknown
     * state, BookedInFuture without a start date, and active without an end date all leave the
     * banner unset.
     */
    private void setNotice(McyTariffPackageModel packageModel) {
        if (packageModel != null) {
            String packageState = packageModel.getState();
            if (packageState != null) {
                if (packageState.equals("NearlyExpired")) {
                    if (packageModel.isTariff())
                        updatePackageBannerText(R.string.mcy_tariff_details_about_inactive_tariff);
                    else
                        updatePackageBannerText(R.string.mcy_tariff_details_about_inactive_tariff_option);
                } else if (packageState.equals("sleeping")) {
                    if (isCallYaDigitalPackage) return;
                    if (packageModel.isTariff())
                        updatePackageBannerText(R.string.mcy_tariff_details_inactive_tariff);
                    else
                        updatePackageBannerText(R.string.mcy_tariff_details_inactive_tariff_option);
                } else if (packageState.equals("BookedInFuture")) {
                    // The start date appears in the banner as day.month.year.
                    if (packageModel.getStartDate() != null) {
                        String formattedDate = DateUtils.dateToString(packageModel.getStartDate(), "dd.MM.yyyy");
                        updatePackageBannerText(R.string.mcy_tariff_details_booked_infuture, formattedDate);
                    }
                } else if (packageState.equals("active")) {
                    if (packageModel.getEndDate() != null) {
                        if (packageModel.isTariff()) {
                            VfPrepaidUserModel model = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                            // Because && binds tighter than ||, an UCM user with a non-recurring
                            // tariff gets the plain active text; any other user gets the booked
                            // text with the end date. The end date is already known to be non-null
                            // in this branch.
                            if (packageModel.getEndDate() == null || model.isUcmUser() && !packageModel.isRecurring()) {
                                updatePackageBannerText(R.string.vf_status_active);
                            } else {
                                updatePackageBannerText(R.string.mcy_tariff_details_booked, getFormattedEndDate(packageModel.getEndDate()));
                            }
                        } else {
                            updatePackageBannerText(R.string.mcy_tariffoption_details_booked, getFormattedEndDate(packageModel.getEndDate()));
                        }
                    }
                } else if (packageState.equals("cancelledInFuture")) {
                    // Falls back to the cancellation date when the package has no end date.
                    Date endDate = packageModel.getEndDate() != null ? packageModel.getEndDate() : packageModel.getCancellationDate();
                    updatePackageBannerText(R.string.mcy_tariff_details_canceled, getFormattedEndDate(endDate));
                }
            }
        }
    }

    private String getFormattedEndDate(Date date) {
        return DateUtils.dateToString(date, "dd.MM.yyyy");
    }

    private void showPriceText(McyTariffPackageModel packageModel) {
        // A price of -1 clears the price text. Free tariffs hide the label and show the charge
        // rate, while free options show the free description instead of a number.
        if (packageModel.getPrice() == -1) {
            getView().setPrice("");
        } else {
            if (!packageModel.isFree()) {
                // Paid packages are formatted with the "#0.00" pattern and then get the
                // billing-cycle hint.
                String strCurrencyAmount = FormatUtils.getFormattedCurrency("#0.00", packageModel.getPrice());
                getView().setPrice(strCurrencyAmount);
                calculateTariffPriceHint(packageModel.getCycleUnit(), packageModel.getCycleValue());
            } else {
                getView().hidePriceLabel();
                if (packageModel.isTariff()) {
                    getView().showChargeRate();
                } else {
                    getView().setPrice(getView().getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            }
        }
    }

    /**
     * The state is read before the attachment check. For NearlyExpired and sleeping, the recharge
     * button is shown in the state's colour, except for a CallYa Digital package that has a
     * previously booked tariff code.
     */
    private void updatePackageNotice() {
        String packageState = mcyPackageServiceModel.getState();
        if (isViewAttached()) {
            if (packageState != null) {
                switch (packageState) {
                    case "NearlyExpired":
                        getView().setNearlyExpiredNotice();
                        if (!isCallYaDigitalPackage || getView().getOldBookedTariffCode() == null) {
                            getView().showAufladenBtn(R.color.redFA540A);
                        }
                        break;
                    case "sleeping":
                        getView().setInactiveNotice();
                        if (!isCallYaDigitalPackage || getView().getOldBookedTariffCode() == null) {
                            getView().showAufladenBtn(R.color.redE60000);
                        }
                        break;
                    case "active":
                        getView().setActiveNotice();
                        break;
                    case "BookedInFuture":
                        getView().setBookedInFutureNotice();
                        break;
                    case "cancelledInFuture":
                        getView().setCancelInFuture();
                        break;
                    default:
                        getView().hideNotice();
                        break;
                }
            } else {
                getView().hideNotice();
            }
        }
    }


    /**
     * Maps the service's button state to dialog and button texts. Book states pick the dialog by
     * tariff or option, and the button by free, paid tariff or paid option. Cancel also marks the
     * view as canceling. DimmedCancel hides only the button and keeps its container, while None,
     * unknown and null hide both.
     */
    private void updateButtonState(McyTariffDetailsServiceModel model, McyTariffPackageModel packageModel) {
        if (packageModel != null) {
            if (model.getButtonState() != null) {
                McyTariffDetailsServiceModel.ButtonState buttonState = model.getButtonState();
                if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariff)
                        || buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariffOptions)) {
                    if (packageModel.isTariff())
                        getView().setDialogText(getView().getString(R.string.mcy_tariff_dialog_confirmation_book));
                    else
                        getView().setDialogText(getView().getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_book));
                    if (packageModel.isFree())
                        getView().setTariffButtonText(R.string.vf_accept_book);
                    else {
                        if (packageModel.isTariff())
                            getView().setTariffButtonText(R.string.mcy_tariff_details_book_tariff);
                        else {
                            getView().setTariffButtonText(R.string.vf_accept_buy);
                        }
                    }
                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.Cancel)) {
                    if (packageModel.isTariff())
                        getView().setDialogText(getView().getString(R.string.mcy_tariff_dialog_confirmation_cancel));
                    else
                        getView().setDialogText(getView().getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_cancel));
                    getView().setTariffButtonText(R.string.vf_cancel_button);
                    getView().setCancelState(true);
                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.None)) {
                    getView().hideButtonContainer();
                    getView().setTariffButtonVisibility(false);
                } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.DimmedCancel)) {
                    getView().setTariffButtonVisibility(false);
                } else {
                    getView().hideButtonContainer();
                    getView().setTariffButtonVisibility(false);
                }

                // Runs after the mapping above, so for an inactive CallYa Digital tariff its CMS
                // button text replaces the text chosen there.
                if (packageModel.isTariff() && isCallYaDigitalPackage && callyaDigitalInActiveStatus != null) {
                    updateCallyaDigitalTariffButton();
                }

            } else {
                getView().hideButtonContainer();
                getView().setTariffButtonVisibility(false);
            }
            // A missing title is shown as an empty string.
            getView().setTariffTitle(packageModel.getTitle() == null ? "" : packageModel.getTitle());
            if (packageModel.getLongDescription() != null) {
                // The description arrives HTML-escaped twice and uses "<text:" prefixed tags
                String text = Html.fromHtml(packageModel.getLongDescription()).toString();
                text = Html.fromHtml(text).toString();
                // For example, "&amp;lt;text:b&amp;gt;" becomes "&lt;text:b&gt;", then "<text:b>",
                // and this line turns it into "<b>" for the last parse.
                text = text.replaceAll("<text:", "<");
                getView().setTariffDescription(Html.fromHtml(text));
            }
        }
    }

    /**
     * Each status sets the funnel outcome later reported by step 2a, and passes a CMS key to the
     * String overload of setTariffButtonText. The caller has already checked that the status is
     * non-null.
     */
    private void updateCallyaDigitalTariffButton() {
        if (isViewAttached()) {
            switch (callyaDigitalInActiveStatus) {
                case Not_registered:
                    funnelOutcome = "register autotopup";
                    getView().setTariffButtonText("mcy_callya_digital_tariff_details_no_bank_registered_button_text");
                    break;
                case AutoTopupPaused:
                    funnelOutcome = "activate autotopup";
                    getView().setTariffButtonText("mcy_callya_digital_tariff_details_topup_paused_button_text");
                    break;
                case InsufficientAutoTopup:
                    funnelOutcome = "update autotopup amount";
                    getView().setTariffButtonText("mcy_callya_digital_tariff_details_topup_less_than_20_euro_button_text");
                    break;

            }
        }
    }


    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (baseErrorModel.getErrorType() == 220) {
            if (isViewAttached()) {
                getView().showContent();
                getView().showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
            }
        } else {
            super.handleError(baseErrorModel);
        }

    }

    /**
     * Funnel step 1, carrying the auto top-up outcome stored in funnelContext.
     */
    private void trackCallyaDigitalFunnelFirstStep() {
        Funnel funnelParamerters = new Funnel("tariff switch callya digital", "start",
                funnelContext, "1", "details tariff", "", "tariff change");

        HashMap<String, String> hashMap = FunnelKt.toMapWrapper(funnelParamerters);
        if (isViewAttached()) {
            getView().trackBookableCallyaDigital(hashMap);
            // The funnel is converted a second time, so this call and trackBookableCallyaDigital
            // each get their own map.
            getView().addTrackingFunnel(FunnelKt.toMapWrapper(funnelParamerters));
        }
    }

    /**
     * Called from outside to build funnel step 2a; funnelOutcome is null here unless the CallYa
     * Digital button was overridden.
     */
    public Funnel trackCallyaDigitalFunnelSecondStep_2a() {
        return new Funnel("tariff switch callya digital", " ",
                " ", "2a", "adjust autotopup", funnelOutcome, "tariff change");
    }


    private Funnel getCallyaDigitalFunnelSecondStep_2bTracking() {
        return new Funnel("tariff switch callya digital", "",
                " ", "2b", "continue tariff switch", "", "tariff change");
    }

    private Funnel getCallyaDigitalFunnelThirdStepTracking() {
        return new Funnel("tariff switch callya digital", "success",
                " ", "3", "book tariff switch", "", "tariff change");
    }

    /**
     * Builds the price hint from the billing cycle. Example: value "1.0" with unit "month" gives
     * 1, which selects the month plural and the hint text. An empty or non-positive value, an
     * empty unit, or a unit other than day, week or month hides the label instead.
     */
    private void calculateTariffPriceHint(String cycleUnit, String cycleValue) {
        if (isViewAttached()) {

            // parseCycleNumber returns 0 for unparseable text, so a value like "x" is also caught
            // by the non-positive check here.
            if (cycleValue == null || cycleValue.trim().equals("") || cycleUnit == null || cycleUnit.trim().equals("") || parseCycleNumber(cycleValue) <= 0) {
                getView().hidePriceLabel();
            } else {
                Resources resources = getView().getResources();
                String stringUnit = null;
                try {
                    // The cast truncates toward zero, so "2.7" counts as 2 cycles.
                    int cycleNumber = (int) Double.parseDouble(cycleValue);
                    switch (cycleUnit) {
                        case "day":
                            stringUnit = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_day, cycleNumber, cycleNumber);
                            break;
                        case "week":
                            stringUnit = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_week, cycleNumber, cycleNumber);
                            break;
                        case "month":
                            stringUnit = resources.getQuantityString(R.plurals.ucm_tariff_cycle_unit_month, cycleNumber, cycleNumber);
                            break;
                    }
                    if (stringUnit != null) {
                        getView().setPriceLabelHintText(resources.getString(R.string.mcy_tariff_cycle_value_price_hint, stringUnit));
                    } else {
                        getView().hidePriceLabel();
                    }
                } catch (Exception e) {
                    LogUtility.logException(e);
                    getView().hidePriceLabel();
                }
            }
        }
    }

    /**
     * Returns the cycle value truncated to an int, or 0 after logging when it is not a number. The
     * caller checks for null before calling.
     */
    private int parseCycleNumber(String cycleValue) {
        try {
            return (int) Double.parseDouble(cycleValue);
        } catch (NumberFormatException e) {
            LogUtility.logException(e);
            return 0;
        }
    }

    /**
     * Receives the package price. Above 25 gives 50, above 20 up to 25 gives 25, and 20 or less
     * gives 20; for example, 25 gives 25 and 25.01 gives 50.
     */
    private int getNextTopUpAmount(double selectedAmount) {
        if (selectedAmount > 25)
            return 50;
        else if (selectedAmount > 20 && selectedAmount <= 25)
            return 25;
        else
            return 20;

    }


}
