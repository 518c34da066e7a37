/*
 * Shows the details of one tariff option passed in the fragment arguments, loads its long
 * description into a web view, and lets the user book or cancel the option through a confirmation
 * dialog. Subclasses implement initUI, which onViewCreated calls. updateFromArguments must run
 * first because it sets packageModel and bookable, which the other update methods read.
 * bookActionButton is shared state: updateVisibility and updateActionButton set it, and the click
 * handler and onServiceSuccess read it to pick between booking and cancelling. A confirmed action
 * disables the button and hands the package to the presenter, and the result arrives through
 * onServiceSuccess or onServiceFail.
 */
package com.brasalio.sellanor.mvf.tariff.view.others_details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.presenter.MvfOtherTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.customview.MCareWebView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment used to display the tariff option details.
 */

public abstract class MVfTariffOtherDetailsBaseFragment<P extends MvfOtherTariffDetailsBaseScreenPresenter> extends BaseScreenFragment<P> {

    /**
     * The view fields below are assigned by MVfTariffOtherDetailsBaseFragment_ViewBinding and
     * reset to null when it unbinds, so they can only be used while the view is bound.
     */
    @BindView(R.id.tariff_options_details_title_tv)
    public TextView titleTextView;
    @BindView(R.id.tariff_options_details_webview)
    public MCareWebView descriptionWebView;
    @BindView(R.id.tariff_options_details_price_tv)
    public TextView priceDetailsTextView;
    @BindView(R.id.tariff_options_details_price_layout)
    public ViewGroup priceDetailsLayout;
    @BindView(R.id.tariff_options_details_price_criteria_tv)
    public TextView priceDescTextView;
    @BindView(R.id.tariff_options_details_cancel_hint_tv)
    public TextView cancelInFutureTextView;
    @BindView(R.id.tariff_options_details_cancel_hint_layout)
    public LinearLayout cancelInFutureLayout;
    @BindView(R.id.tariff_option_detail_cancel_iv)
    public ImageView packageCancelImage;
    @BindView(R.id.tariff_options_details_action_btn)
    public Button actionButton;
    @BindView(R.id.tariff_options_details_header_layout)
    public LinearLayout optionsDetailsHeaderTitle;

    protected ArrayList<MvfPackageServiceModel> packages;

    /**
     * Null until updateFromArguments reads it from the "tariffPackage" argument, and it stays null
     * if that key is absent.
     */
    protected MvfPackageServiceModel packageModel;
    /**
     * Starts false and is set to true once a package argument is present; it is then narrowed to
     * whether the state equals Bookable, so a package with a null state counts as bookable.
     */
    protected boolean bookable;
    /**
     * True puts the button in booking mode and false puts it in cancel mode; the value is also
     * passed to the presenter as the booking flag.
     */
    protected boolean bookActionButton = true; //used to decide if we press the book or the cancel button

    @Override
    protected int getLayoutRes() {
        return (R.layout.mvf_fragment_tariff_other_details);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel result) {

        descriptionWebView.getSettings().setJavaScriptEnabled(true);
        descriptionWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        descriptionWebView.getSettings().setDomStorageEnabled(true);
        descriptionWebView.setEnableBack(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tracking data added by fillTrackingData depends on packageModel, which a subclass
        // sets later in initUI, so on a fresh instance nothing package-specific is added here.
        screenStateTag = "tariff:options:details";
        fillTrackingData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initUI();
        this.handleCustomerPasswordDismiss = true;
    }

    /**
     * Method to be implemented in the subclasses to launch initUI methods
     */
    protected abstract void initUI();

    /**
     * Reads the package from the fragment arguments and loads its description.
     */
    protected void updateFromArguments() {
        Bundle args = getArguments();

        // bookable is first set to true, so a package with no state stays bookable. For example, a
        // state of CanceledInFuture makes it false.
        if (args != null && args.containsKey("tariffPackage")) {
            bookable = true;
            packageModel = (MvfPackageServiceModel) args.getSerializable("tariffPackage");

            if (packageModel != null && packageModel.getPackageState() != null) {

                bookable = packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable);
            }
            // The description page is loaded for any package, with or without a state.
            if (packageModel != null) {
                updatePackageLink(packageModel.getLongDescription());
            }
        }
    }

