/*
 * Draws the home screen's single usage gauge for one booked package category (data, minutes, SMS
 * or other), with its title, min and max labels, remaining-days tag, expiry line, plus button and
 * rollover hint. init reads the logged-in user, inflates and binds the layout, wires the buttons,
 * places the plus button and edge labels after the first layout pass, and then asks the presenter
 * to load. A category model handed to setViewData goes either to handleNoPackages or through
 * handleData, which picks a category and then calls applySelectedPackageToGauge and setGaugeData
 * to fill the widgets and animate the arc. The static selectedPackage and
 * isFlatConsumtionTextShown carry the last drawn package to the static tracking getters and to
 * trackView. setHomeView must run before any gauge, quick check or refresh click, and
 * setMasterConfigModel before data arrives, or the config-driven texts fall back to their
 * defaults.
 */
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
import java.util.List;
import android.widget.Toast;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import android.content.Context;
import android.util.AttributeSet;
import butterknife.OnClick;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import java.text.SimpleDateFormat;
import android.graphics.PointF;
import android.view.ViewTreeObserver;
import butterknife.ButterKnife;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.dialog.McyHomeGaugeSettingsDialog;
import com.brasalio.sellanor.view.custom.dialog.VfHomeGaugeSettingsDialog;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;
import android.graphics.Color;
import android.os.Bundle;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import java.util.Map;
import android.os.Handler;
import android.text.TextUtils;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;

