/*
 * Shows one roaming package passed in the fragment arguments and lets the user book or cancel it.
 * onConfigLoaded stores the module name in a static field of MvfRoamingBookingService, fills the
 * views through initUI and then has the presenter load data. The action button first shows a
 * confirmation dialog; its runnable shows loading and calls presenter.startBookingService with the
 * bookable flag. handleBookingSuccess then restores the content and shows a final dialog that
 * carries the runnable from getGoBacDestroyRunnable.
 */
package com.brasalio.sellanor.mvf.roaming.view.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.presenter.options.MvfRoamingOptionsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingBookingService;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class MvfRoamingOptionsBaseFragment extends BaseScreenFragment<MvfRoamingOptionsBaseScreenPresenter> {

    @BindView(R.id.roaming_options_title)
    BaseTextView mTariffTitleTextView;

    @BindView(R.id.roaming_options_subtitle)
    TextView mTariffShortDescriptionTextView;

    @BindView(R.id.roaming_options_webview)
    WebView mTariffDescriptionWebView;

    @BindView(R.id.roaming_options_click_cell)
    BaseClickCell detailsClickCell;

    @BindView(R.id.action_button)
    BaseButton actionBtn;

    /**
     * Package read from the arguments. The click lambdas read this field, so it is set before any
     * click can happen.
     */
    private MvfRoamingPackageModel roaming;
    /**
     * Copied from the package. It decides whether the button is visible and which direction the
     * button's booking call takes.
     */
    protected boolean isBookable;
    protected String detailsLink;
    protected String title, shortDescription, description;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "roaming:tariff option details";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Arguments must be present here, because getArguments() is dereferenced without a check.
        MvfRoamingPackageModel mvfRoamingPackageModel = (MvfRoamingPackageModel) getArguments().getSerializable("roamingDetailsPackage");
        // A static assignment, so every user of MvfRoamingBookingService shares the module name,
        // and the latest screen to load its config replaces it.
        MvfRoamingBookingService.MODULE_NAME = getArguments().getString("roamingModule");


        // initUI runs before loadViewData, so the views show the argument data before the
        // presenter starts.
        initUI();
        presenter.loadViewData();


    }

    protected void initUI() {
        if (getArguments() != null) {
            roaming = (MvfRoamingPackageModel) getArguments().getSerializable("roamingDetailsPackage");
            title = roaming.getTitle();
            description = roaming.getLongDescription();
            // An empty long description is replaced by a fallback string resource before it
            // reaches the web view.
            if (StringUtils.isEmpty(description)) {
                description = getString(R.string.mvf_roaming_options_no_description);
            }

            shortDescription = roaming.getShortDescription();
            detailsLink = roaming.getDetailLink();
            isBookable = roaming.isBookable();

            mTariffTitleTextView.setText(title);
            mTariffShortDescriptionTextView.setText(shortDescription);

            // The asset acts as a template. Its "{content}" placeholder is replaced by the
            // description, so "<div>{content}</div>" with "Daily pass" becomes "<div>Daily
            // pass</div>".
            String css = StringUtils.getAsset(getContext(), "roaming_tariffdetail_css.html");
            String html = css.replace("{content}", description);
            mTariffDescriptionWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

            // The terms link is checked when the cell is clicked. Without a link, the click does
            // nothing.
            detailsClickCell.setOnClickCellListener(v -> {
                if (detailsLink != null) {
                    navigationManager.navigateToVfWebViewFragment(detailsLink, getResources().getString(R.string.mvf_roaming_options_terms_of_use), getScreenId());
                }
            });

            // Both branches pass the current flag on. The confirm runnable shows loading, then
            // starts the booking service with true to book and false otherwise.
            actionBtn.setOnClickListener((View.OnClickListener) view -> {
                if (isBookable) {
                    handleActionButtonClick(true, roaming, () -> {
                        showLoading();
                        presenter.startBookingService(roaming, true);
                    });
                } else {
                    handleActionButtonClick(false, roaming, () -> {
                        showLoading();
                        presenter.startBookingService(roaming, false);
                    });
                }
            });

            // A non-bookable package hides the button, so the false branch above is reached only
            // if the button is made visible again elsewhere.
            if (!isBookable) {
                actionBtn.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Picks the confirmation text: a generic cancel or booking message, replaced by the package's
     * own hint when its show flag is set and the hint is not empty. The text goes to showDialog
     * with an empty title, along with the caller's runnable.
     */
    public void handleActionButtonClick(boolean isBookable, MvfRoamingPackageModel item, Runnable runnable) {
        if (!isBookable) {
            String descMsg = getResources().getString(R.string.mvf_tariff_details_confirm_alert_message);


            if (item.isShowCancelationHint() && !StringUtils.isEmpty(item.getCancelationHint())) {
                descMsg = item.getCancelationHint();
            }

            showDialog("", descMsg, true, runnable);
        } else {
            String descMsg = getString(R.string.mvf_tariff_details_booking_confirm_alert_message);

            if (item.isShowBookingHint() && !StringUtils.isEmpty(item.getBookingHint())) {
                descMsg = item.getBookingHint();
            }
            showDialog("", descMsg, true, runnable);
        }
    }

    /**
     * Runs after booking. The title depends on the direction (confirmation when booking, info
     * otherwise), while the message resource is the same for both. The third showDialog argument
     * is false here, against true in the confirmation dialogs.
     */
    public void handleBookingSuccess(boolean isBook) {
        showContent();
        String title;
        String desc;
        if (isBook) {
            title = getResources().getString(R.string.mvf_tariff_confirmation);
            desc = getResources().getString(R.string.mvf_tariff_details_book_alert_message);
        } else {
            title = getResources().getString(R.string.vf_info);
            desc = getResources().getString(R.string.mvf_tariff_details_book_alert_message);
        }


        showDialog(title,
                desc,
                false,
                getGoBacDestroyRunnable());
    }

    @Override
    protected MvfRoamingOptionsBaseScreenPresenter createPresenter() {
        return new MvfRoamingOptionsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_options;
    }
}
