package com.brasalio.sellanor.vf.home.view;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.VfDialCircleCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.customGauge.GaugeSeekBar;
import com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfRollOverHintView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home item view bound to the gauges presenter; also listens for booked-package selections.
 * Receives booked-package selections from VfHomePackagesSelectionDialogAdapter through its
 * OnBookedPackageSelectedListener callback.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {


    private static final float PROGRESS_THRESHOLD = 0.15f;

    /**
     * Static, so one value is shared by every instance of this view and outlives any single one;
     * setting it from one view changes what all others read.
     */
    public static VfPackageServiceModel selectedPackage;
    protected String billDateString;
    /**
     * These final fields have no initializer, so every constructor must assign each of them
     * exactly once or the class does not compile.
     */
    private final int COLOR_RANGE_NORMAL;
    private final long CIRCLE_GAUGE_ANIMATION_DURATION;
    private final float PLUS_BUTTON_MARGIN_IN_DP;
    private final float PLUS_BUTTON_EXTRA_MARGIN_IN_DP;
    protected boolean businessUser;
    long days;
    boolean isPulledToRefresh;
    double DEGREE_TO_RADIAN_RATIO;
    boolean redPlusOwner;
    boolean isRefreshFromSettings;
    VfPackageServiceModel vfPackageServiceModel;
    /**
     * ButterKnife fills annotated fields only when binding runs, so they stay null before then;
     * ButterKnife also requires them to be neither private nor static.
     */
    @BindView(R.id.home_no_packages_btn)
    BaseButton noPackagesQuickCheckBtn;

    ConstraintLayout gaugeConstraintLayout;

    VfPrepaidUserModel vfPrepaidUserModel;

    private VfPackageCategoryType selectedCategoryType;
    private VfLoggedUserModel loggedUserModel;
    private VfMasterConfigModel vfMasterConfigModel;
    private VfHomePhoneView homeView;
    private boolean trackCategory;
    private boolean hasPackagesForGauges;
    private boolean hasBookedPackages;
    private View selectedViewIcon;
    private View plusBtn;

    private DialCircleGauge plusDialCircleGauge;
    private ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems;
    private ArrayList<View> dialCircleGaugeViews;
    /**
     * Keyed by category type, so each type holds at most one gauge; putting a second gauge for the
     * same type replaces the first.
     */
    private HashMap<VfDialCircleCategoryType, DialCircleGauge> dialCircleGauges;
    private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;

    private float startingAngle;
    private float angleIncrease;

    @BindView(R.id.rollover_hint_tv)
    MvfRollOverHintView mvfRollOverHintView;


    @BindView(R.id.plus_button_framlayout)
    FrameLayout plusButtonFrameLayout;

    @BindView(R.id.other_layout)
    FrameLayout prepaidOtherFramelayout;
    @BindView(R.id.tv_other)
    TextView prepaidOtherTextView;
    @BindView(R.id.vf_other_image)
    ImageView prepaidOtherImage;

    @BindView(R.id.data_layout)
    FrameLayout prepaidDataFramelayout;
    @BindView(R.id.tv_data)
    TextView prepaidDataTextView;
    @BindView(R.id.vf_data_image)
    ImageView prepaidDataImage;

    @BindView(R.id.gauge_plus)
    RelativeLayout gaugeRelativeLayout;
    @BindView(R.id.prepaid_relative_layout)
    LinearLayout prepaidUserRelativeLayout;
    @BindView(R.id.vf_plus_white_image)
    ImageView plusWhiteImage;
    @BindView(R.id.vf_plus_alert_image)
    ImageView plusAlertImage;


    @BindView(R.id.home_quick_check_btn)
    BaseButton quickCheckBtn;
    @BindView(R.id.home_no_packages_tv)
    TextView noPackagesTextView;
    @BindView(R.id.home_forecast_tv)
    TextView forecastTextView;
    @BindView(R.id.home_gauges_expiry_tv)
    TextView expiryTextView;
    @BindView(R.id.home_gauges_settings_btn)
    ImageButton settingsButton;
    @BindView(R.id.home_gauges_refresh_btn)
    ImageButton refreshButton;
    @BindView(R.id.home_gauges_one_package_fl)
    ViewGroup parent;
    @BindView(R.id.max_layout)
    ViewGroup max_layout;
    @BindView(R.id.progress_gauge)
    GaugeSeekBar progressGauge;
    @BindView(R.id.tv_tage)
    TextView progressTage;
    @BindView(R.id.tv_progress_title)
    TextView progressTitle;
    @BindView(R.id.tv_desc)
    TextView progressDescribe;
    @BindView(R.id.tv_used)
    TextView progressUsed;
    @BindView(R.id.tv_progress_abbreviation)
    TextView progressAbbreviation;
    @BindView(R.id.tv_min_value)
    TextView minValueTextView;
    @BindView(R.id.tv_progress_max)
    TextView progressMax;

    /**
     * Static typefaces are shared by all instances, so whatever one instance assigns is used by
     * every other.
     */
    static Typeface boldTypeFace;
    static Typeface normalTypeFace;
    static Typeface lightTypeFace;


    /**
     * Final with no initializer, so each constructor must set it once.
     */
    private final boolean APPLY_MAX_MARGIN;
    private float marginInDp;
    /**
     * Static and starting false, this flag is shared by all instances for as long as the class
     * stays loaded.
     */
    private static boolean isFlatConsumtionTextShown = false;


}