    /**
     * Updates the visibility of the views based on the package state.
     */
    protected void updateVisibility() {
        // A package without a state shows no price, banner or action button, and the early return
        // leaves the header as the layout defines it.
        if (packageModel != null && packageModel.getPackageState() == null) {
            cancelInFutureLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            priceDetailsLayout.setVisibility(View.GONE);
            return;
        }

        if (this.packageModel.isHighsSpeed()) {
            optionsDetailsHeaderTitle.setVisibility(View.VISIBLE);
        }

        // Non-bookable packages never show a price. The banner appears only when the package is
        // cancelable and has a cancellation date after today. CanceledInFuture shows the banner
        // without the button; any other such state shows both and switches the button to cancel
        // mode.
        if (!bookable) {
            priceDetailsLayout.setVisibility(View.GONE);
            if (packageModel.isCancelable() && packageModel.getCancellationDate() != null && DateUtils.isDateAfterToday(packageModel.getCancellationDate())) {
                if (packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                    actionButton.setVisibility(View.GONE);
                    cancelInFutureLayout.setVisibility(View.VISIBLE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    bookActionButton = false;
                    cancelInFutureLayout.setVisibility(View.VISIBLE);
                }
            } else {
                actionButton.setVisibility(View.GONE);
                cancelInFutureLayout.setVisibility(View.GONE);
            }
        } else {
            actionButton.setVisibility(View.VISIBLE);
            bookActionButton = true;
            cancelInFutureLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Update the tracking data;
     */
    public void fillTrackingData() {

        // Adds nothing until packageModel is set. The equals calls are made on the constant, so a
        // null state gives "no" for vf.IsBookable and no bookable-view event.
        if (packageModel != null) {
            contextData.put("vf.TariffOptionSOC", packageModel.getCode());

            if (VfPackageServiceModel.PackageState.Bookable.equals(packageModel.getPackageState())) {
                contextData.put("vf.event.BookableTariffOptionView", "yes");
            }
            contextData.put("vf.IsBookable", (!VfPackageServiceModel.PackageState.Bookable.equals(packageModel.getPackageState()) ? "no" : "yes"));

            contextData.put("vf.TariffOptionName", packageModel.getTitle());

            setScreenStateTag("tariff:options:details");
        }
    }

    /**
     * Updates the price, title, action button and cancellation banner of the package.
     */
    protected void updateFields() {
        // With a formatted price, a positive raw price shows that text, and a zero or negative
        // price shows the free description. Without one, a positive price shows the raw number, a
        // space and the euro string; exactly zero shows the free text; a negative price hides the
        // whole price layout.
        if (packageModel != null) {
            if (packageModel.getFormattedPrice() != null) {
                if (packageModel.getPrice() > 0) {
                    priceDetailsTextView.setVisibility(View.VISIBLE);
                    priceDetailsTextView.setText(packageModel.getFormattedPrice());

                    if (packageModel.getDuration() != null) {
                        priceDescTextView.setText(getDurationText());
                    } else {
                        // With no duration, the label is filled with an empty string.
                        priceDescTextView.setText(String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), ""));
                    }
                } else {
                    priceDetailsTextView.setVisibility(View.GONE);
                    priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            } else if (packageModel.getPrice() > 0) {
                priceDetailsTextView.setVisibility(View.VISIBLE);
                priceDetailsTextView.setText(String.valueOf(packageModel.getPrice()) + " " + getString(R.string.vf_euro));

                if (packageModel.getDuration() != null) {
                    priceDescTextView.setText(getDurationText());
                } else {
                    priceDescTextView.setText(String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), ""));
                }
            } else if (packageModel.getPrice() == 0) {
                priceDetailsTextView.setVisibility(View.GONE);
                priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
            } else {
                priceDetailsLayout.setVisibility(View.GONE);
            }
            // The title is only overwritten for high-speed packages; otherwise the layout's text
            // remains.
            if (packageModel.isHighsSpeed()) {
                titleTextView.setText(packageModel.getTitle());
            }

            // The banner depends on the visibility that updateVisibility set earlier, so that
            // method has to run before this one.
            updateActionButton();
            if (cancelInFutureLayout.getVisibility() == View.VISIBLE) {
                updateBanner();
            }

        }
    }