/**
 * Home item view bound to the gauges presenter; also listens for booked-package selections.
 * Receives booked-package selections from VfHomePackagesSelectionDialogAdapter through its
 * OnBookedPackageSelectedListener callback.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {


    /**
     * Fraction of a package's maximum, 0.15, the same factor written inline where handleData and
     * setGaugeData compute a threshold; for a max of 2000 it gives 300.
     */
    private static final float PROGRESS_THRESHOLD = 0.15f;

    /**
     * Static, so every instance of this view shares it; setViewData clears it, setGaugeData
     * assigns the drawn package as its very last step, and the static getters, trackView and the
     * plus and quick check clicks read it.
     */
    public static VfPackageServiceModel selectedPackage;
    /**
     * Bill date as a dd.MM.yyyy string, taken from the postpaid user in init and refreshed in
     * setTageDays, where a prepaid user gets the package's formatted expiry date instead.
     */
    protected String billDateString;
    /**
     * Fixed values of the gauge: its colour range, the circle animation time and the plus
     * button's margins in dp.
     */
    private final int COLOR_RANGE_NORMAL = 0;
    private final long CIRCLE_GAUGE_ANIMATION_DURATION = 500;
    private final float PLUS_BUTTON_MARGIN_IN_DP = -11;
    private final float PLUS_BUTTON_EXTRA_MARGIN_IN_DP = 9;
    /**
     * True only for a business user without the business red tariff, decided once in init;
     * together with redPlusOwner it decides whether the min label and the plain progress title are
     * used.
     */
    protected boolean businessUser=false;
    /**
     * Remaining days kept between calls of setTageDays, starting at 0.
     */
    long days;
    /**
     * When true, applySelectedPackageToGauge starts the arc at the package's real percentage
     * rather than full, and setViewData skips homeView.gaugeLoaded; the delayed runnable in
     * setGaugeData sets it back to false.
     */
    boolean isPulledToRefresh;
    /**
     * Multiplier from degrees to radians, about pi divided by 180: 90 degrees times 0.0174533
     * gives about 1.5708.
     */
    double DEGREE_TO_RADIAN_RATIO = 0.0174533;
    /**
     * Set in init for a postpaid user who is a RedPlus user of type Owner; a business user without
     * red tariff who is also owner still gets the tag, max and min labels.
     */
    boolean redPlusOwner;
    /**
     * Raised by refreshHomeGaugeForSettingsUpdate so the next setViewData does not report
     * gaugeLoaded to the home view; setViewData clears it on every call.
     */
    boolean isRefreshFromSettings = false;
    /**
     * Package that applySelectedPackageToGauge picked for the current category; setUnitType reads
     * its total unit for the SMS and OTHER min labels.
     */
    VfPackageServiceModel vfPackageServiceModel;
    @BindView(R.id.home_no_packages_btn)
    BaseButton noPackagesQuickCheckBtn;

    ConstraintLayout gaugeConstraintLayout;

    VfPrepaidUserModel vfPrepaidUserModel;

    /**
     * Null until handleData chooses a category; the prepaid data and other buttons overwrite it,
     * and the plus button click looks it up again on each click.
     */
    private VfPackageCategoryType selectedCategoryType = null;
    private VfLoggedUserModel loggedUserModel;
    private VfMasterConfigModel vfMasterConfigModel;
    private VfHomePhoneView homeView;
    private boolean trackCategory = true;
    /**
     * Both flags are written by handleData and handleNoPackages and read by
     * setNoPackagesQuickCheckBanVisibility.
     */
    private boolean hasPackagesForGauges;
    private boolean hasBookedPackages;
    /**
     * Last view that setSelectedView marked as selected, kept so it can be unselected when another
     * one is chosen.
     */
    private View selectedViewIcon;
    /**
     * Plus button layout inflated once by getPlusBtn and returned by every later call.
     */
    private View plusBtn;

    private DialCircleGauge plusDialCircleGauge;
    private ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems;
    private ArrayList<View> dialCircleGaugeViews;
    /**
     * Recreated empty by handleData; setGaugeData looks up the SMS entry here to switch between
     * SMS and MMS icons.
     */
    private HashMap<VfDialCircleCategoryType, DialCircleGauge> dialCircleGauges;
    /**
     * Categories from the last setViewData, keyed by type; most methods below dereference it and
     * so expect setViewData to have run.
     */
    private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;

    /**
     * Both read from integer resources by initializeDialButtonAngleAndMargin in every constructor.
     */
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
     * Static so the three font assets are loaded once per process; init loads all three while
     * lightTypeFace is still null.
     */
    static Typeface boldTypeFace;
    static Typeface normalTypeFace;
    static Typeface lightTypeFace;


    /**
     * Off: the max label keeps its laid-out margin.
     */
    private final boolean APPLY_MAX_MARGIN =false;
    /**
     * Dial margin resource converted from pixels to dp in the constructors.
     */
    private float marginInDp;
    /**
     * Static; setGaugeData clears it for each package and sets it only when a postpaid flat
     * package prints its consumption, and getHomeCircleValue reports it.
     */
    private static boolean isFlatConsumtionTextShown = false;


	/**
	 * Every constructor reads the dial angle and margin resources right after the super call, so
	 * those fields are filled before init inflates the layout.
	 */
	public VfHomeGaugesPhoneView(Context context) {
		super(context);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	public VfHomeGaugesPhoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	public VfHomeGaugesPhoneView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	/**
	 * Returns the tracking type of the selected circle.
	 */
	public static String getHomeCircleType(){
		// Null when no package has been drawn yet or after setViewData cleared the selection.
		if(selectedPackage!=null) {
			return getPackageTypeTrackingString(selectedPackage);
		}
		return null;
	}

	/**
	 * get Circle value.
	 */
	public static String getHomeCircleValue(){
		// Maps the last drawn package to one of three tracking labels: a flat package is "flat
		// with usage shown" when setGaugeData printed its consumption and "flat" otherwise, every
		// other package is "non flat"; null without a package.
		if(selectedPackage!=null) {
			if(selectedPackage.isFlat()){
				if(isFlatConsumtionTextShown) {
					return "flat with usage shown";
				}else{
					return "flat";
				}
			}else{
				return "non flat";
			}
		}
		return null;
	}


	/**
	 * Tracking label by user type: a postpaid user's package is cast to MvfPackageServiceModel,
	 * where Data or RedPlus give "data", Voice gives "minutes" and SMS or MMS give "sms/mms"; a
	 * prepaid user's package is cast to McyPackageServiceModel and gives "data" when internet,
	 * "other" otherwise. Other package types, other user types or no logged user return null.
	 */
	private static String getPackageTypeTrackingString(VfPackageServiceModel packageServiceModel) {

		String string = null;
		VfLoggedUserModel model = VfLoggedUserModel.getLoggedUserModel();
		if(model!=null && model instanceof VfPostpaidUserModel){
			if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Data)
					|| ((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.RedPlus)){
				string = "data";
			}else if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Voice)){
				string = "minutes";
			}else if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.SMS)
					|| ((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.MMS)){
				string = "sms/mms";
			}
		}else if(model!=null && model instanceof VfPrepaidUserModel){
			string = ((McyPackageServiceModel)packageServiceModel).isInternet() ? "data": "other";
		}

		return string;
	}

	/**
	 * Adds vf.CustomerBillCyclePhase only for a postpaid user with both a bill start date and a
	 * bill date; when parsing fails, the cycle is inverted or the current time lies outside it,
	 * the map is left untouched.
	 */
	public static void trackBillCycleQuarter(HashMap hash) {

		String billQuarter = null;
			if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel
					&& !StringUtils.isEmpty(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillStartDate()) && !StringUtils.isEmpty(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillDate())) {
				SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
				long billStart = 0;
				long billEnd = 0;
				try {
					long now = System.currentTimeMillis();
					billStart = df.parse(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillStartDate()).getTime();
					// One day in milliseconds is added so the whole bill date still counts as
					// inside the cycle: a bill date of the 31st ends at midnight after the 31st.
					billEnd = df.parse(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillDate()).getTime()+86400000;
					if(billEnd >billStart && now >= billStart && now <= billEnd){
						double diff = (double) (now - billStart);
					// elapsed days since the bill cycle started
					double diff2 = diff / (1000 * 60 * 60 * 24);
						// Elapsed days map to phases: up to 7 gives "1", above 7 up to 15 gives
						// "2", above 15 up to 22 gives "3", above 22 gives "4"; a cycle starting
						// on the 1st, checked on the 10th at noon, gives 9.5 days and so "2".
						if(diff2<=7){
							billQuarter = "1";
						}else if(diff2 > 7 && diff2 <=15){
							billQuarter = "2";
						}else if(diff2 > 15 && diff2 <=22){
							billQuarter = "3";
						}else if(diff2 > 22){
							billQuarter = "4";
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(!StringUtils.isEmpty(billQuarter)){
				hash.put("vf.CustomerBillCyclePhase", billQuarter);
			}
	}


	/**
	 * Opens the home view's details screen; homeView must already be set through setHomeView.
	 */
	@OnClick(R.id.vw_circle_gauge)
	void onGuageClick() {
		homeView.showDetailsView();
	}

	public boolean isPulledToRefresh() {
		return isPulledToRefresh;
	}

	public void setPulledToRefresh(boolean isPulledToRefresh) {
		this.isPulledToRefresh = isPulledToRefresh;
	}

    /**
     * Converts the margin dimension back to dp by dividing by the display density: a 30 px
     * dimension at density 3 gives 10 dp.
     */
    private void initializeDialButtonAngleAndMargin() {
        startingAngle = getResources().getInteger(R.integer.dial_circle_starting_angle);
        angleIncrease = getResources().getInteger(R.integer.dial_circle_angle_increase);
        marginInDp = getResources().getDimension(R.dimen.dial_circle_margin) / getResources().getDisplayMetrics().density;
    }

    /**
     * Order matters: the user model is read first because the postpaid flags depend on it, views
     * are bound right after inflating, listeners go onto bound views, and loadViewData comes last
     * so the presenter finds every widget ready.
     */
    @Override
    public void init() {
        super.init();

        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // For postpaid users the bill date is stored; a business user counts as businessUser only
        // without the business red tariff.
        if (loggedUserModel instanceof VfPostpaidUserModel) {
            billDateString = ((VfPostpaidUserModel) loggedUserModel).getBillDate();
            if (loggedUserModel instanceof VfBusinessUserModel) {
                boolean hasBusinessRedTariff = ((VfPostpaidUserModel) loggedUserModel).isHasBusinessRedTariff();
                if (!hasBusinessRedTariff) {
                    businessUser = true;
                }
            }

            redPlusOwner = ((VfPostpaidUserModel) loggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() != null && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
        }
        View view = inflate(getContext(), R.layout.vf_layout_home_gauges, this);
        ButterKnife.bind(this, view);

        // One null check on lightTypeFace guards all three fonts because they are always created
        // together.
        if (lightTypeFace == null) {
            normalTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegular.ttf");
            lightTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneLight.ttf");
            boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegularBold.ttf");
        }

        // Drops the presenter's cached data before asking the home view to refresh, so the reload
        // starts from fresh data; false is passed as the home view's refresh argument.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeDataOnRefresh();
                homeView.onRefresh(false);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Postpaid mobile users get VfHomeGaugeSettingsDialog, everyone else
                // McyHomeGaugeSettingsDialog; both receive this view and are shown through the
                // fragment held by the base fragment weak reference, which must still be alive.
                if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
                    VfHomeGaugeSettingsDialog vfHomeGaugeSettingsDialog = new VfHomeGaugeSettingsDialog();
                    vfHomeGaugeSettingsDialog.setGaugeView(VfHomeGaugesPhoneView.this);
                    vfHomeGaugeSettingsDialog.show(((BaseFragment) getBaseFragmentWeakReference().get()).getFragmentManager(), "VfHomeGaugeSettingsDialog");
                } else {
                    McyHomeGaugeSettingsDialog vfGaugeSettingsDialog = new McyHomeGaugeSettingsDialog();
                    vfGaugeSettingsDialog.setGaugeView(VfHomeGaugesPhoneView.this);
                    vfGaugeSettingsDialog.show(((BaseFragment) getBaseFragmentWeakReference().get()).getFragmentManager(), "McyHomeGaugeSettingsDialog");
                }

                // The package layout stays hidden while the settings dialog is up;
                // showPackageLayout makes it visible again.
                parent.setVisibility(INVISIBLE);
            }
        });

        if (noPackagesQuickCheckBtn != null) {
            noPackagesQuickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homeView != null) {
                        homeView.showDetailsView();
                    }
                }
            });
        }

        // Besides opening the details, the click hands the stored selectedPackage to
        // onPackageSelected, which here only saves the logged user model.
        quickCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homeView != null) {
                    homeView.showDetailsView();
                    onPackageSelected(selectedPackage, 0, null);
                }
            }
        });

        // Positions depend on measured sizes, so they are computed in the first global layout
        // callback; the listener removes itself so the margins are set only once.
        gaugeRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        gaugeRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Despite its name this holds the full measured width; r below is half of
                        // it.
                        final int radius = gaugeRelativeLayout.getMeasuredWidth();

                        final float x = gaugeRelativeLayout.getLeft();
                        final float y = gaugeRelativeLayout.getTop();
                        // radius / 2 is integer division before the float conversion: a width of
                        // 301 gives r = 150, not 150.5.
                        final float r = radius / 2;


                        PointF center = new PointF((float) gaugeRelativeLayout.getMeasuredWidth() / 2, (float) gaugeRelativeLayout.getMeasuredHeight() / 2);
                        // Largest circle that fits the gauge box while leaving room for the seek
                        // bar thumb.
                        final float maxRadius = Math.min(center.x, center.y) - progressGauge.getThumbRadius();


                        // The gauge's start angle in radians, used by the sin and cos below.
                        final double startAngle = progressGauge.getStartAngle() * DEGREE_TO_RADIAN_RATIO; //Converting degrees to radians.
                        progressGauge.getStartAngle();
                        progressGauge.getStartAngle();
                        int margin_55 = getResources().getInteger(R.integer.margin_55);

                        // Each margin is a 3x design value scaled to this screen: 55 at density 2
                        // becomes 36.67, truncated to 36 by the cast.
                        margin_55 = (int) getCurrentMarginForResolution(margin_55);
                        final int plusMarginRight = (int) getCurrentMarginForResolution(25);
                        final float plusMarginLeft = getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_55));
                        final int plusMarginBottom = (int) getCurrentMarginForResolution(150);

                        // Places the plus button where the arc starts: sin of the start angle
                        // moves it left of the center by r. plusMarginLeft and margin_55 come from
                        // the same resource, so they cancel except for the int truncation, 36
                        // minus 36.67 at density 2 and exactly zero at density 3; the two
                        // remaining terms shift it further left.
                        float shiftX = x + (center.x - r * (float) Math.sin(startAngle) - plusMarginLeft) + margin_55 - getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin)) - getCurrentMarginForResolution(getResources().getInteger(R.integer.red_plus_btn_extra_margin_start));
                        // Same for the vertical position, where cos of the start angle moves it
                        // down from the center by r, reduced by the red plus extra top margin.
                        float shiftY = y + (center.y + r * (float) Math.cos(startAngle) - plusMarginLeft) + margin_55 - getCurrentMarginForResolution(getResources().getInteger(R.integer.red_plus_btn_extra_margin_top));
                        // The cast requires plusButtonFrameLayout to sit in a RelativeLayout;
                        // margins are stored as ints, dropping fractions.
                        RelativeLayout.LayoutParams plusLayoutParams = (RelativeLayout.LayoutParams) plusButtonFrameLayout.getLayoutParams();
                        plusLayoutParams.leftMargin = (int) shiftX;
                        plusLayoutParams.topMargin = (int) shiftY;
                        plusButtonFrameLayout.setLayoutParams(plusLayoutParams);

                        // The min label sits just below and right of the plus button, offset by
                        // the scaled margin_5 and margin_15.
                        RelativeLayout.LayoutParams minLayoutParams = (RelativeLayout.LayoutParams) minValueTextView.getLayoutParams();
                        minLayoutParams.leftMargin = (int) shiftX + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_5));
                        minLayoutParams.topMargin = (int) shiftY + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_15));
                        minValueTextView.setLayoutParams(minLayoutParams);
                        minValueTextView.setTypeface(boldTypeFace);

                        // The max label starts one gauge width to the right of the plus button,
                        // corrected by the plus button margin and margin_100, slightly below the
                        // min label's height.
                        RelativeLayout.LayoutParams maxLayoutParams = (RelativeLayout.LayoutParams) max_layout.getLayoutParams();
                        maxLayoutParams.leftMargin = (int) shiftX + radius + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin)) - (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_100));
                        maxLayoutParams.topMargin = (int) shiftY + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_15)) + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin));
                        max_layout.setLayoutParams(maxLayoutParams);
                    }
                });

        // Loading starts only after every view above is bound and wired.
        presenter.loadViewData();
    }

    /**
     * Update the content of the rollover hint view based on the currently shown gauge id and view's visibility.
     *
     * @param usageId          - currently shown gauge usage id.
     * @param visibilityToShow - view's visibility to show.
     */
    private void updateRolloverHintState(final String usageId, final int visibilityToShow) {
        // Nothing happens when the hint view is not bound; a visibility other than VISIBLE,
        // INVISIBLE or GONE changes only the text.
        if (mvfRollOverHintView != null) {
            final String hintText = getContext().getString(R.string.mvf_home_data_rollover_hint_data_rollover_prefix, usageId) + " " + getContext().getString(R.string.mvf_home_data_rollover_hint_data_rollover);
            if (!StringUtils.isEmpty(hintText)) {
                mvfRollOverHintView.setHintText(hintText);
            }
            if (visibilityToShow == View.VISIBLE || visibilityToShow == View.GONE || visibilityToShow == View.INVISIBLE) {
                mvfRollOverHintView.setVisibility(visibilityToShow);
            }
        }
    }

    /**
     * For MvfHomePhoneView the enjoy more view flags are reset first; the flag is raised before
     * loadViewData so a following setViewData does not report gaugeLoaded again. Without a
     * presenter nothing is reloaded.
     */
    public void refreshHomeGaugeForSettingsUpdate() {
        if (presenter != null) {
            if (homeView instanceof MvfHomePhoneView) {
                ((MvfHomePhoneView) homeView).resetEnjoyMoreViewFlags();
            }
            isRefreshFromSettings = true;
            presenter.loadViewData();
        }
    }

    /**
     * Counterpart of the settings click, which hides this layout.
     */
    public void showPackageLayout() {
        if (parent != null) parent.setVisibility(VISIBLE);
    }

    public HashMap<VfPackageCategoryType, VfPackageCategory> getBookedPackagesCategories() {
        return bookedPackagesCategories;
    }

    /**
     * Every load starts from a clean selection: selectedPackage and selectedCategoryType are
     * cleared and the logged user is read again. A null or empty category map goes to the no
     * packages screen, and gaugeLoaded is sent only on a normal load, not after pull to refresh or
     * a settings refresh.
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

        if (!isPulledToRefresh && !isRefreshFromSettings) {
            homeView.gaugeLoaded();
        }

        // Cleared here only, so one settings refresh suppresses exactly one gaugeLoaded.
        isRefreshFromSettings = false;
    }


    /**
     * Views listed by the previous run are removed from parent first; the list and the gauge map
     * are then recreated empty.
     */
    private void handleData(boolean hasBookedPackages) {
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


        // Example: with DATA absent and MIN and SMS booked, a flagged SMS wins; if neither is
        // flagged MIN is taken. An empty map never reaches here because setViewData routes it to
        // handleNoPackages.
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

        // The gauge is drawn before the plus listener is attached; the listener reads
        // selectedCategoryType only when clicked, so later category taps are honoured.
        applySelectedPackageToGauge();
        plusButtonFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package is picked again at click time, falling back to the category's first
                // one. Its navigation state chooses the target: speed buckets, bookable tariff
                // with or without the highspeed tab, the data request dialog, or the prepaid
                // tariff screen. isTablet returns false in this class, so its checks never block.
                VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
                VfPackageServiceModel packageServiceModel = getSelectedPackage(category,true);
                if (packageServiceModel!= null ){
                    if(packageServiceModel.getVfPackagePlusButtonNavigationState() != null){
                            if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_SPEED_BUCKETS)){
                                if(!isTablet())
                                    navigationManager.navigateToMvfSpeedBucketBaseFragment(false);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_ANPASSEN)){
                                Bundle bundle = new Bundle();
                                if(!isTablet())
                                navigationManager.navigateToMvfTariffBookableFragment(bundle);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_OPTIONS)){
                                Bundle bundle = new Bundle();
                                bundle.putString("tariffTabId", "highspeed");
                                if(!isTablet())
                                navigationManager.navigateToMvfTariffBookableFragment(bundle);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.RED_PLUS_DATA_REQUEST)){
                                if(!isTablet())
                                showWinbackHotlineDialog(packageServiceModel);
                            }else if (packageServiceModel.getVfPackagePlusButtonNavigationState().equals(VfPackagePlusButtonNavigationState.PRE_PAID_TARIFF)){
                                navigationManager.navigateToMcyTariffBaseFragment(null, false);
                            }
                    }
                }

                // The hint uses the stored selectedPackage's plus state together with the clicked
                // package's navigation state; showToast shows nothing for NONE or a null
                // navigation state.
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
        // The gauge area and settings button become visible only after drawing.
        parent.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.VISIBLE);
    }

    /**
     * A null list, as on the first load, removes nothing.
     */
    private void removeChildsIfExist(ViewGroup group, ArrayList<View> dialiesGuagesList) {
        if (dialiesGuagesList == null) {
            return;
        }
        for (View child : dialiesGuagesList) {
            group.removeView(child);
        }
    }

    /**
     * Requires bookedPackagesCategories to contain selectedCategoryType, since the category is
     * dereferenced. When the data category's chosen package is used up (remaining 0 or less), is
     * not the rollover package itself, a rollover package exists and a mobile user kept the
     * default data settings, drawing is left to the presenter's autoSelectDataRolloverPackage;
     * otherwise the labels are reset and setGaugeData fills them.
     */
    public void applySelectedPackageToGauge() {
        VfPackageCategoryType currentCategoryType = selectedCategoryType;
        VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
        vfPackageServiceModel = getSelectedPackage(category,true);

        if (category.getCategoryType().equals(VfPackageCategoryType.DATA)
                && hasDataRolloverPackage()
                && !vfPackageServiceModel.isRolloverPackage()
                && vfPackageServiceModel.getRemaining() <=0.0
                && VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel
                && !((VfMobileUserModel)VfLoggedUserModel.getLoggedUserModel()).isDefaultDataSettingsChanged()
                && getDataRolloverPackageIfExist()!= null) {

            presenter.autoSelectDataRolloverPackage(bookedPackagesCategories);
        } else {

            if (isPulledToRefresh) {
                // On pull to refresh the arc starts at the real value, 40 percent giving 0.4;
                // otherwise it starts full at 1.0 and setGaugeData animates it to the value.
                progressGauge.setProgress(vfPackageServiceModel.getProgressPercentage() / 100.0f);
            } else {
                progressGauge.setProgress(1.0f);
            }
            // Every label starts hidden; setGaugeData shows only those its branch fills.
            progressAbbreviation.setVisibility(View.INVISIBLE);
            progressMax.setVisibility(View.INVISIBLE);
            progressTitle.setVisibility(View.INVISIBLE);
            progressDescribe.setVisibility(View.INVISIBLE);
            progressTage.setVisibility(View.INVISIBLE);
            progressUsed.setVisibility(View.INVISIBLE);
            minValueTextView.setVisibility(View.GONE);
            prepaidUserRelativeLayout.setVisibility(View.GONE);

            // Prepaid: flat packages have no plus button; the min label stays hidden either way.
            if (loggedUserModel instanceof VfPrepaidUserModel) { // Prepaid user

                if (vfPackageServiceModel.isFlat()) {
                    plusButtonFrameLayout.setVisibility(View.GONE);
                    minValueTextView.setVisibility(View.GONE);

                } else {
                    plusButtonFrameLayout.setVisibility(View.VISIBLE);
                    minValueTextView.setVisibility(View.GONE);

                }
            } else {
                // For other users a non data category shows the min label, "0" with its unit,
                // instead of the plus button; data keeps the plus button as laid out.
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
     * Returns the package flagged selected, the last one when several are flagged; with
     * returnFirst it falls back to the first package. A null category or package list gives null,
     * and an empty list with returnFirst makes get(0) throw.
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
     * Reads the categories' own selected flags, not the selectedCategoryType field; HashMap order
     * is unspecified, so with several flagged any of them may come back, and none flagged gives
     * null.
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
     * Formatted total of the rollover package, or null without one.
     */
    private String getDataRolloverPackageTotalIfExist() {
        VfPackageServiceModel serviceModel = getDataRolloverPackageIfExist();
        return serviceModel != null ? serviceModel.getTotalFormatted() : null;
    }

    private boolean hasDataRolloverPackage() {
        return getDataRolloverPackageIfExist() != null ;
    }

    /**
     * First MvfPackageServiceModel in the DATA category flagged as rollover; null without
     * categories, without a data category or without such a package.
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
     * False for packages of any other model class.
     */
    private boolean isMMSPackage(VfPackageServiceModel model) {
        return  model instanceof MvfPackageServiceModel && ((MvfPackageServiceModel) model).getType() == MvfPackageServiceModel.PackageType.MMS;
    }


    /**
     * Shows the no packages label and hides the gauge. The expiry line is hidden for postpaid
     * users and whenever packages are booked; the quick check button appears only when packages
     * are booked but none can be shown as a gauge.
     */
    private void handleNoPackages(boolean hasBookedPackages) {
            this.hasBookedPackages = hasBookedPackages;
            hasPackagesForGauges = false;
        gaugeRelativeLayout.setVisibility(View.INVISIBLE);
        noPackagesTextView.setVisibility(View.VISIBLE);
        noPackagesTextView.setText(getContext().getString(R.string.vf_home_summary_no_packages_label));
        settingsButton.setVisibility(View.GONE);
        noPackagesQuickCheckBtn.setVisibility(View.GONE);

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
     * Records that gauges exist and swaps the no packages label for the gauge area.
     */
    private void handlePackagesExistence(boolean hasBookedPackages) {
            this.hasBookedPackages = hasBookedPackages;
            hasPackagesForGauges = true;

        noPackagesQuickCheckBtn.setVisibility(View.VISIBLE);
        noPackagesTextView.setVisibility(View.GONE);
        gaugeRelativeLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Fills the widgets for one package in one of three layouts: an unlimited
     * MvfPackageServiceModel, a postpaid mobile flat package with a used amount, or everything
     * else, where prepaid flat packages, business users without red tariff and regular packages
     * differ. The prepaid category buttons, expiry line, arc animation, SMS icon, plus button
     * state and rollover hint follow, and selectedPackage is assigned only at the end.
     */
    private void setGaugeData(GaugeSeekBar gaugeSeekBar, final VfPackageServiceModel bookedPackageServiceModel) {
        if (bookedPackageServiceModel == null) {
            return;
        }
        boolean isProgressTitleUpdated = false;
        progressTitle.setText("");
        View plusBtn = getPlusBtn(parent);
        progressGauge.setVisibility(VISIBLE);
        // Cleared per package so getHomeCircleValue never reports usage from an earlier one.
        isFlatConsumtionTextShown = false;
        // Unlimited: a full arc, a title of type description plus progress text, the consumed
        // amount, no plus button and no min label.
        if (bookedPackageServiceModel instanceof MvfPackageServiceModel
                && ((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()) {
            if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                progressTitle.setVisibility(VISIBLE);
                progressTitle.setTypeface(boldTypeFace);
                progressTitle.setText(bookedPackageServiceModel.getTypeDescription() + " " + bookedPackageServiceModel.getProgressText());
                isProgressTitleUpdated = true;
            } else {
                progressTitle.setVisibility(INVISIBLE);
            }

            if (!TextUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted())) {
                progressUsed.setVisibility(VISIBLE);
                progressUsed.setTypeface(normalTypeFace);
                progressUsed.setText(bookedPackageServiceModel.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
            } else {
                progressUsed.setVisibility(INVISIBLE);
            }

            plusBtn.setVisibility(GONE);
            plusButtonFrameLayout.setVisibility(GONE);
            minValueTextView.setVisibility(GONE);

            if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                progressDescribe.setVisibility(VISIBLE);
                progressDescribe.setTypeface(normalTypeFace);
                progressDescribe.setText(bookedPackageServiceModel.getAbbreviation());
            } else {
                progressDescribe.setVisibility(INVISIBLE);
            }

            progressGauge.setProgress(1.0f);
            progressGauge.setMax(1.0f);
        } else if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()
                && bookedPackageServiceModel.isFlat() && !StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted())) {
            // Postpaid flat with a used amount: full arc and no plus button; the used amount is
            // printed only when isFlatConsumptionMustAppear agrees.
            plusBtn.setVisibility(GONE);
            plusButtonFrameLayout.setVisibility(GONE);
            minValueTextView.setVisibility(GONE);
            if (isFlatConsumptionMustAppear(bookedPackageServiceModel)) {
                isFlatConsumtionTextShown = true;
                if (!TextUtils.isEmpty(bookedPackageServiceModel.getUsedFormattedWithUnit())) {
                    progressUsed.setVisibility(VISIBLE);
                    progressUsed.setTypeface(normalTypeFace);
                    progressUsed.setText(bookedPackageServiceModel.getUsedFormattedWithUnit() + " " + context.getString(R.string.vf_used));
                }
            } else {
                progressUsed.setVisibility(INVISIBLE);
            }

            if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                progressTitle.setVisibility(VISIBLE);
                progressTitle.setTypeface(boldTypeFace);
                progressTitle.setText(bookedPackageServiceModel.getTypeDescription() + " " + bookedPackageServiceModel.getProgressText());
                isProgressTitleUpdated = true;
            } else {
                progressTitle.setVisibility(INVISIBLE);
            }

            if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                progressDescribe.setVisibility(VISIBLE);
                progressDescribe.setTypeface(normalTypeFace);
                progressDescribe.setText(bookedPackageServiceModel.getAbbreviation());
            } else {
                progressDescribe.setVisibility(INVISIBLE);
            }

            progressGauge.setProgress(1.0f);
            progressGauge.setMax(1.0f);
        } else {
            // Prepaid flat: full arc, used amount with the consumed suffix, abbreviation and no
            // plus button; the title is made visible here but filled later by animateTextView.
            if (loggedUserModel instanceof VfPrepaidUserModel && bookedPackageServiceModel.isFlat()) {
                progressGauge.setProgress(1.0f);
                progressGauge.setMax(1.0f);

                if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                    progressTitle.setVisibility(VISIBLE);
                    progressTitle.setTypeface(boldTypeFace);
                } else {
                    progressTitle.setVisibility(INVISIBLE);
                }

                if (!TextUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted())) {
                    progressUsed.setVisibility(VISIBLE);
                    progressUsed.setTypeface(normalTypeFace);
                    progressUsed.setText(bookedPackageServiceModel.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
                } else {
                    progressUsed.setVisibility(INVISIBLE);
                }

                plusBtn.setVisibility(GONE);
                plusButtonFrameLayout.setVisibility(GONE);
                minValueTextView.setVisibility(GONE);

                if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                    progressDescribe.setVisibility(VISIBLE);
                    progressDescribe.setTypeface(normalTypeFace);
                    progressDescribe.setText(bookedPackageServiceModel.getAbbreviation());
                } else {
                    progressDescribe.setVisibility(INVISIBLE);
                }
            } else {
                // The title text is not set in this branch; the delayed runnable or
                // animateTextView fills it.
                if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                    progressTitle.setVisibility(VISIBLE);
                    progressTitle.setTypeface(boldTypeFace);
                } else {
                    progressTitle.setVisibility(INVISIBLE);
                }
                // Business user without red tariff: tag and description start hidden. A non owner
                // then sees only the abbreviation in the description; an owner sees the tag, the
                // total as max, the abbreviation and the remaining days.
                if (loggedUserModel instanceof VfBusinessUserModel && !((VfBusinessUserModel) loggedUserModel).isHasBusinessRedTariff()) {
                    progressTage.setVisibility(INVISIBLE);
                    progressDescribe.setVisibility(INVISIBLE);
                    if (!redPlusOwner) {
                        if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                            progressDescribe.setVisibility(VISIBLE);
                            progressDescribe.setTypeface(normalTypeFace);
                            progressDescribe.setText(bookedPackageServiceModel.getAbbreviation());
                        } else {
                            progressDescribe.setVisibility(INVISIBLE);
                        }
                    } else {
                        progressTage.setVisibility(VISIBLE);
                        progressDescribe.setVisibility(VISIBLE);
                        if (!TextUtils.isEmpty(bookedPackageServiceModel.getTotalFormatted())) {
                            progressMax.setVisibility(VISIBLE);
                            progressMax.setTypeface(boldTypeFace);
                            progressMax.setText(bookedPackageServiceModel.getTotalFormatted());
                        } else {
                            progressMax.setVisibility(INVISIBLE);
                        }
                        if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                            progressAbbreviation.setVisibility(VISIBLE);
                            progressAbbreviation.setTypeface(normalTypeFace);
                            progressAbbreviation.setText(bookedPackageServiceModel.getAbbreviation());
                        } else {
                            progressAbbreviation.setVisibility(INVISIBLE);
                        }
                        setTageDays(bookedPackageServiceModel);
                    }
                } else {
                    // Regular package: the description shows the valid for label, the max text
                    // goes through setMaxUnit with its unit, and the tag gets the remaining days.
                    progressDescribe.setVisibility(VISIBLE);
                    progressDescribe.setTypeface(normalTypeFace);
                    progressDescribe.setText(getContext().getString(R.string.vf_home_gauge_valid_for));
                    progressTage.setVisibility(VISIBLE);
                    progressDescribe.setVisibility(VISIBLE);

                    if (!TextUtils.isEmpty(bookedPackageServiceModel.getMaxText())) {
                        progressMax.setVisibility(VISIBLE);
                        progressMax.setTypeface(boldTypeFace);
                        setMaxUnit(bookedPackageServiceModel.getCategoryType(), bookedPackageServiceModel);

                    } else {
                        progressMax.setVisibility(INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                        progressAbbreviation.setVisibility(VISIBLE);
                        progressAbbreviation.setTypeface(normalTypeFace);
                        progressAbbreviation.setText(bookedPackageServiceModel.getAbbreviation());
                    } else {
                        progressAbbreviation.setVisibility(INVISIBLE);
                    }
                    setTageDays(bookedPackageServiceModel);
                }
            }
            // Arc set full before the animation further down moves it to the real value.
            progressGauge.setProgress(1.f);
        }
        // Read again so the prepaid check below uses the current logged user.
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Prepaid users get two category buttons, data and other, each visible only when that
        // category exists; the selected one gets the selected background and dark text.
        if (loggedUserModel instanceof VfPrepaidUserModel) {
            prepaidUserRelativeLayout.setVisibility(VISIBLE);

            if (bookedPackagesCategories.containsKey(VfPackageCategoryType.DATA)) {
                prepaidDataFramelayout.setVisibility(VISIBLE);
                if (this.selectedCategoryType == VfPackageCategoryType.DATA) {
                    prepaidDataImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_selected));
                    prepaidDataTextView.setTextColor(getResources().getColor(R.color.black333333));

                } else {
                    prepaidDataImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_unselected));
                    prepaidDataTextView.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                prepaidDataImage.setVisibility(GONE);
                prepaidDataFramelayout.setVisibility(GONE);
                prepaidDataTextView.setVisibility(GONE);
            }

            if (bookedPackagesCategories.containsKey(VfPackageCategoryType.OTHER)) {
                prepaidOtherFramelayout.setVisibility(VISIBLE);
                if (this.selectedCategoryType == VfPackageCategoryType.OTHER) {
                    prepaidOtherImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_selected));
                    prepaidOtherTextView.setTextColor(getResources().getColor(R.color.black333333));

                } else {
                    prepaidOtherImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_unselected));
                    prepaidOtherTextView.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                prepaidOtherImage.setVisibility(GONE);
                prepaidOtherFramelayout.setVisibility(GONE);
                prepaidOtherTextView.setVisibility(GONE);
            }
        }

        // The expiry line shows for non prepaid packages with an expiry date; a business user
        // without red tariff who is no RedPlus owner gets the bill start header text, others keep
        // the text the view already holds.
        if (!TextUtils.isEmpty(bookedPackageServiceModel.getFormattedExpiryDate()) && !(loggedUserModel instanceof VfPrepaidUserModel)) {
            expiryTextView.setVisibility(VISIBLE);

            if (loggedUserModel instanceof VfPostpaidUserModel) {
                VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

                boolean businessuser = loggedUserModel instanceof VfBusinessUserModel && !((VfBusinessUserModel) loggedUserModel).isHasBusinessRedTariff();
                boolean redplusOwner = vfPostpaidUserModel.isRedPlusUser()
                        && vfPostpaidUserModel.getRedPlusUserType() != null
                        && vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);

                if (businessuser && !redplusOwner) {
                    expiryTextView.setText(context.getString(R.string.mvf_quickcheck_businessuser_header_title_text, ((VfPostpaidUserModel) loggedUserModel).getBillStartDate()));
                }
            }
        } else {
            expiryTextView.setVisibility(GONE);
        }

        progressGauge.setMax(1.f);
        destroyDrawingCache();
        invalidate();

        // Final copy for the runnable, which fills the title only if no branch above did.
        final boolean finalIsProgressTitleUpdated = isProgressTitleUpdated;

        // Runs 2 ms later, after this method returned and selectedPackage holds this package. A
        // business non owner without red tariff gets the plain progress text; a limited
        // MvfPackageServiceModel not showing flat usage gets an animated arc and count; a
        // McyPackageServiceModel always gets the count, and the arc too unless flat.
        // isPulledToRefresh is cleared at the end in every case.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedPackage != null && !finalIsProgressTitleUpdated) {
                    if (loggedUserModel instanceof VfMobileUserModel
                            && !((VfMobileUserModel) loggedUserModel).isHasBusinessRedTariff()
                            && businessUser && !redPlusOwner) {
                        progressTitle.setText(bookedPackageServiceModel.getProgressText());
                    } else if (bookedPackageServiceModel instanceof MvfPackageServiceModel
                            && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()
                            && (!isFlatConsumptionMustAppear(bookedPackageServiceModel)
                            || StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted()))) {
                        progressGauge.setProgressWithAnimation(bookedPackageServiceModel.getProgressPercentage() / 100f);
                        animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
                    } else if (bookedPackageServiceModel instanceof McyPackageServiceModel) {
                        if (((McyPackageServiceModel) bookedPackageServiceModel).isFlat()) {
                            animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
                        } else if (((McyPackageServiceModel) bookedPackageServiceModel).isInternet()) {
                            animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
                            progressGauge.setProgressWithAnimation(bookedPackageServiceModel.getProgressPercentage() / 100f);
                        } else {
                            animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
                            progressGauge.setProgressWithAnimation(bookedPackageServiceModel.getProgressPercentage() / 100f);
                        }
                    }
                }
                isPulledToRefresh = false;
            }
        }, 2L);

        // Percent scaled to the arc's 0 to 1 range, 62.5 giving 0.625. selectedPackage here is
        // still the previous package, so right after setViewData this immediate animation is
        // skipped.
        float valueInPercentage = bookedPackageServiceModel.getProgressPercentage();
        if (selectedPackage != null) {
            progressGauge.setProgressWithAnimation(valueInPercentage / 100);
            if (bookedPackageServiceModel instanceof MvfPackageServiceModel
                    && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()
                    && (!isFlatConsumptionMustAppear(bookedPackageServiceModel)
                    || StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted()))) {
                animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
            }
        }
        // For an SMS category with an MMS package the SMS dial button switches to MMS icons,
        // otherwise to SMS icons; nothing happens when that gauge is absent.
        if (getSelectedCategoryType() == VfPackageCategoryType.SMS
                && (bookedPackageServiceModel instanceof MvfPackageServiceModel)) {
            DialCircleGauge dialCircleGauge = dialCircleGauges.get(VfDialCircleCategoryType.SMS);
            if (dialCircleGauge != null) {
                if (isMMSPackage(bookedPackageServiceModel)) {
                    updateStateListDrawable(dialCircleGauge.getView(),
                            R.drawable.mms_selected,
                            R.drawable.mms_unselected);
                } else {
                    updateStateListDrawable(dialCircleGauge.getView(),
                            R.drawable.sms_selected,
                            R.drawable.sms_unselected);
                }
            }
        }
        // 15 percent of the maximum: a max of 1000 gives 150, and a progress above that compares
        // as 1.
        final float val = bookedPackageServiceModel.getMax() * 0.15f;

        // Taps store the category with the presenter and swap the two button highlights; the gauge
        // itself is not redrawn here. Each setGaugeData call replaces these listeners.
        prepaidDataImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategoryType = VfPackageCategoryType.DATA;
                presenter.saveSelectedCategory(selectedCategoryType);
                prepaidDataImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_selected));
                prepaidDataTextView.setTextColor(getResources().getColor(R.color.black333333));
                prepaidOtherImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_unselected));
                prepaidOtherTextView.setTextColor(getResources().getColor(R.color.white));
            }
        });

        prepaidOtherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategoryType = VfPackageCategoryType.OTHER;
                presenter.saveSelectedCategory(selectedCategoryType);
                prepaidDataImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_unselected));
                prepaidDataTextView.setTextColor(getResources().getColor(R.color.white));
                prepaidOtherImage.setBackground(getResources().getDrawable(R.drawable.circle_dial_button_selected));
                prepaidOtherTextView.setTextColor(getResources().getColor(R.color.black333333));
            }
        });

        // A null state becomes NONE because switching on a null enum throws; trackView also
        // switches on this state later.
        if (bookedPackageServiceModel.getPlusButtonState() == null) {
            bookedPackageServiceModel.setPlusButtonState(VfPackagePlusButtonState.NONE);
        }
        float progress = bookedPackageServiceModel.getProgress();
        int progressComparedToVal = progress > val ? 1 : progress == val ? 0 : -1;
        // NONE hides the plus button for non flat packages and shows the min label, except for
        // business users without red tariff who are no owner. NORMAL and EXCEEDING post their
        // visibility work to a Handler, so it runs after this method and overrides the rollover
        // block below.
        switch (bookedPackageServiceModel.getPlusButtonState()) {

            case NONE:
                if (!bookedPackageServiceModel.isFlat()) {
                    plusButtonFrameLayout.setVisibility(GONE);
                    if (businessUser && !redPlusOwner) {
                        minValueTextView.setVisibility(GONE);
                    } else {
                        minValueTextView.setVisibility(VISIBLE);
                        setUnitType(selectedCategoryType);
                    }
                }
                break;
            case NORMAL:
                // new Handler() uses the current thread's looper; the runnable reads
                // selectedPackage, which by then holds this package.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedPackage != null) {
                            if (loggedUserModel instanceof VfPrepaidUserModel) {
                                if (selectedPackage.isFlat()) {
                                    plusButtonFrameLayout.setVisibility(GONE);
                                    minValueTextView.setVisibility(GONE);
                                } else {
                                    plusButtonFrameLayout.setVisibility(VISIBLE);
                                    minValueTextView.setVisibility(GONE);
                                }
                            } else if (selectedCategoryType.equals(VfPackageCategoryType.DATA)) {
                                // Non prepaid data category: a high speed package next to a
                                // rollover package with a total hides the plus button and shows
                                // the min label; the cast expects a MvfPackageServiceModel.
                                // Business users without red tariff lose the plus button; all
                                // others keep it.
                                if (hasDataRolloverPackage()
                                        && !bookedPackageServiceModel.isRolloverPackage()
                                        && ((MvfPackageServiceModel) bookedPackageServiceModel).isHighsSpeed()) {
                                    if (!StringUtils.isEmpty(getDataRolloverPackageTotalIfExist())) {
                                        plusButtonFrameLayout.setVisibility(GONE);
                                        if (!bookedPackageServiceModel.isFlat()) {
                                            minValueTextView.setVisibility(VISIBLE);
                                            setUnitType(selectedCategoryType);
                                        }
                                    }
                                } else if (loggedUserModel instanceof VfBusinessUserModel
                                        && !((VfBusinessUserModel) loggedUserModel).isHasBusinessRedTariff()) {
                                    plusButtonFrameLayout.setVisibility(GONE);

                                    if (!redPlusOwner) {
                                        minValueTextView.setVisibility(GONE);
                                    } else {
                                        minValueTextView.setVisibility(VISIBLE);
                                        setUnitType(selectedCategoryType);
                                    }
                                } else {
                                    plusButtonFrameLayout.setVisibility(VISIBLE);
                                    minValueTextView.setVisibility(GONE);
                                }
                            } else {
                                // Non data categories never show the plus button; the min label
                                // with its unit takes its place.
                                plusButtonFrameLayout.setVisibility(GONE);
                                minValueTextView.setVisibility(VISIBLE);
                                setUnitType(selectedCategoryType);
                            }

                            // The normal state shows only the white image.
                            plusAlertImage.setVisibility(GONE);
                            plusWhiteImage.setVisibility(VISIBLE);
                            updatePlusImage(plusWhiteImage);
                        }
                    }
                });
                plusBtn.setVisibility(VISIBLE);
                break;
            // Same visibility choice as NORMAL; only the images differ.
            case EXCEEDING:
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedPackage != null) {
                            if (loggedUserModel instanceof VfPrepaidUserModel) {
                                if (selectedPackage.isFlat()) {
                                    plusButtonFrameLayout.setVisibility(GONE);
                                    minValueTextView.setVisibility(GONE);
                                } else {
                                    plusButtonFrameLayout.setVisibility(VISIBLE);
                                    minValueTextView.setVisibility(GONE);
                                }
                            } else if (selectedCategoryType.equals(VfPackageCategoryType.DATA)) {
                                if (hasDataRolloverPackage() && !bookedPackageServiceModel.isRolloverPackage() && ((MvfPackageServiceModel) bookedPackageServiceModel).isHighsSpeed()) {
                                    if (!StringUtils.isEmpty(getDataRolloverPackageTotalIfExist())) {
                                        plusButtonFrameLayout.setVisibility(GONE);
                                        if (!bookedPackageServiceModel.isFlat()) {
                                            minValueTextView.setVisibility(VISIBLE);
                                            setUnitType(selectedCategoryType);
                                        }
                                    }
                                } else if (loggedUserModel instanceof VfBusinessUserModel && !((VfBusinessUserModel) loggedUserModel).isHasBusinessRedTariff()) {
                                    plusButtonFrameLayout.setVisibility(GONE);
                                    plusButtonFrameLayout.setVisibility(GONE);
                                    if (!redPlusOwner) {
                                        minValueTextView.setVisibility(GONE);
                                    } else {
                                        minValueTextView.setVisibility(VISIBLE);
                                        setUnitType(selectedCategoryType);
                                    }
                                } else {
                                    plusButtonFrameLayout.setVisibility(VISIBLE);
                                    minValueTextView.setVisibility(GONE);
                                }
                            } else {
                                plusButtonFrameLayout.setVisibility(GONE);
                                minValueTextView.setVisibility(VISIBLE);
                                setUnitType(selectedCategoryType);
                            }
                            // The exceeding state shows the alert image together with the white
                            // one.
                            plusWhiteImage.setVisibility(VISIBLE);
                            plusAlertImage.setVisibility(VISIBLE);
                            updatePlusImage(plusAlertImage);
                        }
                    }
                });
                plusBtn.setVisibility(VISIBLE);
                break;
        }
        // A limited high speed data package that is not itself the rollover package shows the
        // rollover hint with the rollover total and loses the plus button; any other package hides
        // the hint. The cast expects a MvfPackageServiceModel.
        if (bookedPackageServiceModel.getCategoryType() != null
                && bookedPackageServiceModel.getCategoryType().equals(VfPackageCategoryType.DATA)
                && hasDataRolloverPackage()
                && !bookedPackageServiceModel.isRolloverPackage()
                && ((MvfPackageServiceModel) bookedPackageServiceModel).isHighsSpeed()
                && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()) {

            String dataRolloverPackageTotalIfExist = getDataRolloverPackageTotalIfExist();
            if (StringUtils.isEmpty(dataRolloverPackageTotalIfExist)) {
                updateRolloverHintState(null, GONE);
            } else {
                updateRolloverHintState(dataRolloverPackageTotalIfExist, VISIBLE);
                plusButtonFrameLayout.setVisibility(GONE);
                if (!bookedPackageServiceModel.isFlat()) {
                    minValueTextView.setVisibility(VISIBLE);
                    setUnitType(bookedPackageServiceModel.getCategoryType());
                }
            }
        } else {
            updateRolloverHintState(null, GONE);
        }
        // Stored last, so the static getters and the posted runnables see this package.
        selectedPackage = bookedPackageServiceModel;
        destroyDrawingCache();
        invalidate();
    }

    /**
     * True only with a complete config chain and the quick check flat feature enabled, for a
     * postpaid mobile user and a flat non data package not marked to hide its consumption; a null
     * config gives false.
     */
    private boolean isFlatConsumptionMustAppear(VfPackageServiceModel packageServiceModel) {
        try {
            return vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat() != null &&
                    !packageServiceModel.isShouldHideConsumptionForFlat()
                    && ((loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) && vfMasterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat().isEnable()
                    && !packageServiceModel.getCategoryType().equals(VfPackageCategoryType.DATA) && packageServiceModel.isFlat());
        } finally {
        }
    }

    /**
     * Inflated once against container for its layout params without attaching; later calls ignore
     * container and return the same view.
     */
    private synchronized View getPlusBtn(ViewGroup container) {
        try {
            if (plusBtn == null) {
                plusBtn = LayoutInflater.from(getContext()).inflate(R.layout.plus_button, container, false);
            }

            return plusBtn;
        } finally {
        }
    }

    @Override
    protected VfHomeGaugesBasePresenter createPresenter() {
        try {
            return new VfHomeGaugesBasePresenter();
        } finally {
        }
    }

    @Override
    public String getViewTitle() {
        try {

            return getContext().getString(R.string.vf_home_tabs_summary);
        } finally {
        }
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        try {
            this.homeView = homeView;
        } finally {
        }
    }

    /**
     * Sends the home state only once a package has been drawn. The plus color is white for NORMAL,
     * red for EXCEEDING and none for NONE; setGaugeData replaces a null state with NONE before
     * storing the package. Rollover, VOV and menu keys are added for all users, bill phase and
     * booked codes only for postpaid users.
     */
    @Override
    public void trackView() {
        try {
            HashMap<String, String> map = new HashMap<>();
            if (selectedPackage != null) {
                VfPackagePlusButtonState plusButtonState = selectedPackage.getPlusButtonState();
                String color = "none";
                switch (plusButtonState) {
                    case NORMAL:
                        color = "white";
                        break;
                    case EXCEEDING:
                        color = "red";
                        break;
                }
                map.put("vf.BuyMoreButtonColor", color);
                trackDataRollover(map);
                if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel){
                    trackBillCycleQuarter(map);
                    trackCustomerBookedSocs(map);
                }
                trackVOV(map);
                trackBottomNavigationItemsLocation(map);
                trackingManager.trackState("home:favorites", map);
            }
        } finally {
        }
    }

    private void trackVOV(HashMap<String, String> map) {
        try {
            // The three campaign values are added only when the whole config chain exists.
            if (vfMasterConfigModel != null && vfMasterConfigModel.getCampaignConfigModel() != null && vfMasterConfigModel.getCampaignConfigModel().getVov() != null) {
                map.put("vf.vovAllCardTimeSpan", String.valueOf(vfMasterConfigModel.getCampaignConfigModel().getVov().getAllCardTimeSpan()));
                map.put("vf.vovHighPriorityCardTimeSpan", String.valueOf(vfMasterConfigModel.getCampaignConfigModel().getVov().getHighPriorityCardTimeSpan()));
                map.put("vf.vovRepeatCount", String.valueOf(vfMasterConfigModel.getCampaignConfigModel().getVov().getRepeatCount()));
            }
        } finally {
        }
    }

    private void trackCustomerBookedSocs(HashMap<String, String> map) {
        try {
            try {
                MvfNilSubscriberDetailsModel myVodafoneDetails = (MvfNilSubscriberDetailsModel) BaseCacheManager.getInstance().getEntry(MvfNilSubscriberDetailsService.class.getName());
                String socString = "";
                // Example: codes X, Y, Z give "X,Y,Z" and a single code gives just that code;
                // without subscriptions or codes the key is still set, to an empty string. An
                // exception skips the key.
                if (myVodafoneDetails != null && myVodafoneDetails.getSubscriptionVBO() != null && myVodafoneDetails.getSubscriptionVBO().getSubscriptions() != null && myVodafoneDetails.getSubscriptionVBO().getSubscriptions().size() > 0) {
                    List<MvfSubscriptionModel> subs = myVodafoneDetails.getSubscriptionVBO().getSubscriptions();
                    MvfSubscriptionModel subscriptionModel = subs.get(0);
                    if (subscriptionModel.getServices() != null && subscriptionModel.getServices().getSocList() != null && subscriptionModel.getServices().getSocList().size() > 0) {
                        // Comma-separated list of the first subscription's SOC codes
                        for (int i = 0; i < subscriptionModel.getServices().getSocList().size() - 1; i++) {
                            socString += subscriptionModel.getServices().getSocList().get(i) + ",";
                        }
                        socString += subscriptionModel.getServices().getSocList().get(subscriptionModel.getServices().getSocList().size() - 1);
                    }
                }
                map.put("vf.CustomerBookedSOCCodes", socString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
    }

    /**
     * Only for postpaid users. Rollover totals are treated as MB and divided by 1024: 2560 gives
     * 2.5 and the bucket "2-3", 900 gives "<1", 5 or more gives "5+". The shown key is added only
     * while the hint view is visible.
     */
    private void trackDataRollover(HashMap map) {
        try {
            if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                if (hasDataRolloverPackage()) {
                    if (mvfRollOverHintView != null && mvfRollOverHintView.getVisibility() == View.VISIBLE) {
                        map.put("vf.event.GigaDepotButtonShown", "yes");
                    }
                    VfPackageServiceModel datarolloverPackage = getDataRolloverPackageIfExist();
                    if (datarolloverPackage != null) {
                        // In use means any amount above zero has been used.
                        if (datarolloverPackage.getUsed() > 0) {
                            map.put("vf.GigaDepotInUse", "yes");
                        } else {
                            map.put("vf.GigaDepotInUse", "no");
                        }

                        double totalMb = datarolloverPackage.getTotal();
                        double totalGb = totalMb / 1024;

                        if (totalGb < 1) {
                            map.put("vf.GigaDepotAmount", "<1");
                        } else if (totalGb >= 1 && totalGb < 2) {
                            map.put("vf.GigaDepotAmount", "1-2");
                        } else if (totalGb >= 2 && totalGb < 3) {
                            map.put("vf.GigaDepotAmount", "2-3");
                        } else if (totalGb >= 3 && totalGb < 4) {
                            map.put("vf.GigaDepotAmount", "3-4");
                        } else if (totalGb >= 4 && totalGb < 5) {
                            map.put("vf.GigaDepotAmount", "4-5");
                        } else {
                            map.put("vf.GigaDepotAmount", "5+");
                        }

                    } else {
                        map.put("vf.GigaDepotInUse", "no gigadepot");
                        map.put("vf.GigaDepotAmount", "no gigadepot");
                    }

                } else {
                    map.put("vf.GigaDepotInUse", "no gigadepot");
                    map.put("vf.GigaDepotAmount", "no gigadepot");
                }
            }
        } finally {
        }
    }

    public int getNoPackagesQuickCheckBtnVisibility() {
        try {
            return noPackagesQuickCheckBtn.getVisibility();
        } finally {
        }
    }

    /**
     * Visible only for a prepaid user with booked packages, none drawable as gauges, and no
     * package data fetched yet.
     */
    public void setNoPackagesQuickCheckBanVisibility(boolean noPackagesDataFetched) {
        try {
            noPackagesQuickCheckBtn.setVisibility((loggedUserModel instanceof VfPrepaidUserModel && hasBookedPackages && !hasPackagesForGauges && !noPackagesDataFetched) ? View.VISIBLE : View.GONE);
        } finally {
        }
    }

    /**
     * Only saves the logged user model; the arguments are not used.
     */
    @Override
    public void onPackageSelected(VfPackageServiceModel packageServiceModel, int activeRvPosition, VfPackageServiceModel previouslySelectedPackage) {
        try {
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        } finally {
        }
    }

    /**
     * Returning true takes the rest of the gesture from the children; single pointer events fall
     * back to the ViewGroup's own decision.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Multi-touch gestures are kept from the children
            return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
        } finally {
        }
    }

    /**
     * StateListDrawable uses the first entry whose states match, so the empty state set must come
     * last as the fallback. A null view is ignored.
     */
    private void updateStateListDrawable(final View view, int i, int j) {
        if (view == null) {
            return;
        }

        // Pressed and selected states use the first drawable, all others the second
        StateListDrawable state_pressed_nfc_v2 = new StateListDrawable();
        state_pressed_nfc_v2.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, i));

        state_pressed_nfc_v2.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, i));

        state_pressed_nfc_v2.addState(new int[]{}, ContextCompat.getDrawable(context, j));

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(state_pressed_nfc_v2);
        } else {
            view.setBackgroundDrawable(state_pressed_nfc_v2);
        }
    }

    /**
     * Removing from this container first lets the same view be added again without the already has
     * a parent error; a failing removal is only logged.
     */
    private View addViewToParent(ViewGroup container, View view) {
        try {
            try {
                container.removeView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        } finally {
        }
    }

    /**
     * Wraps the caller's listener so a null listener is tolerated, then adds the shared plus view
     * to container.
     */
    private View addPlusButton(final ViewGroup container, final View.OnClickListener onClickListener) {
        try {
            View plusBtn = getPlusBtn(container);
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                    } finally {
                    }
                }
            });
            return addViewToParent(container, plusBtn);
        } finally {
        }
    }

    /**
     * Keeps one selected view at a time: selecting a new view unselects the previous one. Passing
     * the currently selected view returns at once, even with selected false, so it cannot be
     * unselected this way.
     */
    private void setSelectedView(View view, boolean selected) {
        try {
            if (view == selectedViewIcon) {
                return;
            }
            view.setSelected(selected);
            if (selected) {
                if (selectedViewIcon != null) selectedViewIcon.setSelected(false);
                selectedViewIcon = view;
            }
        } finally {
        }
    }

    /**
     * Fade in from transparent to opaque over 50 ms with no delay.
     */
    private void addAnimationSetToDialCircleGauge(View dialSweepGauge) {
        try {
            addFadeAnimationSet(dialSweepGauge, 0f, 1f, 50, 0);
        } finally {
        }

    }

    /**
     * Adds the fade to the view's existing AnimationSet, or to a new one sharing its interpolator;
     * an existing animation of another type is put back unchanged.
     */
    private void addFadeAnimationSet(View view, float fromAlpha, float toAlpha, long duration, long offset) {

        try {
            Animation animation = view.getAnimation();
            if (animation == null) {
                animation = new AnimationSet(true);
            }
            if (animation instanceof AnimationSet) {
                AnimationSet animationSet = (AnimationSet) animation;
                AlphaAnimation fadeIn = new AlphaAnimation(fromAlpha, toAlpha);
                fadeIn.setDuration(duration);
                fadeIn.setStartOffset(offset);
                animationSet.addAnimation(fadeIn);

            }
            view.setAnimation(animation);
        } finally {
        }

    }

    /**
     * With isPivotYCenter true the pivots are fractions of the view's own size, 0.5 and 0.5 being
     * its center; otherwise they are absolute pixel positions. An existing animation that is not
     * an AnimationSet stays unchanged.
     */
    private void addScaleAnimationSet(View view, float fromAlpha, float toAlpha, float fromYAlpha, float toYAlpha, long duration, long offset, boolean isPivotYCenter, float pivotXVal, float pivotYVal) {

        try {
            Animation animation = view.getAnimation();
            if (animation == null) {
                animation = new AnimationSet(true);
            }
            if (animation instanceof AnimationSet) {
                AnimationSet animationSet = (AnimationSet) animation;

                ScaleAnimation scale;
                if (isPivotYCenter) {
                    scale = new ScaleAnimation(fromAlpha, toAlpha, fromYAlpha, toYAlpha, Animation.RELATIVE_TO_SELF, pivotXVal, Animation.RELATIVE_TO_SELF, pivotYVal);
                } else {
                    scale = new ScaleAnimation(fromAlpha, toAlpha, fromYAlpha, toYAlpha, pivotXVal, pivotYVal);
                }
                scale.setDuration(duration);
                scale.setStartOffset(offset);
                animationSet.addAnimation(scale);
            }
            view.setAnimation(animation);
        } finally {
        }

    }

    /**
     * Sends a gauge click event; the circle type key is left out when the package maps to no
     * label.
     */
    private void trackPackageGaugeClick(VfPackageServiceModel serviceModel) {
        try {
            if (serviceModel != null) {
                HashMap<String, String> map = new HashMap<>();
                String trackText = getPackageTypeTrackingString(serviceModel);

                if (trackText != null) {
                    map.put("vf.HomeCircleType", trackText);
                }
                trackingManager.trackPageEvent("home circle:click", map);
            }
        } finally {
        }
    }


    /**
     * Maps the category to its tracking label and sends a change event; a type outside the four
     * cases sends the event without the key.
     */
    private void trackPackageCategoryChange(VfPackageCategoryType type) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String categoryName = null;
        switch (type){
            case DATA:
                categoryName = "data";
                break;
            case SMS:
                categoryName = "sms/mms";
                break;
            case MIN:
                categoryName = "minutes";
                break;
            case OTHER:
                categoryName = "other";
                break;
        }

        if(categoryName != null){
            hashMap.put("vf.HomeCircleType", categoryName);
        }
        trackingManager.trackPageEvent("home circle:change", hashMap);
    }

    /**
     * Color mapping as in trackView; speed buckets and tariff options add an options key, the
     * RedPlus data request adds a button type key, and other navigation states add neither.
     */
    private void trackPlusButtonClick(VfPackagePlusButtonState bntState, VfPackagePlusButtonNavigationState navigationState) {
        HashMap<String, String> hashMap = new HashMap<String, String>();

        String buttonColor = "none";

        switch (bntState){
            case NORMAL:
                buttonColor = "white";
                break;
            case EXCEEDING:
                buttonColor = "red";
                break;
        }
        hashMap.put("vf.BuyMoreButtonColor", buttonColor);

        if (navigationState == VfPackagePlusButtonNavigationState.POST_PAID_SPEED_BUCKETS) {
            hashMap.put("vf.BuyMoreDataOptions", "speedbuckets");
        } else if (navigationState == VfPackagePlusButtonNavigationState.POST_PAID_TARIFF_OPTIONS) {
            hashMap.put("vf.BuyMoreDataOptions", "tarifoptions");
        } else if (navigationState == VfPackagePlusButtonNavigationState.RED_PLUS_DATA_REQUEST) {
            hashMap.put("vf.BuyMoreButtonType", "redplus member data request");
        }
        trackingManager.trackPageEvent("home buymore:click", hashMap);
    }

    /**
     * Forecast work is left to the presenter.
     */
    public void updateForecastData(MvfDataForecastModel forecastModel){
        getPresenter().updateForecastData(forecastModel);
    }

    public void updateForecastTextView(String forcastText){
        forecastTextView.setText(getResources().getString(R.string.mvf_home_forecast_label, forcastText));
    }

    public void showForecastTextView(boolean show){
        forecastTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Config read by isFlatConsumptionMustAppear, trackVOV and setProgressTageText; without it
     * those skip their config-driven parts.
     */
    public void setMasterConfigModel(VfMasterConfigModel vfMasterConfigModel) {
        this.vfMasterConfigModel = vfMasterConfigModel;
    }

    public VfMasterConfigModel getVfMasterConfigModel() {
        return vfMasterConfigModel;
    }

    public void showHomeErrorTab(){
        homeView.showHomeErrorTab();
    }

    /**
     * Passes the package under the redPlusTasksPushTask key and navigates by the
     * redplus_data_request screen id.
     */
    private void navigateToRedPlusDataRequestFragment(VfPackageServiceModel modelItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPlusTasksPushTask", modelItem);
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setParameters(bundle).setScreenId("redplus_data_request").build());
    }

    /**
     * Counts from start to end, here the package max and progress, so 5000 to 1200 counts down
     * over HOME_ANIMATION_PROGRESS ms. A flat McyPackageServiceModel shows the same total unit and
     * progress text on every frame; data, RedPlus and internet packages show MB or GB via
     * dataValueToString; others show the number followed by textViewValue.
     */
    public void animateTextView(int start, int end,TextView textView , String textViewValue , MvfPackageServiceModel.PackageType packageType , VfPackageServiceModel packageServiceModel) {
        ValueAnimator animation = ValueAnimator.ofInt(start, end);
        animation.setDuration(BusinessConstants.HOME_ANIMATION_PROGRESS);
        animation.addUpdateListener(updatedAnimation -> {
            // The animated value is an Integer, so parsing its text gives back the int.
            int animatedValue = Integer.parseInt(updatedAnimation.getAnimatedValue().toString());
            if(packageServiceModel instanceof McyPackageServiceModel && ((McyPackageServiceModel)packageServiceModel).isFlat()){
                textView.setText(packageServiceModel.getTotalUnit() + " " + packageServiceModel.getProgressText());
            } else if ((packageType == MvfPackageServiceModel.PackageType.Data || packageType == MvfPackageServiceModel.PackageType.RedPlus) || (packageServiceModel instanceof McyPackageServiceModel && ((McyPackageServiceModel)packageServiceModel).isInternet())) {
                textView.setText(dataValueToString(animatedValue));
            } else {
                textView.setText(animatedValue + " " + textViewValue);
            }

        });
        animation.start();
    }

    /**
     * Values at or below zero show as 0. Examples: 512 gives "512 MB", 2048 gives "2 GB", 1536
     * gives "1,5 GB", and 1300 gives 1.2695, cut down to "1,26 GB".
     */
    private String dataValueToString(float dataValue) {
        float roundNum;
        String dataTypeUnit;

        if(dataValue<=0){
            dataValue = 0;
        }

        // check if value >=1024, then convert MB to GB
        if (dataValue >= 1024) {
            dataValue = dataValue / 1024;
            dataTypeUnit = "GB";
        } else {
            dataTypeUnit = "MB";
        }

        // whole numbers are shown without decimals

        roundNum = Math.round(dataValue);
        if (dataValue == roundNum) {
            return formateStringWithDecimalFormateAndComa("0", dataValue) + " " + dataTypeUnit;
        } else {
            return getFormattedGbDecimal(dataValue, true).replace(".", ",") + " " + dataTypeUnit;
        }
    }

    /**
     * Example: pattern "0" with 2.0 gives "2".
     */
    public String formateStringWithDecimalFormateAndComa(String pattern, double value) {
        // use a comma as decimal separator
       return formateStringWithDecimalFormate(pattern, value).replace(".", ",");
    }

    /**
     * A null or empty pattern also returns String.valueOf, e.g. "2.0". Digits are cut, not
     * rounded: pattern "0.0" turns 1.29 into "1,2".
     */
    private String formateStringWithDecimalFormate(String pattern, double value) {
        String output = String.valueOf(value);
        if (pattern != null && !pattern.equals("")) {
            try {
                //we are forcing the decimal seperator to be (,) to be using on all Language in the app
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.GERMAN);
                decimalFormatSymbols.setDecimalSeparator(',');
                DecimalFormat myFormatter = new DecimalFormat(pattern, decimalFormatSymbols);
                myFormatter.setRoundingMode(RoundingMode.DOWN);
                output = myFormatter.format(value);
            } catch (IllegalArgumentException e) {
                // invalid pattern: keep the plain value
            }
        }
        return output;
    }

    /**
     * Formats a GB or MB value.
     *
     * @param value           double value
     * @param needPreferences whether to format with up to two decimals, rounded down, and a comma separator.
     * @return the formatted String
     */
    private String getFormattedGbDecimal(double value, boolean needPreferences) {
        // Examples: 1.999 gives "1,99" and 3.0 gives "3"; grouping and decimal symbols come from
        // the default locale before dots are turned into commas.
        if (needPreferences) {
            DecimalFormat myFormatter = new DecimalFormat();
            if (value % 1 == 0) {
                myFormatter.setMaximumFractionDigits(0); // 0 decimal points as it round to same integer number
            } else {
                myFormatter.setMaximumFractionDigits(2);
            }
            myFormatter.setRoundingMode(RoundingMode.DOWN);
            return myFormatter.format(value).replace(".", ",");
        } else {
            // Without preferences, 3.0 gives "3".
            return Double.toString(value).replace(".0", "");
        }
    }

    /**
     * Scales by the horizontal dpi over 160 rather than by density: at 320 xdpi a value of 10
     * becomes 20.
     */
    private int convertDpToPx(int pixelValue) {

        float roundNum;
        float displayMetrics;

        displayMetrics = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;

        roundNum = Math.round(pixelValue * displayMetrics);

        return (int) roundNum;

    }

    /**
     * For SMS and OTHER the unit comes from vfPackageServiceModel, the package
     * applySelectedPackageToGauge chose, not from the category passed in; a null unit leaves "0 ".
     */
    private void setUnitType(VfPackageCategoryType category) {
        switch (category) {
            case DATA:
                minValueTextView.setText("0 MB");
                break;
            case SMS:
                if (vfPackageServiceModel.getTotalUnit() != null) {
                    minValueTextView.setText("0 " + vfPackageServiceModel.getTotalUnit());
                } else {
                    minValueTextView.setText("0 ");
                }
                break;
            case MIN:
                minValueTextView.setText("0 Mins");
                break;
            case OTHER:
                if (vfPackageServiceModel.getTotalUnit() != null) {
                    minValueTextView.setText("0 " + vfPackageServiceModel.getTotalUnit());
                } else {
                    minValueTextView.setText("0 ");
                }
                break;
        }
    }

    /**
     * SMS appends the total unit, MIN the Mins text, OTHER its unit only when present; DATA and
     * any other type show the max text alone.
     */
    private void setMaxUnit(VfPackageCategoryType category, VfPackageServiceModel currentPushTask) {
        switch (category) {
            case DATA:
                progressMax.setText(currentPushTask.getMaxText());
                break;
            case SMS:
                progressMax.setText(currentPushTask.getMaxText() + " " + currentPushTask.getTotalUnit());
                break;
            case MIN:
                progressMax.setText(currentPushTask.getMaxText() + "  Mins");
                break;
            case OTHER:
                if(currentPushTask.getTotalUnit()!=null) {
                    progressMax.setText(currentPushTask.getMaxText() + " " + currentPushTask.getTotalUnit());
                }else {
                    progressMax.setText(currentPushTask.getMaxText());
                }
                break;
            default:
                progressMax.setText(currentPushTask.getMaxText());
                break;
        }
    }
    /**
     * Postpaid users count days to the bill date through
     * MvfQuickCheckPhoneView.getActualRemainingDays, plural label above one, singular otherwise.
     * Prepaid aggregated sub category packages hide the tag and description. Other prepaid
     * packages count to their expiry, every count of 0 shows the singular label with 0, and a
     * negative count leaves the tag text unchanged.
     */
    private void setTageDays(VfPackageServiceModel currentPushTask) {
        progressTage.setTypeface(boldTypeFace);
        if(loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
            billDateString = ((VfPostpaidUserModel) loggedUserModel).getBillDate();
        }else if (loggedUserModel instanceof VfPrepaidUserModel){
            vfPrepaidUserModel = (VfPrepaidUserModel) loggedUserModel;
            billDateString = currentPushTask.getFormattedExpiryDate();
        }
        if( billDateString != null){
            Date billDate = DateUtils.stringToDate(billDateString, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            Date currentDate = new Date();
            if (loggedUserModel instanceof VfPostpaidUserModel){
                long actualRemainingDays = MvfQuickCheckPhoneView.getActualRemainingDays( billDateString );

                if(actualRemainingDays > 1){
                    setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, actualRemainingDays));
                }else{
                    setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, actualRemainingDays));
                }
            }else{
                if(currentPushTask instanceof McyPackageServiceModel && ((McyPackageServiceModel) currentPushTask).getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)){
                    progressTage.setVisibility(View.INVISIBLE);
                    progressDescribe.setVisibility(View.INVISIBLE);
                } else {

                    if (loggedUserModel instanceof VfPrepaidUserModel && vfPrepaidUserModel.isUcmUser() ) {
                        // UCM users get the DateUtils day count to the expiry date plus one;
                        // others use the package's time to expiry, which requires a
                        // McyPackageServiceModel.
                        days = DateUtils.daysInBetween(billDate, currentDate, false) + 1;
                    }else{
                        days = ((McyPackageServiceModel) currentPushTask).getTimeToExpiry();
                    }
                    if(days > 1){
                        setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, days));
                    }else if(days == 1){
                        setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, days));
                    }else if(days == 0){
                        if(billDate != null && billDate.after(currentDate)){
                            setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, days));
                        }else if(currentPushTask instanceof McyPackageServiceModel){
                            setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, days));
                        }else{
                            setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, 0));
                        }
                    }
                }
            }
        } else if(currentPushTask instanceof McyPackageServiceModel && ((McyPackageServiceModel) currentPushTask).getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)){
            progressTage.setVisibility(View.INVISIBLE);
            progressDescribe.setVisibility(View.INVISIBLE);
        } else if(days > 1){
            setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, days));
        }else{
            setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, days));
        }
    }

    /**
     * Menu items at index 1 and 2 are sent as locations 2 and 3; index 0 is not sent, and items
     * without an id are skipped.
     */
    private void trackBottomNavigationItemsLocation(HashMap<String, String> data) {
        if (bottomNavigationItems != null) {
            if (bottomNavigationItems.size() > 1 && bottomNavigationItems.get(1) != null) {
                if (!StringUtils.isEmpty(bottomNavigationItems.get(1).getId()))
                    data.put("vf.MenuBarLocation2", bottomNavigationItems.get(1).getId());
            }
            if (bottomNavigationItems.size() > 2 && bottomNavigationItems.get(2) != null) {
                if (!StringUtils.isEmpty(bottomNavigationItems.get(2).getId()))
                    data.put("vf.MenuBarLocation3", bottomNavigationItems.get(2).getId());
            }
        }
    }

    public void setBottomNavigationItems(ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems) {
        this.bottomNavigationItems = bottomNavigationItems;
    }

    /**
     * Both user type checks need a VfMobileUserModel with a user type set.
     */
    private boolean isIndividualUser() {
        return loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel)loggedUserModel).getUserType() != null && (((VfMobileUserModel)loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.Individual));
    }

    private boolean isSohoUser() {
        boolean isso = false;
        if (loggedUserModel instanceof VfMobileUserModel && (((VfMobileUserModel) loggedUserModel).getUserType() != null &&
                ((VfMobileUserModel) loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.SOHO))) {
            isso = true;
        }
        return isso;
    }

    // For individual and SOHO users, packages matching a one-day identifier show the one-day text,
    // and packages matching a blacklisted identifier get no tag at all.
    private void setProgressTageText(CharSequence text) {
        // Only individual and SOHO users with identifier lists in config are affected. The
        // blacklist is checked after the one day list, so a package matching both gets no tag; an
        // empty text hides the tag and description instead of setting it.
        if (isIndividualUser() || isSohoUser()) {

            if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList() != null) {

                ArrayList<String> oneDayIdentifiers = vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateOneDayListIdentifiers();
                ArrayList<String> blackListIdentifiers = vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateBlackListIdentifiers();

                if (!VfConfigBaseModel.listStringIsNullEmpty(oneDayIdentifiers)) {
                    for (String identifier : oneDayIdentifiers) {
                        if (homePackagesContainsDescription(identifier)) {
                            text = com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_package_one_day_remaining", vfMasterConfigModel);
                            break;
                        }
                    }
                }
                if (!VfConfigBaseModel.listStringIsNullEmpty(blackListIdentifiers)) {
                    for (String identifier : blackListIdentifiers) {
                        if (homePackagesContainsDescription(identifier)) {
                            text = "";
                            break;
                        }
                    }
                }
            }
        }

        if (!StringUtils.isNullEmpty(text.toString())) {
            progressTage.setText(text);
        } else {
            progressTage.setVisibility(View.INVISIBLE);
            progressDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Substring test on the description of the package chosen for selectedCategoryType; a null or
     * empty identifier or description, or no selected category, gives false.
     */
    private boolean homePackagesContainsDescription(String identifier) {
        boolean found = false;
        if (selectedCategoryType != null) {
            VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
            VfPackageServiceModel packageServiceModel = getSelectedPackage(category, true);
            if (packageServiceModel != null && !StringUtils.isNullEmpty(identifier) && !StringUtils.isNullEmpty(packageServiceModel.getDescription()) && packageServiceModel.getDescription().contains(identifier)) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public int getViewPosition() {
        return 1;
    }

    /**
     * Returns false in this class, so the isTablet checks in the plus click never block
     * navigation.
     */
    public boolean isTablet() {
        return false;
    }

    /**
     * Does nothing in this class.
     */
    public void showTutorial(boolean shouldShow) {
    }
    /**
     * Design margins are pixels of the 3x (xxhdpi) layout; this scales them to the screen's density.
     */
    private float getCurrentMarginForResolution(int marginPx) {
        // Example: 150 at density 2 gives 100 px, at density 3 it stays 150.
        return marginPx * getResources().getDisplayMetrics().density / 3f;
    }

    /**
     * Hint under the plus button: exceeding packages ask to book more, others point at the options.
     */
    private void showToast(VfPackagePlusButtonState state, VfPackagePlusButtonNavigationState navigationState) {
        // No hint for a null or NONE state or for a null navigation state.
        if (state == null || state == VfPackagePlusButtonState.NONE || navigationState == null) {
            return;
        }
        Toast.makeText(getContext(), state == VfPackagePlusButtonState.EXCEEDING ? R.string.vf_home_plus_exceeding_hint : R.string.vf_home_plus_normal_hint, Toast.LENGTH_SHORT).show();
    }

    /**
     * A Red+ member cannot book data himself: the dialog offers to ask the owner for more.
     */
    private void showWinbackHotlineDialog(final VfPackageServiceModel packageServiceModel) {
        // Confirming the dialog opens the data request screen for this package.
        showDialog(getContext().getString(R.string.vf_home_red_plus_data_request_title), getContext().getString(R.string.vf_home_red_plus_data_request_message), true,
                () -> navigateToRedPlusDataRequestFragment(packageServiceModel));
    }

    /**
     * The plus image shown reacts to presses like the dial buttons.
     */
    private void updatePlusImage(ImageView plusImage) {
        updateStateListDrawable(plusImage, R.drawable.circle_dial_button_selected, R.drawable.circle_dial_button_unselected);
    }
}
