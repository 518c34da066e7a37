/*
 * Shared base for the high-speed tariff package details screen: it holds the package being shown,
 * decides whether the action button books or cancels it, fills price, description, image and a
 * cancellation banner, and starts the booking call through the presenter. onConfigLoaded stores
 * the config, runs the subclass's initUI, then asks the presenter for data. A click disables the
 * button, shows loading and starts the booking sequence; onServiceSuccess then shows a dialog,
 * sends the subclass's refresh message and navigates back, while onServiceFail re-enables the
 * button.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.MVfHighSpeedTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public abstract class MvfTariffHighSpeedDetailsBaseFragment<P extends MVfHighSpeedTariffDetailsBasePresenter> extends BaseScreenFragment<P> {

  /**
   * True when the current package is in the Bookable state; set by updateCurrent and read by the
   * visibility, field and button updates.
   */
  protected boolean bookable;
  @Bind(R.id.high_speed_details_title_tv)
  public TextView titleTextView;
  @Bind(R.id.high_speed_tariff_description_text_tv)
  public TextView descriptionTextView;
  @Bind(R.id.high_speed_details_price_tv)
  public TextView priceDetailsTextView;
  @Bind(R.id.high_speed_details_price_desc_tv)
  public TextView priceDescTextView;
  @Bind(R.id.high_speed_details_price_ll)
  public View priceContainer;
  @Bind(R.id.high_speed_details_html_tv)
  public TextView packageLongDescriptionTextView;
  @Bind(R.id.high_speed_details_cancel_in_future_tv)
  public TextView cancelInFutureTextView;
  @Bind(R.id.high_speed_details_cancel_in_future_layout)
  public LinearLayout cancelInFutureLayout;
  @Bind(R.id.high_speed_details_iv)
  public SimpleDraweeView packageImage;
  @Bind(R.id.high_speed_details_action_btn)
  public Button actionButton;
  // true: the action button books the package, false: it cancels it
  protected boolean bookActionButton = true;
  /**
   * Several methods dereference this without a null check, so updateCurrent must have run before
   * them.
   */
  protected MvfPackageServiceModel currentPackageModel;
  protected ArrayList<MvfPackageServiceModel> packageModelsArrayList;
  public MvfTariffHighSpeedDetailsBaseFragment() {
  }
  @Override
  protected int getLayoutRes() {
    return R.layout.mvf_fragment_tariff_high_speed_details;
  }

  @Override
  public void onConfigLoaded(VfMasterConfigModel masterConfig) {
    // Order matters: the config is stored before initUI so subclasses can read it, and data
    // loading starts only after the UI is initialised.
    this.masterConfig = masterConfig;
    handleCustomerPasswordDismiss = true;
    initUI();
    presenter.loadViewData();
  }

  protected abstract void initUI();
  protected abstract void sendRefreshMessage();

  protected void updateFromArguments() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Unchecked cast of the serialized list stored under "tariffPackage"; a null or empty list
      // leaves currentPackageModel as it was while bookable still becomes true.
      packageModelsArrayList = (ArrayList<MvfPackageServiceModel>) arguments.getSerializable("tariffPackage");
      bookable = true;
      if (packageModelsArrayList != null && !packageModelsArrayList.isEmpty()) {
        // The index defaults to 0 when absent; an index outside the list makes get throw.
        int index = arguments.getInt("tariffPackageIndex", 0);
        updateCurrent(packageModelsArrayList.get(index));
      }
    }
  }

  protected void updateCurrent(MvfPackageServiceModel packageServiceModel) {
    this.currentPackageModel = packageServiceModel;
    // bookable is true only for the Bookable state; any other state, such as CanceledInFuture,
    // counts as booked.
    this.bookable = currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable);
  }

  protected void startBookingSequence() {
    presenter.startBookingSequenceService(currentPackageModel, bookActionButton);
  }

  protected void updateVisibility() {
    // Booked packages get one of three outcomes: nothing if not cancelable, without a cancellation
    // date or with one not after today; banner only if already canceled in future; otherwise
    // banner plus a cancel-mode button. Example: a cancelable package dated after today in another
    // state shows both.
    if (!bookable) {
      priceContainer.setVisibility(View.GONE);
      if (!currentPackageModel.isCancelable()
          || currentPackageModel.getCancellationDate() == null
          || !DateUtils.isDateAfterToday(currentPackageModel.getCancellationDate())) {
        actionButton.setVisibility(View.GONE);
        cancelInFutureLayout.setVisibility(View.GONE);
      } else if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)) {
        actionButton.setVisibility(View.GONE);
        cancelInFutureLayout.setVisibility(View.VISIBLE);
      } else {
        actionButton.setVisibility(View.VISIBLE);
        bookActionButton = false;
        cancelInFutureLayout.setVisibility(View.VISIBLE);
      }
    } else {

      actionButton.setVisibility(View.VISIBLE);
      bookActionButton = true;
      cancelInFutureLayout.setVisibility(View.GONE);
    }
  }

  protected void updateFields() {
    if (currentPackageModel != null) {
      if (currentPackageModel.getDescription() != null) {
        titleTextView.setText(currentPackageModel.getDescription());
      }

      if (currentPackageModel.getFormattedPrice() != null) {
        // A positive price shows the formatted price with the cost label; zero or less hides the
        // price text and shows the free description. Without a formatted price the whole price
        // block is hidden.
        if (currentPackageModel.getPrice() > 0) {
          priceDetailsTextView.setVisibility(View.VISIBLE);
          priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());
          priceDescTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_booked_cost_label)));
        } else {
          priceDetailsTextView.setVisibility(View.GONE);
          priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
        }
      } else {
        priceContainer.setVisibility(View.GONE);
      }
      if (currentPackageModel.getFormattedPrice() != null) {
        priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());
      }


      updateActionButton();
      // The banner is refreshed only when updateVisibility has already made its layout visible, so
      // updateVisibility must run before this method to get a current banner.
      if (cancelInFutureLayout.getVisibility() == View.VISIBLE) {
        updateBanner();
      }
      if (currentPackageModel != null) {
        if (currentPackageModel.getImageUrl() != null) {
          packageImage.setImageURI(Uri.parse(currentPackageModel.getImageUrl()));
        }
        if (bookable) {

          // Literal backslash-n pairs in the string resource become real line breaks before the
          // HTML is parsed.
          descriptionTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_highspeed_bookable_subheadline).toString().replace("\\n", "\n")));
        } else {
          descriptionTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_highspeed_booked_subheadline).toString().replace("\\n", "\n") + " <b><font color='#000'>" + currentPackageModel.getMaxText() + " </font></b>"));
        }
      }
    }
  }

  protected void updateActionButton() {
      if (bookable) {
          bookActionButton = true;
          String cancelButtonMsg;
          // A known price of exactly zero gives the book label; any other price, or a missing
          // formatted price, gives the buy label.
          if (currentPackageModel.getFormattedPrice() != null && currentPackageModel.getPrice() == 0) {
              cancelButtonMsg = getString(R.string.vf_accept_book);
          } else {
              cancelButtonMsg = getResources().getString(R.string.vf_accept_buy);
          }
          actionButton.setText(cancelButtonMsg);
      } else {
          bookActionButton = false;
          actionButton.setText(getResources().getString(R.string.vf_cancel_button));
      }
  }

    protected void updateBanner(){
        if (cancelInFutureLayout.getVisibility() == View.VISIBLE) {
            StringBuilder msg = new StringBuilder();

            // Message priority: cancellation today wins, then the canceled-in-future hint,
            // otherwise the booked label; the last two embed the formatted cancellation date.
            if (isCancellationDateToday()){
                msg.append(getString(R.string.mvf_roaming_options_cancel_now));
            }else if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.CanceledInFuture)){
                msg.append(getString(R.string.mvf_tariff_option_detail_cancel_hint_text, currentPackageModel.getFormattedCancellationDate()));
            } else {
                msg.append(getString(R.string.mvf_tariffoptions_details_booked_label, currentPackageModel.getFormattedCancellationDate()));
            }

            cancelInFutureTextView.setText(msg.toString());
        }
    }

    /**
     * Compares today's date, formatted as two-digit day, two-digit month and four-digit year with
     * dots in the default locale and time zone, to the package's formatted cancellation date as
     * strings; a null formatted date or any other format yields false.
     */
    protected boolean isCancellationDateToday(){
        boolean result = false;

        if (currentPackageModel.getFormattedCancellationDate() != null){
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String now = sdf.format(new Date());

            if (now.equals(currentPackageModel.getFormattedCancellationDate())){
                result = true;
            }
        }

        return result;
    }

  /**
   * Returns false when there is no formatted cancellation date; otherwise whether the cancellation
   * date lies after today.
   */
  protected boolean isCancellationInFuture(){
    return currentPackageModel.getFormattedCancellationDate()!=null?DateUtils.isDateAfterToday(currentPackageModel.getCancellationDate()):false;
  }

  @OnClick(R.id.high_speed_details_action_btn)
  public void handleActionButtonClick() {
    // Cancelling asks for confirmation first and starts only when the dialog's action runs;
    // booking starts at once. Either way the button is disabled and loading shown before the
    // presenter call, and onServiceFail or a password dismiss re-enables it.
    if (!bookActionButton){
      showDialog("", getResources().getString(R.string.mvf_tariff_details_confirm_alert_message), true, new Runnable() {
        @Override
        public void run() {
          actionButton.setEnabled(false);
          showLoading();
          startBookingSequence();
        }
      });
    } else {
      actionButton.setEnabled(false);
      showLoading();
      startBookingSequence();
    }
  }

  public void onServiceSuccess() {
    if (bookActionButton){
      String successMsg = getString(R.string.mvf_tariff_details_book_alert_message);
      // A package with the code VF_VODROB, matched ignoring case, gets its own success text; the
      // code must not be null.
      if (currentPackageModel.getCode().equalsIgnoreCase("VF_VODROB")) {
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
    } else {
        String cancelString = "";
        // The cancel message stays empty without a cancellation date; a date of today gives the
        // cancel-now text, any other date is formatted into the cancellation message.
        if (currentPackageModel.getCancellationDate() != null){
            String cancellationDateFormatted  = currentPackageModel.getFormattedCancellationDate();
            if (isCancellationDateToday()){

                if (cancellationDateFormatted != null) {
                  cancelString = getString(R.string.mvf_roaming_options_booking_cancel_dialog_now);
                }
            }else {
                cancelString = String.format(getString(R.string.mvf_tariff_details_cancel_alert_message), cancellationDateFormatted);
            }
        }

      showDialog("", cancelString, false, new Runnable() {
        @Override
        public void run() {
          sendRefreshMessage();
          navigationManager.navigateBack();
        }
      });
    }
  }

  public void onServiceFail(String errMsg) {
    // The error text is not shown; the button is re-enabled and loading is replaced by content so
    // the user can retry.
    actionButton.setEnabled(true);
    showContent();
  }

  @Override
  public void handleCustomerPasswordDismiss() {
    super.handleCustomerPasswordDismiss();
    // The button may already be unbound and null when this runs, hence the check.
    if (actionButton != null) {
      actionButton.setEnabled(true);
    }
  }
}
