/*
 * Turns one McySubCategoryModel plus the master config into a PrepaidCyccPackageModel for a group
 * of prepaid packages. build first turns each service of the sub-category into a sub-package via
 * PrepaidCyccPackageBusinessBuilder. It then runs a fixed chain of steps, each filling fields of
 * the shared prepaidPackageModel and returning this. Several steps read fields written by earlier
 * ones, so the chain order matters. When the group ends up with exactly one sub-package, that
 * sub-package receives the group's figures and is returned in place of the group.
 */
package com.brasalio.sellanor.vf.consumption.builder

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidCyccPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.util.Date

class PrepaidCyccPackageGroupBusinessBuilder : McyBasePackageBusinessBuilder, PrepaidPackageServiceInterface
{

    override fun build(): PrepaidCyccPackageModel
    {
        // Order matters: sub-packages must exist before setValidityDate reads them, the
        // description before setAbbreviation matches on it, and consumption and total before
        // setProgress and setHintType divide one by the other.
        constructSubPackages()
            .setDescription()
            .setAbbreviation()
            .setConsumption()
            .isFlat()
            .setTotal()
            .setUsed()
            .setProgress()
            .setUnit()
            .setType()
            .setHintType()
            .setConsumptionType()
            .isRoaming()
            .isAggregated()
            .isPassive()
            .setValidityDate()

        var subPackages: MutableList<PrepaidPackageModel>? = prepaidPackageModel.subPackages

        // A single sub-package replaces the group and takes over the group's values
        if (subPackages != null && subPackages.size == 1)
        {
            val singlePackage: PrepaidPackageModel = subPackages[0]

            // Only the fields below come from the group; the sub-package keeps its own hint type,
            // flat flag, definition type, consumption type, roaming, passive and validity values.
            singlePackage.packageConsumption = prepaidPackageModel.packageConsumption
            singlePackage.packageAbbreviation = prepaidPackageModel.packageAbbreviation
            singlePackage.packageDescription = prepaidPackageModel.packageDescription
            singlePackage.packageUsedAmount = prepaidPackageModel.packageUsedAmount
            singlePackage.setHasUsedAmount(prepaidPackageModel.isHasUsedAmount())
            singlePackage.packageUnit = prepaidPackageModel.packageUnit
            singlePackage.packageTotal = prepaidPackageModel.packageTotal
            singlePackage.setAggregatedPackage(prepaidPackageModel.isAggregatedPackage())
            singlePackage.packageProgressPercentage = prepaidPackageModel.packageProgressPercentage

            prepaidPackageModel = singlePackage as PrepaidCyccPackageModel
        }
        return prepaidPackageModel
    }

    // Must run before setAbbreviation, which looks up this description in the abbreviation config.
    override fun setDescription(): PrepaidCyccPackageGroupBusinessBuilder
    {
        prepaidPackageModel.packageDescription = subCategory.shortDescription
        return this
    }

    override fun setAbbreviation(): PrepaidCyccPackageGroupBusinessBuilder
    {
        val abbreviationConfig = masterConfigModel.abbreviationConfigModel

        // Every item is checked with a case-sensitive exact match, so when several descriptions
        // match, the last one's abbrPre wins.
        for (config in abbreviationConfig.items)
        {
            if (prepaidPackageModel.packageDescription.equals(config.description, ignoreCase = false))
            {
                prepaidPackageModel.packageAbbreviation = config.abbrPre
            }
        }

        // No match, or a matching item with an empty abbrPre, falls back to the full description.
        if (StringUtils.isNullEmpty(prepaidPackageModel.packageAbbreviation))
        {
            prepaidPackageModel.packageAbbreviation = prepaidPackageModel.packageDescription
        }
        return this
    }

    override fun setConsumption(): PrepaidCyccPackageGroupBusinessBuilder
    {
        // packageConsumption holds the remaining units, not the used ones. For a non-roaming data
        // sub-category the counter is divided by 1048576, e.g. 3145728 remaining becomes 3;
        // roaming or non-data counters are stored as they are.
        when
        {
            isDataPackage() && !isRoamingPackage() -> prepaidPackageModel.packageConsumption = subCategory.counterRemainingUnits / 1048576
            else                                   -> prepaidPackageModel.packageConsumption = subCategory.counterRemainingUnits
        }
        return this
    }

