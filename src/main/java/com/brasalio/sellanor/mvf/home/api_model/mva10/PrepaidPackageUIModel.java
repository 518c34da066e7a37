/*
 * Fills one PackageUIModel from one PrepaidPackageModel for the prepaid consumption tile, one
 * display field per interface method. Each method reads a single aspect of the package
 * (consumption type, definition type, passive flag, hint type, validity date) and writes the
 * matching field, so the methods can run in any order. Configurable texts and icon names come from
 * the master config's custom attributes for this tile through getValueFromCustomAttribute. Flat
 * and CMSFlat count as flat: no progress bar or percentage, a prefix text and an empty suffix.
 * Data packages show MB or GB values and units through getMbOrGbValue and getMbOrGbUnit.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel;
import com.brasalio.sellanor.vf.tiles.base.BasePackageUIModelInterface;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrepaidPackageUIModel implements BasePackageUIModelInterface<PrepaidPackageModel> {
    /**
     * Tile key passed to every custom attribute lookup, so all texts and icons here come from the
     * prepaid consumption tile's config.
     */
    private final static String TILE_ID = TileConstants.TILE_ID_PREPAID_CONSUMPTION;
    /**
     * Source of every configured text; it is public and not final, so replacing it changes the
     * results of later lookups.
     */
    public VfMasterConfigModel masterConfigModel;

    Context context;

    public PrepaidPackageUIModel(VfMasterConfigModel vfMasterConfigModel, Context context) {
        this.masterConfigModel = vfMasterConfigModel;
        this.context = context;
    }

    @Override
    public void setPackageProgressPercentage(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // Flat packages have no meaningful percentage, so the field keeps whatever value the
        // PackageUIModel already held.
        if (!isFlatPackage(packageModel.getPackageConsumptionType())) {
            packageUIModel.setPackageConsumptionProgressPercentage(packageModel.getPackageProgressPercentage());
        }
    }

    @Override
    public void isProgressBarShown(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setProgressShown(!isFlatPackage(packageModel.getPackageConsumptionType()));
    }

    @Override
    public void isFlatPackage(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setFlatPackage(isFlatPackage(packageModel.getPackageConsumptionType()));
    }

    @Override
    public void isInDimmedState(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // The same passive flag makes setPackageConsumptionText show the inActiveValue text, so a
        // dimmed tile and the inactive text always appear together.
        packageUIModel.setInDimmedState(packageModel.isPassivePackage());
    }

    @Override
    public void setPackageConsumptionText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // The passive check comes before the type switch, so a passive package shows the inactive
        // text whatever its consumption type.
        if (packageModel.isPassivePackage()) {

            packageUIModel.setPackageConsumptionText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, "inActiveValue"));

        } else {
            // A switch on an enum throws NullPointerException if the consumption type is null.
            switch (packageModel.getPackageConsumptionType()) {
                case Flat:
                case CMSFlat:
                    packageUIModel.setPackageConsumptionText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, "flatPrefix"));
                    break;

                case NotFlat:
                    // Data amounts are scaled to MB or GB; other amounts lose any fraction through
                    // the int cast, so 12.7 shows as "12".
                    if (packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
                        packageUIModel.setPackageConsumptionText(getMbOrGbValue(packageModel.getPackageConsumption()));
                    } else {
                        packageUIModel.setPackageConsumptionText(String.valueOf((int)packageModel.getPackageConsumption()));
                    }
                    break;

                // Any other consumption type leaves the text as it was.
                default:
                    break;
            }

        }
    }

    @Override
    public void setPackageTitleText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setPackageTitleText(packageModel.getPackageAbbreviation());
    }

    @Override
    public void setPackageUnitText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // The unit comes from the same consumption value that setPackageConsumptionText scales, so
        // a data value and its MB or GB unit match.
        if (packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
            packageUIModel.setPackageUnitText(getMbOrGbUnit(packageModel.getPackageConsumption()));
        } else {
            packageUIModel.setPackageUnitText(packageModel.getPackageUnit());
        }
    }

    @Override
    public void setPackageIcon(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // Every package that is not a data package uses the iconOther attribute.
        String iconAttrName = "iconOther";

        if (packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
            iconAttrName = "iconMB";
        }

        packageUIModel.setPackageIcon(getValueFromCustomAttribute(masterConfigModel, TILE_ID, iconAttrName));
    }

    @Override
    public void setPackageHintText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // show the request-more-data hint only for data packages with a data request hint
        if (packageModel.getPackageHintType() != null &&
                packageModel.getPackageHintType() == PrepaidPackageModel.PackageHintType.DataRequest
                && packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
            packageUIModel.setPackageHintText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, "callToActionRequestMoreData"));
        } else {
            // An empty string clears any earlier hint, for example when a reused PackageUIModel
            // was last filled from a data request package.
            packageUIModel.setPackageHintText("");
        }
    }

    @Override
    public void setPackageHintTextColor(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // A null hint type gets white; setPackageHintText then shows an empty hint for it.
        if (packageModel.getPackageHintType() == null) {
            packageUIModel.setPackageHintTextColor(R.color.white);
        } else {
            // orange for a data request hint, green for any other hint
            packageUIModel.setPackageHintTextColor(packageModel.getPackageHintType() == PrepaidPackageModel.PackageHintType.DataRequest ? R.color.tile_hint_color_orange : R.color.tile_hint_color_green);
        }
    }

    @Override
    public void setPackageConsumptionSuffixText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // Unlike the consumption text, there is no passive check here, so a passive non-flat
        // package still gets the remaining suffix.
        switch (packageModel.getPackageConsumptionType()) {
            case Flat:
            case CMSFlat:
                packageUIModel.setPackageConsumptionSuffixText("");
                break;

            case NotFlat:
                packageUIModel.setPackageConsumptionSuffixText(getSuffixTextForNonFlatPackages(packageModel));
                break;

            default:
                break;
        }
    }

    @Override
    public void setPackageValidityDaysText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        if (packageModel.getValidityDate() != null) {
            // The date is formatted as dd.MM.yyyy with zero-padded day and month, in the app
            // locale, and joined to the configured prefix with one space.
            packageUIModel.setPackageValidityDateText(getValueFromCustomAttribute(masterConfigModel, TILE_ID, "vfPackageEndDatePrefix")
                    + " " + (new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE).format(packageModel.getValidityDate())));
        } else {
            packageUIModel.setPackageValidityDateText("");
        }
    }

    private static int getActualRemainingDays(@NonNull Date date){
        return DateUtils.diffInDays(date, new Date());
    }

    @Override
    public void isUsedAmountShown(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        // Only CMSFlat hides the used amount; plain Flat still shows it. equals throws
        // NullPointerException if the consumption type is null.
        if (packageModel.getPackageConsumptionType().equals(BasePackageBusinessModel.PackageConsumptionType.CMSFlat)) {
            packageUIModel.setUsedAmountShown(false);
        } else {
            packageUIModel.setUsedAmountShown(true);
        }
    }

    @Override
    public void setPackageNameText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setPackageNameText(packageModel.getPackageDescription());
    }

    @Override
    public void setPackageUsedAmountText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setPackageUsedAmountText(String.valueOf(packageModel.getPackageUsedAmount()));
    }

    @Override
    public void setPackageTypeText(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        BasePackageBusinessModel.PackageDefinitionType definitionType = packageModel.getPackageDefinitionType();
        String packageUnit = packageModel.getPackageUnit();

        // -1 stands for no matching unit and is passed on as the type text when none of the checks
        // below match.
        int packageType = -1;
        // Units are matched ignoring case, so "MB" and "daten mb" both count as data, and "Min."
        // and "minuten" as minutes.
        if ("mms".equalsIgnoreCase(packageUnit)) {
            packageType = R.string.vf_usage_type_mms;
        } else if ("mb".equalsIgnoreCase(packageUnit) || "Daten MB".equalsIgnoreCase(packageUnit)) {
            packageType = R.string.vf_usage_type_data;
        } else if ("sms".equalsIgnoreCase(packageUnit)) {
            packageType = R.string.vf_usage_type_sms;
        } else if ("Minuten".equalsIgnoreCase(packageUnit) || "Min.".equalsIgnoreCase(packageUnit)) {
            packageType = R.string.vf_usage_type_minutes;
        }

        packageUIModel.setPackageTypeText(packageType);

        // The definition type overrides the unit check, so a data package whose unit reads "sms"
        // is still shown as data.
        if (definitionType.equals(BasePackageBusinessModel.PackageDefinitionType.Data)) {
            packageUIModel.setPackageTypeText(R.string.vf_usage_type_data);
        }
    }

    /**
     * Builds the suffix from the package total, not from the consumption. For a non-data package
     * with total 100.0 and unit "SMS" the result is the remaining text, then " 100 SMS".
     */
    private String getSuffixTextForNonFlatPackages(PrepaidPackageModel packageModel) {
        // get remaining text
        if (packageModel.getPackageDefinitionType() == BasePackageBusinessModel.PackageDefinitionType.Data) {
            return getValueFromCustomAttribute(masterConfigModel, TILE_ID, "remaining")
                    + " " + getMbOrGbValue(packageModel.getPackageTotal())
                    + " " + getMbOrGbUnit(packageModel.getPackageTotal());
        } else {
            return getValueFromCustomAttribute(masterConfigModel, TILE_ID, "remaining")
                    + " " + (int)packageModel.getPackageTotal() + " " + packageModel.getPackageUnit();
        }
    }

    /**
     * A null type matches neither constant, so it counts as not flat: progress is shown and the
     * percentage is copied.
     */
    private boolean isFlatPackage(BasePackageBusinessModel.PackageConsumptionType type) {
        return (type == BasePackageBusinessModel.PackageConsumptionType.Flat || type == BasePackageBusinessModel.PackageConsumptionType.CMSFlat);
    }

    @Override
    public void setIsAggregatedPackage(PackageUIModel packageUIModel, PrepaidPackageModel packageModel) {
        packageUIModel.setAggregated(packageModel.isAggregatedPackage());
    }

    @Override
    public void setHasSubPackages(PackageUIModel pckageUIModel, PrepaidPackageModel packageModel) {
        // Nothing to set for prepaid packages.
    }

    @Override
    public void setIsRomaing(PackageUIModel pckageUIModel, PrepaidPackageModel packageModel) {
        // Nothing to set for prepaid packages.
    }
}
