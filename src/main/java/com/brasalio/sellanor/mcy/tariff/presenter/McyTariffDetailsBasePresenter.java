/*
 * Loads the details of one tariff or tariff option and fills the fragment from them, then sends a
 * book or cancel request when asked. loadViewData reads the package model from the view and
 * subscribes to the details service. Each response, if the view is still attached, is stored in
 * tariffDetails. setNotice then writes a state-dependent notice into that same object, and price,
 * notice styling and buttons are applied before showContent. startTariffChangeFiltrationService
 * reuses the package model captured by loadViewData, so it must run after loadViewData.
 * handleError shows error type 220 as a dialog.
 */
package com.brasalio.sellanor.mcy.tariff.presenter;

import android.text.Html;
import android.text.Spanned;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffChangeFilterationServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffDetailsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffChangeServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffDetailsServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Date;
import java.util.HashMap;

public class McyTariffDetailsBasePresenter extends BasePresenter<McyTariffDetailsBaseFragment> {

    /**
     * Package states are matched with case-sensitive equals, so each constant's exact casing must
     * match what getState returns.
     */
    private static final String USER_STATE_ACTIVE = "active";
    private static final String USER_STATE_SLEEPING = "sleeping";
    private static final String USER_STATE_BOOKEDINFUTURE = "BookedInFuture";
    private static final String USER_STATE_CANCELINFUTURE = "cancelledInFuture";
    private static final String USER_STATE_NEARLY_EXPIRED = "NearlyExpired";

    /**
     * Two-digit day and month and a four-digit year, separated by dots.
     */
    private static final String DATE_FORMAT_DOTS = "dd.MM.yyyy";

    /**
     * Null until startTariffDetailsService runs. It is shared by the change request,
     * updatePackageNotice and updateButtonState.
     */
    McyTariffPackageModel mcyPackageServiceModel;
    /**
     * Holds the latest details response. setNotice writes into it, so the notice it sets is what
     * updatePackageNotice reads back from the same response.
     */
    private McyTariffDetailsServiceModel tariffDetails;

    @Override
    public void loadViewData() {
        startTariffDetailsService();
    }

    private void startTariffDetailsService() {
        // The package is read from the view only here. The later change request sends this
        // captured value, not a fresh one.
        mcyPackageServiceModel = getView().getTariffPackage();
        BasePresenterSubscriber<McyTariffDetailsServiceModel> serviceModel = new BasePresenterSubscriber<McyTariffDetailsServiceModel>(this) {
            @Override
            public void onNext(McyTariffDetailsServiceModel response) {
                // A response can arrive after the view has detached, and every step below calls
                // getView().
                if (McyTariffDetailsBasePresenter.this.isViewAttached()) {
                    // Must be assigned before setNotice, which calls setNotice on tariffDetails
                    // and would otherwise hit null or the previous response.
                    tariffDetails = response;
                    setNotice(mcyPackageServiceModel);
                    showPriceText(mcyPackageServiceModel);
                    // Runs after setNotice, so the notice it checks includes any text setNotice
                    // just wrote, because tariffDetails and response are the same object.
                    updatePackageNotice(response);
                    updateButtonState(response, mcyPackageServiceModel);
                    McyTariffDetailsBasePresenter.this.getView().showContent();
                }
            }
        };

        // A new component is created on each call, and the package model is passed as the request
        // argument.
        DaggerMcyTariffDetailsServiceComponent.create().getMcyTariffDetailsService()
                .subscribePresenterSubscriber(serviceModel, mcyPackageServiceModel);
    }

    public void startTariffChangeFiltrationService() {

        // Loading stays visible until onNext calls showContent, or until handleError restores
        // content for error type 220.
        getView().showLoading();

        // The service receives the package under "package_model", the view's isCanceling result
        // under "cancel" and the view's old booked tariff code under "oldTariffCode".
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("package_model", mcyPackageServiceModel);

        params.put("cancel", getView().isCanceling());

        params.put("oldTariffCode", getView().getOldBookedTariffCode());

        BasePresenterSubscriber<McyTariffChangeServiceModel> serviceModel = new BasePresenterSubscriber<McyTariffChangeServiceModel>(this) {
            @Override
            public void onNext(McyTariffChangeServiceModel response) {
                if (McyTariffDetailsBasePresenter.this.isViewAttached()) {
                    // A null message is replaced by an empty string, so handleSuccess always gets
                    // a non-null text.
                    String val = response.getMessage() == null ? "" : response.getMessage();
                    McyTariffDetailsBasePresenter.this.getView().handleSuccess(val);
                    McyTariffDetailsBasePresenter.this.getView().showContent();
                }
            }
        };

        DaggerMcyTariffChangeFilterationServiceComponent.create().getMcyTariffChangeFilterationService()
                .subscribePresenterSubscriber(serviceModel, params);
    }