    // Progress is the remaining share of the total: 3 remaining of 10 gives 30. With a total of 0
    // the percentage is left as it was instead of dividing by zero.
    override fun setProgress(): PrepaidCyccPackageGroupBusinessBuilder
    {
        if (prepaidPackageModel.packageTotal != 0.toDouble())
        {
            prepaidPackageModel.packageProgressPercentage = prepaidPackageModel.packageConsumption / prepaidPackageModel.packageTotal * 100
        }

        return this
    }

    // Only ever sets the flag to true; a sub-category without a flat service leaves the model's
    // existing value.
    override fun isFlat(): PrepaidCyccPackageGroupBusinessBuilder
    {
        if (subCategory.containsServiceWithFlat)
        {
            prepaidPackageModel.isFlat = true
        }
        return this
    }

    // Uses the same scaling rule as setConsumption, so both values share one unit when setProgress
    // and setHintType divide them.
    override fun setTotal(): PrepaidCyccPackageGroupBusinessBuilder
    {
        when
        {
            isDataPackage() && !isRoamingPackage() -> prepaidPackageModel.packageTotal = subCategory.counterMaxUnits / 1048576
            else                                   -> prepaidPackageModel.packageTotal = subCategory.counterMaxUnits
        }
        return this
    }

    // Same scaling as setConsumption, but used units are stored apart from the remaining ones.
    override fun setUsed(): PrepaidCyccPackageGroupBusinessBuilder
    {
        when
        {
            isDataPackage() && !isRoamingPackage() -> prepaidPackageModel.packageUsedAmount = subCategory.counterUsedUnits / 1048576
            else                                   -> prepaidPackageModel.packageUsedAmount = subCategory.counterUsedUnits
        }
        return this
    }

    // A null counterUnitType leaves the model's existing unit unchanged.
    override fun setUnit(): PrepaidCyccPackageGroupBusinessBuilder
    {
        subCategory.counterUnitType?.let {
            prepaidPackageModel.packageUnit = it
        }

        return this
    }

    // Resets to None first, then switches to DataRequest only for a data sub-category with a
    // non-zero total whose remaining percentage is at or below the configured threshold, e.g. 2
    // remaining of 20 gives 10, which triggers with a threshold of 10 but not of 5. Unlike the
    // unit scaling, roaming data is included here.
    override fun setHintType(): PrepaidCyccPackageGroupBusinessBuilder
    {
        prepaidPackageModel.packageHintType = PrepaidPackageModel.PackageHintType.None
        when
        {
            isDataPackage() && prepaidPackageModel.packageTotal != 0.toDouble() ->
            {
                val divide = prepaidPackageModel.packageConsumption / prepaidPackageModel.packageTotal * 100
                if (divide <= masterConfigModel.miscConfigModel.thresholds.prepaidDataRequestRemainingPercentage)
                {
                    prepaidPackageModel.packageHintType = PrepaidPackageModel.PackageHintType.DataRequest
                }
            }
        }
        return this
    }

    // With a null code the definition type is not touched.
    override fun setType(): PrepaidCyccPackageGroupBusinessBuilder
    {
        if (subCategory.code != null)
        {
            if (isDataPackage())
            {
                prepaidPackageModel.packageDefinitionType = BasePackageBusinessModel.PackageDefinitionType.Data
            } else
            {
                prepaidPackageModel.packageDefinitionType = BasePackageBusinessModel.PackageDefinitionType.Other
            }
        }
        return this
    }

    // Reads the same flag as isFlat but, unlike it, also writes the NotFlat case.
    override fun setConsumptionType(): PrepaidCyccPackageGroupBusinessBuilder
    {
        if (subCategory.containsServiceWithFlat)
        {
            prepaidPackageModel.packageConsumptionType = BasePackageBusinessModel.PackageConsumptionType.Flat
        } else
        {
            prepaidPackageModel.packageConsumptionType = BasePackageBusinessModel.PackageConsumptionType.NotFlat
        }

        return this
    }

