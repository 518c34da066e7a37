/*
 * Turns a package business model into a PackageUIModel by running a fixed sequence of hook
 * methods, each of which an implementer writes to fill some fields of the shared result from the
 * business model. Default helpers format megabyte amounts as MB or GB text and look up one tile's
 * custom attribute value in the master configuration.
 */
package com.brasalio.sellanor.vf.tiles.base;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.business.model.api.config.tiles.TileConfiguration;
import com.brasalio.sellanor.business.model.api.config.tiles.TileCustomAttribute;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.FormatUtils;

public interface BasePackageUIModelInterface<T extends BasePackageBusinessModel> {

    /**
     * Serves as both the switch point and the divisor for the MB-to-GB conversion in the two
     * helpers below.
     */
    int MB_TO_GB_1024 = 1024;

    void setPackageIcon(PackageUIModel uiModel, T businessModel);

    void setPackageTitleText(PackageUIModel uiModel, T businessModel);

    void setPackageUnitText(PackageUIModel uiModel, T businessModel);

    void setPackageConsumptionText(PackageUIModel uiModel, T businessModel);

    void setPackageConsumptionSuffixText(PackageUIModel uiModel, T businessModel);

    void isProgressBarShown(PackageUIModel uiModel, T businessModel);

    void setPackageProgressPercentage(PackageUIModel uiModel, T businessModel);

    void setPackageHintText(PackageUIModel uiModel, T businessModel);

    void setPackageHintTextColor(PackageUIModel uiModel, T businessModel);

    void isUsedAmountShown(PackageUIModel uiModel, T businessModel);

    void isInDimmedState(PackageUIModel uiModel, T businessModel);

    void setPackageValidityDaysText(PackageUIModel uiModel, T businessModel);

    void setPackageNameText(PackageUIModel uiModel, T businessModel);

    void setPackageUsedAmountText(PackageUIModel uiModel, T businessModel);

    void setPackageTypeText(PackageUIModel uiModel, T businessModel);

    void isFlatPackage(PackageUIModel uiModel, T businessModel);

    void setIsAggregatedPackage(PackageUIModel uiModel, T businessModel);

    void setIsRomaing(PackageUIModel uiModel, T businessModel);

    void setHasSubPackages(PackageUIModel uiModel, T businessModel);

    /**
     * Values of 1024 MB or more are divided down to GB as floats and formatted with true; smaller
     * ones are formatted as MB with false. For example 2048 gives 2048 / 1024 = 2.0, while 512
     * stays 512.
     */
    default String getMbOrGbValue(double mbValue) {
        if (mbValue >= MB_TO_GB_1024) {
            return FormatUtils.getFormattedGbDecimal((float) mbValue / (float) MB_TO_GB_1024, true);
        }
        return FormatUtils.getFormattedGbDecimal(mbValue, false);
    }

    /**
     * Uses the same 1024 threshold as getMbOrGbValue, so a value and its unit always agree;
     * exactly 1024 gives GB.
     */
    default String getMbOrGbUnit(double mbValue) {
        if (mbValue >= MB_TO_GB_1024) {
            return "GB";
        }
        return "MB";
    }

    /**
     * Creates one fresh model and passes it through every hook in this order; a hook that reads a
     * field written by an earlier hook depends on this sequence, so reordering the calls can
     * change the result.
     */
    default PackageUIModel getPackageUIModel(T businessModel) {
        PackageUIModel model = new PackageUIModel();
        setPackageIcon(model, businessModel);
        setPackageTitleText(model, businessModel);
        setPackageUnitText(model, businessModel);
        setPackageConsumptionText(model, businessModel);
        setPackageConsumptionSuffixText(model, businessModel);
        isProgressBarShown(model, businessModel);
        setPackageProgressPercentage(model, businessModel);
        setPackageHintText(model, businessModel);
        setPackageHintTextColor(model, businessModel);
        isUsedAmountShown(model, businessModel);
        isInDimmedState(model, businessModel);
        setPackageValidityDaysText(model, businessModel);
        setPackageNameText(model, businessModel);
        setPackageUsedAmountText(model, businessModel);
        setPackageTypeText(model, businessModel);
        isFlatPackage(model, businessModel);
        setIsAggregatedPackage(model, businessModel);
        setIsRomaing(model, businessModel);
        setHasSubPackages(model, businessModel);

        return model;
    }

    /**
     * Finds the first tile whose id equals currentTileId ignoring case, then returns the value of
     * that tile's first attribute whose key equals attributeKey ignoring case. The search stops at
     * that first tile even when it holds no matching key, so a later tile with the same id is
     * never checked. An empty key, a missing configuration or no match all yield an empty string.
     */
    default String getValueFromCustomAttribute(@NonNull VfMasterConfigModel vfMasterConfigModel, @NonNull String currentTileId, @NonNull String attributeKey) {
        if (attributeKey.isEmpty()) {
            return "";
        }
        if (vfMasterConfigModel.getVfTileConfigModel() != null
                && vfMasterConfigModel.getVfTileConfigModel() != null
                && vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList() != null
                && vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList().length > 0) {

            for (TileConfiguration tileConfiguration : vfMasterConfigModel.getVfTileConfigModel().getTileConfigurationList()) {
                if (tileConfiguration.getId().equalsIgnoreCase(currentTileId)) {
                    if (tileConfiguration.tileCustomAttributes != null && tileConfiguration.tileCustomAttributes.length > 0) {
                        for (TileCustomAttribute tileCustomAttribute : tileConfiguration.tileCustomAttributes) {
                            if (attributeKey.equalsIgnoreCase(tileCustomAttribute.attributesKey)) {
                                return tileCustomAttribute.attributeValue;
                            }
                        }
                    }
                    break;
                }
            }
        }
        return "";
    }
}
