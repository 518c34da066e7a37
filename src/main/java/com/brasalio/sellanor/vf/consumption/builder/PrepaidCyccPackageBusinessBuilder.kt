/*
 * Turns one subscriber service, its subcategory and the master configuration into a
 * PrepaidCyccPackageModel for display. The three-argument constructor stores the inputs and
 * creates an empty model. build() then runs a fixed chain of setters that each write into that
 * shared model and return the builder, and it ends by handing back the model. Data packages are
 * recognised from the subcategory code, and their volumes are scaled unless the package is
 * roaming. Counter-based packages read only the first counter.
 */
package com.brasalio.sellanor.vf.consumption.builder

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidCyccPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.utils.constants.BusinessConstants.VF_APP_LOCALE
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils.cleanTimeStamp
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils.stringToDate
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils.isNullEmpty

import java.util.Date

class PrepaidCyccPackageBusinessBuilder : McyBasePackageBusinessBuilder, PrepaidPackageServiceInterface {
    private lateinit var subCategory: McySubCategoryModel
    private lateinit var service: McyServiceModel
    private lateinit var masterConfigModel: VfMasterConfigModel
    // Sentinel date that is not treated as a real validity date
    private val absoluteDate: String = "2100-01-01T00:00:00"
    /**
     * Only the three-argument constructor assigns this and the other lateinit fields, so build()
     * must not run on an instance made with the no-argument constructor.
     */
    private lateinit var prepaidPackageModel: PrepaidCyccPackageModel
    constructor()
    /**
     * The chain order carries data between steps. Consumption and total must be set before
     * progress and hint type, isFlat before setConsumptionType, and isPassive before
     * setValidityDate, because the later steps read those model fields.
     */
    override fun build(): PrepaidCyccPackageModel {

       return setKais()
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
               .isOneOff()
               .setConsumptionType()
               .isRoaming()
               .isAggregated()
               .isAbos()
               .setPrice()
               .isRecurring()
               .isPassive()
               .setValidityDate()
               .prepaidPackageModel

    }

    /**
     * Returns the builder unchanged, and build() never calls it.
     */
    override fun constructSubPackages(): PrepaidCyccPackageBusinessBuilder {
        return this
    }

    private fun setKais(): PrepaidCyccPackageBusinessBuilder {
        // Copies the code only when it is non-empty; otherwise the model keeps its default.
        if (!isNullEmpty(service?.kiasCode)) {

            prepaidPackageModel.kiasCode = service.kiasCode
        }


        return this
    }

    override fun setDescription(): PrepaidCyccPackageBusinessBuilder {
        if (!isNullEmpty(service?.shortDescription)) {

            prepaidPackageModel?.packageDescription = service?.shortDescription
        }
        return this
    }

    override fun setAbbreviation(): PrepaidCyccPackageBusinessBuilder {

        // Every item is checked with no early exit, so the last item whose description matches
        // exactly (case-sensitive) wins.
        masterConfigModel.abbreviationConfigModel.items.forEach {
            val item: VfAbbreviationConfigModel.Item = it
            if (prepaidPackageModel?.packageDescription.equals(item?.description,false)) {
                prepaidPackageModel?.packageAbbreviation = item?.abbrPre
            }
        }

        // Falls back to the full description when no item matched or the matched abbreviation was
        // empty.
        if (isNullEmpty(prepaidPackageModel?.packageAbbreviation))
            prepaidPackageModel?.packageAbbreviation = prepaidPackageModel?.packageDescription
        return this
    }

    /**
     * Stores the remaining amount, not the used one. Non-roaming data volume is divided by
     * 1,048,576, so 5,242,880 becomes 5.0, while roaming volume is kept raw. Non-data packages
     * without counters get 0.0.
     */
    override fun setConsumption(): PrepaidCyccPackageBusinessBuilder {
        if (isDataPackage()) {
            if (isRoamingPackage()) {
                prepaidPackageModel.packageConsumption = service.volumeRemaining
            } else {
                prepaidPackageModel.packageConsumption = service.volumeRemaining.div(1.048576E06)
            }
        } else if ((service?.counter != null) && service?.counter?.size!! > 0) {
            prepaidPackageModel?.packageConsumption = service?.counter?.get(0)!!.counterRemainingUnits
        } else {
            prepaidPackageModel?.packageConsumption = 0.0
        }
        return this
    }

    override fun setProgress(): PrepaidCyccPackageBusinessBuilder {
        // Skipped when the total is 0.0, which avoids dividing by zero. Because consumption is the
        // remaining amount, this is the percentage left: 2.5 of 10 gives 25.0.
        if (prepaidPackageModel?.packageTotal != 0.0)
            prepaidPackageModel.packageProgressPercentage = prepaidPackageModel.packageConsumption.div(prepaidPackageModel.packageTotal!!)
                    .times(100)

        return this
    }

    override fun isFlat(): PrepaidCyccPackageBusinessBuilder {
        // A recurring package is flat only when its subcategory label appears in the service's
        // flatrate types. A non-recurring package is flat only when its flatrate flag is set.
        if (isRecurringPackage() && service?.flatrateTypes?.contains(subCategory?.label)!!) {
            prepaidPackageModel?.isFlat = true
        } else prepaidPackageModel?.isFlat = !service?.isRecurring!! && service?.flatrate!!
        return this
    }

