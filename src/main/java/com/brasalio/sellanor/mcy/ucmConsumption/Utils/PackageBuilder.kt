/*
 * Fills a PrepaidPackageModel from a usage item, the aggregated subscription data and the master
 * config. Each setter writes one or a few fields of the shared model and returns the builder, so
 * calls can be chained before build() hands the model over. Some setters read fields that other
 * setters write: setProgress needs setTotal and setConsumption to run first, and setHintType needs
 * setType, setConsumptionType and setProgress. isPassive compares the usage item's code with the
 * base tariff and with the booked tariff options, and uses their status strings to decide.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.Utils

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageItem
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail
import com.brasalio.sellanor.mcy.ucmConsumption.model.UCMAggregatedModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.brasalio.sellanor.vf.consumption.builder.McyBasePackageBusinessBuilder
import com.brasalio.sellanor.vf.consumption.builder.PrepaidPackageServiceInterface
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import java.io.Serializable

class PackageBuilder(
    var usageItem: UsageItem?,
    var ucmAggregatedModel: UCMAggregatedModel?,
    var masterConfigModel: VfMasterConfigModel?
) :
    McyBasePackageBusinessBuilder(), PrepaidPackageServiceInterface {
    /**
     * Every setter writes into this one model, which build() returns.
     */
    var prepaidPackageModel: PrepaidPackageModel? = null

    init {
        prepaidPackageModel = PrepaidPackageModel()
    }

    override fun setDescription(): PackageBuilder {
        prepaidPackageModel?.packageDescription = usageItem?.vlux?.shortDescription
        return this
    }

    override fun setAbbreviation(): PackageBuilder {
        prepaidPackageModel?.packageAbbreviation = ConsumptionUtils.getAbbreviationFromCMS(
            masterConfigModel,
            usageItem?.vlux?.shortDescription
        )
        return this
    }

    override fun setUsed(): PackageBuilder {
        if (!StringUtils.isNullEmpty(usageItem?.used)) {
            prepaidPackageModel?.packageUsedAmount = usageItem?.used!!.toDouble()
        }

        return this
    }

    override fun setUnit(): PackageBuilder {
        prepaidPackageModel?.packageUnit = usageItem?.vlux?.unitOfMeasure
        return this
    }

    override fun setType(): PackageBuilder {
        prepaidPackageModel?.packageDefinitionType =
            ConsumptionUtils.setPackageType(
                masterConfigModel,
                usageItem?.vlux?.unitOfMeasure
            )

        return this
    }

    /**
     * The percentage is remaining over total, because setConsumption stores the remaining amount.
     * For example, remaining 2 and total 10 give 20.0. It is skipped when either value equals
     * -1.0. The !! operators fail when the model or either amount is null.
     */
    override fun setProgress(): PackageBuilder {
        if (!(prepaidPackageModel?.packageConsumption?.equals(-1.0))!! && !(prepaidPackageModel?.packageTotal?.equals(
                -1.0
            ))!!
        ) {
            prepaidPackageModel?.packageProgressPercentage =
                (prepaidPackageModel?.packageConsumption!! / prepaidPackageModel?.packageTotal!!) * 100
        }
        return this
    }

    override fun setConsumptionType(): PackageBuilder {
        // The match ignores case. A null type, or any other value, gives NotFlat.
        if (usageItem?.type.equals("unlimited", true)) {
            prepaidPackageModel?.packageConsumptionType =
                BasePackageBusinessModel.PackageConsumptionType.Flat
        } else {
            prepaidPackageModel?.packageConsumptionType =
                BasePackageBusinessModel.PackageConsumptionType.NotFlat
        }
        return this
    }

    override fun isRoaming(): PackageBuilder {
        if (!StringUtils.isNullEmpty(usageItem?.vlux?.roamingIndicator)) {
            // Only the string "1" marks roaming. Any other non-empty value stores false.
            prepaidPackageModel?.isRoamingPackage = usageItem?.vlux?.roamingIndicator.equals("1")
        }
        return this
    }

    override fun isPassive(): PackageBuilder {
        val ratePlanStatus = getTariffStatus()
        // A usage item that matches the base tariff is passive only when that tariff is inactive.
        // When it does not match, only the first subscription of the first subscriptionVBO entry
        // is searched.
        if (ucmAggregatedModel?.subscribtionItem?.customerProduct?.tariffDetails?.code.equals(
                usageItem?.code
            ) &&
            ratePlanStatus == statusTypes.INACTIVE
        ) {
            prepaidPackageModel?.isPassivePackage = true
        } else {
            if (!ucmAggregatedModel?.mcyUcmBookedTariffExtrasModel?.subscriptionVBO?.get(0)?.subscriptions?.get(
                    0
                )?.customerProduct?.tariffOptionDetails.isNullOrEmpty()
            ) {
                for (i in ucmAggregatedModel?.mcyUcmBookedTariffExtrasModel?.subscriptionVBO?.get(0)?.subscriptions?.get(
                    0
                )?.customerProduct?.tariffOptionDetails!!) {
                    // Any inactive option whose code matches sets the flag. Nothing here ever sets
                    // it back to false.
                    if ((getTariffOptionStatus(i) == statusTypes.INACTIVE) && (i.code.equals(
                            usageItem?.code
                        ))
                    ) {
                        prepaidPackageModel?.isPassivePackage = true
                    }
                }
            }
        }
        return this
    }

    fun getTariffOptionStatus(tariffOption: TariffOptionDetail): statusTypes {
        // The match ignores case. Any status other than sleeping or expired counts as ACTIVE.
        if (tariffOption.status.equals("sleeping", true) || tariffOption.status.equals(
                "expired",
                true
            )
        ) {
            return statusTypes.INACTIVE
        }
        return statusTypes.ACTIVE
    }

    // A sleeping tariff, or a cancelled one without a future tariff, counts as inactive.
    private fun getTariffStatus(): statusTypes {
        // A null status fails both != true checks and so returns ACTIVE.
        if (ucmAggregatedModel?.subscribtionItem?.customerProduct?.tariffDetails?.status?.equals("sleeping", true)
            != true
        ) {
            if (ucmAggregatedModel?.subscribtionItem?.customerProduct?.tariffDetails?.status?.equals(
                    "cancelled",
                    true
                )
                    != true
            ) {
                return statusTypes.ACTIVE
            } else {
                if (ucmAggregatedModel?.subscribtionItem?.customerProduct?.futureTariff != null) {
                    return statusTypes.ACTIVE
                }
            }

        }

        return statusTypes.INACTIVE
    }

    enum class statusTypes : Serializable {
        ACTIVE, INACTIVE, NEARLYINACTIVE
    }

    override fun setTotal(): PackageBuilder {
        if (!StringUtils.isNullEmpty(usageItem?.total)) {
            prepaidPackageModel?.packageTotal = usageItem?.total!!.toDouble()
        }

        return this
    }

    override fun setConsumption(): PackageBuilder {
        if (!StringUtils.isNullEmpty(usageItem?.remaining)) {
            prepaidPackageModel?.packageConsumption = usageItem?.remaining!!.toDouble()
        }

        return this
    }

    override fun isAggregated(): PackageBuilder {
        return this
    }

    override fun isFlat(): PackageBuilder {
        return this
    }

    /**
     * Prepaid packages built here carry no sub-packages.
     */
    override fun constructSubPackages(): PackageBuilder {
        prepaidPackageModel?.subPackages = null
        return this
    }

    override fun setHintType(): PackageBuilder {
        val thresholdsValue =
            masterConfigModel?.miscConfigModel?.thresholds?.prepaidDataRequestRemainingPercentage
        if (prepaidPackageModel?.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data) {
            if (prepaidPackageModel?.packageConsumptionType == BasePackageBusinessModel.PackageConsumptionType.NotFlat) {
                // This applies only to non-flat data packages. With a threshold of 20, a progress
                // of 15 sets the DataRequest hint and the below-threshold flag, while 25 changes
                // neither. A null progress or a null threshold throws here.
                if (prepaidPackageModel?.packageProgressPercentage!! < thresholdsValue!!) {
                    prepaidPackageModel?.packageHintType =
                        PrepaidPackageModel.PackageHintType.DataRequest
                    prepaidPackageModel?.isRemainingBelowThreshold = true
                }
            }
        }

        return this
    }

    override fun setValidityDate(): PackageBuilder {
        // endDate must be in yyyy-MM-dd form, and it is read with the app locale.
        prepaidPackageModel?.validityDate = DateUtils.stringToDate(
            usageItem?.endDate,
            "yyyy-MM-dd",
            BusinessConstants.VF_APP_LOCALE
        )
        return this
    }

    /**
     * The init block assigns the model, so this returns it unless the public property has been set
     * to null.
     */
    override fun build(): PrepaidPackageModel {
        return prepaidPackageModel!!
    }
}
