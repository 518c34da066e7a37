/*
 * Maps a postpaid package's business data onto a PackageUIModel for one consumption tile. Each
 * interface callback reads the PostpaidPackageModel and writes one display property: text, unit,
 * icon, hint, colour, validity line, progress or flags. The display strings are looked up by key
 * through getValueFromCustomAttribute with the fixed tile id and the master config given at
 * construction. Two rules shape most callbacks: flat versus metered consumption, and whether the
 * logged-in user qualifies for the detailed view (isEligibleUserTypesUiCase). The three no-op
 * setters leave those properties untouched.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import android.text.Html;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;
import com.brasalio.sellanor.vf.tiles.base.BasePackageUIModelInterface;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class PostpaidPackageUIModel implements BasePackageUIModelInterface<PostpaidPackageModel> {
    /**
     * Every config lookup in this class is made under this one tile id.
     */
    private static final String TILE_ID = TileConstants.TILE_ID_POSTPAID_CONSUMPTION;
    /**
     * Set once in the constructor and read by every lookup; setPackageValidityDaysText also
     * null-checks it before reading the identifier lists.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Fixed per instance; only consulted together with the package's own red-plus flag in the
     * eligibility check.
     */
    private boolean isRedPlusOwner;
    /**
     * Gates the GigaDepot hint: without it a GigaDepot hint type produces no hint key.
     */
    private boolean isHasGigaDepot;

    public PostpaidPackageUIModel(VfMasterConfigModel masterConfigModel, boolean isRedPlusOwner, boolean isHasGigaDepot) {
        this.masterConfigModel = masterConfigModel;
        this.isRedPlusOwner = isRedPlusOwner;
        this.isHasGigaDepot = isHasGigaDepot;
    }

    @Override
    public void setHasSubPackages(PackageUIModel packageUIModel, PostpaidPackageModel baseCommonPackageModel) {

    }

    @Override
    public void setIsAggregatedPackage(PackageUIModel packageUIModel, PostpaidPackageModel baseCommonPackageModel) {

    }

    @Override
    public void setIsRomaing(PackageUIModel packageUIModel, PostpaidPackageModel baseCommonPackageModel) {

    }

    @Override
    public void setPackageProgressPercentage(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {

        // The percentage is written only for metered packages shown to eligible users; otherwise
        // whatever value the UI model already holds is kept.
        if (!isFlatPackage(postpaidPackageModel.getPackageConsumptionType())
                && isEligibleUserTypesUiCase(postpaidPackageModel)) {
            packageUIModel.setPackageConsumptionProgressPercentage(postpaidPackageModel.getPackageProgressPercentage());
        }
    }

    @Override
    public void isProgressBarShown(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Uses the same condition as setPackageProgressPercentage, so the bar is shown exactly
        // when a percentage was written.
        packageUIModel.setProgressShown(!isFlatPackage(postpaidPackageModel.getPackageConsumptionType())
                && isEligibleUserTypesUiCase(postpaidPackageModel));
    }

    @Override
    public void isFlatPackage(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        packageUIModel.setFlatPackage(isFlatPackage(postpaidPackageModel.getPackageConsumptionType()));
    }

    @Override
    public void isInDimmedState(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Postpaid packages are never dimmed, whatever the package data.
        packageUIModel.setInDimmedState(false);
    }

    @Override
    public void setPackageConsumptionText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        switch (postpaidPackageModel.getPackageConsumptionType()) {
            case Flat:
            case CMSFlat:
                // Flat and CMSFlat packages show a configured prefix instead of a number.
                packageUIModel.setPackageConsumptionText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, "flatPrefix"));
                break;
            case NotFlat:
                if (postpaidPackageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
                    // Data amounts go through the MB/GB helper so the value matches the unit
                    // chosen in setPackageUnitText.
                    packageUIModel.setPackageConsumptionText(getMbOrGbValue(postpaidPackageModel.getPackageConsumption()));
                } else {
                    // Non-data amounts are truncated, not rounded: 12.7 minutes displays as "12".
                    packageUIModel.setPackageConsumptionText(String.valueOf((int) postpaidPackageModel.getPackageConsumption()));
                }
                break;
        }
    }

    @Override
    public void setPackageTitleText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        packageUIModel.setPackageTitleText(postpaidPackageModel.getPackageAbbreviation());
    }

    @Override
    public void setPackageUnitText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Data units come from the same MB/GB helper applied to the consumption, so value and unit
        // stay consistent; other types use the package's own unit string.
        if (postpaidPackageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data)
            packageUIModel.setPackageUnitText(getMbOrGbUnit(postpaidPackageModel.getPackageConsumption()));
        else
            packageUIModel.setPackageUnitText(postpaidPackageModel.getPackageUnit());

    }

    @Override
    public void setPackageIcon(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        String iconPath = "";
        // The definition type selects a config key; the icon itself is the value looked up under
        // that key.
        switch (postpaidPackageModel.getPackageDefinitionType()) {
            case Data:
                iconPath = "iconMB";
                break;
            case Voice:
                iconPath = "iconVoice";
                break;
            case SMS:
                iconPath = "iconSMS";
                break;
            case MMS:
                iconPath = "iconMMS";
                break;
            case Other:
                iconPath = "iconOther";
                break;
        }
        packageUIModel.setPackageIcon(getValueFromCustomAttribute(masterConfigModel, TILE_ID, iconPath));
    }

    @Override
    public void setPackageHintText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        String hintText = "";
        // A hint is shown only on the main package and only when a real hint type is present;
        // every other case clears the text.
        if (postpaidPackageModel.getPackageHintType() != null
                && postpaidPackageModel.getPackageHintType() != PostpaidPackageModel.PackageHintType.None
                && postpaidPackageModel.isMainPackage()) {
            // A DataRequest hint is suppressed unless the package itself is a red-plus package.
            if (postpaidPackageModel.getPackageHintType() == PostpaidPackageModel.PackageHintType.DataRequest &&
                    !postpaidPackageModel.isRedPlusPackage()) {
                packageUIModel.setPackageHintText("");
                return;
            }
            // Only SpeedBucket, and GigaDepot when the user has a depot, get a key; every other
            // hint type leaves the key empty before the lookup.
            switch (postpaidPackageModel.getPackageHintType()) {
                case SpeedBucket:
                    hintText = "callToActionSpeedbucket";
                    break;
                case GigaDepot:
                    if (isHasGigaDepot)
                        hintText = "callToActionGigaDepot";
                    break;
            }
            packageUIModel.setPackageHintText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, hintText));
        } else {
            packageUIModel.setPackageHintText("");
        }
    }

    @Override
    public void setPackageHintTextColor(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // A null hint type falls back to white rather than reaching the switch, which would throw
        // on null.
        if (postpaidPackageModel.getPackageHintType() == null) {
            packageUIModel.setPackageHintTextColor(R.color.white);
        } else {
            int packageHintColor = R.color.white;
            // SpeedBucket and DataRequest share orange, GigaDepot is green, and any other type
            // keeps the white default.
            switch (postpaidPackageModel.getPackageHintType()) {
                case SpeedBucket:
                case DataRequest:
                    packageHintColor = R.color.tile_hint_color_orange;
                    break;
                case GigaDepot:
                    packageHintColor = R.color.tile_hint_color_green;
                    break;
            }
            packageUIModel.setPackageHintTextColor(packageHintColor);
        }
    }

    @Override
    public void setPackageConsumptionSuffixText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Flat packages show the used amount, CMSFlat shows nothing, and NotFlat shows the total
        // for eligible users only.
        switch (postpaidPackageModel.getPackageConsumptionType()) {
            case Flat: {
                packageUIModel.setPackageConsumptionSuffixText(getSuffixTextForFlatPackages(postpaidPackageModel));
                break;
            }
            case CMSFlat:
                packageUIModel.setPackageConsumptionSuffixText("");
                break;
            case NotFlat:
                packageUIModel.setPackageConsumptionSuffixText(getSuffixTextForNonFlatPackages(postpaidPackageModel));
                break;
        }
    }

    @Override
    public void setPackageValidityDaysText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        String packageValidityDate = "";

        // A concrete validity date takes precedence; remaining hours are used only when no date is
        // set.
        Date validityDate = postpaidPackageModel.getValidityDate();

        if (validityDate != null) {
            // Non-eligible users see the date labelled with the start-date prefix, eligible users
            // with the end-date prefix; the same date, formatted as dd.MM.yyyy, is used in both
            // cases.
            if (!isEligibleUserTypesUiCase(postpaidPackageModel)) {
                String vfPackageStartDatePrefix = getValueFromCustomAttribute(masterConfigModel, TILE_ID, "vfPackageStartDatePrefix");
                packageValidityDate = vfPackageStartDatePrefix + " " + DateUtils.getDateFormated(postpaidPackageModel.getValidityDate(), "dd.MM.yyyy");
            } else {
                String vfPackageEndDatePrefix = getValueFromCustomAttribute(masterConfigModel, TILE_ID, "vfPackageEndDatePrefix");
                // If no end-date prefix is configured, the line stays empty instead of showing a
                // bare date.
                if (!StringUtils.isNullEmpty(vfPackageEndDatePrefix)) {
                    packageValidityDate = vfPackageEndDatePrefix + " " + DateUtils.getDateFormated(postpaidPackageModel.getValidityDate(), "dd.MM.yyyy");
                }
            }

        } else if (postpaidPackageModel.getRemainingHours() > 0) {
            // Single-hour and multi-hour texts are templates whose %d is replaced with the hour
            // count, e.g. 5 hours yields hoursRemainingSuffix with "5" substituted.
            if (postpaidPackageModel.getRemainingHours() == 1) {
                packageValidityDate = getValueFromCustomAttribute(masterConfigModel, TILE_ID, "hourRemainingSuffix")
                        .replace("%d", String.valueOf(postpaidPackageModel.getRemainingHours()));
            } else if (postpaidPackageModel.getRemainingHours() < 24 && postpaidPackageModel.getRemainingHours() > 1) {
                packageValidityDate = getValueFromCustomAttribute(masterConfigModel, TILE_ID, "hoursRemainingSuffix")
                        .replace("%d", String.valueOf(postpaidPackageModel.getRemainingHours()));
            } else if (postpaidPackageModel.getRemainingHours() == 24) {
                // Exactly 24 hours is shown as one day with the singular day suffix.
                packageValidityDate = "1 " + getValueFromCustomAttribute(masterConfigModel, TILE_ID, "dayRemainingSuffix");
            } else {
                // Anything above 24 hours is shown in whole days rounded down: 50 hours gives 2
                // days.
                int remainingDays = (int) Math.floor(postpaidPackageModel.getRemainingHours() / 24);
                packageValidityDate = remainingDays + " " + getValueFromCustomAttribute(masterConfigModel, TILE_ID, "daysRemainingSuffix");
            }
        }

        // Description-based overrides run after the date/hours text and replace it; each list is
        // skipped when the config chain or the list is absent.
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiersList() != null) {
            ArrayList<String> oneDayListIdentifiers = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateOneDayListIdentifiers();
            ArrayList<String> blackListPackageIdentifiers = masterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateBlackListIdentifiers();
            if (!VfConfigBaseModel.listStringIsNullEmpty(oneDayListIdentifiers)) {
                for (String oneDayListIdentifier :
                        oneDayListIdentifiers) {
                    // The description is converted from HTML to plain text before matching, so
                    // identifiers are compared against visible text rather than markup.
                    if (Html.fromHtml(postpaidPackageModel.getPackageDescription()).toString().contains(oneDayListIdentifier)) {
                        packageValidityDate = getValueFromCustomAttribute(masterConfigModel, TILE_ID, "daysRemainingOneDay");
                        break;
                    }
                }
            }

            // The blacklist is checked last, so a package matching both lists ends up with no
            // validity text at all.
            if (!VfConfigBaseModel.listStringIsNullEmpty(blackListPackageIdentifiers)) {
                for (String blackListPackageIdentifier :
                        blackListPackageIdentifiers) {
                    if (Html.fromHtml(postpaidPackageModel.getPackageDescription()).toString().contains(blackListPackageIdentifier)) {
                        packageValidityDate = "";
                        break;
                    }
                }
            }
        }
        packageUIModel.setPackageValidityDateText(packageValidityDate);

    }

    /**
     * Counts the days between the given validity date and the current moment, using
     * DateUtils.diffInDays.
     */
    public static int getActualRemainingDays(@NonNull Date validityDate) {
        return DateUtils.diffInDays(validityDate, new Date());
    }

    @Override
    public void isUsedAmountShown(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Only CMSFlat packages hide the used amount; Flat and NotFlat both show it.
        if (postpaidPackageModel.getPackageConsumptionType().equals(BasePackageBusinessModel.PackageConsumptionType.CMSFlat)) {
            packageUIModel.setUsedAmountShown(false);
        } else {
            packageUIModel.setUsedAmountShown(true);
        }
    }

    @Override
    public void setPackageNameText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        packageUIModel.setPackageNameText(postpaidPackageModel.getPackageDescription());
    }

    @Override
    public void setPackageUsedAmountText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        packageUIModel.setPackageUsedAmountText(String.valueOf(postpaidPackageModel.getPackageUsedAmount()));
    }

    @Override
    public void setPackageTypeText(PackageUIModel packageUIModel, PostpaidPackageModel postpaidPackageModel) {
        // Other, and any type not listed, keeps -1, so callers receive no real string resource id.
        int resId = -1;
        switch (postpaidPackageModel.getPackageDefinitionType()) {
            case Data:
                resId = R.string.vf_usage_type_data;
                break;
            case Voice:
                resId = R.string.vf_usage_type_minutes;
                break;
            case SMS:
                resId = R.string.vf_usage_type_sms;
                break;
            case MMS:
                resId = R.string.vf_usage_type_mms;
                break;
        }
        packageUIModel.setPackageTypeText(resId);
    }

    /**
     * Flat packages report usage as value, unit and the configured used suffix; for data, value
     * and unit both come from the MB/GB helpers applied to the used amount.
     */
    private String getSuffixTextForFlatPackages(PostpaidPackageModel postpaidPackageModel) {
        if (postpaidPackageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
            return getMbOrGbValue(postpaidPackageModel.getPackageUsedAmount()) + " " +
                    getMbOrGbUnit(postpaidPackageModel.getPackageUsedAmount()) + " " +
                    getValueFromCustomAttribute(masterConfigModel, TILE_ID, "usedSuffix");
        } else {
            // Non-data usage is truncated to an int, e.g. 3.9 SMS becomes "3 SMS" followed by the
            // suffix.
            return (int) postpaidPackageModel.getPackageUsedAmount() + " " + postpaidPackageModel.getPackageUnit() + " " +
                    getValueFromCustomAttribute(masterConfigModel, TILE_ID, "usedSuffix");
        }
    }

    private String getSuffixTextForNonFlatPackages(PostpaidPackageModel postpaidPackageModel) {
        // Non-eligible users get no suffix, which matches the hidden progress bar for them.
        if (isEligibleUserTypesUiCase(postpaidPackageModel)) {
            return remainingOutOfTotalText(postpaidPackageModel);
        } else {
            return "";
        }
    }

    /**
     * Builds the remaining prefix followed by the package total, converted to MB/GB for data and
     * truncated to an int for other types.
     */
    private String remainingOutOfTotalText(PostpaidPackageModel postpaidPackageModel) {
        if (postpaidPackageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data)
            return getValueFromCustomAttribute(masterConfigModel, TILE_ID, "remaining") + " "
                    + getMbOrGbValue(postpaidPackageModel.getPackageTotal()) + " "
                    + getMbOrGbUnit(postpaidPackageModel.getPackageTotal());
        else
            return getValueFromCustomAttribute(masterConfigModel, TILE_ID, "remaining") + " "
                    + (int) postpaidPackageModel.getPackageTotal() + " " + postpaidPackageModel.getPackageUnit();

    }

    /**
     * True for any user who is not a business user, for business users with a business red tariff,
     * and for red-plus owners viewing a red-plus package; the logged-in user is read from
     * VfLoggedUserManager on every call.
     */
    private boolean isEligibleUserTypesUiCase(PostpaidPackageModel model) {
        return !(VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) ||
                ((VfBusinessUserModel)VfLoggedUserManager.getLoggedUserModel()).isHasBusinessRedTariff() ||
                (isRedPlusOwner && model.isRedPlusPackage());
    }

    /**
     * Flat and CMSFlat both count as flat; only NotFlat gets progress and a numeric consumption.
     */
    private boolean isFlatPackage(BasePackageBusinessModel.PackageConsumptionType packageConsumptionType) {
        return packageConsumptionType == BasePackageBusinessModel.PackageConsumptionType.Flat ||
                packageConsumptionType == BasePackageBusinessModel.PackageConsumptionType.CMSFlat;
    }
}
