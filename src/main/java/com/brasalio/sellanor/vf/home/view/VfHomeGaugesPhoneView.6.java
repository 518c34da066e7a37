package com.brasalio.sellanor.vf.home.view;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfDialCircleCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.customGauge.GaugeSeekBar;
import com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import java.util.HashMap;

/*
 * Home screen view showing the gauge, its texts and its plus buttons for a booked
 * package, and the prepaid category selectors.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    @BindView(R.id.home_gauges_one_package_fl)
    ViewGroup parent;

    protected boolean businessUser;
    boolean redPlusOwner;
    boolean isPulledToRefresh;

    @BindView(R.id.progress_gauge)
    GaugeSeekBar progressGauge;
    @BindView(R.id.vf_plus_alert_image)
    ImageView plusAlertImage;
    @BindView(R.id.vf_plus_white_image)
    ImageView plusWhiteImage;
    @BindView(R.id.plus_button_framlayout)
    FrameLayout plusButtonFrameLayout;
    @BindView(R.id.tv_tage)
    TextView progressTage;
    @BindView(R.id.tv_desc)
    TextView progressDescribe;
    @BindView(R.id.tv_progress_max)
    TextView progressMax;
    @BindView(R.id.tv_progress_abbreviation)
    TextView progressAbbreviation;
    @BindView(R.id.tv_used)
    TextView progressUsed;
    @BindView(R.id.tv_progress_title)
    TextView progressTitle;
    @BindView(R.id.home_gauges_expiry_tv)
    TextView expiryTextView;
    @BindView(R.id.prepaid_relative_layout)
    LinearLayout prepaidUserRelativeLayout;
    @BindView(R.id.vf_data_image)
    ImageView prepaidDataImage;
    @BindView(R.id.vf_other_image)
    ImageView prepaidOtherImage;
    @BindView(R.id.tv_data)
    TextView prepaidDataTextView;
    @BindView(R.id.tv_other)
    TextView prepaidOtherTextView;
    @BindView(R.id.data_layout)
    FrameLayout prepaidDataFramelayout;
    @BindView(R.id.other_layout)
    FrameLayout prepaidOtherFramelayout;
    @BindView(R.id.tv_min_value)
    TextView minValueTextView;

    private VfPackageCategoryType selectedCategoryType;

    /**
     * Static, so it is shared by every instance and read by the posted tasks.
     */
    public static VfPackageServiceModel selectedPackage;
    private View plusBtn;
    private VfLoggedUserModel loggedUserModel;

    private HashMap<VfDialCircleCategoryType, DialCircleGauge> dialCircleGauges;
    private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;
    private static boolean isFlatConsumtionTextShown;

    static Typeface boldTypeFace;
    static Typeface normalTypeFace;
    /**
     * Fills the gauge, texts, plus buttons and prepaid selectors for one package, and a null
     * package does nothing. Part of the work is deferred to posted tasks that read the static
     * selectedPackage. The call must therefore run on a thread with a looper, or the Handler
     * constructor throws.
     */
    private void setGaugeData(GaugeSeekBar gaugeSeekBar, final VfPackageServiceModel bookedPackageServiceModel) {
        if (bookedPackageServiceModel == null) {
            return;
        }
        boolean isProgressTitleUpdated = false;
        // Cleared first because several branches set only the title's visibility. Without this,
        // text from the previous package would stay on screen.
        progressTitle.setText("");
        // This local shadows the plusBtn field.
        View plusBtn = getPlusBtn(parent);
        progressGauge.setVisibility(VISIBLE);
        // Reset on every call. The field is static, so it reflects the last package drawn by any
        // instance.
        isFlatConsumtionTextShown = false;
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

            // Unlimited packages always show a full ring, with progress and max both 1.
            progressGauge.setProgress(1.0f);
            progressGauge.setMax(1.0f);
        } else if (loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUserModel).isPostPaidUser()
                && bookedPackageServiceModel.isFlat() && !StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted())) {
            plusBtn.setVisibility(GONE);
            plusButtonFrameLayout.setVisibility(GONE);
            minValueTextView.setVisibility(GONE);
            if (isFlatConsumptionMustAppear(bookedPackageServiceModel)) {
                isFlatConsumtionTextShown = true;
                // If the text with unit is empty, progressUsed keeps the visibility and text it
                // had before.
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
            if (loggedUserModel instanceof VfPrepaidUserModel && bookedPackageServiceModel.isFlat()) {
                progressGauge.setProgress(1.0f);
                progressGauge.setMax(1.0f);

                // Only the title's visibility and style are set here. Its text is written later by
                // the delayed task.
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
                if (!TextUtils.isEmpty(bookedPackageServiceModel.getProgressText())) {
                    progressTitle.setVisibility(VISIBLE);
                    progressTitle.setTypeface(boldTypeFace);
                } else {
                    progressTitle.setVisibility(INVISIBLE);
                }
                // For business users without red tariff, the counters are hidden first. The days,
                // total and abbreviation are shown again only for red plus owners.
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
            // The ring starts full. The real fraction is animated later, either immediately below
            // or from the delayed task.
            progressGauge.setProgress(1.f);
        }
        // This is the only refresh of loggedUserModel in this method. The three branches above
        // therefore choose by the user held from the previous call, which is null on the first
        // call. The prepaid selectors, the expiry text and the posted tasks below use the user
        // read here.
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (loggedUserModel instanceof VfPrepaidUserModel) {
            prepaidUserRelativeLayout.setVisibility(VISIBLE);

            // bookedPackagesCategories must be set before a prepaid user's package is shown. A
            // category with no booked package hides its selector entirely.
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

        // Prepaid users never see the expiry line. For postpaid users the text is replaced only
        // for business users without red tariff who are not red plus owners. Everyone else keeps
        // whatever text the view already held.
        if (!TextUtils.isEmpty(bookedPackageServiceModel.getFormattedExpiryDate()) && !(loggedUserModel instanceof VfPrepaidUserModel)) {
            expiryTextView.setVisibility(VISIBLE);

            if (loggedUserModel instanceof VfPostpaidUserModel) {
                VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) loggedUserModel;

                // Derived here from the current user model, not from the businessUser and
                // redPlusOwner fields used elsewhere in this method.
                boolean businessuser = loggedUserModel instanceof VfBusinessUserModel && !((VfBusinessUserModel) loggedUserModel).isHasBusinessRedTariff();
                // getRedPlusUserType is checked for null before equals is called on it.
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

        // Max is fixed at 1 so every progress value is a fraction of the ring.
        progressGauge.setMax(1.f);
        // The drawing cache is dropped and a redraw requested so the new ring values are painted.
        destroyDrawingCache();
        invalidate();

        final boolean finalIsProgressTitleUpdated = isProgressTitleUpdated;

        // This runs after the method has returned. By then selectedPackage has already been set to
        // this package, unless other code changes it in the 2 ms gap. It then repeats the title
        // and ring animation for the same package types.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when a branch above already wrote the title text, so that text is not
                // replaced by the animated counter.
                if (selectedPackage != null && !finalIsProgressTitleUpdated) {
                    // Business users without red tariff who are not red plus owners get the plain
                    // progress text, without animation.
                    if (loggedUserModel instanceof VfMobileUserModel
                            && !((VfMobileUserModel) loggedUserModel).isHasBusinessRedTariff()
                            && businessUser && !redPlusOwner) {
                        progressTitle.setText(bookedPackageServiceModel.getProgressText());
                    } else if (bookedPackageServiceModel instanceof MvfPackageServiceModel
                            && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()
                            && (!isFlatConsumptionMustAppear(bookedPackageServiceModel)
                            || StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted()))) {
                        // The percentage is scaled to the gauge's 0..1 range: 40 becomes 0.4.
                        progressGauge.setProgressWithAnimation(bookedPackageServiceModel.getProgressPercentage() / 100f);
                        // Max and progress are truncated to int for the counter, so 2.7 shows as
                        // 2.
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
                // Cleared after each delayed update, whichever branch ran.
                isPulledToRefresh = false;
            }
        }, 2L);

        float valueInPercentage = bookedPackageServiceModel.getProgressPercentage();
        // selectedPackage still holds the previously shown package here, because it is assigned
        // only at the end of the method. On the first call it is null, so this immediate animation
        // is skipped and the delayed task does it instead.
        if (selectedPackage != null) {
            progressGauge.setProgressWithAnimation(valueInPercentage / 100);
            if (bookedPackageServiceModel instanceof MvfPackageServiceModel
                    && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()
                    && (!isFlatConsumptionMustAppear(bookedPackageServiceModel)
                    || StringUtils.isEmpty(bookedPackageServiceModel.getUsedFormatted()))) {
                animateTextView((int) bookedPackageServiceModel.getMax(), (int) bookedPackageServiceModel.getProgress(), progressTitle, bookedPackageServiceModel.getTotalUnit(), bookedPackageServiceModel.getType(), bookedPackageServiceModel);
            }
        }
        // For the SMS category, the selector icon switches between the MMS and SMS images
        // according to the package.
        if (getSelectedCategoryType() == VfPackageCategoryType.SMS
                && (bookedPackageServiceModel instanceof MvfPackageServiceModel)) {
            DialCircleGauge dialCircleGauge = (DialCircleGauge) dialCircleGauges.get(VfDialCircleCategoryType.SMS);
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
        // The threshold is 15 % of the package maximum: a max of 2000 gives 300.
        final float val = bookedPackageServiceModel.getMax() * 0.15f;

        // The listeners are replaced on every call. A click stores the choice through the
        // presenter and recolours both selectors in place, without redrawing the gauge.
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

        // A switch on a null enum throws NullPointerException. A missing state is therefore stored
        // as NONE on the model itself before the switch.
        if (bookedPackageServiceModel.getPlusButtonState() == null) {
            bookedPackageServiceModel.setPlusButtonState(VfPackagePlusButtonState.NONE);
        }
        float progress = bookedPackageServiceModel.getProgress();
        // This is a three-way comparison against that threshold. With a threshold of 300, progress
        // 450 gives 1, 300 gives 0 and 120 gives -1. The middle value needs exact float equality.
        int progressComparedToVal = progress > val ? 1 : progress == val ? 0 : -1;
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
                // The no-argument Handler posts to the calling thread's looper, so this block runs
                // after the method returns. Its choices for the plus frame and min value text can
                // override those made by the rollover block further down.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedPackage != null) {
                            // For prepaid users the plus frame appears only for non-flat packages,
                            // and the min value text never does.
                            if (loggedUserModel instanceof VfPrepaidUserModel) {
                                if (selectedPackage.isFlat()) {
                                    plusButtonFrameLayout.setVisibility(GONE);
                                    minValueTextView.setVisibility(GONE);
                                } else {
                                    plusButtonFrameLayout.setVisibility(VISIBLE);
                                    minValueTextView.setVisibility(GONE);
                                }
                            } else if (selectedCategoryType.equals(VfPackageCategoryType.DATA)) {
                                // The cast runs only once a rollover package exists and this
                                // package is not one. Such a package must be an
                                // MvfPackageServiceModel, otherwise a ClassCastException is
                                // thrown.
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
                                plusButtonFrameLayout.setVisibility(GONE);
                                minValueTextView.setVisibility(VISIBLE);
                                setUnitType(selectedCategoryType);
                            }

                            // NORMAL shows only the white plus. EXCEEDING below shows the alert
                            // image on top of it.
                            plusAlertImage.setVisibility(GONE);
                            plusWhiteImage.setVisibility(VISIBLE);
                            updatePlusImage(plusWhiteImage);
                        }
                    }
                });
                // The plus button itself is shown at once. Only the frame and the min value text
                // wait for the posted block.
                plusBtn.setVisibility(VISIBLE);
                break;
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
                            plusWhiteImage.setVisibility(VISIBLE);
                            plusAlertImage.setVisibility(VISIBLE);
                            updatePlusImage(plusAlertImage);
                        }
                    }
                });
                plusBtn.setVisibility(VISIBLE);
                break;
        }
        // The cast is reached only after the category, rollover and non-rollover checks pass. By
        // then the package must be an MvfPackageServiceModel.
        if (bookedPackageServiceModel.getCategoryType() != null
                && bookedPackageServiceModel.getCategoryType().equals(VfPackageCategoryType.DATA)
                && hasDataRolloverPackage()
                && !bookedPackageServiceModel.isRolloverPackage()
                && ((MvfPackageServiceModel) bookedPackageServiceModel).isHighsSpeed()
                && !((MvfPackageServiceModel) bookedPackageServiceModel).isUnlimited()) {

            // An empty rollover total hides the hint. Otherwise the hint is shown in place of the
            // plus frame.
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
        // Assigned last, so everything above that reads selectedPackage synchronously sees the
        // previous package. The field is static and shared by all instances.
        selectedPackage = bookedPackageServiceModel;
        destroyDrawingCache();
        invalidate();
    }
}
