/*
 * Shows one tariff option's details and lets the user book it or cancel it. The subclasses' initUI
 * reads the package from the arguments, sets section visibility, then fills the fields. The flags
 * bookable and bookActionButton chosen there decide labels, banner text, refresh target and which
 * service call runs. A click shows a confirmation dialog whose confirm action disables the button
 * and asks the presenter to run the booking sequence, and onServiceSuccess or onServiceFail
 * handles the outcome. updatePackageLink renders an HTML string into the web view and shows the
 * content once the page finishes.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.others_details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.MvfOtherTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Abstract so each subclass supplies initUI and sendRefreshMessage; the phone and tablet
 * subclasses call updateFromArguments, updateVisibility and updateFields in that order.
 */
public abstract class MVfTariffOtherDetailsBaseFragment<P extends MvfOtherTariffDetailsBasePresenter> extends BaseScreenFragment<P> {
    @Bind(R.id.tariff_options_details_title_tv)
    public TextView titleTextView;
    @Bind(R.id.tariff_options_details_webview)
    public WebView descriptionWebView;
    @Bind(R.id.tariff_options_details_price_tv)
    public TextView priceDetailsTextView;
    @Bind(R.id.tariff_options_details_price_layout)
    public ViewGroup priceDetailsLayout;
    @Bind(R.id.tariff_options_details_price_criteria_tv)
    public TextView priceDescTextView;
    @Bind(R.id.tariff_options_details_cancel_hint_tv)
    public TextView cancelInFutureTextView;
    @Bind(R.id.tariff_options_details_cancel_hint_layout)
    public LinearLayout cancelInFutureLayout;
    @Bind(R.id.tariff_option_detail_cancel_iv)
    public SimpleDraweeView packageCancelImage;
    @Bind(R.id.tariff_options_details_action_btn)
    public Button actionButton;

