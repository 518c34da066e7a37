package com.brasalio.sellanor.vf.home.view;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfDialCircleCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.customGauge.GaugeSeekBar;
import com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VfHomeGaugesPhoneView  extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    private ArrayList<View> dialCircleGaugeViews;
    private VfLoggedUserModel loggedUserModel;
    private VfHomePhoneView homeView;

    @BindView(R.id.gauge_plus)
    RelativeLayout gaugeRelativeLayout;

    @BindView(R.id.prepaid_relative_layout)
    LinearLayout prepaidUserRelativeLayout;

    @BindView(R.id.home_gauges_one_package_fl)
    ViewGroup parent;

    @BindView(R.id.tv_min_value)
    TextView minValueTextView;

    @BindView(R.id.progress_gauge)
    GaugeSeekBar progressGauge;

    @BindView(R.id.plus_button_framlayout)
    FrameLayout plusButtonFrameLayout;

    @BindView(R.id.tv_progress_abbreviation)
    TextView progressAbbreviation;

    @BindView(R.id.tv_progress_max)
    TextView progressMax;

    @BindView(R.id.tv_progress_title)
    TextView progressTitle;

    @BindView(R.id.tv_desc)
    TextView progressDescribe;

    @BindView(R.id.tv_tage)
    TextView progressTage;

    @BindView(R.id.tv_used)
    TextView progressUsed;

    @BindView(R.id.home_gauges_expiry_tv)
    TextView expiryTextView;

    @BindView(R.id.home_forecast_tv)
    TextView forecastTextView;

    @BindView(R.id.home_no_packages_tv)
    TextView noPackagesTextView;

    @BindView(R.id.home_gauges_settings_btn)
    ImageButton settingsButton;

    @BindView(R.id.home_quick_check_btn)
    BaseButton quickCheckBtn;

    @BindView(R.id.home_no_packages_btn)
    BaseButton noPackagesQuickCheckBtn;

    private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;
    private VfPackageCategoryType selectedCategoryType;
    VfPackageServiceModel vfPackageServiceModel;
    private HashMap<VfDialCircleCategoryType, DialCircleGauge> dialCircleGauges;

    private boolean hasBookedPackages;
    private boolean hasPackagesForGauges;

    public HashMap<VfPackageCategoryType, VfPackageCategory> getBookedPackagesCategories() {
        return bookedPackagesCategories;
    }

    /**
     * Clears the previous selection before the new model is applied, so nothing carries over from
     * the last load. An empty or null category map goes to the no-packages layout.
     */
    public void setViewData(VfHomeCategoriesServiceModel model) {
        bookedPackagesCategories = model.getCategoryHashMap();
        selectedPackage = null;
        selectedCategoryType = null;
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        if (bookedPackagesCategories != null && !bookedPackagesCategories.isEmpty()) {
            handleData(model.hasBookedPackages());
        } else {
            handleNoPackages(model.hasBookedPackages());
        }

        // gaugeLoaded is reported only for a normal load, never for a pull-to-refresh or a
        // settings refresh. The settings flag is reset after each call, so it covers one load
        // only. The pull flag is not reset here.
        if (!isPulledToRefresh && !isRefreshFromSettings) {
            homeView.gaugeLoaded();
        }

        isRefreshFromSettings = false;
    }

    /**
     * Static, so it is shared by every instance of this view. setViewData sets it to null on each
     * load.
     */
    public static VfPackageServiceModel selectedPackage;


    private void handleData(boolean hasBookedPackages) {
        // Views added on the previous load must be removed before the list is replaced at the next
        // step, or they would stay in the parent. On the first load the list is null and nothing
        // is removed.
        removeChildsIfExist(parent, dialCircleGaugeViews);

            handlePackagesExistence(hasBookedPackages);


        HashMap<PointF, Integer> colorPoint = new HashMap<>();
        colorPoint.put(new PointF(0.0f, 100.0f), Color.parseColor("#FFFFFF"));
        dialCircleGaugeViews = new ArrayList<>();
        dialCircleGauges = new HashMap<>();
        // A category marked as selected wins; otherwise the first existing one in DATA, MIN, SMS, OTHER order
        if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA) && bookedPackagesCategories.get(VfPackageCategoryType.DATA).isSelected()) {
            selectedCategoryType = VfPackageCategoryType.DATA;
        }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.MIN) && bookedPackagesCategories.get(VfPackageCategoryType.MIN).isSelected()) {
            selectedCategoryType = VfPackageCategoryType.MIN;
        }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.SMS) && bookedPackagesCategories.get(VfPackageCategoryType.SMS).isSelected()) {
            selectedCategoryType = VfPackageCategoryType.SMS;
        }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.OTHER) && bookedPackagesCategories.get(VfPackageCategoryType.OTHER).isSelected()) {
            selectedCategoryType = VfPackageCategoryType.OTHER;
        }


        if (selectedCategoryType ==null ){
            if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA)) {
                selectedCategoryType = VfPackageCategoryType.DATA;
            }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.MIN)) {
                selectedCategoryType = VfPackageCategoryType.MIN;
            }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.SMS)) {
                selectedCategoryType = VfPackageCategoryType.SMS;
            }else if (bookedPackagesCategories.containsKey(VfPackageCategoryType.OTHER)) {
                selectedCategoryType = VfPackageCategoryType.OTHER;
            }
        }

        // Relies on selectedCategoryType being a key of the map, because the category it returns
        // is used without a null check.
        applySelectedPackageToGauge();
        plusButtonFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads selectedCategoryType when the button is clicked, not when the listener is
                // set, so later selection changes apply.
                VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
                VfPackageServiceModel packageServiceModel = getSelectedPackage(category,true);
                if (packageServiceModel!= null ){
                    if(packageServiceModel.getVfPackagePlusButtonNavigationState() != null){
                            if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_SPEED_BUCKETS)){
                                // On tablets these branches do nothing. Only PRE_PAID_TARIFF
                                // navigates on every device.
                                if(!isTablet())
                                    navigationManager.navigateToMvfSpeedBucketBaseFragment(false);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_ANPASSEN)){
                                Bundle bundle = new Bundle();
                                if(!isTablet())
                                navigationManager.navigateToMvfTariffBookableFragment(bundle,true);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_OPTIONS)){
                                Bundle bundle = new Bundle();
                                // This tab id in the bundle is the only difference from the
                                // TARIFF_ANPASSEN branch.
                                bundle.putString("tariffTabId", "highspeed");
                                if(!isTablet())
                                navigationManager.navigateToMvfTariffBookableFragment(bundle,true);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.RED_PLUS_DATA_REQUEST)){
                                if(!isTablet())
                                showWinbackHotlineDialog(packageServiceModel);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.PRE_PAID_TARIFF)){
                                navigationManager.navigateToMcyTariffBaseFragment(null);
                            }
                    }
                }

                // Shows NONE when there is no selected package or it has no plus-button state.
                if (selectedPackage!= null && selectedPackage.getPlusButtonState()!= null){
                    showToast(selectedPackage.getPlusButtonState(),packageServiceModel.getVfPackagePlusButtonNavigationState());
                }else
                    showToast(VfPackagePlusButtonState.NONE,null);
            }
        });
        if (selectedPackage!= null) {
            float threshold = selectedPackage.getMax() * .15f;
            float progress = selectedPackage.getProgress();
            int comparison = progress < threshold ? -1 : progress == threshold ? 0 : 1;
        }
        parent.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.VISIBLE);
    }

    private void removeChildsIfExist(ViewGroup group, ArrayList<View> dialiesGuagesList) {
        if (dialiesGuagesList == null) {
            return;
        }
        for (View child : dialiesGuagesList) {
            group.removeView(child);
        }
    }

    boolean isPulledToRefresh;
    boolean isRefreshFromSettings;

    public void applySelectedPackageToGauge() {
        VfPackageCategoryType currentCategoryType = selectedCategoryType;
        VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
        vfPackageServiceModel = getSelectedPackage(category,true);

        // Hands selection to the presenter instead of drawing the gauge when all of these hold:
        // the category is DATA, a rollover data package exists, the chosen package is not rollover
        // and has nothing left, and a mobile user has not changed the default data settings. No
        // gauge is drawn in that branch.
        if (category.getCategoryType().equals(VfPackageCategoryType.DATA)
                && hasDataRolloverPackage()
                && !vfPackageServiceModel.isRolloverPackage()
                && vfPackageServiceModel.getRemaining() <=0.0
                && VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel
                && !((VfMobileUserModel)VfLoggedUserModel.getLoggedUserModel()).isDefaultDataSettingsChanged()
                && getDataRolloverPackageIfExist()!= null) {

            presenter.autoSelectDataRolloverPackage(bookedPackagesCategories);
        } else {

            // Pull-to-refresh draws the real fill, for example 40 becomes 0.4. Other loads set the
            // gauge to full, 1.0.
            if (isPulledToRefresh) {
                progressGauge.setProgress(vfPackageServiceModel.getProgressPercentage() / 100.0f);
            } else {
                progressGauge.setProgress(1.0f);
            }
            // All labels are hidden before each apply, so text from the previously shown package
            // does not stay visible.
            progressAbbreviation.setVisibility(View.INVISIBLE);
            progressMax.setVisibility(View.INVISIBLE);
            progressTitle.setVisibility(View.INVISIBLE);
            progressDescribe.setVisibility(View.INVISIBLE);
            progressTage.setVisibility(View.INVISIBLE);
            progressUsed.setVisibility(View.INVISIBLE);
            minValueTextView.setVisibility(View.GONE);
            prepaidUserRelativeLayout.setVisibility(View.GONE);

            // Prepaid users get a plus button only for packages that are not flat. For other
            // users, non-DATA categories hide the plus button and show the min value with its
            // unit. For DATA, this method leaves the plus button's visibility unchanged.
            if (loggedUserModel instanceof VfPrepaidUserModel) { // Prepaid user

                if (vfPackageServiceModel.isFlat()) {
                    plusButtonFrameLayout.setVisibility(View.GONE);
                    minValueTextView.setVisibility(View.GONE);

                } else {
                    plusButtonFrameLayout.setVisibility(View.VISIBLE);
                    minValueTextView.setVisibility(View.GONE);

                }
            } else {
                if (!category.getCategoryType().equals(VfPackageCategoryType.DATA)) {
                    plusButtonFrameLayout.setVisibility(View.GONE);
                    minValueTextView.setVisibility(View.VISIBLE);
                    setUnitType(category.getCategoryType());

                }
            }
            setGaugeData(progressGauge, vfPackageServiceModel);
        }
    }

    /**
     * If several packages are flagged, the last flagged one wins. With returnFirst it falls back
     * to the first package, which assumes the list is not empty. A null category or null package
     * list gives null.
     */
    private VfPackageServiceModel getSelectedPackage(VfPackageCategory category, boolean returnFirst) {
        VfPackageServiceModel bookedPackageServiceModel=null;
        if(category != null && category.getPackages() != null) {
            for (VfPackageServiceModel model : category.getPackages()) {
                if (model.isSelected()) {
                    bookedPackageServiceModel = model;
                }
            }
            if (bookedPackageServiceModel == null && returnFirst)
                bookedPackageServiceModel = category.getPackages().get(0);
            return bookedPackageServiceModel;
        }
        return null ;
    }


    /**
     * HashMap iteration order is unspecified, so with several flagged categories the result can
     * differ from the fixed order used in handleData.
     */
    private VfPackageCategoryType getSelectedCategoryType(  ) {
        for (Map.Entry<VfPackageCategoryType, VfPackageCategory> entry : bookedPackagesCategories.entrySet()) {
            final VfPackageCategoryType key = entry.getKey();
            VfPackageCategory category = bookedPackagesCategories.get(key);
            if (category.isSelected()) {
                return key;
            }
        }
        return null;
    }

    /**
     * Returns the rollover package's formatted total, or null when there is none.
     */
    private String getDataRolloverPackageTotalIfExist() {
        VfPackageServiceModel serviceModel = getDataRolloverPackageIfExist();
        return serviceModel != null ? serviceModel.getTotalFormatted() : null;
    }

    private boolean hasDataRolloverPackage() {
        return getDataRolloverPackageIfExist() != null ;
    }

    /**
     * Only MvfPackageServiceModel entries can count as rollover, and the first match in DATA list
     * order is returned. Returns null if there is no DATA category.
     */
    private VfPackageServiceModel getDataRolloverPackageIfExist() {
        if (bookedPackagesCategories != null ) {
            VfPackageCategory dataCategory = bookedPackagesCategories.get(VfPackageCategoryType.DATA);
            if(dataCategory != null ) {
                for (VfPackageServiceModel model : dataCategory.getPackages()) {
                    if (model instanceof MvfPackageServiceModel && model.isRolloverPackage()) {
                        return model;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only an MvfPackageServiceModel with type MMS qualifies. Other models are always false.
     */
    private boolean isMMSPackage(VfPackageServiceModel model) {
        return  model instanceof MvfPackageServiceModel && ((MvfPackageServiceModel) model).getType() == MvfPackageServiceModel.PackageType.MMS;
    }


    /**
     * Uses INVISIBLE for the gauge so it keeps its layout space. hasBookedPackages true means
     * packages are booked but none fit a gauge, so quick check is offered and expiry and forecast
     * are hidden.
     */
    private void handleNoPackages(boolean hasBookedPackages) {
            this.hasBookedPackages = hasBookedPackages;
            hasPackagesForGauges = false;
        gaugeRelativeLayout.setVisibility(View.INVISIBLE);
        noPackagesTextView.setVisibility(View.VISIBLE);
        noPackagesTextView.setText(getContext().getString(R.string.vf_home_summary_no_packages_label));
        settingsButton.setVisibility(View.GONE);
        noPackagesQuickCheckBtn.setVisibility(View.GONE);

        // Postpaid users never see the expiry text in this state.
        if(loggedUserModel instanceof VfPostpaidUserModel) {
            expiryTextView.setVisibility(View.GONE);
        }
        if (hasBookedPackages) {
            expiryTextView.setVisibility(View.GONE);
            forecastTextView.setVisibility(View.GONE);
            quickCheckBtn.setVisibility(View.VISIBLE);
        } else {
            quickCheckBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Records that there is gauge data and switches from the no-packages text to the quick-check
     * button.
     */
    private void handlePackagesExistence(boolean hasBookedPackages) {
            this.hasBookedPackages = hasBookedPackages;
            hasPackagesForGauges = true;

        noPackagesQuickCheckBtn.setVisibility(View.VISIBLE);
        noPackagesTextView.setVisibility(View.GONE);
    }

}