    // isRoamingPackage reads the sub-category directly, so the scaling steps do not depend on
    // where this step sits in the chain.
    override fun isRoaming(): PrepaidCyccPackageGroupBusinessBuilder
    {
        prepaidPackageModel.setRoamingPackage(subCategory.isAbroad)
        return this
    }

    private fun isRoamingPackage(): Boolean
    {
        return subCategory.isAbroad
    }

    // Marks the group passive only when it has no maximum units and no flat service; this step
    // never clears the flag.
    override fun isPassive(): PrepaidCyccPackageGroupBusinessBuilder
    {
        if (subCategory.counterMaxUnits == 0.toDouble())
        {
            if (!subCategory.containsServiceWithFlat)
                prepaidPackageModel.setPassivePackage(true)
        }
        return this
    }

    // Depends on constructSubPackages having filled subPackages. Only a single sub-package passes
    // on its validity date and a non-empty kiasCode; with zero or several sub-packages neither
    // field is touched here.
    override fun setValidityDate(): PrepaidCyccPackageGroupBusinessBuilder
    {
        var subPackages = prepaidPackageModel.subPackages
        if (subPackages != null && subPackages.size == 1)
        {
            val validityDate: Date? = subPackages[0].validityDate
            validityDate?.let {
                prepaidPackageModel.setValidityDate(validityDate)
            }

            if (subPackages[0] is PrepaidCyccPackageModel)
            {
                val prepaidCyccPackageModel = subPackages[0] as PrepaidCyccPackageModel
                if (!StringUtils.isNullEmpty(prepaidCyccPackageModel.kiasCode))
                {
                    prepaidPackageModel.kiasCode = prepaidCyccPackageModel.kiasCode
                }

            }
        }


        return this
    }

    // Every group is marked aggregated; build also copies this flag onto a lone sub-package.
    override fun isAggregated(): PrepaidCyccPackageGroupBusinessBuilder
    {
        prepaidPackageModel.setAggregatedPackage(true)
        return this
    }

    // Each service gets its own PrepaidCyccPackageBusinessBuilder with the same config and
    // sub-category. The list is created on the first service, so a null or empty services list
    // leaves subPackages unchanged. A null entry in services makes service!! throw.
    override fun constructSubPackages(): PrepaidCyccPackageGroupBusinessBuilder
    {
        val services = subCategory.services

        if (!services.isNullOrEmpty())
        {
            for (service: McyServiceModel? in services)
            {
                val subPackage = PrepaidCyccPackageBusinessBuilder(masterConfigModel, subCategory, service!!).build()

                if (prepaidPackageModel.subPackages == null)
                {
                    prepaidPackageModel.setSubPackages(
                        arrayListOf())
                }
                prepaidPackageModel.subPackages!!.add(subPackage)
            }
        }

        return this
    }

    // A sub-category counts as data when its code contains intsub or roainttrsb, in any letter
    // case.
    private fun isDataPackage(): Boolean
    {
        return subCategory.code.contains("intsub", ignoreCase = true)
                || (subCategory.code.contains("roainttrsb", ignoreCase = true))
    }

    // Leaves both lateinit fields unset; calling build on such an instance throws
    // UninitializedPropertyAccessException at their first access.
    constructor()
    {
    }

    constructor(masterConfigModel: VfMasterConfigModel, subCategory: McySubCategoryModel)
    {
        this.masterConfigModel = masterConfigModel
        this.subCategory = subCategory
    }

    private lateinit var masterConfigModel: VfMasterConfigModel
    private lateinit var subCategory: McySubCategoryModel
    // build fills this model in place and, when there is exactly one sub-package, replaces it with
    // that sub-package.
    private var prepaidPackageModel: PrepaidCyccPackageModel = PrepaidCyccPackageModel()
}