    /**
     * Set in updateFromArguments; updateFields and trackDetailsView check it for null, while
     * updateVisibility and the click and service handlers use it directly.
     */
    protected MvfPackageServiceModel packageModel;
    protected ArrayList<MvfPackageServiceModel> packages;
    /**
     * True when the option can be booked, false when it is already booked and may only be
     * cancelled; it picks the button label, the refresh target and the tablet checkbox behaviour.
     */
    protected boolean bookable;
    /**
     * Whether a confirmed click books (true) or cancels (false); it is passed to the presenter and
     * selects the success dialog.
     */
    protected boolean bookActionButton = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_other_details;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig){
        // Only a package with a long description triggers startTariffDetail.
        if(packageModel != null && packageModel.getLongDescription() != null){
            presenter.startTariffDetail(packageModel.getLongDescription());
        }
    }

    //region UI
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initUI();
        handleCustomerPasswordDismiss = true;
    }

    protected abstract void initUI();

    protected void updateFromArguments(){
        Bundle args = getArguments();
        if (args != null) {
            // Presence of the key alone makes the option bookable, and the state below can only
            // narrow that. Example: a package in state CanceledInFuture ends with bookable false,
            // while a null package or a null state leaves it true.
            if (args.containsKey("tariffPackage")) {
                this.bookable = true;
                packageModel = (MvfPackageServiceModel) args.getSerializable("tariffPackage");
                if (null != packageModel) {
                    VfPackageServiceModel.PackageState state = packageModel.getPackageState();
                    if (state != null) {
                        bookable = state.equals(VfPackageServiceModel.PackageState.Bookable);
                    }

                }
            }
        }
    }

    /**
     * Decides which of the price section, cancel banner and action button show. Example: not
     * bookable, cancelable, cancellation date after today and a state other than CanceledInFuture
     * give a visible cancel button with bookActionButton false plus the banner; in state
     * CanceledInFuture the banner shows but the button is hidden.
     */
    protected void updateVisibility(){
        // A null state hides all three sections and skips tracking.
        if(packageModel.getPackageState() == null){
            cancelInFutureLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            priceDetailsLayout.setVisibility(View.GONE);
        }else{
            if(!bookable) { //booked/cancel
                // Options that are already booked never show a price.
                priceDetailsLayout.setVisibility(View.GONE);
                if(packageModel.isCancelable()){
                    if(packageModel.getCancellationDate() != null){
                        if(DateUtils.isDateAfterToday(packageModel.getCancellationDate())) {
                            if(packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                                actionButton.setVisibility(View.GONE);
                                cancelInFutureLayout.setVisibility(View.VISIBLE);
                            }else {
                                actionButton.setVisibility(View.VISIBLE);
                                bookActionButton = false;
                                cancelInFutureLayout.setVisibility(View.VISIBLE);
                            }
                        }else{ // cancellation date not in future
                            actionButton.setVisibility(View.GONE);
                            cancelInFutureLayout.setVisibility(View.GONE);
                        }
                    }else{ // no cancellation date
                        actionButton.setVisibility(View.GONE);
                        cancelInFutureLayout.setVisibility(View.GONE);
                    }
                }else{ // not cancelable, no action buttons
                    actionButton.setVisibility(View.GONE);
                    cancelInFutureLayout.setVisibility(View.GONE);
                }
            }else{ //bookable
                actionButton.setVisibility(View.VISIBLE);
                bookActionButton = true;
                cancelInFutureLayout.setVisibility(View.GONE);
            }

            // Reached only with a non-null state, so the state comparisons in trackDetailsView do
            // not see null from here.
            trackDetailsView();
        }
    }

    /**
     * Fills the inherited analytics map with the option code, name and a yes/no bookable flag,
     * adds the bookable-view event only for bookable options, then tags the screen.
     */
    public void trackDetailsView() {
        if(packageModel != null) {
            contextData.put("vf.TariffOptionSOC", packageModel.getCode());
            if(packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable)) {
                contextData.put("vf.event.BookableTariffOptionView", "yes");
            }
            contextData.put("vf.IsBookable", packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable) ? "yes" : "no");
            contextData.put("vf.TariffOptionName", packageModel.getTitle());
            setScreenStateTag("tariff:options:details");
        }

    }

    /**
     * Fills title, price and button label, then refreshes the banner text if updateVisibility left
     * the banner visible. It never makes priceDetailsLayout visible, so a layout hidden earlier
     * stays hidden.
     */
    protected void updateFields() {
        if (null != packageModel) {
            if(packageModel.getFormattedPrice() != null) {
                // A positive price shows the formatted amount under the cost label; zero or less
                // hides the amount and shows the free description instead.
                if(packageModel.getPrice() > 0) {
                    priceDetailsTextView.setVisibility(View.VISIBLE);
                    priceDetailsTextView.setText(packageModel.getFormattedPrice());
                    priceDescTextView.setText(getString(R.string.mvf_tariff_booked_cost_label));
                } else {
                    priceDetailsTextView.setVisibility(View.GONE);
                    priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
                }
            } else {
                priceDetailsLayout.setVisibility(View.GONE);
            }

            titleTextView.setText(packageModel.getTitle());
            priceDetailsTextView.setText(packageModel.getFormattedPrice());

            updateActionButton();

            if(cancelInFutureLayout.getVisibility() == View.VISIBLE) {
                updateBanner();
            }
        }
    }

    /**
     * Overwrites any bookActionButton value left by updateVisibility with one derived from
     * bookable, so the click action matches the label set here.
     */
    protected void updateActionButton() {
        if(bookable){
            bookActionButton = true;
            String buttonLabel;
            // A missing, empty or zero price gets the plain accept label, and any other price gets
            // the priced book label.
            if(packageModel.getFormattedPrice() == null || packageModel.getFormattedPrice().isEmpty() || packageModel.getPrice() == 0) {
                buttonLabel = getString(R.string.vf_accept_book);
            } else {
                buttonLabel = getResources().getString(R.string.mvf_tariff_options_action_book);
            }
            actionButton.setText(buttonLabel);
        }else{ //cancel
            bookActionButton = false;
            String bookButtonString = getString(R.string.vf_cancel_button);
            actionButton.setText(bookButtonString);
        }
    }

    /**
     * Picks the banner text: the cancel-now wording when the cancellation falls today, otherwise
     * the hint for options cancelled in future or the booked label, either with the formatted
     * cancellation date inserted.
     */
    protected void updateBanner() {
        if(cancelInFutureLayout.getVisibility() == View.VISIBLE) {
            StringBuilder msg = new StringBuilder();
            if (isCancellationDateToday()) {
                msg.append(getString(R.string.mvf_roaming_options_cancel_now));
            } else {
                if(packageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                    msg.append(getString(R.string.mvf_tariff_option_detail_cancel_hint_text, packageModel.getFormattedCancellationDate()));
                } else {
                    msg.append(getString(R.string.mvf_tariffoptions_details_booked_label, packageModel.getFormattedCancellationDate()));
                }
            }
            cancelInFutureTextView.setText(msg.toString());
        }
    }

    /**
     * Compares the formatted cancellation date as text with today's date in a day.month.year
     * pattern, so it is true only when the model uses that same pattern and the day matches; a
     * null formatted date gives false.
     */
    protected boolean isCancellationDateToday() {
        boolean result = false;
        if (null != packageModel.getFormattedCancellationDate()) {
            // SimpleDateFormat uses the device's default time zone, so today means the local
            // calendar day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String now = sdf.format(new Date());
            if (now.equals(packageModel.getFormattedCancellationDate())) {
                result = true;
            }
        }
        return result;
    }

    protected boolean isCancellationInFuture() {
        // False when there is no formatted date; otherwise the raw cancellation date decides via
        // isDateAfterToday.
        return (null != packageModel.getFormattedCancellationDate()) ? DateUtils.isDateAfterToday(packageModel.getCancellationDate()) : false;
    }

    @OnClick(R.id.tariff_options_details_action_btn)
    public void handleActionButtonClick(){
        String confirmationMessage;
        if (!bookActionButton) { //cancel
            confirmationMessage = getResources().getString(R.string.mvf_tariff_details_confirm_alert_message);
            if(packageModel.isShowCancelationHint() && !StringUtils.isEmpty(packageModel.getCancelationHint())) {
                confirmationMessage = packageModel.getCancelationHint();
            }
            showDialog("", confirmationMessage, true, new Runnable() {
                @Override
                public void run() {
                    // Disabling first blocks further clicks while the request runs; onServiceFail
                    // and handleCustomerPasswordDismiss enable it again.
                    actionButton.setEnabled(false);
                    showLoading();
                    // bookActionButton is read when the user confirms, not when the dialog opened.
                    presenter.startBookingSequenceService(packageModel, bookActionButton);
                }
            });
        } else { //book
            confirmationMessage = getString(R.string.mvf_tariff_details_booking_confirm_alert_message);
            if(packageModel.isShowBookingHint() && !StringUtils.isEmpty(packageModel.getBookingHint())) {
                confirmationMessage = packageModel.getBookingHint();
            }
            showDialog("", confirmationMessage, true, new Runnable() {
                @Override
                public void run() {
                    actionButton.setEnabled(false);
                    showLoading();
                    presenter.startBookingSequenceService(packageModel, bookActionButton);
                }
            });
        }
    }

    /**
     * Both outcomes show a dialog whose confirm action sends the refresh message and then
     * navigates back off this screen.
     */
    public void onServiceSuccess() {
        String successMsg;
        if (bookActionButton) {
            successMsg = getString(R.string.mvf_tariff_details_book_alert_message);
            // This one option code swaps in its own booked message; the comparison ignores case.
            if(packageModel.getCode().equalsIgnoreCase("VF_VODROB")) {
                successMsg = getString(R.string.mvf_international_reiseversprechen_booked);
            }
            String successTitle = getString(R.string.mvf_tariff_confirmation);
            showDialog(successTitle, successMsg, false, new Runnable() {
                @Override
                public void run() {
                    sendRefreshMessage();
                    navigationManager.navigateBack();
                }
            });

        } else { //cancel
            // Stays empty when the model has no cancellation date, so the dialog then has no
            // message. Example: a date for today with a formatted value gives the cancel-now text,
            // and a later date gives the dated text with the formatted date filled in.
            successMsg = "";
            if(packageModel.getCancellationDate() != null) {
                String cancellationDateFormatted = packageModel.getFormattedCancellationDate();
                if (isCancellationDateToday()) {
                    if (cancellationDateFormatted != null) {
                        successMsg = getString(R.string.mvf_tariff_details_cancel_now_alert_message);
                    }
                } else {
                    successMsg = String.format(getString(R.string.mvf_tariff_details_cancel_alert_message), cancellationDateFormatted);
                }
            }
            showDialog("", successMsg, false, new Runnable() {
                @Override
                public void run() {
                    sendRefreshMessage();
                    navigationManager.navigateBack();
                }
            });
        }
    }

    /**
     * Restores the button and the content view so the user can try again.
     */
    public void onServiceFail(String errMsg) {
        actionButton.setEnabled(true);
        showContent();
    }

    protected abstract void sendRefreshMessage();

    @Override
    public void handleCustomerPasswordDismiss() {
        super.handleCustomerPasswordDismiss();
        actionButton.setEnabled(true);
    }
    //endregion

    public void updatePackageLink(String link) {
        // A new client is installed on each call; only page finish matters here, where the content
        // view is shown.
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
        // link is loaded as HTML markup rather than as a URL, with no base URL and UTF-8 encoding.
        descriptionWebView.loadDataWithBaseURL(null, link, "text/html", "UTF-8", null);
    }
}