    /**
     * Nothing is written when the package, its state or the view context is null, or when the
     * state matches none of the five constants; the service's own notice then stays in
     * tariffDetails.
     */
    private void setNotice(McyTariffPackageModel packageModel) {
        if (packageModel != null) {
            String state = packageModel.getState();

                if (state != null)
                {
                    if (getView().getContext() != null)
                    {
                        // Each state picks different strings for tariffs and for tariff options.
                        if (state.equals(USER_STATE_NEARLY_EXPIRED))
                        {
                            if(packageModel.isTariff()) {
                                tariffDetails.setNotice(getView().getContext()
                                        .getString(R.string.mcy_tariff_details_about_inactive_tariff));
                            } else {
                                tariffDetails.setNotice(getView()
                                        .getString(R.string.mcy_tariff_details_about_inactive_tariff_option));
                            }
                        }
                        else if (state.equals(USER_STATE_SLEEPING))
                        {
                            if(packageModel.isTariff()) {
                                tariffDetails.setNotice(getView().getContext()
                                        .getString(R.string.mcy_tariff_details_inactive_tariff));
                            } else {
                                tariffDetails.setNotice(getView().getContext()
                                        .getString(R.string.mcy_tariff_details_inactive_tariff_option));
                            }
                        }
                        else if (state.equals(USER_STATE_BOOKEDINFUTURE))
                        {
                            // A future booking without a start date leaves the notice unchanged;
                            // otherwise the start date is inserted in dd.MM.yyyy form.
                            if (packageModel.getStartDate() != null) {
                                String date_out = DateUtils.dateToString(packageModel.getStartDate(), DATE_FORMAT_DOTS);
                                tariffDetails.setNotice(String.format(getView().getContext()
                                        .getString(R.string.mcy_tariff_details_booked_infuture), date_out));
                            }

                        }

                        else if (state.equals(USER_STATE_ACTIVE))
                        {
                            // An active package without an end date keeps the service's notice.
                            if (packageModel.getEndDate() != null)
                            {
                                if(packageModel.isTariff()) {
                                    // The logged user must be a VfPrepaidUserModel here, or the
                                    // cast throws ClassCastException.
                                    VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                                    // The end date is already known to be non-null here, so this
                                    // is true unless the user is a UCM user and the package is not
                                    // recurring. Example: a UCM user with a recurring tariff gets
                                    // the booked text with its end date; a UCM user with a
                                    // non-recurring tariff gets the plain active status.
                                    if ((packageModel.getEndDate() != null && !vfPrepaidUserModel.isUcmUser()) || packageModel.isRecurring()) {
                                        tariffDetails.setNotice(String.format(getView().getContext().getString(R.string.mcy_tariff_details_booked),
                                                getFormattedEndDate(packageModel.getEndDate(), DATE_FORMAT_DOTS)));
                                    } else {
                                        tariffDetails.setNotice(getView().getContext().getString(R.string.vf_status_active));
                                    }
                                } else {
                                    tariffDetails.setNotice(String.format(getView().getContext()
                                            .getString(R.string.mcy_tariffoption_details_booked),
                                            getFormattedEndDate( packageModel.getEndDate(), DATE_FORMAT_DOTS)));
                                }
                            }
                        }

                        else if (state.equals(USER_STATE_CANCELINFUTURE))
                        {
                            // The cancellation date, not the end date, fills the notice; without a
                            // cancellation date the notice is left unchanged.
                            if (packageModel.getCancellationDate() != null)
                                tariffDetails.setNotice(String.format(getView().getContext()
                                        .getString(R.string.mcy_tariff_details_canceled),
                                        getFormattedEndDate(packageModel.getCancellationDate(), DATE_FORMAT_DOTS)));
                        }
                    }
                }

            }
    }
    private String getFormattedEndDate(Date date, String format) {
        return DateUtils.dateToString(date, format);
    }

    /**
     * A price of -1 is checked first and blanks the price, even for a free package. Paid packages
     * use the "#0.00" pattern, so 4.5 is shown with two decimals as 4.50.
     */
    public void showPriceText(McyTariffPackageModel packageModel) {
        if (packageModel.getPrice() == -1)
            getView().setPrice("");
        else if (!packageModel.isFree()) {
            String formattedPrice = FormatUtils.getFormattedCurrency("#0.00", packageModel.getPrice());
            getView().setPrice(formattedPrice);
        }
        else {
            // Free tariffs hide the price and show the charge rate instead, while free options
            // keep the label and show a free description as the price.
            getView().hidePriceLabel();
            if(packageModel.isTariff()) {
                getView().showChargeRate();
            }
            else {
                getView().setPrice(getView().getString (R.string.mvf_tariff_bookable_price_free_description));
            }
        }
    }

