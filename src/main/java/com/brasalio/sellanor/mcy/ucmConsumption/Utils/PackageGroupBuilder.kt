/*
 * Builds one aggregated PrepaidPackageModel from a usage group and its vluxgateAgg figures,
 * combined with the master config. Each override writes into the single shared prepaidPackageModel
 * and returns the builder, so calls chain until build hands back that same object.
 * constructSubPackages turns each usage item into a child model through a PackageBuilder chain.
 * setConsumptionType and isPassive then derive the parent's flags from those children, so they
 * only see children if constructSubPackages runs first. setProgress needs consumption and total
 * already set, and setHintType needs the type, the consumption type and the progress.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.Utils

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageGroupItem
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageItem
import com.brasalio.sellanor.mcy.ucmConsumption.model.UCMAggregatedModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.vf.consumption.builder.McyBasePackageBusinessBuilder
import com.brasalio.sellanor.vf.consumption.builder.PrepaidPackageServiceInterface
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

class PackageGroupBuilder(
        usageGroupItem: UsageGroupItem?,
        ucmAggregatedModel: UCMAggregatedModel?,
        masterConfigModel: VfMasterConfigModel?
) : McyBasePackageBusinessBuilder(), PrepaidPackageServiceInterface  {
    /**
     * Starts non-null and is the object every setter mutates and build returns; because it is a
     * public var, code that sets it to null makes the setters no-ops and build throw.
     */
    var prepaidPackageModel: PrepaidPackageModel? = PrepaidPackageModel()
    var usageGroupItem = usageGroupItem
    var ucmAggregatedModel = ucmAggregatedModel
    var masterConfigModel = masterConfigModel

    override fun setDescription(): PackageGroupBuilder {

        // Leaves the description null when the group or its vluxgateAgg is missing.
        prepaidPackageModel?.packageDescription = usageGroupItem?.
                vluxgateAgg?.shortDscription
        return this
    }

    override fun setAbbreviation(): PackageGroupBuilder {
        prepaidPackageModel?.packageAbbreviation = ConsumptionUtils.getAbbreviationFromCMS(
                masterConfigModel,
                usageGroupItem?.vluxgateAgg?.shortDscription)
        return this
    }

    /**
     * Consumption here is the aggregate remaining amount, not the amount used; a null remaining
     * leaves any earlier value in place.
     */
    override fun setConsumption(): PackageGroupBuilder {
        var consumption: Double? = null
        if (null != usageGroupItem?.vluxgateAgg?.aggregateRemaining) {
            consumption = usageGroupItem?.vluxgateAgg?.aggregateRemaining
        }
        if (consumption != null) {
            prepaidPackageModel?.packageConsumption =
                    usageGroupItem?.vluxgateAgg?.aggregateRemaining
                            ?: throw NullPointerException()
        }
        return this
    }

    /**
     * Copies aggregateTotal only when it is non-null, so a missing total keeps the model's
     * previous value.
     */
    override fun setTotal(): PackageGroupBuilder {
        var aggregateTotal: Double? = null
        if (null != usageGroupItem?.vluxgateAgg?.aggregateTotal) {
            aggregateTotal = usageGroupItem?.vluxgateAgg?.aggregateTotal
        }
        if (aggregateTotal != null) {
            prepaidPackageModel?.packageTotal = usageGroupItem?.vluxgateAgg?.aggregateTotal
                    ?: throw NullPointerException()
        }
        return this
    }

    /**
     * Copies aggregateUsed into packageUsedAmount under the same rule: null leaves the field
     * unchanged.
     */
    override fun setUsed(): PackageGroupBuilder {
        var aggregateTotal: Double? = null
        if (null != usageGroupItem?.vluxgateAgg?.aggregateUsed) {
            aggregateTotal = usageGroupItem?.vluxgateAgg?.aggregateUsed
        }
        if (aggregateTotal != null) {
            prepaidPackageModel?.packageUsedAmount = usageGroupItem?.vluxgateAgg?.aggregateUsed
                    ?: throw NullPointerException()
        }
        return this
    }

    override fun setValidityDate(): PackageGroupBuilder {
        return this
    }

    /**
     * Unlike the other copies, a missing vluxgateAgg or unitOfMeasure makes this call throw
     * NullPointerException.
     */
    override fun setUnit(): PackageGroupBuilder {
        prepaidPackageModel?.packageUnit = usageGroupItem?.vluxgateAgg?.unitOfMeasure
                ?: throw NullPointerException()
        return this
    }

    /**
     * Must follow setConsumption and setTotal, since either value still null throws here. Example:
     * remaining 2.5 of total 10.0 gives 2.5 / 10.0 * 100 = 25.0, a remaining-percentage; a total
     * of 0.0 is not guarded and yields an infinite or NaN result.
     */
    override fun setProgress(): PackageGroupBuilder {
        val consumption: Double = prepaidPackageModel?.packageConsumption ?: throw NullPointerException()
        // A value of -1 for consumption or total skips the progress calculation
        if (!consumption.equals(-1.0)) {
            val total: Double = prepaidPackageModel?.packageTotal ?: throw NullPointerException()
            if (!total.equals(-1.0)) {
                prepaidPackageModel?.packageProgressPercentage =
                        ((prepaidPackageModel?.packageConsumption ?: throw NullPointerException()) /
                                (prepaidPackageModel?.packageTotal ?: throw NullPointerException())) * 100
            }
        }
        return this
    }

    /**
     * The threshold stays null unless miscConfigModel and its thresholds both exist.
     */
    override fun setHintType(): PackageGroupBuilder {

        var remainingMaximumPercentageForDataRequest: Double? = null
        if (null != masterConfigModel?.miscConfigModel
                && null != masterConfigModel?.miscConfigModel?.thresholds) {
            remainingMaximumPercentageForDataRequest = masterConfigModel?.miscConfigModel
                    ?.thresholds?.prepaidDataRequestRemainingPercentage
        }
        // Thanks to short-circuiting, a null progress or threshold throws only for Data packages
        // that are NotFlat. Example: progress 15.0 against threshold 20.0 sets the DataRequest
        // hint; 20.0 or more changes nothing, and the flag is never reset to false here.
        if (prepaidPackageModel?.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data &&
                prepaidPackageModel?.packageConsumptionType == BasePackageBusinessModel.PackageConsumptionType.NotFlat &&
                (prepaidPackageModel?.packageProgressPercentage ?: throw NullPointerException())
                < (remainingMaximumPercentageForDataRequest ?: throw NullPointerException())) {
            prepaidPackageModel?.packageHintType =
                    PrepaidPackageModel.PackageHintType.DataRequest
            prepaidPackageModel?.isRemainingBelowThreshold = true
        }
        return this
    }

    override fun setType(): PackageGroupBuilder {
        prepaidPackageModel?.packageDefinitionType =
                ConsumptionUtils.setPackageType(masterConfigModel,
                        usageGroupItem?.vluxgateAgg?.unitOfMeasure)
        return this
    }

    /**
     * Any Flat child makes the parent Flat and returns at once, so [NotFlat, Flat] gives Flat.
     * NotFlat is set only when the loop reaches an element equal to the last child. No children at
     * all also gives NotFlat.
     */
    override fun setConsumptionType(): PackageGroupBuilder {
        val subPackages = prepaidPackageModel?.subPackages
        if (subPackages != null && !subPackages.isEmpty()) {
            for (subPackage in subPackages) {
                if (subPackage.packageConsumptionType.equals(BasePackageBusinessModel.
                                PackageConsumptionType.Flat)) {
                    prepaidPackageModel?.packageConsumptionType =
                            BasePackageBusinessModel.PackageConsumptionType.Flat
                    return this
                } else if (subPackage == subPackages[subPackages.size - 1]) {
                    prepaidPackageModel?.packageConsumptionType =
                            BasePackageBusinessModel.PackageConsumptionType.NotFlat
                }
            }

            return this
        } else {
            prepaidPackageModel?.packageConsumptionType =
                    BasePackageBusinessModel.PackageConsumptionType.NotFlat
            return this
        }

    }

    override fun isFlat(): PackageGroupBuilder {
        return this
    }

    /**
     * When StringUtils.isNullEmpty is false for the indicator, only the exact string "1" marks the
     * package as roaming and any other value clears the flag; otherwise the flag is left as it
     * was.
     */
    override fun isRoaming(): PackageGroupBuilder {
        if (!StringUtils.isNullEmpty(usageGroupItem?.vluxgateAgg?.roamingIndicator)) {
            prepaidPackageModel?.isRoamingPackage = (usageGroupItem?.vluxgateAgg
                    ?: throw NullPointerException()).roamingIndicator.equals("1")
        }
        return this
    }

    /**
     * The parent becomes passive only if every child is passive: the first active child sets false
     * and stops. With no children the flag is left unchanged.
     */
    override fun isPassive(): PackageGroupBuilder {
        val subPackages = prepaidPackageModel?.subPackages
        if (subPackages != null && !subPackages.isEmpty()) {
            // The loop variable shadows the field, which is why the writes below go through this.
            for (prepaidPackageModel in subPackages) {
                if (!prepaidPackageModel.isPassivePackage) {
                    this.prepaidPackageModel?.isPassivePackage = false
                    return this
                } else {
                    this.prepaidPackageModel?.isPassivePackage = true
                }
            }
            return this
        } else {
            return this
        }
    }

    override fun isAggregated(): PackageGroupBuilder {
        prepaidPackageModel?.isAggregatedPackage = true
        return this
    }

    /**
     * Null usage items are skipped; the list is created on the first add, so a group with no
     * usable items leaves subPackages null.
     */
    override fun constructSubPackages(): PackageGroupBuilder {
        val subPackageList = usageGroupItem?.usage

        if (subPackageList != null && subPackageList.isNotEmpty()) {
            for (usageItem in subPackageList) {
                if (usageItem != null) {
                    val prepaidPackageModel = constructSubPackageModel(usageItem,
                            ucmAggregatedModel)
                    if (this.prepaidPackageModel?.subPackages == null) {
                        this.prepaidPackageModel?.subPackages = ArrayList()
                    }
                    this.prepaidPackageModel?.subPackages?.add(prepaidPackageModel)
                }
            }
        }
        return this
    }

    /**
     * Each child is built from one usage item with this builder's master config. The chain runs
     * setProgress after consumption and total, and runs constructSubPackages before isPassive and
     * setConsumptionType. setHintType runs last, once type, consumption type and progress exist.
     */
    fun constructSubPackageModel(usageItem: UsageItem?,
                                 ucmAggregatedModel: UCMAggregatedModel?): PrepaidPackageModel {
        val prepaidPackageBuilder = PackageBuilder(usageItem,
                ucmAggregatedModel,
                this.masterConfigModel)
        return prepaidPackageBuilder.setDescription()
                .setAbbreviation()
                .setConsumption()
                .setTotal()
                .setUsed()
                .setProgress()
                .setUnit()
                .setType()
                .setValidityDate()
                .isRoaming()
                .isAggregated()
                .constructSubPackages()
                .isPassive()
                .setConsumptionType()
                .setHintType()
                .build()
    }

    /**
     * Returns the shared instance itself, so later setter calls on this builder still change the
     * model a caller already holds.
     */
    override fun build(): PrepaidPackageModel {
        return prepaidPackageModel ?: throw NullPointerException()
    }
}
