/*
 * Phone bill landing screen that loads config, then bill data, and shows a six-bar bill chart with
 * navigation cells, an optional shock hint and a dunning entry. onShow or onResume asks the
 * presenter for config. onConfigLoaded stores masterConfig and either continues with a saved
 * customer password or opens the password dialog, and a successful password service triggers
 * presenter.loadViewData. setBillLandingViewContent sets latestBill and currentBill, which the
 * chart callbacks and click cells share. forceRefresh and isFromOnCreate together decide when a
 * resume reloads, and a dunning deep-link argument switches titles and opens the dunning webview
 * once.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorrania.billing.ui.bills.chart.BillChart;
import com.lorrania.billing.ui.bills.chart.BillChartItem;
import com.lorrania.foundation.localization.VFGContentManager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;
import com.brasalio.sellanor.mvf.bill.model.InvoiceVBO;
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel;
import com.brasalio.sellanor.mvf.bill.model.Payment;
import com.brasalio.sellanor.mvf.bill.presenter.landing.MvfBillLandingPhoneScreenPresenter;
import com.brasalio.sellanor.mvf.bill.view.landing.BillChartExtKt;
import com.brasalio.sellanor.mvf.bill.view.landing.BillTrackerKt;
import com.brasalio.sellanor.utils.ExtensionsKt;
import com.brasalio.sellanor.utils.constants.ConfigConstants;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.kotlin.ext.StringExtKt;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.UrlTracker;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class MvfBillLandingPhoneFragment extends MvfBillLandingBaseFragment<MvfBillLandingPhoneScreenPresenter> {

    @BindView(R.id.bills_chart)
    BillChart billChart;
    @BindView(R.id.bill_landing_viewpager_shock_value_tv)
    BaseTextView billShockValueTextView;
    @BindView(R.id.bill_landing_cells_ll)
    LinearLayout cellsLayout;
    @BindView(R.id.billOverview_costs_overview_btn)
    CustomBaseTextView graphClickCell;
    @BindView(R.id.billOverview_lastbill_details_btn)
    CustomBaseTextView overViewClickCell;
    @BindView(R.id.billOverview_bill_help_btn)
    CustomBaseTextView helpClickCell;
    @BindView(R.id.billOverview_invoice_archive_btn)
    CustomBaseTextView billsArchiv;
    @BindView(R.id.billOverview_dunning_btn)
    CustomBaseTextView bill_dunning_item;
    @BindView(R.id.dunning_divider_item)
    View dunning_divider_item;
    @BindView(R.id.billOverview_subscription_btn)
    CustomBaseTextView paymentSubscriptionsClickCell;

    /**
     * Cleared by showContent; while still true, any resume other than the first after view
     * creation reloads config, so a screen that never reached content retries when the user
     * returns.
     */
    boolean forceRefresh = true;
    /**
     * Set in onCreateView and cleared at the end of onResume, so the first resume after a view is
     * created never triggers a reload.
     */
    boolean isFromOnCreate = true;

    /**
     * Bill the chart points at: it starts as latestBill, changes when a bar is selected, and is
     * read by the graph cell and the chart's details action at tap time.
     */
    protected Payment currentBill;
    /**
     * Newest bill from the presenter; the overview cell always opens this one, whichever bar is
     * selected.
     */
    protected Payment latestBill;
    /**
     * Null until onConfigLoaded runs; while null, titles are not set and no chart texts are
     * supplied.
     */
    VfMasterConfigModel masterConfig;
    private String mvfBillGraphHelpUrl = null;
    private Disposable showContentDelayDisposable;
    /**
     * Chart index of the newest bill: the shock hint is read at this index and the previous bill
     * at index + 1, so 0 compares the newest bill with the one after it in the payment list.
     */
    private int LAST_BILL_INDEX = 0;

    @Override
    public void onResume() {
        // The overview tag is present only while super.onResume runs with the error view showing,
        // and is reset to null at the end of the method.
        if (errorView.getVisibility() == View.VISIBLE) {
            screenStateTag = "bill:overview";
        }
        super.onResume();
        if (isVisibleFragment()) {
            // Reload only when content has not been shown since the view was created and this is
            // not the first resume.
            if (forceRefresh && !isFromOnCreate) {
                presenter.loadConfigData();
            }
        }
        isFromOnCreate = false;
        if (errorView.getVisibility() == View.VISIBLE) {
            screenStateTag = null;
        }
    }

    @Override
    public NavigationModel getNavigationModel() {
        NavigationModel navigationModel = super.getNavigationModel();
        if (navigationModel != null && masterConfig != null) {
            // A dunning deep-link entry uses the dunning cell text as title instead of the
            // overview title, both read from masterConfig.
            if (isFromDunningDeepLink()) {
                navigationModel.setTitle(StringExtKt.fromCms("mvf_bills_dunning_clickcell", masterConfig));
            } else {
                navigationModel.setTitle(StringExtKt.fromCms("mvf_title_page_bill_overview", masterConfig));
            }
        }
        return navigationModel;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Loads when notifyConfigLoaded was raised, for example after the password dialog, or on a
        // dunning deep link; the flag is set before loading.
        if (notifyConfigLoaded || isFromDunningDeepLink()) {
            notifyConfigLoaded = true;
            showLoading();
            presenter.loadConfigData();
        }
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    @Override
    public boolean isSingleInstance() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mvf_fragment_bill_landing;
    }

    @Override
    protected MvfBillLandingPhoneScreenPresenter createPresenter() {
        return new MvfBillLandingPhoneScreenPresenter();
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each new view counts as a fresh creation with the overview tag, so the following
        // onResume skips its reload.
        isFromOnCreate = true;
        screenStateTag = "bill:overview";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending delayed showContent so it cannot fire after the view is destroyed.
        if (showContentDelayDisposable != null) {
            showContentDelayDisposable.dispose();
            showContentDelayDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setBillLandingViewContent(MvfBilledUsageGetApiModel billedUsageData, List<BillChartItem> billChartItemList) {
        // setupBillGraph sets latestBill and currentBill, which the graph and overview listeners
        // below read when tapped.
        setupBillGraph(billedUsageData, billChartItemList);
        mvfBillGraphHelpUrl = getHelpUrl(masterConfig);

        billsArchiv.setOnClickListener(v -> navigationManager.navigateToMvfBillsArchivFragment(getScreenId()));
        // currentBill is read at tap time, so this opens the graph for the last selected bar.
        graphClickCell.setOnClickListener(v -> navigationManager.navigateToMvfBillGraphFragment(currentBill.getBillCycle().getBillDate(), getScreenId()));
        overViewClickCell.setOnClickListener(v -> navigateToBillDetailsScreen(latestBill));
        paymentSubscriptionsClickCell.setOnClickListener(v -> AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions").build()));
        helpClickCell.setOnClickListener(v -> {
            trackingManager.trackState("bill:overview:help (webview)");
            navigationManager
                    .navigateToVfWebViewFragment(mvfBillGraphHelpUrl, StringExtKt.fromCms("mvf_bills_help_clickcell", masterConfig),
                            getScreenId());
        });

        // Runs after setupBillGraph selected index 0, so a deep-link month replaces that default;
        // tracking comes last so it sees whether the shock text was made visible.
        handleDeepLinkTabSelect();
        trackBillLanding();
    }

    private void setupBillGraph(MvfBilledUsageGetApiModel billedUsageData, List<BillChartItem> billChartItemList) {
        latestBill = presenter.getLatestBill(billedUsageData);
        currentBill = latestBill;

        // Bar dates use the dd.MM pattern, so the fifth of March shows as 05.03.
        billChart.setPeriodDateFormatter(date -> DateUtils.formatDate(date, "dd.MM"));
        billChart.setChartData(billChartItemList);
        // Selects bar LAST_BILL_INDEX, the newest bill, out of 6 chart entries.
        BillChartExtKt.setSelectedBillIndex(billChart, LAST_BILL_INDEX, 6);
        // The shock check runs only for the newest bill here; selecting another bar later leaves
        // the shock text as it is, and unselecting hides it.
        if (shouldDisplayShockUi(LAST_BILL_INDEX, billedUsageData)) {
            handleShockUi(billedUsageData, currentBill);
        }
        // The chart passes the bar index as a string; it is parsed and used directly as an index
        // into the first invoice's payments, so bar order must match payment order.
        billChart.setBarClickCallBack((s, selected) -> {
            if (selected) {
                int individualBillIndex = Integer.parseInt(s);
                InvoiceVBO invoiceVBO = billedUsageData.getInvoiceVBO().get(0);
                final Payment clickedBillInformation = invoiceVBO.getPayments().getPayment().get(individualBillIndex);
                this.currentBill = clickedBillInformation;
                BillTrackerKt.trackGraphClickAction("bar", clickedBillInformation.getBillCycle().getBillDate(), trackingManager);
            } else billShockValueTextView.setVisibility(View.GONE);
            return null;
        });
        // Tracks and opens the details of whichever bill currentBill holds at the moment of the
        // tap.
        billChart.setDetailsAction(b -> {
            // navigate to bill overview
            BillTrackerKt.trackGraphClickAction("details", this.currentBill.getBillCycle().getBillDate(), trackingManager);
            navigateToBillDetailsScreen(this.currentBill);
            return null;
        });
    }


    @Override
    public void showDunningClickCell() {
        bill_dunning_item.setVisibility(View.VISIBLE);
        dunning_divider_item.setVisibility(View.VISIBLE);
        bill_dunning_item.setOnClickListener(v -> navigateToDunningWebview());
        // On a dunning deep link the flag is cleared first, so later titles, shows and content
        // updates treat the screen as a normal entry. The webview then opens and content is
        // revealed 500 ms later; otherwise content shows at once.
        if (isFromDunningDeepLink()) {
            removeDunningDeepLinkKey();
            navigateToDunningWebview();
            showContentAfterNavigate();
        } else {
            showContent();
        }
    }

    private void navigateToDunningWebview() {
        // The dunning address is tagged with "dunning" through UrlTracker before it opens in a
        // webview titled with the dunning cell text.
        String dunningURL = UrlTracker.Companion.prepareTrackedURL("https://www.selfcare.example/services/ihre-rechnungen?accordion=kontouebersicht&forApp=true", "dunning");
        navigationManager.navigateToVfWebViewFragment(dunningURL, StringExtKt.fromCms("mvf_bills_dunning_clickcell", masterConfig), getScreenId());
    }

    @Override
    public void removeDunningDeepLinkKey() {
        // Writes false instead of removing the key, so isFromDunningDeepLink returns false on
        // every later call.
        if (getArguments() != null) {
            getArguments().putBoolean("isDeepLinkToDunning", false);
        }
    }

    private boolean isFromDunningDeepLink() {
        // Bundle.getBoolean returns false when the key is absent, so a missing key means no deep
        // link.
        return getArguments() != null && getArguments().getBoolean("isDeepLinkToDunning");
    }

    private void showContentAfterNavigate() {
        // Emits one item on an io thread, waits 500 ms, then runs showContent on the main thread.
        // Because onNext and onComplete both call showContent, it runs on each of them, and
        // onError also calls it so content appears even on failure.
        Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can dispose the pending delay.
                        showContentDelayDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showContent();
                    }

                    @Override
                    public void onComplete() {
                        showContent();
                    }
                });
    }

    private void trackBillLanding() {
        // Adds the shock event to the tracking data only when handleShockUi left the shock text
        // visible.
        if (isBillShockViewVisible()) contextData.put("vf.event.BillShockShown", "yes");
        setScreenStateTag("bill:overview");
    }

    private boolean isBillShockViewVisible() {
        return billShockValueTextView.getVisibility() == View.VISIBLE;
    }

    private void handleDeepLinkTabSelect() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Any value below 6 other than the -1 default is applied; for example, 2 selects the
            // third bar.
            int selectedMonthIndex = bundle.getInt("billTabIndex", -1);
            if (selectedMonthIndex < 6 && selectedMonthIndex != -1) {
                BillChartExtKt.setSelectedBillIndex(billChart, selectedMonthIndex, 6);
            }
        }
    }


    @Override
    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes type, BaseErrorModel error) {
        super.showCustomerPasswordDialog(type, error);
        // Raising notifyConfigLoaded makes the next onShow reload config.
        this.notifyConfigLoaded = true;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        this.masterConfig = config;
        // With a saved password the presenter continues directly; otherwise the password dialog is
        // shown first.
        if (presenter.isCustomerPasswordSaved()) {
            presenter.proceedWithSavedCustomerPassword();
        } else {
            showCustomerPasswordMintDialog(false, false);
        }
    }

    private void handleShockUi(MvfBilledUsageGetApiModel billedUsageData, Payment billInformation) {
        // Relies on shouldDisplayShockUi having checked that the hint list is non-empty and that
        // payment index + 1 exists; the previous bill's date is captured for the shock screen.
        MvfBillShockHint shockHint = billedUsageData.getShockHintList().get(LAST_BILL_INDEX);
        final String currentBillDate = billInformation.getBillCycle().getBillDate();
        final Payment previousBill = billedUsageData.getInvoiceVBO().get(0).getPayments().getPayment().get(getPreviousBillIndex(LAST_BILL_INDEX));
        final String previousBillDate = previousBill.getBillCycle().getBillDate();

        if (shockHint != null && shockHint.hasShock()) {
            billShockValueTextView.setVisibility(View.VISIBLE);
            // The hint value string is parsed as a double and formatted as a price, then prefixed
            // with the hint's sign and followed by the mvf_bills_shock_value text.
            final String billShockDiffOfTwoMonths = ExtensionsKt.formatPrice(Double.parseDouble(shockHint.getValue()));
            String billShockValueTextViewText = shockHint.getSign() + " " + billShockDiffOfTwoMonths + " " + StringExtKt.fromCms("mvf_bills_shock_value", masterConfig);
            billShockValueTextView.setText(billShockValueTextViewText);
            billShockValueTextView.setOnClickListener(v -> navigationManager.navigateToMvfBillShockFragment(currentBillDate, previousBillDate, getScreenId()));
        } else {
            billShockValueTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public void showContent() {
        super.showContent();
        // Clearing forceRefresh stops later resumes from reloading once content has been shown.
        forceRefresh = false;
        // Skipped on a deep-link entry so the dunning title from getNavigationModel stays; the
        // cast requires the base activity's fragment to be a VfPhoneMainFragment.
        if (!isFromDunningDeepLink() && masterConfig != null) {
            ((VfPhoneMainFragment) getBaseActivity().getFragment()).setToolbarTitle(StringExtKt.fromCms("mvf_title_page_bill_overview", masterConfig));
        }
    }

    @Override
    public void showErrorView(String errorTitle, boolean showRetryButton) {
        // Same pattern as onResume: the overview tag is set only for the base call and cleared
        // afterwards.
        screenStateTag = "bill:overview";
        super.showErrorView(errorTitle, showRetryButton);
        screenStateTag = null;
    }

    @Override
    public void handleScreenError(BaseErrorModel vodafoneError, int requestCode) {
        // Missing customer password and NIL_TYPE_BAN_AUTHENTICATION errors reopen the password
        // dialog and flag a config reload. No bills shows the empty layout, and corrupted bills
        // show content and then a title-less error with no retry. Any other code goes to the base
        // handler.
        if (requestCode == ErrorConstants.MVF_TYPE_NO_CUSTOMER_PASSWORD
                || requestCode == ErrorConstants.NIL_TYPE_BAN_AUTHENTICATION) {
            showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes.SHOW_NORMAL_DIALOG, vodafoneError);
            setNotifyConfigLoaded(true);
        } else if (requestCode == ErrorConstants.MVF_NO_BILLS_FOUND) {
            setupNoBillsView();
        } else if (requestCode == ErrorConstants.MVF_CORRUPTED_BILLS) {
            showContent();
            showErrorView("", false);
        } else {
            super.handleScreenError(vodafoneError, requestCode);
        }
    }

    private void setupNoBillsView() {
        // Does nothing once the view is gone; otherwise showContent runs first, then
        // content_layout is hidden and no_bills_layout is shown with its texts.
        if (getView() != null) {
            showContent();
            getView().findViewById(R.id.content_layout).setVisibility(View.GONE);
            getView().findViewById(R.id.no_bills_layout).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.error_title)).setText(StringExtKt.fromCms("mvf_bills_no_bills_error_title", masterConfig));
            ((TextView) getView().findViewById(R.id.error_body)).setText(StringExtKt.fromCms("mvf_bills_no_bills_error_body", masterConfig));
        }
    }


    private void setupBillChartGraphTexts() {
        // The chart's content manager is initialised with the application before its texts are
        // replaced; without masterConfig an empty map is passed.
        VFGContentManager.INSTANCE.init(requireActivity().getApplication());
        HashMap<String, String> contentKeyValueMap = new HashMap<>();
        if (masterConfig != null) {
            // Maps the chart's own keys to app keys; for example, billing_month_jan takes the text
            // of mvf_bills_graph_month_jan.
            contentKeyValueMap.put("billing_chart_see_bill", StringExtKt.fromCms("billing_chart_see_bill", masterConfig));
            contentKeyValueMap.put("billing_month_jan", StringExtKt.fromCms("mvf_bills_graph_month_jan", masterConfig));
            contentKeyValueMap.put("billing_month_feb", StringExtKt.fromCms("mvf_bills_graph_month_feb", masterConfig));
            contentKeyValueMap.put("billing_month_mar", StringExtKt.fromCms("mvf_bills_graph_month_mar", masterConfig));
            contentKeyValueMap.put("billing_month_apr", StringExtKt.fromCms("mvf_bills_graph_month_apr", masterConfig));
            contentKeyValueMap.put("billing_month_may", StringExtKt.fromCms("mvf_bills_graph_month_may", masterConfig));
            contentKeyValueMap.put("billing_month_jun", StringExtKt.fromCms("mvf_bills_graph_month_jun", masterConfig));
            contentKeyValueMap.put("billing_month_jul", StringExtKt.fromCms("mvf_bills_graph_month_jul", masterConfig));
            contentKeyValueMap.put("billing_month_aug", StringExtKt.fromCms("mvf_bills_graph_month_aug", masterConfig));
            contentKeyValueMap.put("billing_month_sep", StringExtKt.fromCms("mvf_bills_graph_month_sep", masterConfig));
            contentKeyValueMap.put("billing_month_oct", StringExtKt.fromCms("mvf_bills_graph_month_oct", masterConfig));
            contentKeyValueMap.put("billing_month_nov", StringExtKt.fromCms("mvf_bills_graph_month_nov", masterConfig));
            contentKeyValueMap.put("billing_month_dec", StringExtKt.fromCms("mvf_bills_graph_month_dec", masterConfig));
        }
        VFGContentManager.INSTANCE.updateContent(contentKeyValueMap);
    }

    @Override
    public void updateBillLandingTextViews() {
        // Chart texts are refreshed before the click-cell labels, and both read masterConfig.
        setupBillChartGraphTexts();
        updateClickCellsTextsFromCms();
    }


    public void updateClickCellsTextsFromCms() {
        updateTextViewFromCms("mvf_bills_archiv_clickcell", billsArchiv, masterConfig);
        updateTextViewFromCms("mvf_bills_current_bill_clickcell", overViewClickCell, masterConfig);
        updateTextViewFromCms("mvf_bills_graph_clickcell", graphClickCell, masterConfig);
        updateTextViewFromCms("mvf_bills_payment_clickcell", paymentSubscriptionsClickCell, masterConfig);
        updateTextViewFromCms("mvf_bills_help_clickcell", helpClickCell, masterConfig);
        updateTextViewFromCms("mvf_bills_dunning_clickcell", bill_dunning_item, masterConfig);
    }

    private void updateTextViewFromCms(String key, TextView textView, VfMasterConfigModel masterConfig) {
        textView.setText(StringExtKt.fromCms(key, masterConfig));
    }

    /**
     * Helper method to show Bill Shock UI only when data is available and can be used to display needed info
     *
     * @param selectedBillDateIndex
     * @param billedUsageData
     * @return true if all other arrays have data for given month
     */
    private boolean shouldDisplayShockUi(int selectedBillDateIndex, MvfBilledUsageGetApiModel billedUsageData) {
        // Example: for index 0, the hint list must be non-empty and the first invoice must hold at
        // least 2 payments. Any exception while walking these lists, such as an empty invoice
        // list, is reported through Util and yields false.
        try {
            if (billedUsageData.getShockHintList() != null &&
                    !billedUsageData.getShockHintList().isEmpty() &&
                    getPreviousBillIndex(selectedBillDateIndex) < billedUsageData.getInvoiceVBO().get(0).getPayments().getPayment().size()) {
                return true;
            }
        } catch (Exception exception) {
            Util.sendExceptionToCrashlytics(exception);
            exception.printStackTrace();
        }

        return false;
    }


    /**
     * The previous bill sits one position after the selected one, so the payment list runs newest
     * first; 0 gives 1.
     */
    private int getPreviousBillIndex(int selectedBillDateIndex) {
        return selectedBillDateIndex + 1;
    }


    private void navigateToBillDetailsScreen(Payment billInformation) {
        navigationManager.navigateToMvfBillOverviewFragment(billInformation.getBillCycle().getBillDate(), getScreenId());
    }

    @Override
    public void onSuccessCustomerPasswordService() {
        // After the customer password service succeeds, the presenter loads the bill data.
        presenter.loadViewData();
    }

    private String getHelpUrl(VfMasterConfigModel config) {
        String url = "";
        // Scans every help item and keeps the URL of the last one whose id equals
        // BILL_GRAPH_HELP_URL_ID. It returns an empty string when config, the help model or its
        // items are missing or nothing matches.
        if (config != null && config.getHelpConfigModel() != null
                && config.getHelpConfigModel().getItems() != null && config.getHelpConfigModel().getItems().size() > 0) {

            for (int i = 0; i < config.getHelpConfigModel().getItems().size(); i++) {
                VfHelpConfigModel.HelpConfigItem item = config.getHelpConfigModel().getItems().get(i);
                if (item != null && item.getId() == ConfigConstants.BILL_GRAPH_HELP_URL_ID) { // mvf bill help id
                    url = config.getHelpConfigModel().getItems().get(i).getUrl();
                }
            }
        }
        return url;
    }

    @Override
    public void onBanCustomerPasswordSuccess(String customerPwd) {
        // Stored in the base field that getCustomerPassword returns.
        this.customerPassword = customerPwd;
    }
}