    /**
     * Get the duration text for the price.
     *
     * @return String with the given duration.
     */
    private String getDurationText() {
        // The duration is matched against the tariffDuration enum names; any other value keeps the
        // label filled with an empty string.
        String localizedText = String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), "");
        if (packageModel.getDuration().equals(BusinessConstants.tariffDuration.daily.toString())) {
            localizedText = String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), getString(R.string.mvf_daily));
        } else if (packageModel.getDuration().equals(BusinessConstants.tariffDuration.weekly.toString())) {
            localizedText = String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), getString(R.string.mvf_weekly));
        } else if (packageModel.getDuration().equals(BusinessConstants.tariffDuration.monthly.toString())) {
            localizedText = String.format(getString(R.string.mvf_tariff_booked_cost_specific_duration_label), getString(R.string.mvf_monthly));
        }
        return localizedText;
    }

    /**
     * Method to update the action button based on whether the package is bookable and its price
     */
    protected void updateActionButton() {
        if (bookable) {
            bookActionButton = true;
            // && binds tighter than ||, so the book label is used when the formatted price is
            // non-empty and the price is non-zero, or when the price is positive. For example,
            // formatted text with a price of -1 still gives the book label, while no formatted
            // text and a price of 0 gives vf_accept_book.
            String actionButtonText = packageModel.getFormattedPrice() != null && !packageModel.getFormattedPrice().isEmpty() && packageModel.getPrice() != 0 || packageModel.getPrice() > 0 ? getResources().getString(R.string.mvf_tariff_options_action_book) : getString(R.string.vf_accept_book);

            actionButton.setText(actionButtonText);
        } else {
            // Cancel mode is set for every non-bookable package, even when updateVisibility has
            // hidden the button.
            bookActionButton = false;
            String actionButtonText = getString(R.string.vf_cancel_button);
            actionButton.setText(actionButtonText);
        }
    }

    /**
     * Update the description for the cancellation text view.
     */
    protected void updateBanner() {
        // A cancellation date equal to today gets the cancel-now text. Otherwise the formatted
        // date is inserted into a hint that differs for CanceledInFuture and for other states.
        if (cancelInFutureLayout.getVisibility() == View.VISIBLE) {
            StringBuilder stringBuilder = new StringBuilder();
            if (isCancellationDateToday()) {
                stringBuilder.append(getString(R.string.mvf_roaming_options_cancel_now));
            } else {
                if (packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                    stringBuilder.append(getString(R.string.mvf_tariff_option_detail_cancel_hint_text, packageModel.getFormattedCancellationDate()));
                } else {
                    stringBuilder.append(getString(R.string.mvf_tariffoptions_details_booked_label, packageModel.getFormattedCancellationDate()));
                }
            }
            cancelInFutureTextView.setText(stringBuilder.toString());
        }
    }

    /**
     * Verify if the formatted cancellation date is today.
     *
     * @return true if the formatted cancellation date is today.
     */
    protected boolean isCancellationDateToday() {
        // Today's date is formatted with the pattern dd.MM.yyyy and compared as a string, so this
        // only matches when the package's formatted date uses exactly that pattern.
        return packageModel.getFormattedCancellationDate() != null && new SimpleDateFormat("dd.MM.yyyy").format(new Date()).equals(packageModel.getFormattedCancellationDate());
    }

    /**
     * Verify if the cancellation date is in future.
     *
     * @return true if the cancellation date is in future.
     */
    protected boolean isCancellationInFuture() {
        // Returns false when there is no formatted date; otherwise DateUtils tests the raw
        // cancellation date.
        if (packageModel.getFormattedCancellationDate() != null) {
            return DateUtils.isDateAfterToday(packageModel.getCancellationDate());
        }
        return false;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tariff_options_details_action_btn)
    public void handleActionButtonClick() {
        // In cancel mode, the dialog uses the package's cancellation hint when it is flagged and
        // non-empty, and a default confirmation text otherwise. Confirming disables the button so
        // the request cannot be sent twice, then shows loading before calling the presenter.
        if (!bookActionButton) {
            String message = getResources().getString(R.string.mvf_tariff_details_confirm_alert_message);
            showDialog("", packageModel.isShowCancelationHint() && !StringUtils.isEmpty(packageModel.getCancelationHint()) ? packageModel.getCancelationHint() : message, true, () -> {
                actionButton.setEnabled(false);
                showLoading();
                presenter.startBookingSequenceService(packageModel, bookActionButton);
            });
        } else {
            // Booking mode follows the same steps, using the booking hint and a booking
            // confirmation text instead.
            String message = getString(R.string.mvf_tariff_details_booking_confirm_alert_message);
            showDialog("", packageModel.isShowBookingHint() && !StringUtils.isEmpty(packageModel.getBookingHint()) ? packageModel.getBookingHint() : message, true, () -> {
                actionButton.setEnabled(false);
                showLoading();
                presenter.startBookingSequenceService(packageModel, bookActionButton);

            });
        }
    }

    /**
     * Both branches show a dialog whose callback sends the refresh message and then navigates
     * back. A booked package whose code equals "VF_VODROB", ignoring case, gets its own message.
     */
    public void onServiceSuccess() {

        if (bookActionButton) {
            String message = getString(R.string.mvf_tariff_details_book_alert_message);
            if (packageModel.getCode().equalsIgnoreCase("VF_VODROB")) {
                message = getString(R.string.mvf_international_reiseversprechen_booked);
            }
            showDialog(getString(R.string.mvf_tariff_confirmation), message, false, () -> {
                sendRefreshMessage();
                navigationManager.navigateBack();
            });
        } else {
            // The message stays empty when there is no cancellation date, and the dialog is still
            // shown. A date other than today gets the date-specific text; today gets the
            // cancel-now text.
            String message = "";
            if (packageModel.getCancellationDate() != null) {
                final String formattedCancellationDate = packageModel.getFormattedCancellationDate();

                if (!isCancellationDateToday()) {
                    message = String.format(getString(R.string.mvf_tariff_details_cancel_alert_message), formattedCancellationDate);
                } else {
                    if (formattedCancellationDate != null) {
                        message = getString(R.string.mvf_tariff_details_cancel_now_alert_message);
                    }
                }
            }
            // A copy is needed because message is reassigned, and the lambda can only capture an
            // effectively final variable.
            String finalMessage = message;
            showDialog("", finalMessage, false, () -> {
                sendRefreshMessage();
                navigationManager.navigateBack();
            });
        }
    }

    /**
     * Asks the bookable or the tabbed view to reload.
     */
    protected abstract void sendRefreshMessage();

    /**
     * Re-enables the button disabled on confirmation and replaces the loading state with the
     * content; errorMessage is not shown here.
     */
    public void onServiceFail(String errorMessage) {
        actionButton.setEnabled(true);
        showContent();
    }


    /**
     * The loading state ends when the page finishes loading, because onPageFinished calls
     * showContent.
     */
    public void updatePackageLink(String link) {
        descriptionWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContent();

            }

        });
        // The parameter is appended with '&' when the link already has a query string, otherwise
        // with '?'.
        descriptionWebView.loadUrl(link + (link != null && link.contains("?") ? "&" : "?") + "forApp=true");
    }

    @Override
    public void handleCustomerPasswordDismiss() {
        super.handleCustomerPasswordDismiss();
        actionButton.setEnabled(true);

    }

}
