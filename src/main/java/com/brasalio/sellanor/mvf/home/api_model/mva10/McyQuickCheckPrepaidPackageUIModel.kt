/*
 * Fills the text and flag fields of a PackageUIModel from a PrepaidPackageModel by overriding the
 * setter hooks of PrepaidPackageUIModel. Each override reads only the business model and writes
 * only to the UI model passed in. Data packages are shown in MB or GB with their unit, and other
 * package types as truncated whole numbers. The validity text reads isInDimmedState from the UI
 * model, so that flag has to be set before this setter runs.
 */
package com.brasalio.sellanor.mvf.home.api_model.mva10

import android.content.Context

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils

class McyQuickCheckPrepaidPackageUIModel(masterConfigModel: VfMasterConfigModel?, context: Context?) :
        PrepaidPackageUIModel(masterConfigModel, context) {

    /**
     * The roaming flag is copied only when the business model has a non-null value, so a null
     * leaves the UI model's current value in place.
     */
    override fun setIsRomaing(packageUIModel: PackageUIModel?, packageBusinessModel: PrepaidPackageModel?) {
        packageBusinessModel?.isRoamingPackage?.let {
            packageUIModel?.isRoaming = packageBusinessModel.isRoamingPackage
        }
    }

    override fun setHasSubPackages(packageUIModel: PackageUIModel?, packageBusinessModel: PrepaidPackageModel?) {
        val subPackages = packageBusinessModel?.getSubPackages()
        if (subPackages != null) {
            // A single sub-package does not count as having children, and a null list leaves the
            // flag unchanged.
            packageUIModel?.isHasChildren = subPackages.size > 1
        }

    }

    override fun setPackageConsumptionText(packageUIModel: PackageUIModel, packageBusinessModel: PrepaidPackageModel) {
        // Only NotFlat packages get consumption text, and every other type leaves
        // packageConsumptionText as it was.
        when (packageBusinessModel.packageConsumptionType) {

            BasePackageBusinessModel.PackageConsumptionType.NotFlat -> {
              if(packageBusinessModel.getPackageDefinitionType() ==  BasePackageBusinessModel.PackageDefinitionType.Data ){
                  // Consumed and total amounts are converted and labelled separately, so the two
                  // halves can show different units.
                  packageUIModel.packageConsumptionText = getMbOrGbValue(packageBusinessModel.getPackageConsumption()).toString() + " " + getMbOrGbUnit(packageBusinessModel.getPackageConsumption()) + " " + context.getString(R.string.mvf_quickcheck_out_of_label) + " " + getMbOrGbValue(packageBusinessModel.getPackageTotal()) + " " + getMbOrGbUnit(packageBusinessModel.getPackageTotal())
              }else {
                  // toInt truncates, so a consumption of 12.7 out of 100.0 is shown as "12 <out of
                  // label> 100".
                  packageUIModel.packageConsumptionText = packageBusinessModel.getPackageConsumption().toInt().toString() + " " + context.getString(R.string.mvf_quickcheck_out_of_label) + " " + packageBusinessModel.getPackageTotal().toInt()
              }
            }

            else -> {
            }

        }
    }

    override fun setPackageValidityDaysText(packageUIModel: PackageUIModel?, packageBusinessModel: PrepaidPackageModel?) {
        var validityDate = DateUtils.dateToString(packageBusinessModel?.validityDate, "dd.MM.yyyy")
        // The inactive label is set first as the default, and the end date replaces it only in the
        // branch below.
        packageUIModel?.packageValidityDateText = StringUtils.getStringFromCMS("mcy_package_inactive_label", masterConfigModel).toString()
        // The end date is shown as "<prefix> dd.MM.yyyy" only when a date exists and the package
        // is not dimmed.
        if (validityDate != null && !packageUIModel?.isInDimmedState!!) {   //means to show the end date only for active plans not for scheduled[inactive] plans
            packageUIModel?.packageValidityDateText = StringUtils.getStringFromCMS("vf_package_end_date_prefix", masterConfigModel).toString() + " " + validityDate
        } else {
            var isSubPackagesAvailable = (packageBusinessModel?.getSubPackages()?.size ?: 0) > 1
            if (packageBusinessModel != null) {
                // The condition holds whenever there are fewer than two sub-packages, whatever
                // isAggregatedPackage is. Two or more sub-packages clear the text.
                if ((packageBusinessModel.isAggregatedPackage && !isSubPackagesAvailable) || (!packageBusinessModel.isAggregatedPackage && !isSubPackagesAvailable)  ) {
                    packageUIModel?.packageValidityDateText = StringUtils.getStringFromCMS("mcy_package_inactive_label", masterConfigModel).toString()
                } else {
                    packageUIModel?.packageValidityDateText = ""
                }
            }
        }

    }
    override fun setPackageUsedAmountText(packageUIModel: PackageUIModel?, packageBusinessModel: PrepaidPackageModel?) {
        if (packageBusinessModel?.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data) {
            // This prints the used amount in MB or GB, followed by the consumed label.
            packageUIModel?.packageUsedAmountText = getMbOrGbValue(packageBusinessModel.packageUsedAmount).toString() + " "+ getMbOrGbUnit(packageBusinessModel.packageUsedAmount) + " " + context.getString(R.string.vf_consumed)
        } else {
            packageUIModel?.packageUsedAmountText = packageBusinessModel?.packageUsedAmount?.toInt().toString() + " " + context.getString(R.string.vf_consumed)
        }
    }


}
