/*
 * Runs the contract-cancellation reasons screen, where six radio-style reason cells allow one
 * choice at a time and each of the first four cells reveals its own action panel. onStart wires
 * the radio buttons to toggleSelectionAndVisibilty and enables the proceed button, which
 * onCreateView left disabled. All the action buttons and proceed go through onClick. onClick
 * reports each click to the metrics aspect, then calls the hotline or opens a web view. For
 * proceed, it navigates to the other-reasons screen when cell 4 is checked, and otherwise passes
 * the chosen cell's title to the presenter's permission check. The hotline number arrives only
 * through onConfigLoaded, so the hotline buttons depend on that call having happened.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfCustomerPasswordServiceModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters.MainReasonsScreenPresenter;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public final class MainReasonsFragment extends BaseScreenFragment<MainReasonsScreenPresenter> implements View.OnClickListener {

    /**
     * Selector values that onClick passes to proceedButtonOnCLickAction: OTHERS when cell 4 is
     * checked, ANY for every other choice.
     */
    private static final String OTHERS = "others";
    private static final String ANY = "any";
    /**
     * Minimum gap in milliseconds between accepted proceed taps; isSingleClick compares with a
     * strict >, so a tap exactly 200 ms after the previous one is also dropped.
     */
    private static final long DOUBLE_CLICK_TIME_DELTA = 200;
    /**
     * Built once in the static initializer and combined with each onClick call's arguments before
     * being handed to MetricsAspect.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Time of the previous proceed tap. It starts at 0, so the first tap is always accepted
     * because the current clock time is far above 200.
     */
    long lastClickTime = 0;

    /**
     * Bundle keys: navigateToBEW stores the checked cell's title under MAIN_REASON and sets the
     * SWITCH_TO_CALLYA flag only when cell 1 is checked.
     */
    public static final String MAIN_REASON = "main_reason";
    public static final String SWITCH_TO_CALLYA = " switch_to_callYa";

    @BindView(R.id.btn_too_expensive_action)
    Button btnTooExpensiveAction;
    @BindView(R.id.layout_too_expensive)
    LinearLayout layoutTooExpensive;
    @BindView(R.id.btn_switch_to_callya_action)
    Button btnSwitchToCallyaAction;
    @BindView(R.id.layout_switch_to_callya)
    LinearLayout layoutSwitchToCallya;
    @BindView(R.id.btn_want_new_device_action)
    Button btnWantNewDeviceAction;
    @BindView(R.id.layout_want_new_device)
    LinearLayout layoutWantNewDevice;
    @BindView(R.id.btn_change_tarif_action)
    Button btnChangeTarifAction;
    @BindView(R.id.layout_change_tariff)
    LinearLayout layoutChangeTariff;
    @BindView(R.id.yellow_banner)
    LinearLayout yellowBanner;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.yellow_banner_title)
    TextView yellowBannerTitle;
    @BindView(R.id.yellow_banner_content)
    TextView yellowBannerContent;
    /**
     * The order of this id list fixes indices 0 to 5, which onStart, onClick and navigateToBEW use
     * by number; reordering the ids changes which panel, tracking value and proceed branch each
     * cell gets.
     */
    @BindViews({R.id.cc_too_expensive, R.id.cc_switch_to_callya, R.id.cc_want_new_device,
            R.id.cc_change_tariff, R.id.cc_different_reasons, R.id.cc_giving_no_reason})
    List<BaseClickCell> reasonsClickCells;

    /**
     * Cancel-contract hotline taken from the master config; it stays null until onConfigLoaded
     * runs.
     */
    String hotline;

    static {
        initJoinPoints();
    }

    // Static join point used to report onClick executions to the metrics aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("MainReasonsFragment.java", MainReasonsFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment", "android.view.View", "v", "", "void"), 198);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main_cancellation_reasons;
    }


    @Override
    protected MainReasonsScreenPresenter createPresenter() {
        return new MainReasonsScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        presenter.loadViewData();
        // Each config load overwrites the hotline with the value from the misc config.
        hotline = vfMasterConfigModel.getMiscConfigModel().getCancelContractHotline();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Proceed starts disabled and only a reason radio tap in onStart enables it, so proceed
        // can never run with nothing selected.
        btnProceed.setEnabled(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cells themselves are made non-clickable so only their radio buttons react; because
        // this runs in onStart, the listeners are set again every time the fragment restarts.
        for (BaseClickCell clickCell : reasonsClickCells) {
            clickCell.setClickable(false);
        }
        // Cells 0 to 3 each show their matching action panel, while cells 4 and 5 pass null so all
        // panels stay hidden.
        reasonsClickCells.get(0).getRadioButton().setOnClickListener(v -> {
            btnProceed.setEnabled(true);
            toggleSelectionAndVisibilty(reasonsClickCells.get(0), layoutTooExpensive);
        });
        reasonsClickCells.get(1).getRadioButton().setOnClickListener(v -> {
            btnProceed.setEnabled(true);
            toggleSelectionAndVisibilty(reasonsClickCells.get(1), layoutSwitchToCallya);
        });
        reasonsClickCells.get(2).getRadioButton().setOnClickListener(v -> {
            btnProceed.setEnabled(true);
            toggleSelectionAndVisibilty(reasonsClickCells.get(2), layoutWantNewDevice);
        });
        reasonsClickCells.get(3).getRadioButton().setOnClickListener(v -> {
            btnProceed.setEnabled(true);
            toggleSelectionAndVisibilty(reasonsClickCells.get(3), layoutChangeTariff);
        });
        reasonsClickCells.get(4).getRadioButton().setOnClickListener(v -> {
            toggleSelectionAndVisibilty(reasonsClickCells.get(4), null);
            btnProceed.setEnabled(true);
        });
        reasonsClickCells.get(5).getRadioButton().setOnClickListener(v -> {
            toggleSelectionAndVisibilty(reasonsClickCells.get(5), null);
            btnProceed.setEnabled(true);
        });

        // Proceed and the four action buttons share onClick, which tells them apart by view id.
        btnProceed.setOnClickListener(this::onClick);
        btnTooExpensiveAction.setOnClickListener(this::onClick);
        btnSwitchToCallyaAction.setOnClickListener(this::onClick);
        btnWantNewDeviceAction.setOnClickListener(this::onClick);
        btnChangeTarifAction.setOnClickListener(this::onClick);

    }

    /**
     * Puts the campaign's title and text into the yellow banner and shows it, then tracks an
     * offer:show event with the campaign id, title and source plus a fixed offer type.
     */
    public void viewYellowBanner(VfTargetCampaign vfTargetCampaign) {
        yellowBannerTitle.setText(vfTargetCampaign.getObject().getTitle());
        yellowBannerContent.setText(vfTargetCampaign.getObject().getText());
        yellowBanner.setVisibility(View.VISIBLE);
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("vf.OfferID", vfTargetCampaign.getId());
        parameters.put("vf.OfferName", vfTargetCampaign.getObject().getTitle());
        parameters.put("vf.OfferType", "gigakombi");
        parameters.put("vf.OfferSource", vfTargetCampaign.getOfferSource());
        TrackingManager.getInstance().trackPageEvent("offer:show", parameters);
    }

    /**
     * Keeps a single selection by hiding all four panels and unchecking all six radios before
     * checking clickedCell. For example, moving from cell 0 to cell 2 leaves only
     * layoutWantNewDevice visible.
     */
    private void toggleSelectionAndVisibilty(BaseClickCell clickedCell, View layoutToShow) {
        layoutTooExpensive.setVisibility(View.GONE);
        layoutSwitchToCallya.setVisibility(View.GONE);
        layoutWantNewDevice.setVisibility(View.GONE);
        layoutChangeTariff.setVisibility(View.GONE);
        for (BaseClickCell clickCell : reasonsClickCells) {
            clickCell.getRadioButton().setChecked(false);
        }
        clickedCell.getRadioButton().setChecked(true);
        if (layoutToShow != null) {
            layoutToShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Metrics are reported before the switch, so every click is counted, including proceed
        // taps that isSingleClick later drops.
        JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, v);
        MetricsAspect.aspectOf().onClick(makeJP);
        // A new map is made for each click; only the change-tariff and new-device branches fill it
        // for their page event.
        contextData = new HashMap<>();

        switch (v.getId()) {

            case R.id.btn_too_expensive_action:
                // Passes the config hotline, which is still null if onConfigLoaded has not run.
                presenter.callHotLine(hotline);
                TrackingManager.getInstance().trackButtonClick("tariff:cancel contract:too expensive");
                break;

            case R.id.btn_switch_to_callya_action:
                navigationManager.navigateToVfWebViewFragment("https://www.carrier.example/hilfe/wechseln-von-laufzeit-vertrag-zu-callya.html?&hideheader=1&forApp=true", getString(R.string.vf_title_page_cancel_contract), "tariff:cancel contract:switch to callya (webview)", null, getScreenId());
                TrackingManager.getInstance().trackButtonClick("tariff:cancel contract:switch to callya");
                break;

            case R.id.btn_change_tarif_action:
                presenter.callHotLine(hotline);
                contextData.put("vf.Action", "button:click");
                contextData.put("vf.ButtonID", "tariff:cancel contract:switch tariff");
                trackingManager.trackPageEvent("button:click", contextData);
                break;

            case R.id.btn_want_new_device_action:
                presenter.callHotLine(hotline);
                contextData.put("vf.Action", "button:click");
                contextData.put("vf.ButtonID", "tariff:cancel contract:new device");
                trackingManager.trackPageEvent("button:click", contextData);
                break;

            case R.id.btn_proceed:
                // Debounces proceed, so two taps 150 ms apart navigate only once. Cell 4 is the
                // different-reasons cell and leads to its own screen; every other choice takes the
                // navigateToBEW path.
                if (isSingleClick()) {
                    if (reasonsClickCells.get(4).getRadioButton().isChecked()) {
                        proceedButtonOnCLickAction(OTHERS);
                    } else {
                        proceedButtonOnCLickAction(ANY);
                    }

                }
                break;
        }
    }

    // Ignores taps that follow the previous one within DOUBLE_CLICK_TIME_DELTA milliseconds.
    private boolean isSingleClick() {
        long clickTime = System.currentTimeMillis();
        long elapsedTime = clickTime - lastClickTime;
        // The time is stored before the comparison, so a steady run of quick taps stays blocked.
        // For taps at t, t+150 and t+300 ms, each gap is 150 ms and only the first tap passes.
        lastClickTime = clickTime;
        return elapsedTime > DOUBLE_CLICK_TIME_DELTA;
    }


    /**
     * Navigates according to the selector, then sends one reasons click event. OTHERS sets the
     * reason value itself, ANY lets navigateToBEW add it, and any other string sends the event
     * with an empty map.
     */
    private void proceedButtonOnCLickAction(String proceedButtonType) {
        HashMap<String, String> trackingMap = new HashMap<>();
        switch (proceedButtonType) {
            case OTHERS:
                navigateToOtherReasons();
                trackingMap.put("vf.CancelContractReasons", "other reason");
                break;
            case ANY:
                navigateToBEW(trackingMap);
                break;
        }
        TrackingManager.getInstance().trackButtonClick("cancel contract:reasons", trackingMap);
    }

    /**
     * Finds the checked cell, stores its title in the bundle and hands the bundle to the
     * presenter's permission check, then adds a tracking value for that cell's index. Index 4 has
     * no case here because the OTHERS branch handles it; if no cell is checked, the presenter is
     * not called and the map stays empty.
     */
    private void navigateToBEW(HashMap<String, String> trackingMap) {
        Bundle reasonsBundle = new Bundle();
        for (int i = 0; i < reasonsClickCells.size(); i++) {
            if (reasonsClickCells.get(i).getRadioButton().isChecked()) {
                reasonsBundle.putString(MAIN_REASON, reasonsClickCells.get(i).getTitle());
                // Since only one radio can be checked, this is true only on the pass where i is 1.
                if (reasonsClickCells.get(1).getRadioButton().isChecked()) {
                    reasonsBundle.putBoolean(SWITCH_TO_CALLYA, true);
                }
                getPresenter().checkPermissionsStatus(reasonsBundle);
                switch (i) {
                    case 0:
                        trackingMap.put("vf.CancelContractReasons", "contract is too expensive");
                        break;
                    case 1:
                        trackingMap.put("vf.CancelContractReasons", "switch to Callya");
                        break;
                    case 2:
                        trackingMap.put("vf.CancelContractReasons", "new device");
                        break;
                    case 3:
                        trackingMap.put("vf.CancelContractReasons", "switch tariff");
                        break;
                    case 5:
                        trackingMap.put("vf.CancelContractReasons", "no reason");
                        break;

                }
            }
        }
    }

    private void navigateToOtherReasons(){
        // Navigation uses only the screen id with no bundle, so the other-reasons screen receives
        // no data about the selection.
        NavigationModel otherReasonsNavigationModel = new NavigationModel.Builder()
                .setScreenId("vf_cancel_contract_other_reasons")
                .build();
       AppNavigationManager.getInstance().navigateWithID(otherReasonsNavigationModel);
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    /**
     * Acts only when the presenter exists and reports a saved customer password, and then sends
     * the logged-in user's stored password to the presenter's service. The logged-in user must be
     * a VfPostpaidUserModel or the cast throws. When dismiss is false, a success callback shows
     * the content; when dismiss is true, no callback is passed.
     */
    public void handleProceedWithCustomerPassword(boolean dismiss) {
        if (getPresenter() != null && getPresenter().isCustomerPasswordSaved()) {
            MvfCustomerPasswordServiceModel mvfCustomerPasswordServiceModel = new MvfCustomerPasswordServiceModel();
            mvfCustomerPasswordServiceModel.setPassword(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getCustomerPassword());
            mvfCustomerPasswordServiceModel.setHandleFailedRequest(false);

            Callable<Boolean> successCallback = null;
            if (!dismiss) {
                successCallback = () -> {
                    showContent();
                    return true;
                };
            }
            getPresenter().startCustomerPasswordMintService(mvfCustomerPasswordServiceModel, successCallback);

        }
    }

    @Override
    public void handleCustomerPasswordDismiss() {
        // Dismissing the password prompt still starts the service with the saved password, but
        // without the content-showing callback.
        handleProceedWithCustomerPassword(true);
    }


    @Override
    public void onSuccessCustomerPasswordService() {
        super.onSuccessCustomerPasswordService();
        // The content is shown after the base class has handled the service success.
        showContent();
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }


    @Override
    public void onResume() {
        // Clears contextData and sets the screen tag before super.onResume so that the base class
        // sees these values when it runs.
        contextData = null;
        screenStateTag = "tariff:cancel contract reasons";
        super.onResume();
    }
}
