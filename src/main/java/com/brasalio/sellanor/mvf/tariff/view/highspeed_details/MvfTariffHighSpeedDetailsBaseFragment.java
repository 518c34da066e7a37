/*
 * Shows the details of one high-speed tariff package and lets the user book or cancel it. Once the
 * config arrives, onConfigLoaded runs the subclass's initUI and then asks the presenter to load
 * data. The phone subclass, for example, reads the package from the arguments, then sets
 * visibility, then fills fields. The bookable and bookActionButton flags are shared state.
 * updateVisibility and updateActionButton set bookActionButton, the click handler reads it to
 * decide whether to ask for confirmation, and onServiceSuccess reads it to choose the result
 * message. The presenter reports back through onServiceSuccess or onServiceFail.
 */
package com.brasalio.sellanor.mvf.tariff.view.highspeed_details;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.presenter.MVfHighSpeedTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * P must extend MVfHighSpeedTariffDetailsBaseScreenPresenter so that loadViewData and
 * startBookingSequenceService can be called on the presenter.
 */
public abstract class MvfTariffHighSpeedDetailsBaseFragment<P extends MVfHighSpeedTariffDetailsBaseScreenPresenter> extends BaseScreenFragment<P> {

    /**
     * The binding class assigns these view fields when the layout is bound and sets them back to
     * null on unbind, so they can only be used while the view is bound.
     */
    @BindView(R.id.high_speed_details_title_tv)
    public TextView titleTextView;
    @BindView(R.id.high_speed_tariff_description_text_tv)
    public TextView descriptionTextView;
    @BindView(R.id.high_speed_details_price_tv)
    public TextView priceDetailsTextView;
    @BindView(R.id.high_speed_details_price_desc_tv)
    public TextView priceDescTextView;
    @BindView(R.id.high_speed_details_price_ll)
    public View priceContainer;
    @BindView(R.id.high_speed_details_html_tv)
    public TextView packageLongDescriptionTextView;
    @BindView(R.id.high_speed_details_cancel_in_future_tv)
    public TextView cancelInFutureTextView;
    @BindView(R.id.high_speed_details_cancel_in_future_layout)
    public LinearLayout cancelInFutureLayout;
    @BindView(R.id.high_speed_details_iv)
    public ImageView packageImage;
    @BindView(R.id.high_speed_details_action_btn)
    public Button actionButton;
    /**
     * The package being shown, set only through updateCurrent; it must be set before
     * updateVisibility, updateActionButton, updateBanner or the click path run, because they read
     * it directly.
     */
    protected MvfPackageServiceModel currentPackageModel;
    /**
     * The whole list passed in the arguments; only the entry at tariffPackageIndex is shown.
     */
    protected ArrayList<MvfPackageServiceModel> packageModelsArrayList;
    /**
     * True when the shown package is in the Bookable state; it selects the title, texts, button
     * label and navigation target after a result.
     */
    protected boolean bookable;
    /**
     * Book mode when true, cancel mode when false; it starts as true, is rewritten by
     * updateVisibility and updateActionButton, and is passed to the presenter with the request.
     */
    protected boolean bookActionButton = true;




    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // The config is stored before initUI runs so the UI setup can read it, and loadViewData is
        // called only after initUI has filled the views.
        this.masterConfig = masterConfigModel;
        handleCustomerPasswordDismiss = true;
            initUI();
            presenter.loadViewData();
    }

    protected abstract void initUI();

    protected void updateFromArguments() {
        Bundle currentArguments = getArguments();
        if (currentArguments != null) {
            // The arguments hold a serializable list under tariffPackage and an index under
            // tariffPackageIndex, which defaults to 0. bookable is set to true first and is then
            // overwritten by updateCurrent when the list has entries. If the list is null or
            // empty, bookable stays true and currentPackageModel keeps its old value. An index
            // past the end of the list throws.
            packageModelsArrayList = (ArrayList<MvfPackageServiceModel>) currentArguments.getSerializable("tariffPackage");
            bookable = true;
            if (packageModelsArrayList != null && !packageModelsArrayList.isEmpty()) {
                int index = currentArguments.getInt("tariffPackageIndex", 0);
                updateCurrent(packageModelsArrayList.get(index));
            }
        }
    }

    protected void updateCurrent(MvfPackageServiceModel tariffPackageModel) {
        currentPackageModel = tariffPackageModel;
        // Only the Bookable state counts as bookable, so every other state, including
        // CanceledInFuture, gives false.
        bookable = currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable);
    }

    protected void startBookingSequence() {
        presenter.startBookingSequenceService(currentPackageModel, bookActionButton);
    }

    /**
     * Example: a package that is not bookable, has a cancellation date after today and is in state
     * CanceledInFuture hides the button and shows the banner. The same date with any other state
     * shows the button in cancel mode and also shows the banner. A missing date, or a date not
     * after today, hides both.
     */
    protected void updateVisibility() {
        if (!bookable) {
            priceContainer.setVisibility(View.GONE);
            if (currentPackageModel.getCancellationDate() != null && DateUtils.isDateAfterToday(currentPackageModel.getCancellationDate())) {
                if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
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
     * Call this after updateVisibility, because the banner text is filled only when that call left
     * the banner visible.
     */
    protected void updateFields() {
        if (currentPackageModel != null) {

            if (bookable) {
                titleTextView.setText(R.string.mvf_tariff_highspeed_bookable_page_title);
                // A literal backslash-n in the string resource is replaced with a real newline
                // before the HTML is parsed.
                descriptionTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_highspeed_bookable_subheadline).toString().replace("\\n", "\n")));
                packageLongDescriptionTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_details_description));
            } else {
                titleTextView.setText(R.string.mvf_tariff_highspeed_tariffoptions_volume_booked_title);
                // For a booked package, the subheadline is followed by the package's max text in
                // bold black.
                descriptionTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_highspeed_booked_subheadline).toString().replace("\\n", "\n") + " <b><font color='#000'>" + currentPackageModel.getMaxText() + " </font></b>"));
                packageLongDescriptionTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_tariffoptions_volume_booked_terms_and_conditions));
            }

            // With non-empty formatted text, a positive price shows the amount and the cost label,
            // a price of 0 hides the amount and shows the free description, and a negative price
            // hides the whole price area. Empty formatted text also hides the area. The price area
            // can therefore reappear for a non-bookable package that updateVisibility had hidden.
            if (!StringUtils.isEmpty(currentPackageModel.getFormattedPrice())) {
                if (currentPackageModel.getPrice() > 0) {
                    priceContainer.setVisibility(View.VISIBLE);
                    priceDetailsTextView.setVisibility(View.VISIBLE);
                    priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());
                    priceDescTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_booked_cost_label)));
                } else if (currentPackageModel.getPrice() == 0) {
                    priceContainer.setVisibility(View.VISIBLE);
                    priceDetailsTextView.setVisibility(View.GONE);
                    priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
                } else {
                    priceContainer.setVisibility(View.GONE);
                }
            } else {
                priceContainer.setVisibility(View.GONE);
            }

            // The amount text is set whenever it is non-null, even when the price area stays
            // hidden.
            if (currentPackageModel.getFormattedPrice() != null) {
                priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());
            }

            // updateActionButton sets bookActionButton from bookable again, so a non-bookable
            // package leaves the button in cancel mode whether or not updateVisibility showed it.
            updateActionButton();
            if (cancelInFutureLayout.getVisibility() == View.VISIBLE)  {
                updateBanner();
            }

            // A null image URL leaves the current image in place.
            if (currentPackageModel != null && currentPackageModel.getImageUrl() != null) {
                packageImage.setImageURI(Uri.parse(currentPackageModel.getImageUrl()));
            }
        }
    }

    /**
     * Label rules: the upgrade text when the package asks for the high-speed upgrade; otherwise
     * book for a free package that has formatted price text, and buy in every other case; cancel
     * when the package is not bookable.
     */
    protected void updateActionButton() {
        if (bookable) {
            bookActionButton = true;
            String buttonText = "";
            if (currentPackageModel.isShowHighSpeedUpgrade()) {
                buttonText = getResources().getString(R.string.mvf_tariff_highspeed_upgrade);
            } else {
                if (!StringUtils.isEmpty(currentPackageModel.getFormattedPrice()) && currentPackageModel.getPrice() == 0) {
                    buttonText = getString(R.string.vf_accept_book);
                } else {
                    buttonText = getResources().getString(R.string.vf_accept_buy);
                }
            }
            actionButton.setText(buttonText);

        } else {
            bookActionButton = false;
            actionButton.setText(getResources().getString(R.string.vf_cancel_button));
        }
    }

    protected void updateBanner() {
        if (cancelInFutureLayout.getVisibility() == View.VISIBLE) {
            StringBuilder stringBuilder = new StringBuilder();

            // A cancellation date equal to today gives the cancel-now text. Otherwise the
            // formatted date goes into the cancel hint for CanceledInFuture, or into the booked
            // label for any other state.
            if (isCancellationDateToday()) {
                stringBuilder.append(getString(R.string.mvf_roaming_options_cancel_now));
            } else {
                if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
                    stringBuilder.append(getString(R.string.mvf_tariff_option_detail_cancel_hint_text, currentPackageModel.getFormattedCancellationDate()));
                } else {
                    stringBuilder.append(getString(R.string.mvf_tariffoptions_details_booked_label, currentPackageModel.getFormattedCancellationDate()));
                }
            }
            cancelInFutureTextView.setText(stringBuilder.toString());
        }
    }

    /**
     * Formats today with dd.MM.yyyy in the default locale and time zone and compares it as a
     * string, so it matches only if the model formats its date in that same pattern.
     */
    protected boolean isCancellationDateToday() {
        String cancellationDate = currentPackageModel.getFormattedCancellationDate();
        if (cancellationDate != null) {
            String presentDate = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
            return presentDate.equals(cancellationDate);
        }
        return false;
    }

    /**
     * The formatted date is used only for the null check; the raw cancellation date is what gets
     * passed to DateUtils.isDateAfterToday.
     */
    protected boolean isCancellationInFuture() {
        String cancellationDate = currentPackageModel.getFormattedCancellationDate();
        if (cancellationDate != null) {
            return DateUtils.isDateAfterToday(currentPackageModel.getCancellationDate());
        }
        return false;
    }

    @OnClick(R.id.high_speed_details_action_btn)
    public void handleActionButtonClick() {
        // In cancel mode nothing starts until the user confirms the dialog; in book mode the
        // request starts at once. Both paths disable the button before calling the presenter, so a
        // second tap does nothing until onServiceFail or a password dismiss enables it again.
        if (!bookActionButton) {
            showDialog("", getResources().getString(R.string.mvf_tariff_details_confirm_alert_message), true, () -> {
                actionButton.setEnabled(false);
                showLoading();
                startBookingSequence();
            });
        } else {
            actionButton.setEnabled(false);
            showLoading();
            startBookingSequence();
        }
    }

    /**
     * bookActionButton still holds the mode used for the request. A booking shows a titled
     * confirmation, with a different text when the package code equals VF_VODROB ignoring case. A
     * cancellation shows the dated text, the cancel-now text when the date is today, or an empty
     * message when there is no cancellation date. Each dialog calls sendRefreshMessage when it is
     * confirmed.
     */
    public void onServiceSuccess() {

        if (bookActionButton) {

            String alertMessage = getString(R.string.mvf_tariff_details_book_alert_message);
            if(currentPackageModel.getCode().equalsIgnoreCase("VF_VODROB")){
                alertMessage = getString(R.string.mvf_international_reiseversprechen_booked) ;
            }
            final String message = alertMessage;
            showDialog(getString(R.string.mvf_tariff_confirmation), message, false, () -> sendRefreshMessage());
        } else {
            String cancellationDate = "";
            String message = "";
            if (currentPackageModel.getCancellationDate() != null) {
                cancellationDate = currentPackageModel.getFormattedCancellationDate();
                if (!isCancellationDateToday()) {
                    message = String.format(getString(R.string.mvf_tariff_details_cancel_alert_message), cancellationDate);
                } else {
                    if (cancellationDate != null) {
                        message = getString(R.string.mvf_roaming_options_booking_cancel_dialog_now);
                    }
                }
            }

            showDialog("", message, false, () -> sendRefreshMessage());
        }
    }

    /**
     * Subclasses decide where to navigate once the result dialog is confirmed.
     */
    protected abstract void sendRefreshMessage();


    /**
     * Enables the button again and replaces the loading state with the content; the error text is
     * not shown here.
     */
    public void onServiceFail(String errorMessage) {
        actionButton.setEnabled(true);
        showContent();
    }


    @Override
    public void handleCustomerPasswordDismiss() {
        super.handleCustomerPasswordDismiss();
        if(actionButton != null) {
            actionButton.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_high_speed_details;
    }

}
