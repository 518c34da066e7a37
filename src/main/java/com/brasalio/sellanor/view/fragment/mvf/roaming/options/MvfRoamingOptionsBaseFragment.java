/*
 * Shows one roaming tariff option that arrives serialized in the fragment arguments. Its title and
 * short description go into text views and its long description into an HTML template in a web
 * view. A cell opens the detail link, and a button books or cancels the option. onConfigLoaded
 * sets the booking service's module name from the arguments, fills the UI and then asks the
 * presenter for data. A button tap opens a confirmation dialog whose runnable shows loading and
 * starts the booking with the book flag. handleBookingSuccess later shows the result dialog, using
 * the runnable returned by getGoBacDestroyRunnable.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.options;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.service.mvf.roaming.MvfRoamingBookingService;
import com.brasalio.sellanor.presenter.mvf.roaming.options.MvfRoamingOptionsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfRoamingOptionsBaseFragment extends BaseScreenFragment<MvfRoamingOptionsBasePresenter> {

    @Bind(R.id.roaming_options_title) BaseTextView mTariffTitleTextView;
    @Bind(R.id.roaming_options_subtitle) TextView mTariffShortDescriptionTextView;
    @Bind(R.id.roaming_options_webview) WebView mTariffDescriptionWebView;
    @Bind(R.id.roaming_options_click_cell) BaseClickCell detailsClickCell;
    @Bind(R.id.action_button) BaseButton actionBtn;


    /**
     * These values are copied from the package in initUI and read later by the click listeners.
     * Being protected, they are visible to subclasses.
     */
    protected String title, description, shortDescription, detailsLink;
    protected boolean isBookable;
    /**
     * Kept so the action button listener can hand the same package to the dialog and to the
     * presenter.
     */
    private MvfRoamingPackageModel roamingPackage;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        MvfRoamingPackageModel packageModel = (MvfRoamingPackageModel) getArguments().getSerializable("roamingDetailsPackage");
        // MODULE_NAME is assigned as a static field of the booking service. The value is therefore
        // shared by every user of that class and overwritten each time this screen loads its
        // config.
        MvfRoamingBookingService.MODULE_NAME = getArguments().getString("roamingModule");

        initUI();
        presenter.loadViewData();
        setScreenStateTag("roaming:tariff option details");
    }

    protected void initUI(){
        // Without arguments no view is filled and no listener is set, so the layout stays as
        // inflated.
        if (getArguments() != null) {
            roamingPackage = (MvfRoamingPackageModel) getArguments().getSerializable("roamingDetailsPackage");
            title = roamingPackage.getTitle();
            description = roamingPackage.getLongDescription();
            // An empty long description is replaced with a local placeholder string, so the
            // template always receives some text.
            if(StringUtils.isEmpty(description)){
                description = getString(R.string.mvf_roaming_options_no_description);
            }
            shortDescription = roamingPackage.getShortDescription();
            detailsLink = roamingPackage.getDetailLink();
            isBookable = roamingPackage.isBookable();

            mTariffTitleTextView.setText(title);
            mTariffShortDescriptionTextView.setText(shortDescription);
            // String.replace swaps every literal "{content}" in the asset for the description. For
            // example, "<body>{content}</body>" with "5 GB daily" becomes "<body>5 GB
            // daily</body>". The result is loaded with a null base URL as UTF-8 HTML.
            String detailHtml = StringUtils.getAsset(getContext(), "roaming_tariffdetail_css.html");
            // Add product detail to webview
            String result = detailHtml.replace("{content}", description);
            mTariffDescriptionWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);

            detailsClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked() {
                    // A package without a detail link gives a cell that ignores taps. Otherwise
                    // the link opens with the terms-of-use string as the page title.
                    if(detailsLink != null){
                        navigationManager.navigateToVfWebViewFragment(detailsLink, getResources().getString(R.string.mvf_roaming_options_terms_of_use));
                    }

                }
            });
            actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // isBookable is read at tap time. The two branches differ only in the flag
                    // passed to the dialog and to startBookingService.
                    if (isBookable) {
                        handleActionButtonClick(true, roamingPackage, new Runnable() {
                            @Override
                            public void run() {
                                showLoading();
                                presenter.startBookingService(roamingPackage, true);
                            }
                        });
                    } else {
                        handleActionButtonClick(false, roamingPackage, new Runnable() {
                            @Override
                            public void run() {
                                showLoading();
                                presenter.startBookingService(roamingPackage, false);
                            }
                        });
                    }
                }
            });
            // Non-bookable packages have the action button hidden, so with this class's own setup
            // a tap reaches only the booking branch.
            if (!isBookable) {
                actionBtn.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Picks the confirmation text. It starts from the local cancel or booking string, then
     * switches to the package's hint only when the matching show flag is set and the hint is
     * non-empty. For example, with isBook true, showBookingHint true and an empty bookingHint, the
     * local booking string is used. The dialog gets an empty title and the caller's runnable.
     */
    public void handleActionButtonClick(boolean isBook, MvfRoamingPackageModel packageModel, Runnable okRunnable) {
        String message;
        if (!isBook) {
            message = getResources().getString(R.string.mvf_tariff_details_confirm_alert_message);
            if (packageModel.isShowCancelationHint() && !StringUtils.isEmpty(packageModel.getCancelationHint())) {
                //technically should be already from server localized, but for safty reasons we show the local one if empty
                message = packageModel.getCancelationHint();
            }
            showDialog("", message, true, okRunnable);
        } else {
            message = getString(R.string.mvf_tariff_details_booking_confirm_alert_message);
            if (packageModel.isShowBookingHint() && !StringUtils.isEmpty(packageModel.getBookingHint())) {
                //technically should be already from server localized, but for safty reasons we show the local one if empty
                message = packageModel.getBookingHint();
            }
            showDialog("", message, true, okRunnable);

        }
    }

    /**
     * showContent is called before the dialog, after the showLoading issued when the booking
     * started. With isBook false the title changes to the generic info string.
     */
    public void handleBookingSuccess(boolean isBook) {
        showContent();
        String title = getResources().getString(R.string.mvf_tariff_confirmation);
        String message = getResources().getString(R.string.mvf_tariff_details_book_alert_message);
        if (!isBook) {
            title = getResources().getString(R.string.vf_info);
            message = getResources().getString(R.string.mvf_tariff_details_book_alert_message);
        }
        showDialog(title, message, false, getGoBacDestroyRunnable());
    }

    @Override
    protected MvfRoamingOptionsBasePresenter createPresenter() {
        return new MvfRoamingOptionsBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_options;
    }
}
