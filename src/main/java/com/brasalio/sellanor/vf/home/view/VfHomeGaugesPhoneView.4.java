package com.brasalio.sellanor.vf.home.view;

import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.customGauge.GaugeSeekBar;
import com.brasalio.sellanor.view.custom.dialog.McyHomeGaugeSettingsDialog;
import com.brasalio.sellanor.view.custom.dialog.VfHomeGaugeSettingsDialog;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfRollOverHintView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    protected boolean businessUser;
    @BindView(R.id.plus_button_framlayout)
    FrameLayout plusButtonFrameLayout;
    @BindView(R.id.gauge_plus)
    RelativeLayout gaugeRelativeLayout;
    @BindView(R.id.home_gauges_refresh_btn)
    ImageButton refreshButton;
    @BindView(R.id.home_gauges_settings_btn)
    ImageButton settingsButton;
    @BindView(R.id.progress_gauge)
    GaugeSeekBar progressGauge;
    @BindView(R.id.home_gauges_one_package_fl)
    ViewGroup parent;
    @BindView(R.id.tv_min_value)
    TextView minValueTextView;

    @BindView(R.id.max_layout)
    ViewGroup max_layout;
    @BindView(R.id.home_quick_check_btn)
    BaseButton quickCheckBtn;
    @BindView(R.id.rollover_hint_tv)
    MvfRollOverHintView mvfRollOverHintView;
    @BindView(R.id.home_no_packages_btn)
    BaseButton noPackagesQuickCheckBtn;

    private VfHomePhoneView homeView;

    private VfLoggedUserModel loggedUserModel;

    private float angleIncrease;
    private float startingAngle;
    private float marginInDp;
    double DEGREE_TO_RADIAN_RATIO;

    //***********Package shown to the user***********
    public static VfPackageServiceModel selectedPackage;
    protected String billDateString;
    boolean isRefreshFromSettings;

    static Typeface normalTypeFace;
    static Typeface lightTypeFace;
    static Typeface boldTypeFace;

    boolean redPlusOwner;

    private void initializeDialButtonAngleAndMargin() {
        startingAngle = getResources().getInteger(R.integer.dial_circle_starting_angle);
        angleIncrease = getResources().getInteger(R.integer.dial_circle_angle_increase);
        // Converts the pixel dimension back to dp: 30 px at density 2.0 gives 15.
        marginInDp = getResources().getDimension(R.dimen.dial_circle_margin) / getResources().getDisplayMetrics().density;
    }

    @Override
    public void init() {
        super.init();

        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // Bill date and Red+ ownership are read only for postpaid users. For anyone else
        // billDateString stays null and redPlusOwner stays false.
        if (loggedUserModel instanceof VfPostpaidUserModel) {
            billDateString = ((VfPostpaidUserModel) loggedUserModel).getBillDate();
            if (loggedUserModel instanceof VfBusinessUserModel) {
                boolean hasBusinessRedTariff = ((VfPostpaidUserModel) loggedUserModel).isHasBusinessRedTariff();
                // businessUser is set only for business users without a business red tariff. It is
                // never reset to false here.
                if (!hasBusinessRedTariff) {
                    businessUser = true;
                }
            }

            // The null check comes before equals, so a Red+ user with no user type is not treated
            // as owner.
            redPlusOwner = ((VfPostpaidUserModel) loggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() != null && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
        }
        // Inflation and binding must happen before any listener is attached, because every
        // @BindView field is null until ButterKnife.bind runs.
        View view = inflate(getContext(), R.layout.vf_layout_home_gauges, this);
        ButterKnife.bind(this, view);

        // The typefaces are static, so they are loaded from assets once and shared by every
        // instance. Only lightTypeFace is tested because all three are always set together.
        if (lightTypeFace == null) {
            normalTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegular.ttf");
            lightTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneLight.ttf");
            boldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "VodafoneRegularBold.ttf");
        }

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

                // Only postpaid mobile users get VfHomeGaugeSettingsDialog. Every other logged
                // user type gets McyHomeGaugeSettingsDialog.
                if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
                    VfHomeGaugeSettingsDialog vfHomeGaugeSettingsDialog = new VfHomeGaugeSettingsDialog();
                    vfHomeGaugeSettingsDialog.setGaugeView(VfHomeGaugesPhoneView.this);
                    vfHomeGaugeSettingsDialog.show(((BaseFragment) getBaseFragmentWeakReference().get()).getFragmentManager(), "VfHomeGaugeSettingsDialog");
                } else {
                    McyHomeGaugeSettingsDialog vfGaugeSettingsDialog = new McyHomeGaugeSettingsDialog();
                    vfGaugeSettingsDialog.setGaugeView(VfHomeGaugesPhoneView.this);
                    vfGaugeSettingsDialog.show(((BaseFragment) getBaseFragmentWeakReference().get()).getFragmentManager(), "McyHomeGaugeSettingsDialog");
                }

                // The gauge container stays hidden while the settings dialog is open.
                // showPackageLayout makes it visible again.
                parent.setVisibility(INVISIBLE);
            }
        });

        // Unlike the other bound views, this one is null-checked, so a layout without
        // home_no_packages_btn still binds.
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

        quickCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homeView != null) {
                    homeView.showDetailsView();
                    // selectedPackage is static and shared across instances. It may still be null
                    // if no package has been chosen yet.
                    onBookedPackageSelected(selectedPackage);
                }
            }
        });

        gaugeRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the positioning below runs on the first layout pass
                        // only. Later layouts or size changes do not move the plus button or the
                        // min and max labels again.
                        gaugeRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final int radius = gaugeRelativeLayout.getMeasuredWidth();

                        final float x = gaugeRelativeLayout.getLeft();
                        final float y = gaugeRelativeLayout.getTop();
                        // radius holds the measured width, and it is halved in integer arithmetic
                        // before the float conversion, so an odd width drops the half: 301 gives
                        // 150.0.
                        final float r = radius / 2;


                        PointF center = new PointF((float) gaugeRelativeLayout.getMeasuredWidth() / 2, (float) gaugeRelativeLayout.getMeasuredHeight() / 2);
                        final float maxRadius = Math.min(center.x, center.y) - progressGauge.getThumbRadius();


                        final double startAngle = progressGauge.getStartAngle() * DEGREE_TO_RADIAN_RATIO; //Converting degrees to radians.
                        progressGauge.getStartAngle();
                        progressGauge.getStartAngle();
                        int margin_55 = getResources().getInteger(R.integer.margin_55);

                        margin_55 = (int) getCurrentMarginForResolution(margin_55);
                        final int plusMarginRight = (int) getCurrentMarginForResolution(25);
                        final float plusMarginLeft = getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_55));
                        final int plusMarginBottom = (int) getCurrentMarginForResolution(150);

                        // The button sits at the gauge's start angle on a circle of radius r
                        // around the centre, with x = cx - r·sin(a) and y = cy + r·cos(a). Because
                        // screen y grows downward, angle 0 gives the bottom-centre point and
                        // positive angles move it to the left. The resolution-scaled margins then
                        // shift that point.
                        float shiftX = x + (center.x - r * (float) Math.sin(startAngle) - plusMarginLeft) + margin_55 - getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin)) - getCurrentMarginForResolution(getResources().getInteger(R.integer.red_plus_btn_extra_margin_start));
                        float shiftY = y + (center.y + r * (float) Math.cos(startAngle) - plusMarginLeft) + margin_55 - getCurrentMarginForResolution(getResources().getInteger(R.integer.red_plus_btn_extra_margin_top));
                        RelativeLayout.LayoutParams plusLayoutParams = (RelativeLayout.LayoutParams) plusButtonFrameLayout.getLayoutParams();
                        plusLayoutParams.leftMargin = (int) shiftX;
                        plusLayoutParams.topMargin = (int) shiftY;
                        plusButtonFrameLayout.setLayoutParams(plusLayoutParams);

                        RelativeLayout.LayoutParams minLayoutParams = (RelativeLayout.LayoutParams) minValueTextView.getLayoutParams();
                        // The min label follows the plus button, offset by the scaled margin_5
                        // horizontally and margin_15 vertically.
                        minLayoutParams.leftMargin = (int) shiftX + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_5));
                        minLayoutParams.topMargin = (int) shiftY + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_15));
                        minValueTextView.setLayoutParams(minLayoutParams);
                        minValueTextView.setTypeface(boldTypeFace);

                        RelativeLayout.LayoutParams maxLayoutParams = (RelativeLayout.LayoutParams) max_layout.getLayoutParams();
                        // The max label is placed one gauge width (radius) to the right of the
                        // plus button, on the same baseline offset as the min label plus the
                        // button margin.
                        maxLayoutParams.leftMargin = (int) shiftX + radius + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin)) - (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_100));
                        maxLayoutParams.topMargin = (int) shiftY + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.margin_15)) + (int) getCurrentMarginForResolution(getResources().getInteger(R.integer.plus_btn_margin));
                        max_layout.setLayoutParams(maxLayoutParams);
                    }
                });

        // Loading starts last, after views are bound and listeners attached.
        presenter.loadViewData();
    }

    /**
     * Update the content of the rollover hint view based on the currently shown gauge id and view's visibility.
     *
     * @param usageId          - currently shown gauge usage id.
     * @param visibilityToShow - view's visibility to show.
     */
    private void updateRolloverHintState(final String usageId, final int visibilityToShow) {
        if (mvfRollOverHintView != null) {
            final String hintText = getContext().getString(R.string.mvf_home_data_rollover_hint_data_rollover_prefix, usageId) + " " + getContext().getString(R.string.mvf_home_data_rollover_hint_data_rollover);
            if (!StringUtils.isEmpty(hintText)) {
                mvfRollOverHintView.setHintText(hintText);
            }
            // Only VISIBLE, GONE and INVISIBLE are applied. Any other value leaves the current
            // visibility unchanged.
            if (visibilityToShow == View.VISIBLE || visibilityToShow == View.GONE || visibilityToShow == View.INVISIBLE) {
                mvfRollOverHintView.setVisibility(visibilityToShow);
            }
        }
    }

    public void refreshHomeGaugeForSettingsUpdate() {
        if (presenter != null) {
            if (homeView instanceof MvfHomePhoneView) {
                ((MvfHomePhoneView) homeView).resetEnjoyMoreViewFlags();
            }
            // The flag is set before loading so the reload can be told apart as a settings
            // refresh. Nothing happens while presenter is null.
            isRefreshFromSettings = true;
            presenter.loadViewData();
        }
    }

    public void showPackageLayout() {
        if (parent != null) parent.setVisibility(VISIBLE);
    }

}