    /**
     * Uses the same unit rules as setConsumption. Unlike that method, a non-data package without
     * counters leaves the total at the model default.
     */
    override fun setTotal(): PrepaidCyccPackageBusinessBuilder {
        if (isDataPackage()) {
            if (isRoamingPackage()) {
                prepaidPackageModel.packageTotal = service.volumeMax
            } else {
                prepaidPackageModel.packageTotal = service.volumeMax.div(1.048576E06)
            }
        } else if (service?.counter != null && service?.counter?.size!! > 0) {
            prepaidPackageModel?.packageTotal = service?.counter?.get(0)!!.counterMaxUnits
        }

        return this
    }

    /**
     * Mirrors setTotal: raw roaming volume, non-roaming volume divided by 1,048,576, otherwise the
     * first counter's used units.
     */
    override fun setUsed(): PrepaidCyccPackageBusinessBuilder {
        if (isDataPackage(  )) {
            if (isRoamingPackage(  )) {
                prepaidPackageModel.packageUsedAmount = service.volumeUsed
            } else {
                prepaidPackageModel.packageUsedAmount = service.volumeUsed.div(1.048576E06)
            }
        } else if (service?.counter != null && service?.counter?.size!! > 0) {
            prepaidPackageModel?.packageUsedAmount = service?.counter?.get(0)!!.counterUsedUnits
        }
        return this
    }

    override fun setUnit(): PrepaidCyccPackageBusinessBuilder {
        // Data volumes get no unit here; only the first counter's unit type is used, and only when
        // it is present.
        if (service?.counter != null && service?.counter?.size!! > 0) {
            if (service?.counter?.get(0)!!.counterUnitType != null) {
                prepaidPackageModel?.packageUnit = service?.counter?.get(0)!!.counterUnitType
            }
        }
        return this
    }

    override fun setHintType(): PrepaidCyccPackageBusinessBuilder {
        // Reset first, so the hint is None unless the data check below passes.
        prepaidPackageModel?.packageHintType = PrepaidPackageModel.PackageHintType.None
        if (isDataPackage()) {
            // Flags a data request when the remaining percentage is at or below the configured
            // threshold. For example, 0.5 remaining of 10 is 5%, which triggers it against a
            // threshold of 10. A zero total is skipped.
            if ((prepaidPackageModel.packageTotal?.takeIf { it != 0.0 }) != null && ((prepaidPackageModel.packageConsumption.div(prepaidPackageModel.packageTotal!!).times(100)) <= masterConfigModel?.miscConfigModel?.thresholds?.prepaidDataRequestRemainingPercentage!!)) {
                prepaidPackageModel?.packageHintType = PrepaidPackageModel.PackageHintType.DataRequest
            }
        }

        return this
    }

    override fun setType(): PrepaidCyccPackageBusinessBuilder {
        // Without a subcategory code the type stays at the model default.
        if (subCategory?.code != null) {
            if (isDataPackage()) {
                prepaidPackageModel?.packageDefinitionType = BasePackageBusinessModel.PackageDefinitionType.Data
            } else prepaidPackageModel?.packageDefinitionType = BasePackageBusinessModel.PackageDefinitionType.Other
        }
        return this
    }

    override fun setConsumptionType(): PrepaidCyccPackageBusinessBuilder {
        if (prepaidPackageModel?.isFlat!!) {
            prepaidPackageModel?.packageConsumptionType = BasePackageBusinessModel.PackageConsumptionType.Flat
        } else prepaidPackageModel?.packageConsumptionType = BasePackageBusinessModel.PackageConsumptionType.NotFlat
        return this
    }

    override fun isRoaming(): PrepaidCyccPackageBusinessBuilder {
        prepaidPackageModel?.isRoamingPackage = isRoamingPackage()
        return this
    }

    private fun isRoamingPackage(): Boolean {
        // Roaming is taken solely from the subcategory's abroad flag.
        return subCategory?.isAbroad!!
    }

    override fun isPassive(): PrepaidCyccPackageBusinessBuilder {
        // Only recurring packages can be passive, and only when the service is sleeping.
        // setValidityDate relies on this value.
        prepaidPackageModel?.isPassivePackage = isRecurringPackage() && service?.sleeping!!
        return this
    }