    /**
     * The notice text is set whenever it is non-null. The state only chooses the styling, and an
     * unrecognised state leaves the styling as it was.
     */
    public void updatePackageNotice(McyTariffDetailsServiceModel packageData) {

        if (packageData.getNotice() != null) {
            getView().setNoticeData(packageData.getNotice());
            String state = mcyPackageServiceModel.getState();
            if (state != null)
            {
                if (state.equals(USER_STATE_NEARLY_EXPIRED)) {
                    getView().setNearlyExpiredNotice();
                } else if (state.equals(USER_STATE_SLEEPING)) {
                    getView().setInactiveNotice();
                } else if (state.equals(USER_STATE_ACTIVE)) {
                    getView().setActiveNotice();
                } else if (state.equals(USER_STATE_BOOKEDINFUTURE)) {
                    getView().setBookedInFutureNotice();
                } else if (state.equals(USER_STATE_CANCELINFUTURE)) {
                    getView().setCancelInFuture();
                }

            } else {
                // A null state hides the notice even though its text was already set just above.
                getView().hideNotice();
            }
        } else {
            getView().hideNotice();
        }


    }

    /**
     * A null package returns before any view change, so the title and description are not set
     * either. A null button state hides both the button and its container.
     */
    public void updateButtonState(McyTariffDetailsServiceModel packageData, McyTariffPackageModel packageModel) {
        if (packageModel == null) {
            return;
        }
        if (packageData.getButtonState() != null) {
            mcyPackageServiceModel.getState();
            McyTariffDetailsServiceModel.ButtonState buttonState = packageData.getButtonState();
           // A dimmed cancel hides only the button, not its container.
           if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.DimmedCancel)) {
                getView().setTariffButtonVisibility(false);
            } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariffOptions) ||
                    buttonState.equals(McyTariffDetailsServiceModel.ButtonState.BookTariff)) {
                if(packageModel.isTariff()) {
                    getView().setDialogText(getView().getString(R.string.mcy_tariff_dialog_confirmation_book));
                } else {
                    getView().setDialogText(getView()
                            .getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_book));
                }
                // Free packages get the book label and paid ones the buy label. For tariffs this
                // label is replaced by the line after the branches, so only options keep it.
                if (packageModel.isFree()){
                    getView().setTariffButtonText(getView().getString(R.string.vf_accept_book));
                }
                else {
                    getView().setTariffButtonText(getView().getString(R.string.vf_accept_buy));
                }
            } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.Cancel)) {
                if(packageModel.isTariff()) {
                    getView().setDialogText(getView().
                            getString(R.string.mcy_tariff_dialog_confirmation_cancel));
                } else {
                    getView().setDialogText(getView()
                            .getString(R.string.mcy_tariff_dialog_tariff_option_confirmation_cancel));
                }
                getView().setTariffButtonText(getView().getString(R.string.vf_cancel_button));
                // The cancel state is only ever set to true here and is never cleared to false.
                getView().setCancelState(true);
            } else if (buttonState.equals(McyTariffDetailsServiceModel.ButtonState.None)) {
                // The None state and any other value are handled the same way.
                getView().hideButtonContainer();
                getView().setTariffButtonVisibility(false);
            } else {
                getView().hideButtonContainer();
                getView().setTariffButtonVisibility(false);
            }
            // This runs for every non-cancel state, including hidden ones, so a tariff's label is
            // replaced even when its button is invisible.
            if(packageModel.isTariff() && !buttonState.equals(McyTariffDetailsServiceModel.ButtonState.Cancel)) {
                // Tariffs show the book-tariff label unless the button cancels.
                getView().setTariffButtonText(getView()
                        .getResources().getString(R.string.mcy_tariff_details_book_tariff));
            }

        } else {
            getView().hideButtonContainer();
            getView().setTariffButtonVisibility(false);
        }

        // A null title is shown as an empty string.
        getView().setTariffTitle(packageModel.getTitle() == null ? "" : packageModel.getTitle());
        Spanned longDescription;
        // A null description leaves whatever description the view already shows.
        if (packageModel.getLongDescription() != null) {
            // The description may arrive escaped more than once: each inner fromHtml().toString()
            // pass strips one level of entity escaping, so "&amp;lt;b&amp;gt;" becomes "&lt;b&gt;"
            // and then "<b>". "<text:" tags are then renamed to plain tags so the final pass
            // renders them.
            longDescription = Html.fromHtml(Html.fromHtml(Html.fromHtml(packageModel.getLongDescription()).toString()).toString().replaceAll("<text:", "<"));
            getView().setTariffDescription(longDescription);
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Error type 220 restores the content and shows the error's title and message in a dialog,
        // but only while the view is attached. Every other type goes to the base presenter.
        if(baseErrorModel.getErrorType() == 220) {
            if (isViewAttached()) {
                getView().showContent();
                getView().showDialog(baseErrorModel.getErrorTitle(), baseErrorModel.getErrorMessage(), false, null);
            }
        }
        else {
            super.handleError(baseErrorModel);
        }
    }
}
