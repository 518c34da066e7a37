/*
 * Shows the user's booked packages on the home screen as one, two or three circular gauges, along
 * with an expiry or bill-date line and plus buttons. init inflates the layout, binds the views and
 * asks the presenter to load data. When setViewData receives a list, it stores it and, 700 ms
 * later, picks a layout by list size; each gauge is then filled by setGaugeData, which sets its
 * texts, stroke widths, range colors, click handling and a fade-in. Tapping a gauge can open a
 * selection dialog, and onPackageSelected swaps the chosen package into the shared list, redraws
 * the affected gauges and saves the list. setHomeView must run before setViewData or a refresh
 * click, since both use homeView.
 */
package com.brasalio.sellanor.view.custom.view.common.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.presenter.common.home.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.view.adapter.common.home.VfHomePackagesSelectionDialogAdapter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.dialog.common.VfHomePackagesSelectionDialog;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    @Bind(R.id.home_gauges_one_package_circle)
    CircleGauge firstGauge;
    @Bind(R.id.home_gauges_two_package_circle)
    CircleGauge secondGauge;
    @Bind(R.id.home_gauges_three_package_circle)
    CircleGauge thirdGauge;
    @Bind(R.id.home_gauges_one_package_plus_btn)
    FloatingActionButton onePackagePlusButton;
    @Bind(R.id.home_gauges_two_package_plus_btn)
    FloatingActionButton twoPackagePlusButton;
    @Bind(R.id.home_gauges_one_package_ll)
    View onePackageContainer;
    @Bind(R.id.home_gauges_two_package_ll)
    View twoPackageContainer;
    @Bind(R.id.home_no_packages_tv)
    TextView noPackagesTextView;
    @Bind(R.id.home_gauges_expiry_tv)
    TextView expiryTextView;
    @Bind(R.id.home_gauges_one_package_fl)
    FrameLayout onePackageFrameLayout;
    @Bind(R.id.home_gauges_two_package_plus_rl)
    RelativeLayout homePlusButtonRelativeLayout;
    @Bind(R.id.home_gauges_refresh_btn)
    ImageButton refreshButton;
    /**
     * Shared list that every gauge reads from. Index 0 feeds the first gauge, and the last two
     * entries feed the second and third gauges. onPackageSelected changes it in place.
     */
    private ArrayList<VfPackageServiceModel> homeTopThreeBookedPackages;
    /**
     * Owning home view, used for delayed posting, refresh, state changes and the dialog's
     * fragment. It stays null until setHomeView is called.
     */
    private VfHomePhoneView homeView;
    /**
     * Action run by both plus buttons; a click does nothing while it is null.
     */
    private Runnable redPlusRunnable;
    private VfHomePackagesSelectionDialog vfHomePackagesSelectionDialog;
    private VfLoggedUserModel loggedUserModel;
    /**
     * Map from PointF bounds to colors that is handed to every gauge. It is rebuilt only when
     * colorRangeType changes, so gauges drawn in a row share one map while the type stays the
     * same.
     */
    private HashMap rangeColor;
    private final int COLOR_RANGE_NORMAL = 0;
    private final int COLOR_RANGE_WHITE = 1;
    /**
     * Records which kind of map rangeColor holds. It starts as normal, matching the map that init
     * builds.
     */
    private int colorRangeType = COLOR_RANGE_NORMAL;

    public VfHomeGaugesPhoneView(Context context) {
        super(context);
    }

    public VfHomeGaugesPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfHomeGaugesPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // Inflating into this view and binding must happen before any bound field is touched
        // below.
        View rootView = inflate(getContext(), R.layout.vf_layout_home_gauges, this);
        ButterKnife.bind(this, rootView);

        presenter.loadViewData();

        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingManager.trackDalnonexAction("home refresh", "home");
                homeView.onRefresh(false);
            }
        });

        // Default map for the normal type: 0 to 10 map to the first color, and 10.01 to 100 map to
        // white.
        rangeColor = new HashMap<>();
        rangeColor.put(new PointF(0.0f, 10.0f), Color.parseColor("#e60000"));
        rangeColor.put(new PointF(10.01f, 100.0f), Color.parseColor("#ffffff"));
        trackingManager.trackDalnonexView("home", "home");
    }


    /**
     * Stores the list and rereads the logged user model. A non-null list is drawn 700 ms later on
     * the home view's queue; null shows the no-packages state at once. The home view is told this
     * item changed in both cases, before the delayed drawing runs.
     */
    public void setViewData(final ArrayList<VfPackageServiceModel> homeTopThreeBookedPackagesData) {
        homeTopThreeBookedPackages=homeTopThreeBookedPackagesData;
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (homeTopThreeBookedPackages != null) {
            homeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleData();
                }
            }, 700);

        } else {
        handleNoPackages();
        }

        homeView.onItemStateChange(this, true);
    }

    /**
     * Picks the layout by list size: 1, 2, or 3 and more. An empty list falls back to the
     * no-packages state. Both plus buttons then share one listener that reads redPlusRunnable at
     * click time, so the runnable can be set or replaced later.
     */
    private void handleData() {
        if (homeTopThreeBookedPackages.size() == 1) {
            handleOnePackage();
        } else if (homeTopThreeBookedPackages.size() == 2) {
            handleTwoPackages();
        } else if (homeTopThreeBookedPackages.size() >= 3) {
            handleThreePackage();
        } else {

            handleNoPackages();
        }
        OnClickListener redPlusClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redPlusRunnable != null) {
                    redPlusRunnable.run();
                }
            }
        };
        onePackagePlusButton.setOnClickListener(redPlusClickListener);
        twoPackagePlusButton.setOnClickListener(redPlusClickListener);
    }

    /**
     * Hides both gauge containers and shows the no-packages label. Postpaid users also get their
     * bill date in the expiry line; for other users the line keeps whatever text it had.
     */
    private void handleNoPackages() {
        onePackageContainer.setVisibility(GONE);
        twoPackageContainer.setVisibility(GONE);
        noPackagesTextView.setVisibility(VISIBLE);
        noPackagesTextView.setText(getContext().getString(R.string.vf_home_summary_no_packages_label));
        if (loggedUserModel instanceof VfPostpaidUserModel){
            expiryTextView.setText(context.getString(R.string.mvf_quickcheck_businessuser_header_title_text, ((VfPostpaidUserModel) loggedUserModel).getBillDate()));
        }
    }

    private void handleOnePackage() {
        // The frame gets weight 2 here, versus 1.4 in the three-package layout; its width comes
        // from its weight share in the parent LinearLayout.
        onePackageFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f));
        noPackagesTextView.setVisibility(GONE);
        twoPackageContainer.setVisibility(GONE);
        onePackageContainer.setVisibility(VISIBLE);
        setFirstGaugeData();
    }

    /**
     * Only the second container is used here. The second and third setters read indices size-2 and
     * size-1, so with two entries they show items 0 and 1.
     */
    private void handleTwoPackages() {

        noPackagesTextView.setVisibility(GONE);
        onePackageContainer.setVisibility(GONE);
        twoPackageContainer.setVisibility(VISIBLE);
        this.invalidate();
        setSecondGaugeData();
        setThirdGaugeData();

    }

    /**
     * For three or more packages, both containers are shown and the first gauge gets the smaller
     * text sizes. The other two gauges show the last two entries, so with four entries the three
     * gauges show items 0, 2 and 3.
     */
    private void handleThreePackage() {
        onePackageFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.4f));
        noPackagesTextView.setVisibility(GONE);
        onePackageContainer.setVisibility(VISIBLE);
        twoPackageContainer.setVisibility(VISIBLE);

        firstGauge.setDetailsTitleSize(getResources().getDimension(R.dimen.home_gauge_two_details_title));
        firstGauge.setDetailsSubTitleSize(getResources().getDimension(R.dimen.home_gauge_two_details_subtitle));
        firstGauge.setTitleSize(getResources().getDimension(R.dimen.home_gauge_two_title));
        firstGauge.setSubTitleSize(getResources().getDimension(R.dimen.home_gauge_two_subtitle));

        setFirstGaugeData();
        setSecondGaugeData();
        setThirdGaugeData();

    }

    private void setFirstGaugeData() {
        setGaugeData(firstGauge, homeTopThreeBookedPackages.get(0), 0);
    }

    private void setSecondGaugeData() {
        setGaugeData(secondGauge, homeTopThreeBookedPackages.get(homeTopThreeBookedPackages.size() - 2), 1);

    }

    private void setThirdGaugeData() {
        setGaugeData(thirdGauge, homeTopThreeBookedPackages.get(homeTopThreeBookedPackages.size() - 1), 2);

    }

    /**
     * Fills one gauge from a package. position is 0, 1 or 2 for the first, second or third gauge
     * and is handed to the selection dialog. With three or more packages, the second and third
     * gauges use bottom texts and thinner strokes. Every other case puts progress, max, type and
     * abbreviation inside the circle.
     */
    private void setGaugeData(CircleGauge gauge, final VfPackageServiceModel bookedPackageServiceModel, final int position) {
        boolean oneItem = false;

        // oneItem only decides which plus button checkRedPlusButton shows.
        if (homeTopThreeBookedPackages.size() == 1) {
            oneItem = true;
        }
        // With three or more packages the two smaller gauges show their text below the circle
        if (homeTopThreeBookedPackages.size() >= 3 && position >= 1) {
            gauge.setTitleText(null);
            gauge.setSubTitleText(null);
            gauge.setDetailsSubTitleText(null);
            gauge.setDetailsTitleText(null);
            gauge.setShowBottomTitle(true);
            gauge.setShowBottomSubTitle(true);
            gauge.setFinishedStrokeWidth((int) getResources().getDimension(R.dimen.home_gauge_three_finished_stroke_width));
            gauge.setUnfinishedStrokeWidth((int) getResources().getDimension(R.dimen.home_gauge_three_unfinished_stroke_width));

           // The unit check is case-insensitive and looks at either text. If progress or max
           // mentions mb or gb, both are shown as they are, so "2 GB" and "10 GB" give "2 GB/10
           // GB".
           if (!TextUtils.isEmpty(bookedPackageServiceModel.getMaxText())) {
                if ((bookedPackageServiceModel.getProgressText() != null &&
                        (bookedPackageServiceModel.getProgressText().toLowerCase().contains("mb") ||
                                bookedPackageServiceModel.getProgressText().toLowerCase().contains("gb"))) ||
                        (bookedPackageServiceModel.getMaxText() != null &&
                                (bookedPackageServiceModel.getMaxText().toLowerCase().contains("mb") ||
                                        bookedPackageServiceModel.getMaxText().toLowerCase().contains("gb")))) {

                    gauge.setBottomTitleText(bookedPackageServiceModel.getProgressText() + "/" + bookedPackageServiceModel.getMaxText());
                } else {
                    // Otherwise letters are stripped, so "50 Min" and "100 Min" give "50 /100 ".
                    // A null progress text gives an empty progress part.
                    String progressText = bookedPackageServiceModel.getProgressText() != null ? bookedPackageServiceModel.getProgressText().replaceAll("[a-zA-Z]+", "") : "";
                    String maxText = bookedPackageServiceModel.getMaxText().replaceAll("[a-zA-Z]+", "");
                    gauge.setBottomTitleText(progressText  + "/" + maxText);

                }
            } else if (bookedPackageServiceModel.isFlat()) {
                // This branch is reached only when the max text is empty. Flat packages show the
                // flat label, and any other package hides the bottom title.
                gauge.setBottomTitleText(getResources().getString(R.string.mvf_package_type_flat));
               gauge.setShowBottomTitle(true);
            }

            else {
                gauge.setShowBottomTitle(false);
            }
            // The bottom subtitle stays visible even without a type description, showing an empty
            // text instead.
            if (!TextUtils.isEmpty(bookedPackageServiceModel.getTypeDescription())) {
                gauge.setBottomSubTitleText(bookedPackageServiceModel.getTypeDescription());
                gauge.setShowBottomSubTitle(true);
            } else {
                gauge.setBottomSubTitleText("");
                gauge.setShowBottomSubTitle(true);
            }
        }

        else {
            // Covers the one- and two-package layouts and the first gauge of three. The bottom
            // texts are cleared because the same gauge objects are reused when the list or its
            // size changes.
            gauge.setShowBottomTitle(false);
            gauge.setShowBottomSubTitle(false);
            gauge.setBottomTitleText(null);
            gauge.setBottomSubTitleText(null);
            gauge.setFinishedStrokeWidth((int) getResources().getDimension(R.dimen.home_gauge_one_two_finished_stroke_width));
            gauge.setUnfinishedStrokeWidth((int) getResources().getDimension(R.dimen.home_gauge_one_two_unfinished_stroke_width));

            if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                gauge.setShowDetailsTitle(true);
                gauge.setDetailsTitleText(bookedPackageServiceModel.getProgressText());
            } else {
                gauge.setShowDetailsTitle(false);
            }
            // The max text is shown after the out-of label and a single space.
            if (!TextUtils.isEmpty(bookedPackageServiceModel.getMaxText())) {
                gauge.setShowDetailsSubTitle(true);
                if (bookedPackageServiceModel.getMaxText().contains("GB") || bookedPackageServiceModel.getMaxText().contains("MB")) {
                    gauge.setDetailsSubTitleText(getResources().getString(R.string.mvf_quickcheck_out_of_label) + " " + bookedPackageServiceModel.getMaxText());
                } else gauge.setDetailsSubTitleText(getResources().getString(R.string.mvf_quickcheck_out_of_label) + " " + bookedPackageServiceModel.getMaxText());
            } else {
                gauge.setShowDetailsSubTitle(false);
            }
            if (!TextUtils.isEmpty(bookedPackageServiceModel.getTypeDescription())) {
                gauge.setShowTitle(true);
                gauge.setTitleText(bookedPackageServiceModel.getTypeDescription());
            } else {
                gauge.setShowTitle(false);
            }
            if (!TextUtils.isEmpty(bookedPackageServiceModel.getAbbreviation())) {
                gauge.setShowSubTitle(true);
                gauge.setSubTitleText(bookedPackageServiceModel.getAbbreviation());
            } else {
                gauge.setShowSubTitle(false);
            }
        }
        // The expiry line is shared by all gauges, so the last gauge drawn decides its state. It
        // shows only for non-prepaid users whose package has a formatted expiry date, and its text
        // uses the user's bill date rather than the package date.
        if (!TextUtils.isEmpty(bookedPackageServiceModel.getFormattedExpiryDate()) && !(loggedUserModel instanceof VfPrepaidUserModel)) {
            expiryTextView.setVisibility(VISIBLE);
            boolean businessUser = false;
            boolean redPlusOwner = false;
            if (loggedUserModel instanceof VfPostpaidUserModel) {
                VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) loggedUserModel;
                // A business user is a business model without the business red tariff. A red plus
                // owner needs both the flag and the Owner type. Only a business user who is not an
                // owner gets the business header text; everyone else gets the valid-until text.
                businessUser = loggedUserModel instanceof VfBusinessUserModel && !loggedUserModel.isHasBusinessRedTariff();
                redPlusOwner = postpaidUserModel.isRedPlusUser() && postpaidUserModel.getRedPlusUserType() != null && postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);
            }
            if (businessUser && !redPlusOwner)
                expiryTextView.setText(context.getString(R.string.mvf_quickcheck_businessuser_header_title_text, ((VfPostpaidUserModel) loggedUserModel).getBillDate()));
            else
                expiryTextView.setText(context.getString(R.string.vf_valid_until, ((VfPostpaidUserModel) loggedUserModel).getBillDate()));
        } else {
            expiryTextView.setVisibility(GONE);
        }

        // Packages without a maximum are drawn as an empty, all-white gauge
        if (bookedPackageServiceModel.getMax() > 0) {
            gauge.setMax(bookedPackageServiceModel.getMax());
            gauge.setProgress(bookedPackageServiceModel.getProgress());
            // Switching back to normal rebuilds the same map that init creates.
            if (colorRangeType != COLOR_RANGE_NORMAL) {
                rangeColor = new HashMap<>();
                rangeColor.put(new PointF(0.0f, 10.0f), Color.parseColor("#e60000"));
                rangeColor.put(new PointF(10.01f, 100.0f), Color.parseColor("#ffffff"));
                colorRangeType = COLOR_RANGE_NORMAL;
            }
        } else {
            gauge.setMax(1);
            gauge.setProgress(0);
            // The white map is built only when the type actually switches, so consecutive gauges
            // without a max share one map instance.
            if (colorRangeType != COLOR_RANGE_WHITE) {
                rangeColor = new HashMap<>();
                rangeColor.put(new PointF(0.0f, 100.0f), Color.parseColor("#ffffff"));
                colorRangeType = COLOR_RANGE_WHITE;
            }
        }
        // Runs for every gauge drawn, but the result depends on the whole list, not on this
        // package.
        checkRedPlusButton(oneItem);
        // Set after the type switch above, so this gauge gets the map that matches its own max.
        gauge.setRangeColor(rangeColor);
        // The gauge is first drawn full without animation. The fade-in listener turns animation on
        // and calls setFullGauge again when the fade ends.
        gauge.setAnimate(false);
        gauge.setFullGauge();
        gauge.invalidate();
        gauge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when there is more than one package, and it receives this
                // gauge's position and package as the current selection. The click is tracked in
                // either case.
                if (homeTopThreeBookedPackages.size() > 1) {
                    vfHomePackagesSelectionDialog = new VfHomePackagesSelectionDialog();
                    vfHomePackagesSelectionDialog.setFragment((BaseFragment) homeView.getBaseFragmentWeakReference().get());
                    vfHomePackagesSelectionDialog.setSelectedItemPosition(position);
                    vfHomePackagesSelectionDialog.setSelectedVfPackageServiceModel(bookedPackageServiceModel);
                    vfHomePackagesSelectionDialog.setOnBookedPackageSelectedListener(VfHomeGaugesPhoneView.this);
                    vfHomePackagesSelectionDialog.setOnDialogDismissListener(new VfHomePackagesSelectionDialog.OnDialogDismissListener() {
                        @Override
                        public void onDialogDismissed() {

                        }
                    });
                    vfHomePackagesSelectionDialog.loadData();
                }
                trackingManager.trackPageEvent("home circle:click");
            }
        });
        Animation animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_zoom_out);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
             }

            @Override
            public void onAnimationEnd(Animation animation) {
                gauge.setAnimate(true);
                gauge.setFullGauge();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        gauge.startAnimation(animationFadeIn);

    }

    /**
     * The plus button shows if any package in the list has isShowPlus, not just the one being
     * drawn. With one package, the one-package button is shown and positioned 200 ms later on the
     * main thread, reading the gauge's position and height at that moment. Otherwise the
     * two-package button is shown at once. With no plus package, both buttons are hidden.
     */
    private void checkRedPlusButton(boolean oneItem) {
        boolean showRedPlus = false;

        for (int i = 0; i < homeTopThreeBookedPackages.size(); i++) {
            if (homeTopThreeBookedPackages.get(i).isShowPlus()) {
                showRedPlus = true;
                break;
            }
        }

        if (showRedPlus) {
            if (oneItem) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onePackagePlusButton.setVisibility(VISIBLE);
                        // Centre the button on the bottom edge of the single gauge
                        float location = firstGauge.getY()+firstGauge.getHeight()- (ScreenUtils.dpToPx(47, getContext()))/2;
                        // For example, with the gauge at y 100 and height 300, and 47 dp
                        // converting to 94 px, the button's y becomes 100 + 300 - 47 = 353.
                        onePackagePlusButton.setY(location);
                    }
                }, 200);

            } else twoPackagePlusButton.setVisibility(VISIBLE);
        } else {
            onePackagePlusButton.setVisibility(GONE);
            twoPackagePlusButton.setVisibility(GONE);
        }
    }

    @Override
    protected VfHomeGaugesBasePresenter createPresenter() {
        return new VfHomeGaugesBasePresenter();
    }


    /**
     * Set by the owner and read at click time by the shared plus listener.
     */
    public void setRedPlusRunnable(Runnable redPlusRunnable) {
        this.redPlusRunnable = redPlusRunnable;
    }

    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.vf_home_tabs_summary);
    }

    @Override
    public int getViewPosition() {
        // The position reported through IVfHomeItemView is always 1.
        return 1;
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void trackView() {
        // Tracking is skipped until a list has been set. One flag is added when any package shows
        // the plus button: the highspeed flag for postpaid users, and the addons flag otherwise.
        // When no flag applies, the state is tracked with an empty map.
        if (homeTopThreeBookedPackages != null) {
            boolean topUpBtnShown = false;
            for (VfPackageServiceModel serviceModel : homeTopThreeBookedPackages) {
                if (serviceModel.isShowPlus()) {
                    topUpBtnShown = true;
                    break;
                }
            }

            HashMap<String, Object> contextData = new HashMap<>();
            if (topUpBtnShown && loggedUserModel != null) {
                if(loggedUserModel.isPostPaidUser()) {
                    contextData.put("vf.event.HighspeedButtonShown", "yes");
                } else {
                    contextData.put("vf.event.AddonsButtonShown", "yes");
                }
            }

            trackingManager.trackState("home:favorites", contextData);
        }
    }

    @Override
    public void onPackageSelected(VfPackageServiceModel newBookedPackageServiceModel, int position, VfPackageServiceModel oldVfPackageServiceModel) {
        // The clone of the replaced package is taken before the list changes, so it can be written
        // back if the packages need to be swapped.
        final VfPackageServiceModel temp = oldVfPackageServiceModel.clone();

        // Both indices are looked up before the list is changed; afterwards the new package would
        // also be found at the old slot. For example, with [A,B,C] and C chosen in place of B,
        // positionNew is 2 and positionOld is 1. The list becomes [A,C,C], gauge 1 is redrawn with
        // C, then slot 2 gets the copy of B, giving [A,C,B].
        final int positionNew = containedPackage(newBookedPackageServiceModel);
        int positionOld = containedPackage(oldVfPackageServiceModel);

        homeTopThreeBookedPackages.set(positionOld, newBookedPackageServiceModel);
        handleChange(position);

        // If the selected package was already shown, swap it with the replaced one
        if (positionNew != -1)
        {
            homeTopThreeBookedPackages.set(positionNew, temp);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int p = positionNew;
                    // With two packages the list indices map to the second and third gauge
                    if (homeTopThreeBookedPackages.size() == 2)
                        p++;
                    // For example, with [A,B] and positionNew 0, p becomes 1, and the second gauge
                    // reads index size-2, which is 0.
                    handleChange(p);
                }
            }, 300);
        }

        // The updated order is stored on the logged user model and saved, after the immediate
        // redraw but before the delayed one.
        loggedUserModel.setHomeTopThreeBookedPackages(homeTopThreeBookedPackages);
        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
    }

    /**
     * Maps a gauge position to its setter; any other value draws nothing.
     */
    private void handleChange(int position) {
        switch (position) {
            case 0:
                setFirstGaugeData();
                break;
            case 1:
                setSecondGaugeData();
                break;
            case 2:
                setThirdGaugeData();
                break;
            default:
                break;
        }

    }

    /**
     * Returns the index of the first entry whose storage key is non-null and equal to the given
     * package's key, or -1 if there is none. An entry with a null key never matches.
     */
    private int containedPackage(VfPackageServiceModel bookedPackageServiceModel) {
        for (int i = 0; i < homeTopThreeBookedPackages.size(); i++) {
            if (homeTopThreeBookedPackages.get(i).getStorageKey() != null && homeTopThreeBookedPackages.get(i).getStorageKey().equals(bookedPackageServiceModel.getStorageKey()))
                return i;
        }
        return -1;
    }

    public boolean isPLusButtonVisible() {
        // Reads the current visibility, so the one-package button counts only after its delayed
        // post has run.
        return onePackagePlusButton.getVisibility() == VISIBLE || twoPackagePlusButton.getVisibility() == VISIBLE;
    }

    // Multi-touch gestures are always intercepted by this view
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Single touches fall through to the parent's normal interception.
        return ev.getPointerCount() <= 1 ? super.onInterceptTouchEvent(ev) : true;
    }}