    override fun setValidityDate(): PrepaidCyccPackageBusinessBuilder {
        // Dates are tried in a fixed precedence per case. Passive packages get no date.
        // Non-recurring, non-abo packages get one only if they are one-off, using the expiration
        // date and then the end of runtime for data. Cancelled packages use the expiration date,
        // action date, next-charge date and then end of runtime for data. Other packages use the
        // next-charge date, expiration date and then end of runtime for data. If no candidate is
        // valid, the field is left untouched.
        if (prepaidPackageModel?.isPassivePackage!!) {
            prepaidPackageModel?.validityDate = null
        } else if ((!isAbosPackage()) && !isRecurringPackage()) {
            if (isOneOffPackage()) {
                if (isValidDate(service?.expirationDate)) {
                    prepaidPackageModel?.validityDate = parseDate(service?.expirationDate!!)
                } else if ((!isNullEmpty(subCategory?.code)) && isDataPackage()) {
                    if (isValidDate(service?.endOfRuntime)) {
                        prepaidPackageModel?.validityDate = parseDate(service?.endOfRuntime!!)
                    }
                }
            }
        } else if (service?.cancelled!!) {
            if (isValidDate(service?.expirationDate)) {
                prepaidPackageModel?.validityDate = parseDate(service?.expirationDate!!)
            } else if (isValidDate(service?.actionDate)) {
                prepaidPackageModel?.validityDate = parseDate(service?.actionDate!!)
            } else if (isValidDate(service?.prolongationDateUntilNextCharge)) {
                prepaidPackageModel?.validityDate = parseDate(service?.prolongationDateUntilNextCharge!!)
            } else if ((!isNullEmpty(subCategory?.code)) && isDataPackage()) {
                if (isValidDate(service?.endOfRuntime)) {
                    prepaidPackageModel?.validityDate = parseDate(service?.endOfRuntime!!)
                }
            }
        } else {
            if (isValidDate(service?.prolongationDateUntilNextCharge)) {
                prepaidPackageModel?.validityDate = parseDate(service?.prolongationDateUntilNextCharge!!)
            } else if (isValidDate(service?.expirationDate)) {
                prepaidPackageModel?.validityDate = parseDate(service?.expirationDate!!)
            } else if (isValidDate(service?.endOfRuntime)) {
                if ((!isNullEmpty(subCategory?.code))
                        && isDataPackage()) {
                    prepaidPackageModel?.validityDate = parseDate(service?.endOfRuntime!!)
                }
            }
        }
        return this
    }

    override fun isAggregated(): PrepaidCyccPackageBusinessBuilder {
        // Set only when the subcategory holds exactly one service; otherwise the model default is
        // kept.
        if (subCategory?.services?.size == 1) {
            prepaidPackageModel?.isAggregatedPackage = true
        }
        return this
    }

    fun setPrice(): PrepaidCyccPackageBusinessBuilder {

        // Recurring non-abo packages show the recurring charge, and everything else shows the
        // plain formatted price.
        if (isRecurringPackage() && !isAbosPackage()) {
            prepaidPackageModel?.price = getDouble(service?.formattedRecurringChargeAmount!!)
        } else prepaidPackageModel?.price = getDouble(service?.formattedPrice!!)

        return this
    }

    private fun isDataPackage(): Boolean {
        // Matches case-insensitively anywhere in the code, so any code containing either fragment
        // counts as data.
        return subCategory?.code?.contains("intsub",true)!! || subCategory?.code?.contains("roainttrsb",true)!!
    }

    private fun isRecurring(): PrepaidCyccPackageBusinessBuilder {
        prepaidPackageModel?.isRecurring = isRecurringPackage()
        return this
    }

    private fun isRecurringPackage(): Boolean {
        return service?.isRecurring!!
    }

    private fun isOneOff(): PrepaidCyccPackageBusinessBuilder {
        prepaidPackageModel?.isOneOff = isOneOffPackage()
        return this
    }

    private fun isOneOffPackage(): Boolean {
        // A one-off package is a voucher without a subscription. isAbosPackage is its counterpart,
        // and both are false for non-voucher services.
        return service?.serviceVoucher!! && !service?.serviceVoucherSubscription!!
    }

    private fun isAbos(): PrepaidCyccPackageBusinessBuilder {
        prepaidPackageModel?.isAbos = isAbosPackage()
        return this
    }

    private fun isAbosPackage(): Boolean {
        return service?.serviceVoucher!! && service?.serviceVoucherSubscription!!
    }


    /**
     * Must be used before build(), because it is the only place the inputs and a fresh model are
     * assigned.
     */
    constructor(masterConfigModel: VfMasterConfigModel, mcySubCategoryModel: McySubCategoryModel, mcyServiceModel: McyServiceModel) : this() {
        this.masterConfigModel = masterConfigModel
        this.subCategory = mcySubCategoryModel
        this.service = mcyServiceModel
        prepaidPackageModel = PrepaidCyccPackageModel()

    }


    private fun isValidDate(date: String?): Boolean {
        // Rejects null, the sentinel date (exact, case-sensitive match) and anything that does not
        // parse. This means parseDate runs twice for accepted dates.
        return (date != null && !date.equals(absoluteDate,false) && parseDate(date) != null)
    }

    private fun parseDate(dateStr: String): Date? {
        // The input goes through cleanTimeStamp before it is parsed against the pattern yyyy-MM-dd
        // HH:mm:ss, and a null result marks the date as unusable.
        return stringToDate(cleanTimeStamp(dateStr), "yyyy-MM-dd HH:mm:ss", VF_APP_LOCALE)
    }

    // Accepts a comma as decimal separator
    private fun getDouble(value: String): Double {
        return if (value.contains(',')) {
            value.replace(',', '.').toDouble()

        } else {

            value.toDouble()

        }
    }
}
