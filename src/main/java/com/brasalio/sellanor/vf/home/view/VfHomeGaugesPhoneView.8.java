package com.brasalio.sellanor.vf.home.view;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Home gauge for phone users. It shows the remaining amount of a package with an animated value,
 * the unit range, the remaining days, and a data forecast, and it sends tracking events for
 * category changes and for the buy-more button.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener{

    @BindView(R.id.tv_tage)
    TextView progressTage;
    @BindView(R.id.tv_min_value)
    TextView minValueTextView;
    @BindView(R.id.tv_desc)
    TextView progressDescribe;
    @BindView(R.id.tv_progress_max)
    TextView progressMax;
    @BindView(R.id.home_forecast_tv)
    TextView forecastTextView;
    protected String billDateString;

    private VfMasterConfigModel vfMasterConfigModel;

    private VfLoggedUserModel loggedUserModel;
    private VfHomePhoneView homeView;
    VfPrepaidUserModel vfPrepaidUserModel;
    VfPackageServiceModel vfPackageServiceModel;
    long days;
    private ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems;


    /**
     * The event is always sent. The category key is added only for the four known types.
     */
    private void trackPackageCategoryChange(VfPackageCategoryType type) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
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

    private void trackPlusButtonClick(VfPackagePlusButtonState bntState, VfPackagePlusButtonNavigationState navigationState) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        // States other than NORMAL and EXCEEDING are reported as "none".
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

    public void updateForecastData(MvfDataForecastModel forecastModel){
        getPresenter().updateForecastData(forecastModel);
    }

    public void updateForecastTextView(String forcastText){
        // The forecast text fills the placeholder of the localized label, so the label wording
        // stays in resources.
        forecastTextView.setText(getResources().getString(R.string.mvf_home_forecast_label, forcastText));
    }

    public void showForecastTextView(boolean show){
        forecastTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setMasterConfigModel(VfMasterConfigModel vfMasterConfigModel) {
        this.vfMasterConfigModel = vfMasterConfigModel;
    }

    public VfMasterConfigModel getVfMasterConfigModel() {
        return vfMasterConfigModel;
    }

    public void showHomeErrorTab(){
        homeView.showHomeErrorTab();
    }

    private void navigateToRedPlusDataRequestFragment(VfPackageServiceModel modelItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPlusTasksPushTask", modelItem);
        navigationManager.navigateToRedPlusDataRequestFragment(bundle);
    }

    public void animateTextView(int start, int end,TextView textView , String textViewValue , MvfPackageServiceModel.PackageType packageType , VfPackageServiceModel packageServiceModel) {
        ValueAnimator animation = ValueAnimator.ofInt(start, end);
        animation.setDuration(BusinessConstants.HOME_ANIMATION_PROGRESS);
        // Runs on every animation frame. Flat packages always show the fixed total and progress
        // text. Data, RedPlus and internet values go through the MB/GB formatter, and everything
        // else shows the number followed by the given unit text.
        animation.addUpdateListener(updatedAnimation -> {
            // ValueAnimator.ofInt produces Integer values, so parsing the string form always
            // succeeds.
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
     * Clamps negatives to 0 and switches to GB from 1024 MB on. For example, 512 gives "512 MB",
     * 2048 gives "2 GB" and 1500 gives "1,46 GB" (1.4648 truncated to two decimals). Callers pass
     * whole MB counts, so only the GB branch can produce a fraction.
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
        // Exact float comparison is intended: it is true only when the value has no fraction, and
        // then no decimals are shown.
        if (dataValue == roundNum) {
            return formateStringWithDecimalFormateAndComa("0", dataValue) + " " + dataTypeUnit;
        } else {
            String tempValue = getFormattedGbDecimal(dataValue, true);
            return tempValue.replace(".", ",") + " " + dataTypeUnit;
        }
    }

    public String formateStringWithDecimalFormateAndComa(String pattern, double value) {
        // use a comma as decimal separator
       return formateStringWithDecimalFormate(pattern, value).replace(".", ",");
    }

    /**
     * Returns String.valueOf(value), for example "2.0", when the pattern is null or empty or
     * DecimalFormat rejects it. Digits are truncated, not rounded: pattern "0" turns 2.7 into "2".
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
        if (needPreferences) {
            DecimalFormat myFormatter = new DecimalFormat();
            // A value with no fraction gets no decimals; any other value keeps at most two, cut
            // off by RoundingMode.DOWN.
            if (value % 1 == 0) {
                myFormatter.setMaximumFractionDigits(0); // 0 decimal points as it round to same integer number
            } else {
                myFormatter.setMaximumFractionDigits(2);
            }
            myFormatter.setRoundingMode(RoundingMode.DOWN);
            // The default-locale separator may be a dot, so it is swapped to keep the comma used
            // elsewhere in this view.
            return myFormatter.format(value).replace(".", ",");
        } else {
            return Double.toString(value).replace(".0", "");
        }
    }

    private int convertDpToPx(int pixelValue) {

        float roundNum;
        float displayMetrics;

        // Scales by the horizontal physical dpi over the 160 dpi baseline, so 10 becomes 20 on a
        // 320 xdpi screen. The product is rounded to the nearest int.
        displayMetrics = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;

        roundNum = Math.round(pixelValue * displayMetrics);

        return (int) roundNum;

    }

    private void setUnitType(VfPackageCategoryType category) {
        switch (category) {
            case DATA:
                minValueTextView.setText("0 MB");
                break;
            case SMS:
                if (vfPackageServiceModel.getTotalUnit() != null) {
                    minValueTextView.setText("0 " + vfPackageServiceModel.getTotalUnit());
                } else {
                    // A null unit leaves "0 " with a trailing space rather than the text "null".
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
                // Only OTHER checks for a null unit. SMS appends the unit unconditionally.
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

    static Typeface boldTypeFace ;
    /**
     * Postpaid users count down to the bill date and prepaid users to the package expiry date.
     * billDateString is a field, so any other user type reuses the value left by an earlier call.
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
            // Expects "dd.MM.yyyy". The result may be null, which is checked before billDate is
            // compared below.
            Date billDate = DateUtils.stringToDate(billDateString, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
            Date currentDate = new Date();
            if (loggedUserModel instanceof VfPostpaidUserModel){
                long actualRemainingDays = MvfQuickCheckPhoneView.getActualRemainingDays( billDateString );

                // Only values above 1 use the plural label, so 1, 0 and negative counts all get
                // the singular one.
                if(actualRemainingDays > 1){
                    setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, actualRemainingDays));
                }else{
                    setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, actualRemainingDays));
                }
            }else{
                if(currentPushTask instanceof McyPackageServiceModel && ((McyPackageServiceModel) currentPushTask).getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)){
                    // INVISIBLE rather than GONE keeps the space of both labels, so the gauge
                    // layout does not shift.
                    progressTage.setVisibility(View.INVISIBLE);
                    progressDescribe.setVisibility(View.INVISIBLE);
                } else {

                    // UCM prepaid users count the current day too, so an expiry on the next
                    // calendar day gives 2 when daysInBetween returns 1.
                    if (loggedUserModel instanceof VfPrepaidUserModel && vfPrepaidUserModel.isUcmUser() ) {
                        days = DateUtils.daysInBetween(billDate, currentDate, false) + 1;
                    }else{
                        // This branch requires currentPushTask to be a McyPackageServiceModel,
                        // because the cast throws otherwise.
                        days = ((McyPackageServiceModel) currentPushTask).getTimeToExpiry();
                    }
                    // A negative count matches no branch and leaves the label text unchanged.
                    if(days > 0){
                        setProgressTageText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, days));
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
     * Indexes 1 and 2 are reported as menu bar locations 2 and 3. The first item is never sent,
     * and missing items, null items and empty ids are skipped.
     */
    private void trackBottomNavigationItemsLocation(HashMap<String, Object> data) {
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
     * False for users that are not mobile users and for users without a user type.
     */
    private boolean isIndividualUser() {
        return loggedUserModel instanceof VfMobileUserModel && ((VfMobileUserModel)loggedUserModel).getUserType() != null && (((VfMobileUserModel)loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.Individual));
    }

}
