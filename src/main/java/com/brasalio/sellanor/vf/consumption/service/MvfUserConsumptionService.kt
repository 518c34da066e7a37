/*
 * Builds one PostpaidUserConsumptionModel for the logged-in user and publishes it through
 * onSuccess. Each master config emission starts a subscription to the aggregated consumption
 * service, and each aggregated result turns every usage package into a PostpaidPackageModel with
 * consumption, used, total, progress, validity, threshold and hint values. User-level flags such
 * as the Red Plus owner and member flags, the SpeedGo state and graph eligibility are stored on
 * the result model first, and the package loop both reads them (speedGoState) and writes them
 * (isHasGigaDepot). Most numeric getters return -1.0 for any user and package combination they
 * don't handle. The packages come out grouped in the order Data, Voice, SMS, MMS, Other.
 */
package com.brasalio.sellanor.vf.consumption.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.core_model.core.isEligiblePlan
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageModel.RedPlusPackageStatus
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusDataSharingNilModel.UsageDetail
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.brasalio.sellanor.vf.consumption.model.MvfAggregatedConsumptionModel
import com.brasalio.sellanor.vf.consumption.util.ConsumptionUtils
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel.PackageType
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel.PackageConsumptionType
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel.PackageDefinitionType
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

/**
 * Produces PostpaidUserConsumptionModel results. Both lateinit fields must be injected before
 * startService runs, because reading an uninitialised lateinit property throws
 * UninitializedPropertyAccessException.
 */
class MvfUserConsumptionService @Inject constructor() : BaseService<PostpaidUserConsumptionModel>() {

    /**
     * Supplies the MvfAggregatedConsumptionModel that every package value is derived from. It is
     * added as a child and subscribed again each time a config model arrives.
     */
    @Inject
    lateinit var mvfAggregatedConsumptionService: MvfAggregatedConsumptionService

    /**
     * Emits the master config that every rule below reads: thresholds, identifier lists,
     * abbreviations and tariff items. Each emission triggers a new aggregated consumption pass.
     */
    @Inject
    lateinit var configObservable: Observable<VfMasterConfigModel>

    /**
     * Calls super first so the base service is started before the config subscription can deliver
     * anything. If the observable emits more than once, the aggregated chain is started once per
     * emission.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        configObservable.subscribe(object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                callAggregatedService(vfMasterConfigModel)
            }
        })
    }

    /**
     * The subscriber closure captures the config model that triggered this call, so consumption
     * handling always pairs an aggregated result with that same config.
     */
    private fun callAggregatedService(vfMasterConfigModel: VfMasterConfigModel) {
        val aggregatedConsumptionModelSubscriber = object : BaseServiceSubscriber<MvfAggregatedConsumptionModel>(this) {
            override fun onNext(mvfAggregatedConsumptionModel: MvfAggregatedConsumptionModel) {
                startConsumptionHandling(mvfAggregatedConsumptionModel, vfMasterConfigModel)
            }
        }
        // Registers the aggregated service as a child of this service, then attaches the
        // subscriber that receives its results.
        addChild(mvfAggregatedConsumptionService)
        mvfAggregatedConsumptionService.subscribePresenterSubscriber(aggregatedConsumptionModelSubscriber)
    }

    /**
     * Order matters here. The flat packages from CMS must be appended before
     * getConsumptionPackages walks the list. speedGoState must be set before the package loop,
     * because that loop reads it with a non-null assertion. The packages are built last because
     * the loop writes isHasGigaDepot onto the result model.
     */
    private fun startConsumptionHandling(aggregatedConsumptionModel: MvfAggregatedConsumptionModel?,
                                         vfMasterConfigModel: VfMasterConfigModel?) {

        val postpaidUserConsumptionModel = PostpaidUserConsumptionModel()
        // This is the aggregated model's own list reference, not a copy, so the flat packages
        // appended by handleFlatPackagesFromCMS end up in aggregatedConsumptionModel.usagePackages
        // as well.
        var usagePackageModels: ArrayList<MvfUsageModel>? = aggregatedConsumptionModel?.usagePackages
        
        // Runs before any of the Red Plus owner or member flags below are read through
        // ConsumptionUtils.
        RedPlusTileEligibilityService.handleRedPlusOwnerAndMemberChange(aggregatedConsumptionModel?.subscriberDetailsModel)
        handleFlatPackagesFromCMS(vfMasterConfigModel, usagePackageModels)
        // A null aggregated model ends handling with a NullPointerException, but only after the
        // two calls above have already run.
        if (aggregatedConsumptionModel == null) {
            throw NullPointerException()
        }
        postpaidUserConsumptionModel.quickCheckRequestModel = aggregatedConsumptionModel.quickCheckRequestModel
        postpaidUserConsumptionModel.isRedPlusOwner = ConsumptionUtils.isRedPlusOwner()
        postpaidUserConsumptionModel.isRedPlusMember = ConsumptionUtils.isRedPlusMember()
        postpaidUserConsumptionModel.isRedBusinessPlusTariff = ConsumptionUtils.isRedBusinessPlusTariff(vfMasterConfigModel)
        // Recomputes the SpeedGo state. The result is true only when that state is Active.
        postpaidUserConsumptionModel.isEligibleForSpeedGo = isEligibleForSpeedGo(aggregatedConsumptionModel)
        postpaidUserConsumptionModel.isEligibleForGraph = isEligibleForGraph(vfMasterConfigModel)
        postpaidUserConsumptionModel.speedGoState = getSpeedGoState(aggregatedConsumptionModel)
        postpaidUserConsumptionModel.isEligibleForDataAddOn = isEligibleForDataAddOn()

        // True when the logged user exists and has a non-empty dataGroupOwnerMsisdn.
        postpaidUserConsumptionModel.isHasRedPlusOwner = hasRedPlusOwner(VfLoggedUserManager.getLoggedUserModel())

        // The bill cycle dates are copied as raw strings. getUserValidityDate and
        // getPackageValidityDate parse the same fields separately into Date values.
        postpaidUserConsumptionModel.billCycleStartDate = aggregatedConsumptionModel.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleStartDate
        postpaidUserConsumptionModel.billCycleEndDate = aggregatedConsumptionModel.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleEndDate

        // For non-whitelisted business users this is the bill cycle start date, and for ISBWL
        // users it is the end date. It is null for everyone else and for a string that fails the
        // yyyy-MM-dd check.
        postpaidUserConsumptionModel.validityDate = getUserValidityDate(aggregatedConsumptionModel, vfMasterConfigModel)

        postpaidUserConsumptionModel.packages = getConsumptionPackages(usagePackageModels, vfMasterConfigModel,
            aggregatedConsumptionModel.usageDetails,  postpaidUserConsumptionModel, aggregatedConsumptionModel)
        onSuccess(postpaidUserConsumptionModel)
    }

    /**
     * Builds one PostpaidPackageModel per usage package. The steps depend on each other in this
     * order: the consumption type is fixed first because consumption, total and used all branch on
     * it; getPackageConsumption may rewrite the member limit before total, progress and threshold
     * read it; packageTotal must be set before isRemainingBelowThreshold reads it back from the
     * model; and the main, GigaDepot and threshold flags must exist before getPackageHintType. A
     * null package list gives an empty result.
     */
    private fun getConsumptionPackages(usagePackages: ArrayList<MvfUsageModel>?, vfMasterConfigModel: VfMasterConfigModel?,
                                       usageDetail: UsageDetail?, postpaidUserConsumptionModel: PostpaidUserConsumptionModel,
                                       aggregatedConsumptionModel: MvfAggregatedConsumptionModel?):ArrayList<PostpaidPackageModel>{
        // Groups package models by definition type. Each group keeps the order the packages
        // arrived in.
        val packageGroupModels: MutableMap<PackageDefinitionType, ArrayList<PostpaidPackageModel>> = HashMap()
        val postpaidPackageModels: ArrayList<PostpaidPackageModel> = ArrayList()
        if (usagePackages != null) {
            for(usagePackage in usagePackages){
                val postpaidPackageModel = PostpaidPackageModel()
                postpaidPackageModel.packageDescription = getPackageDescription(usagePackage)
                postpaidPackageModel.packageAbbreviation = getPackageAbbreviation(usagePackage, vfMasterConfigModel)
                postpaidPackageModel.packageUnit = getPackageUnitOfMeasure(usagePackage)
                val packageType: PackageDefinitionType = getPackageType(usagePackage)
                postpaidPackageModel.packageDefinitionType = packageType
                val packageConsumptionType = getPackageConsumptionType(usagePackage, vfMasterConfigModel, postpaidPackageModel)
                // This is the group's total volume from data sharing. It is the same for every
                // package and is only used when a Red Plus member's limit status is "removed".
                val totalVolume = aggregatedConsumptionModel?.dataSharingModel?.serviceUsageVBO?.dataSharing?.groupTotalVolume?.toLong()
                // For an ISBWL Red Plus member whose limit is "removed", this call writes the
                // group total into usageDetail.limitValue and usageModel.total. The total,
                // progress and threshold values computed next then work from that rewritten limit.
                postpaidPackageModel.packageConsumption = getPackageConsumption(vfMasterConfigModel, totalVolume, usagePackage, usageDetail,
                    packageConsumptionType)

                // Gives remaining as a percentage of total, or -1.0 when there is no value.
                postpaidPackageModel.packageProgressPercentage = getPackageProgressPercentage(usagePackage, usageDetail, vfMasterConfigModel)
                postpaidPackageModel.packageTotal = getPackageTotal(usagePackage, usageDetail, vfMasterConfigModel, packageConsumptionType)
                postpaidPackageModel.packageUsedAmount = getPackageUsedAmount(usagePackage, usageDetail, vfMasterConfigModel, packageConsumptionType)
                postpaidPackageModel.packageConsumptionType = packageConsumptionType
                val isMainPackage = isMainPackage(usagePackage, vfMasterConfigModel)
                postpaidPackageModel.isRedPlusPackage = isRedPlusPackage(usagePackage, vfMasterConfigModel)
                postpaidPackageModel.isHighSpeedPackage = isHighSpeedPackage(usagePackage.name, vfMasterConfigModel)
                postpaidPackageModel.isMainPackage = isMainPackage
                // Has a side effect: a rollover package sets isHasGigaDepot on the user-level
                // model.
                postpaidPackageModel.isGigaDepotPackage = isGigaDepotPackage(usagePackage, postpaidUserConsumptionModel)
                // Can store remainingHours on the package model instead of returning a date.
                postpaidPackageModel.validityDate = getValidityDate(usagePackage, aggregatedConsumptionModel, vfMasterConfigModel, postpaidPackageModel)
                // The Red Plus status is only computed for Red Plus packages. Other packages keep
                // whatever default the model holds.
                if (postpaidPackageModel.isRedPlusPackage) {
                    postpaidPackageModel.redPlusPackageStatus = getRedPlusPackageStatus(aggregatedConsumptionModel, vfMasterConfigModel)
                }
                postpaidPackageModel.isHasUsedAmount = isHasUsedAmount(packageConsumptionType)
                // Reads packageTotal from the model, so it has to run after the assignment above.
                postpaidPackageModel.isRemainingBelowThreshold = isRemainingBelowThreshold(postpaidPackageModel, usagePackage, usageDetail, vfMasterConfigModel)
                val speedGoState = postpaidUserConsumptionModel.speedGoState
                // speedGoState was already set by startConsumptionHandling before this method is
                // called. The hint reads the consumption type, the main and GigaDepot flags and
                // the threshold flag that were set earlier in this iteration.
                postpaidPackageModel.packageHintType = getPackageHintType(postpaidPackageModel, speedGoState!!, vfMasterConfigModel,
                    aggregatedConsumptionModel)
                // Creates each group's list when the first package of that type arrives.
                if (packageGroupModels[packageType] == null) {
                    packageGroupModels[packageType] = ArrayList()
                }
                packageGroupModels[packageType]?.add(postpaidPackageModel)
            }
        }
        // Concatenates the groups in the fixed order Data, Voice, SMS, MMS, Other and skips absent
        // groups. For example, the input [SMS a, Data b, Voice c, Data d] becomes [b, d, c, a].
        val packages = packageGroupModels[PackageDefinitionType.Data]
        if (packages != null) {
            postpaidPackageModels.addAll(packages)
        }
        val packages1 = packageGroupModels[PackageDefinitionType.Voice]
        if (packages1 != null) {
            postpaidPackageModels.addAll(packages1)
        }
        val packages2 = packageGroupModels[PackageDefinitionType.SMS]
        if (packages2 != null) {
            postpaidPackageModels.addAll(packages2)
        }
        val packages3 = packageGroupModels[PackageDefinitionType.MMS]
        if (packages3 != null) {
            postpaidPackageModels.addAll(packages3)
        }
        val packages4 = packageGroupModels[PackageDefinitionType.Other]
        if (packages4 != null) {
            postpaidPackageModels.addAll(packages4)
        }

        return postpaidPackageModels
    }

    /**
     * Returns the package's unitOfMeasure, or an empty string when the model or its unit is null.
     */
    private fun getPackageUnitOfMeasure(usageModel: MvfUsageModel?): String? {
        if (usageModel != null) {
            if (usageModel.unitOfMeasure != null && usageModel.unitOfMeasure != null) {
                return usageModel.unitOfMeasure
            }
        }
        return ""
    }

    private fun getPackageUsedAmount(usageModel: MvfUsageModel?, usageDetail: UsageDetail?,
                                     vfMasterConfigModel: VfMasterConfigModel?, packageConsumptionType: PackageConsumptionType): Double {
        if (packageConsumptionType != PackageConsumptionType.CMSFlat) {
            // The non-whitelisted business check comes before the ISBWL check, so a user who
            // matches both takes this branch.
            if (ConsumptionUtils.isBusinessUserNotWhiteListed()) {
                return if (!isRedPlusPackage(usageModel, vfMasterConfigModel)) {
                    if (usageModel != null) {
                        if (usageModel.used != null) {
                            return usageModel.used!!.toDouble()
                        }
                    }
                    -1.0
                } else if (ConsumptionUtils.isRedPlusOwner()) {
                    if (usageModel != null) {
                        if (usageModel.used != null) {
                            return usageModel.used!!.toDouble()
                        }
                    }
                    -1.0
                } else if (ConsumptionUtils.isRedPlusMember() && usageDetail != null) {
                    usageDetail.usedQuota.toDouble()
                } else -1.0
            } else if (ConsumptionUtils.isISBWLUser(vfMasterConfigModel)) {
                return if (!isRedPlusPackage(usageModel, vfMasterConfigModel)) {
                    if (usageModel != null) {
                        if (usageModel.used != null) {
                            return usageModel.used!!.toDouble()
                        }
                    }
                    -1.0
                } else if (ConsumptionUtils.isRedPlusOwner()) {
                    if (usageModel != null) {
                        if (usageModel.used != null) {
                            return usageModel.used!!.toDouble()
                        }
                    }
                    -1.0
                } else if (ConsumptionUtils.isRedPlusMember() && usageDetail != null) {
                    usageDetail.usedQuota.toDouble()
                } else -1.0
            }
        }
        return -1.0
    }

    /**
     * Returns a total only for NotFlat packages. For ISBWL users, a Red Plus member's Red Plus
     * package uses usageDetail.limitValue and any other package uses usageModel.total.
     * Non-whitelisted business users get usageModel.total only when they are Red Plus owners.
     * Everyone else gets -1.0. For example, total "5000" becomes 5000.0.
     */
    private fun getPackageTotal(usageModel: MvfUsageModel?, usageDetail: UsageDetail?,
                                vfMasterConfigModel: VfMasterConfigModel?, packageConsumptionType: PackageConsumptionType): Double {
        if (packageConsumptionType == PackageConsumptionType.NotFlat) {
            if (ConsumptionUtils.isISBWLUser(vfMasterConfigModel)) {
                return if (ConsumptionUtils.isRedPlusMember() && isRedPlusPackage(usageModel, vfMasterConfigModel)) {
                    usageDetail?.limitValue?.toDouble() ?: -1.0
                } else {
                    usageModel?.total?.toDouble() ?: -1.0
                }
            } else if (ConsumptionUtils.isBusinessUserNotWhiteListed() && ConsumptionUtils.isRedPlusOwner()) {
                return usageModel?.total?.toDouble() ?: -1.0
            }
        }

        return -1.0
    }

    /**
     * Computes remaining divided by total, times 100. For example, remaining 2500 with total
     * "10000" gives 25.0. A remaining value of -1.0 or a null total gives -1.0, and a total of "0"
     * gives Infinity or NaN because Double division does not throw.
     */
    private fun getPackageProgressPercentage(usageModel: MvfUsageModel?, usageDetail: UsageDetail?,
                                             vfMasterConfigModel: VfMasterConfigModel?): Double {
        val total: String?
        var packageRemaining: Double
        // Unlike the other getters, this one checks ISBWL users before non-whitelisted business
        // users.
        if (ConsumptionUtils.isISBWLUser(vfMasterConfigModel)) {
            if (ConsumptionUtils.isRedPlusMember() && isRedPlusPackage(usageModel, vfMasterConfigModel)) {
                // A Red Plus member's percentage comes from the usage details limit, not from the
                // package's own total.
                return getProgressPercentageForRedPlusMember(usageDetail)
            } else {
                if (usageModel == null) {
                    return -1.0
                }
                packageRemaining = getPackageRemaining(usageModel, usageDetail, vfMasterConfigModel)
                // The -1.0 marker is passed straight through so it is never divided into a
                // misleading percentage.
                if (packageRemaining == -1.0) return -1.0
                total = usageModel.total ?: return -1.0
                // java.lang.Double.valueOf parses the total string and throws
                // NumberFormatException when it is not numeric.
                return packageRemaining / java.lang.Double.valueOf(total) * 100
            }
        } else if (ConsumptionUtils.isBusinessUserNotWhiteListed()) {
            if (ConsumptionUtils.isRedPlusOwner()) {
                return if (isRedPlusPackage(usageModel, vfMasterConfigModel) && usageModel != null) {
                        packageRemaining = getPackageRemaining(usageModel, usageDetail, vfMasterConfigModel)
                        if (packageRemaining == -1.0) {
                            -1.0
                        } else {
                            total = usageModel.total ?: return -1.0
                            packageRemaining / java.lang.Double.valueOf(total) * 100
                        }
                } else {
                    -1.0
                }
            }
        }
        return -1.0
    }

    /**
     * Computes (limitValue minus usedQuota) divided by limitValue, times 100. For example, limit
     * 4000 and used 1000 give 75.0. Null details give -1.0.
     */
    private fun getProgressPercentageForRedPlusMember(usageDetail: UsageDetail?): Double {
        return usageDetail?.let {
            getPackageRemainingForRedPlusMember(it) / it.limitValue.toDouble() * 100
        } ?: -1.0
    }

    /**
     * Uses the package name as the description, or an empty string when the name is null.
     */
    private fun getPackageDescription(usageModel: MvfUsageModel): String? {
        return if (usageModel.name == null || usageModel.name == null) "" else usageModel.name
    }

    /**
     * Looks up a config abbreviation for the package name. If none is found, it falls back to the
     * name itself, or to null when the usage model is null.
     */
    private fun getPackageAbbreviation(usageModel: MvfUsageModel?, vfMasterConfigModel: VfMasterConfigModel?): String? {
        val abbreviationConfigModel = vfMasterConfigModel?.abbreviationConfigModel
        val abbreviationItems = if (vfMasterConfigModel != null && abbreviationConfigModel != null) {
            abbreviationConfigModel.items
        } else null
        val abbreviation = getAbbreviation(
            abbreviationItems,
            usageModel?.name
        )
        return if (abbreviation == null || abbreviation == null) {
            if (usageModel != null) usageModel.name else null
        } else abbreviation
    }

    /**
     * Returns the abbr of the first item whose description equals the given description ignoring
     * case, and skips items with a null description. For example, an item described as "Data
     * Volume" matches the name "data volume". A null list or description gives null.
     */
    private fun getAbbreviation(abbreviations: ArrayList<VfAbbreviationConfigModel.Item>?, description: String?): String? {
        abbreviations?.let {
            description?.let { descriptionStr ->
                abbreviations.forEach { item ->
                    item.description?.let {
                        if(item.description.equals(descriptionStr, true)){
                            return item.abbr
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Adds CMS flat packages only when the logged user is a VfBusinessUserModel on a Red Business
     * Plus tariff. The cast requires that model to also be a VfMobileUserModel, because a failing
     * cast throws ClassCastException.
     */
    private fun handleFlatPackagesFromCMS(vfMasterConfigModel: VfMasterConfigModel?, usagePackageModels: ArrayList<MvfUsageModel>?) {
        val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if (vfLoggedUserModel != null && vfLoggedUserModel is VfBusinessUserModel) {
            if (ConsumptionUtils.isRedBusinessPlusTariff(vfMasterConfigModel)) {
                constructFlatPackagesBasedOnCMS((vfLoggedUserModel as VfMobileUserModel).vfPlan, vfMasterConfigModel, usagePackageModels)
            }
        }
    }

    /**
     * Classifies a package by testing Data, SMS, MMS and Voice in that order. The first match
     * wins, so a package that satisfies several predicates lands in the earliest one. Anything
     * unmatched becomes Other.
     */
    private fun getPackageType(mvfUsageModel: MvfUsageModel?): PackageDefinitionType {
        return if (ConsumptionUtils.isDataPackage(mvfUsageModel)) {
            PackageDefinitionType.Data
        } else if (ConsumptionUtils.isSMSPackageType(mvfUsageModel)) {
            PackageDefinitionType.SMS
        } else if (ConsumptionUtils.isMMSPackageType(mvfUsageModel)) {
            PackageDefinitionType.MMS
        } else {
            if (ConsumptionUtils.isVoicePackageType(mvfUsageModel)) {
                PackageDefinitionType.Voice
            } else {
                PackageDefinitionType.Other
            }
        }
    }

    /**
     * Returns CMSFlat from the isCMSFlat marker that getNewFlatPackage sets, without asking
     * ConsumptionUtils. Otherwise isFlatPackage decides between Flat and NotFlat, and for that
     * branch the package model must be non-null. A null usage model throws NullPointerException.
     */
    private fun getPackageConsumptionType(mvfUsageModel: MvfUsageModel?,
                                          vfMasterConfigModel: VfMasterConfigModel?,
                                          postpaidPackageModel: PostpaidPackageModel?): PackageConsumptionType {
        return if (mvfUsageModel == null) {
            throw NullPointerException()
        } else if (mvfUsageModel.isCMSFlat) {
            PackageConsumptionType.CMSFlat
        } else {
            if (ConsumptionUtils.isFlatPackage(mvfUsageModel, vfMasterConfigModel, postpaidPackageModel!!)) {
                PackageConsumptionType.Flat
            } else {
                PackageConsumptionType.NotFlat
            }
        }
    }

    /**
     * Every tariff item whose vfplan equals the user's plan ignoring case appends a flat package
     * for each of its SMS, MMS and Voice flags that is set, named with the item's configured text.
     * When several items match, each one appends its own packages. Nothing is added when the
     * package list is null.
     */
    private  fun constructFlatPackagesBasedOnCMS(vfPlan: String, vfMasterConfigModel: VfMasterConfigModel?,
                                                 usagePackageModels: ArrayList<MvfUsageModel>?) {
        if (vfMasterConfigModel != null && vfMasterConfigModel.tariffConfigModel != null) {
            if (vfMasterConfigModel.tariffConfigModel!!.items != null) {
                val items = vfMasterConfigModel.tariffConfigModel!!.items
                for (tariffConfigModelItem in items) {
                    if (tariffConfigModelItem.vfplan.equals(vfPlan, ignoreCase = true)) {
                        if (tariffConfigModelItem.isHasSMSFlat && usagePackageModels != null) {
                            // Flat packages carry zero for total, used and remaining. They are
                            // still shown as CMSFlat, so their used, total and consumption values
                            // come out as -1.0.
                            usagePackageModels.add(
                                getNewFlatPackage(
                                    PackageType.SMS,
                                    tariffConfigModelItem.smsFlatText,
                                    0,
                                    0,
                                    0,
                                    "SMS"
                                )
                            )
                        }
                        if (tariffConfigModelItem.isHasMMSFlat && usagePackageModels != null) {
                            usagePackageModels.add(
                                getNewFlatPackage(
                                    PackageType.MMS,
                                    tariffConfigModelItem.mmsFlatText,
                                    0,
                                    0,
                                    0,
                                    "MMS"
                                )
                            )
                        }
                        if (tariffConfigModelItem.isHasVoiceFlat && usagePackageModels != null) {
                            usagePackageModels.add(
                                getNewFlatPackage(
                                    PackageType.Voice,
                                    tariffConfigModelItem.voiceFlatText,
                                    0,
                                    0,
                                    0,
                                    "Minuten"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the numbers as strings, because MvfUsageModel keeps them that way and the getters
     * above parse them. Setting isCMSFlat to true is what routes the package to
     * PackageConsumptionType.CMSFlat.
     */
    private fun getNewFlatPackage(packageType: PackageType, packageName: String?, packageTotal: Int,
                                  packageUsedAmount: Int, packageRemaining: Int, packageUnitOfMeasure: String?): MvfUsageModel {
        val usageModel = MvfUsageModel()
        usageModel.type = packageType.toString()
        usageModel.unitOfMeasure = packageUnitOfMeasure
        usageModel.name = packageName
        usageModel.total = packageTotal.toString()
        usageModel.remaining = packageRemaining.toString()
        usageModel.used = packageUsedAmount.toString()
        usageModel.isCMSFlat = true
        return usageModel
    }

    /**
     * Red Plus members never get GigaDepot packages. For everyone else, the package's rollover
     * indicator decides. A rollover package sets isHasGigaDepot to true on the user model, and
     * nothing here sets it back to false, so a single rollover package keeps the flag on.
     */
    private fun isGigaDepotPackage(usageModel: MvfUsageModel?, postpaidUserConsumptionModel: PostpaidUserConsumptionModel): Boolean {
        return if (ConsumptionUtils.isRedPlusMember()) {
            false
        } else {
            if (usageModel != null) {
                val isRollOver = usageModel.isRollOverIndicator
                if (isRollOver) {
                    postpaidUserConsumptionModel.isHasGigaDepot = isRollOver
                }
                return isRollOver
            }
            false
        }

    }

    /**
     * True only when getSpeedGoState gives Active.
     */
    private fun isEligibleForSpeedGo(aggregatedConsumptionModel: MvfAggregatedConsumptionModel?):Boolean{
        return getSpeedGoState(aggregatedConsumptionModel) == PostpaidUserConsumptionModel.SpeedGoState.Active
    }

    /**
     * Checks are evaluated in this order. A business user model gives Disabled. A missing bucket,
     * a non-whitelisted business user, permanent barring or maxBookings of 0 also gives Disabled.
     * isBarringBC gives DeActivated. A booking counter that is not below the maximum gives
     * ExceededThreshold. Only a bucket that passes all of these is Active.
     */
    private fun getSpeedGoState(aggregatedConsumptionModel: MvfAggregatedConsumptionModel?): PostpaidUserConsumptionModel.SpeedGoState {
        val autoSpeedBucketModel = aggregatedConsumptionModel?.quickCheckRequestModel?.autoSpeedbucket
        val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        return if (vfLoggedUserModel is VfBusinessUserModel) {
            PostpaidUserConsumptionModel.SpeedGoState.Disabled
        } else if (autoSpeedBucketModel == null || ConsumptionUtils.isBusinessUserNotWhiteListed() ||
            autoSpeedBucketModel.isBarringPermanent || autoSpeedBucketModel.maxBookings == 0
        ) {
            PostpaidUserConsumptionModel.SpeedGoState.Disabled
        } else if (autoSpeedBucketModel.isBarringBC) {
            PostpaidUserConsumptionModel.SpeedGoState.DeActivated
        } else if (!autoSpeedBucketModel.isBookingCounterLessThanMax) {
            PostpaidUserConsumptionModel.SpeedGoState.ExceededThreshold
        } else {
            PostpaidUserConsumptionModel.SpeedGoState.Active
        }
    }

    /**
     * Returns false for any user that is not a postpaid model, and for Red Plus members. Otherwise
     * the forecastGraph feature must be present, enabled and accept the logged user through
     * isEligiblePlan. A missing config gives false.
     */
    private fun isEligibleForGraph(vfMasterConfigModel: VfMasterConfigModel?):Boolean{
        val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if(vfLoggedUserModel !is VfPostpaidUserModel || vfLoggedUserModel.redPlusUserType == VfPostpaidUserModel.RedPlusUserType.Member)return false
        val eligibleCustomerTypes = vfMasterConfigModel?.miscConfigModel?.features?.forecastGraph
        eligibleCustomerTypes?.let{
            if (vfMasterConfigModel?.miscConfigModel?.features?.forecastGraph == null) {
                throw NullPointerException()
            }
            vfMasterConfigModel?.miscConfigModel?.features?.forecastGraph?.let{ forecastGraph ->
                if (forecastGraph.isEnable) {
                    if (forecastGraph.eligibleCustomerTypes.isEligiblePlan(null, null, vfLoggedUserModel, forecastGraph.isEnable)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A package is main when its name is non-empty and it either matches a high-speed identifier
     * or is a Red Plus package. Only main packages can receive a hint.
     */
    private fun isMainPackage(mvfUsageModel: MvfUsageModel?, vfMasterConfigModel: VfMasterConfigModel?): Boolean {
        if (!StringUtils.isNullEmpty(mvfUsageModel?.name)) {
            return isHighSpeedPackage(mvfUsageModel?.name, vfMasterConfigModel) ||
                    isRedPlusPackage(mvfUsageModel, vfMasterConfigModel)
        }
        return false
    }

    /**
     * Matches the package name against the configured high-speed identifiers. A missing config or
     * list gives false.
     */
    private fun isHighSpeedPackage(packageDesc: String?, vfMasterConfigModel: VfMasterConfigModel?): Boolean {
        val highSpeedIdentifiers: ArrayList<String>? =
            vfMasterConfigModel?.miscConfigModel?.miscIdentifiersList?.highspeedIdentifiers
        return isPackageDescMatchCMSIdentifiers(highSpeedIdentifiers, packageDesc)
    }

    /**
     * Only data packages can be Red Plus packages, and then only when the name contains the
     * configured Red Plus identifier.
     */
    private fun isRedPlusPackage(mvfUsageModel: MvfUsageModel?, vfMasterConfigModel: VfMasterConfigModel?): Boolean {
        return if (ConsumptionUtils.isDataPackage(mvfUsageModel)) {
            isRedPlusIdentifierEqualsDescription(vfMasterConfigModel, mvfUsageModel)
        } else false
    }

    /**
     * The match is a case-insensitive substring test. For example, the identifier "plus" matches
     * the name "Data Plus 10". A missing config path or a null name gives false.
     */
    private fun isRedPlusIdentifierEqualsDescription(vfMasterConfigModel: VfMasterConfigModel?,
                                                     mvfUsageModel: MvfUsageModel?): Boolean {
        if (vfMasterConfigModel != null && vfMasterConfigModel.miscConfigModel != null &&
            vfMasterConfigModel.miscConfigModel!!.packageDescriptions != null &&
            vfMasterConfigModel.miscConfigModel!!.packageDescriptions!!.redPlus != null) {
            val identifier = vfMasterConfigModel.miscConfigModel!!.packageDescriptions!!.redPlus
            val name = mvfUsageModel?.name
            if (name != null) {
                return name.contains(identifier!!, true)
            }
        }
        return false
    }

    /**
     * Returns true on the first identifier contained in the description, ignoring case. A null or
     * empty description, or a null or empty list, gives false. The same helper serves the
     * high-speed, one-day and blacklist validity lists.
     */
    private fun isPackageDescMatchCMSIdentifiers(identifiers: ArrayList<String>?, packageDesc: String?): Boolean {
        if (!StringUtils.isNullEmpty(packageDesc)) {
            if (identifiers != null && identifiers.size > 0) {
                for (identifier in identifiers) {
                    if (packageDesc?.contains(identifier, true) == null) {
                        throw NullPointerException()
                    } else if (packageDesc.contains(identifier, true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only Red Plus members who are ISBWL users get a status. "set" with a positive limit gives
     * limited, "throttled" with a limit of exactly 0 gives throttled, and "removed" gives
     * unlimited whatever the limit is. The string comparisons are case-sensitive, and every other
     * case gives none.
     */
    private fun getRedPlusPackageStatus(aggregatedConsumptionModel: MvfAggregatedConsumptionModel?,
                                        vfMasterConfigModel: VfMasterConfigModel?): RedPlusPackageStatus {
        if (ConsumptionUtils.isRedPlusMember()) {
            if (ConsumptionUtils.isISBWLUser(vfMasterConfigModel)) {
                aggregatedConsumptionModel?.usageDetails?.let{
                    if (it.limitStatus == "set" &&
                        it.limitValue > 0) {
                        return RedPlusPackageStatus.limited
                    } else if (it.limitStatus == "throttled" &&
                        it.limitValue == 0L) {
                        return RedPlusPackageStatus.throttled
                    } else if (it.limitStatus == "removed") {
                        return RedPlusPackageStatus.unlimited
                    }
                }
            }
        }
        return RedPlusPackageStatus.none
    }

    /**
     * Checks run in this order. A name on the one-day list gets the current date plus one day, and
     * this list wins when a name is also on the blacklist. A blacklisted name gets null. A
     * remainingHours value above -1 (0 included) is copied to the package and no date is returned.
     * A CMS flat package gets null. Everything else falls through to the bill cycle dates.
     */
    private fun getValidityDate(model: MvfUsageModel?, aggregatedConsumptionModel: MvfAggregatedConsumptionModel?,
                                vfMasterConfigModel: VfMasterConfigModel?, postpaidPackageModel: PostpaidPackageModel): Date? {
        val currentDate = DateUtils.getCurrentDate()
        val validityDateOneDayListIdentifiers: ArrayList<String>? = vfMasterConfigModel?.miscConfigModel?.miscIdentifiersList?.validityDateOneDayListIdentifiers
        val validityDateBlackListIdentifiers: ArrayList<String>? = vfMasterConfigModel?.miscConfigModel?.miscIdentifiersList?.validityDateBlackListIdentifiers
        if (isPackageDescMatchCMSIdentifiers(validityDateOneDayListIdentifiers, model?.name)) {
            return DateUtils.addDay(currentDate, 1)
        } else if (isPackageDescMatchCMSIdentifiers(validityDateBlackListIdentifiers, model?.name)) {
            return null
        }
        if (model == null) {
            throw NullPointerException()
        } else if (model.remainingHours > -1) {
            postpaidPackageModel.remainingHours = model.remainingHours
            return null
        } else if (getPackageConsumptionType(model, vfMasterConfigModel, postpaidPackageModel) == PackageConsumptionType.CMSFlat) {
            return null
        }
        return getPackageValidityDate(model, aggregatedConsumptionModel, vfMasterConfigModel)
    }

    /**
     * Picks the value shown as consumption, which is remaining for some cases and used for others.
     * Only NotFlat packages get a value. For non-whitelisted business users: an owner's Red Plus
     * package gives remaining, a member's Red Plus package gives usedQuota, and anything else
     * gives used. For ISBWL users: a member's Red Plus package gives limit minus used, and
     * anything else gives remaining.
     */
    private fun getPackageConsumption(vfMasterConfigModel: VfMasterConfigModel?, groupTotalVolume: Long?,
                      usageModel: MvfUsageModel?, usage_details: UsageDetail?,
                      packageConsumptionType: PackageConsumptionType): Double {
        if (packageConsumptionType == PackageConsumptionType.NotFlat) {
            if(ConsumptionUtils.isBusinessUserNotWhiteListed()){
                if(ConsumptionUtils.isRedPlusOwner() && isRedPlusPackage(usageModel, vfMasterConfigModel)){
                    return usageModel?.let{
                        it.remaining?.toDouble() ?: -1.0
                    } ?: -1.0
                }else if(ConsumptionUtils.isRedPlusMember() && isRedPlusPackage(usageModel, vfMasterConfigModel)){
                    return usage_details?.let{
                        it.usedQuota.toDouble()
                    } ?: -1.0
                }else{
                    return usageModel?.let{
                        it.used?.toDouble() ?: -1.0
                    } ?: -1.0
                }
            }else if (ConsumptionUtils.isISBWLUser(vfMasterConfigModel)) {
                if(ConsumptionUtils.isRedPlusMember() && isRedPlusPackage(usageModel, vfMasterConfigModel)){
                    val remaining_usage = usage_details?.let {
                        it.limitValue.toDouble() - it.usedQuota.toDouble()
                    } ?: -1.0
                    // With the limit removed, the whole group volume becomes the member's limit
                    if(usage_details?.limitStatus?.equals("removed") == true && groupTotalVolume != null){
                        // This mutates the shared usage details and usage model. Because the same
                        // UsageDetail object is passed for every package, the rewritten limit also
                        // holds for later packages in this pass. For example, a group total of
                        // 20000 with 5000 used gives consumption 15000, total 20000 and progress
                        // 75.
                        val underLimitValue = groupTotalVolume.toLong()
                        usage_details?.limitValue = underLimitValue
                        usageModel?.total = underLimitValue.toString()
                    }
                    val limitValue = usage_details?.let{
                        it.limitValue.toDouble()
                    }
                    val usedQuota = usage_details?.let{
                        it.usedQuota.toDouble()
                    }
                    // limitValue is non-null whenever the usage details exist, so a member with
                    // details gets limit minus used. For example, limit 8000 and used 3000 give
                    // 5000.0.
                    if(limitValue != null){
                        if (usedQuota == null) {
                            throw  NullPointerException()
                        } else {
                            return limitValue - usedQuota
                        }
                    }else{
                        return usage_details?.let{
                            it.limitValue.toDouble()
                        } ?: -1.0
                    }
                }else{
                    // ISBWL users' other packages show the remaining string parsed as a Double.
                    return usageModel?.let{
                        it.remaining?.toDouble() ?: -1.0
                    } ?: -1.0
                }
            }
        }
        return -1.0
    }

    private fun isNonFlatPackage(model: MvfUsageModel?, vfMasterConfigModel: VfMasterConfigModel?,
                                     postpaidPackageModel: PostpaidPackageModel?): Boolean {
        return getPackageConsumptionType(model, vfMasterConfigModel, postpaidPackageModel) == PackageConsumptionType.NotFlat
    }

    /**
     * Every user except a non-whitelisted business user can get data add-ons.
     */
    private fun isEligibleForDataAddOn():Boolean{
        return !ConsumptionUtils.isBusinessUserNotWhiteListed()
    }

    /**
     * Red Plus members can request data unless they are non-whitelisted business users.
     * getPackageHintType reads this for the DataRequest hint.
     */
    private fun isEligibleForDataRequest():Boolean{
        return ConsumptionUtils.isRedPlusMember() && !ConsumptionUtils.isBusinessUserNotWhiteListed()
    }

    /**
     * True when the user has a non-empty dataGroupOwnerMsisdn. A null user gives false.
     */
    private fun hasRedPlusOwner(vfLoggedUserModel: VfLoggedUserModel?):Boolean{
        return (vfLoggedUserModel != null && !StringUtils.isNullEmpty(vfLoggedUserModel.dataGroupOwnerMsisdn))
    }

    /**
     * Only CMS flat packages report that they have no used amount.
     */
    private fun isHasUsedAmount(packageConsumptionType: PackageConsumptionType): Boolean{
        return packageConsumptionType != PackageConsumptionType.CMSFlat
    }

    /**
     * Red Plus members are compared in absolute terms against the fixed member threshold. Everyone
     * else is compared by ratio: remaining divided by total below highSpeedThreshold divided by
     * 100. For example, threshold 20 with 1500 left of 10000 gives 0.15 < 0.2, so the result is
     * true. A remaining or total of -1.0 gives false. A missing config threshold of -1 gives
     * -0.01, which no non-negative ratio is below.
     */
    private fun isRemainingBelowThreshold(postpaidPackageModel: PostpaidPackageModel, usageModel: MvfUsageModel?,
                                          usageDetail: UsageDetail?, vfMasterConfigModel: VfMasterConfigModel?):Boolean{
        val packageRemaining = getPackageRemaining(usageModel, usageDetail, vfMasterConfigModel)
        val packageTotal = postpaidPackageModel.packageTotal
        val highSpeedThreshold = getHighSpeedThreshold(vfMasterConfigModel)
        val redPlusMemberThreshold = getRedPlusMemberThreshold()
        if (packageRemaining != -1.0) {
            if (ConsumptionUtils.isRedPlusMember()) {
                if (packageRemaining < redPlusMemberThreshold) {
                    return true
                }
            } else {
                if (packageTotal != -1.0 && packageRemaining / packageTotal < highSpeedThreshold / 100.0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the configured high-speed percentage, or -1 when any link of the config path is
     * null.
     */
    private fun getHighSpeedThreshold(vfMasterConfigModel: VfMasterConfigModel?): Int{
        if (vfMasterConfigModel != null) {
            if (vfMasterConfigModel.miscConfigModel != null) {
                if (vfMasterConfigModel.miscConfigModel!!.thresholds != null) {
                    return vfMasterConfigModel.miscConfigModel!!.thresholds!!.highSpeedThreshold
                }
            }
        }
        return -1
    }

    /**
     * A non-whitelisted business Red Plus owner gets usageModel.remaining for any package, and the
     * member check is skipped. Everyone else gets limit minus used for a member's Red Plus package
     * and the package's remaining string otherwise. Missing values give -1.0.
     */
    private fun getPackageRemaining(usageModel: MvfUsageModel?, usageDetail: UsageDetail?,
                                    vfMasterConfigModel: VfMasterConfigModel?):Double{
        if (ConsumptionUtils.isBusinessUserNotWhiteListed() && ConsumptionUtils.isRedPlusOwner()) {
            if (usageModel != null && usageModel.remaining != null) {
                return usageModel.remaining!!.toDouble()
            }
        } else {
            if (ConsumptionUtils.isRedPlusMember() && isRedPlusPackage(usageModel, vfMasterConfigModel)) {
                return getPackageRemainingForRedPlusMember(usageDetail)
            } else {
                if (usageModel != null && usageModel.remaining != null) {
                    return usageModel.remaining!!.toDouble()
                }
            }
        }
        return -1.0
    }

    /**
     * Gives limitValue minus usedQuota, which is negative when usage exceeds the limit. Null
     * details give -1.0.
     */
    private fun getPackageRemainingForRedPlusMember(usageDetail: UsageDetail?):Double{
        if(usageDetail != null){
            return usageDetail.limitValue.toDouble() - usageDetail.usedQuota.toDouble()
        }else{
            return -1.0
        }
    }

    /**
     * The SpeedBucket hint requires a user that is neither a non-whitelisted business user nor a
     * Red Plus member, a package below threshold, and a SpeedGo state other than Active.
     */
    private fun isEligibleForSpeedBucket(postpaidPackageModel: PostpaidPackageModel, speedGoState: PostpaidUserConsumptionModel.SpeedGoState):Boolean{
        return !ConsumptionUtils.isBusinessUserNotWhiteListed() && !ConsumptionUtils.isRedPlusMember() &&
                postpaidPackageModel.isRemainingBelowThreshold && speedGoState != PostpaidUserConsumptionModel.SpeedGoState.Active
    }

    /**
     * Only NotFlat main packages get a hint, and the first match wins. GigaDepot comes first: the
     * aggregated model reports GigaDepot and this package is not itself one. SpeedBucket comes
     * next, then DataRequest, and both of these are excluded on a Red Business Plus tariff. The
     * GigaDepot check reads the aggregated model's flag, not the user model's flag set in
     * isGigaDepotPackage.
     */
    private fun getPackageHintType(postpaidPackageModel: PostpaidPackageModel, speedGoState: PostpaidUserConsumptionModel.SpeedGoState,
                                   vfMasterConfigModel: VfMasterConfigModel?, aggregatedConsumptionModel: MvfAggregatedConsumptionModel?):PostpaidPackageModel.PackageHintType{
        if (postpaidPackageModel.packageConsumptionType == PackageConsumptionType.NotFlat &&
            postpaidPackageModel.isMainPackage) {
            if (aggregatedConsumptionModel != null && aggregatedConsumptionModel.isHasGigaDepot &&
                !postpaidPackageModel.isGigaDepotPackage && postpaidPackageModel.isMainPackage) {
                return PostpaidPackageModel.PackageHintType.GigaDepot
            } else if (isEligibleForSpeedBucket(postpaidPackageModel, speedGoState) && !ConsumptionUtils.isRedBusinessPlusTariff(
                    vfMasterConfigModel
                )) {
                return PostpaidPackageModel.PackageHintType.SpeedBucket
            } else if (isEligibleForDataRequest() && !ConsumptionUtils.isRedBusinessPlusTariff(
                    vfMasterConfigModel
                )) {
                return PostpaidPackageModel.PackageHintType.DataRequest
            }
        }
        return PostpaidPackageModel.PackageHintType.None
    }

    /**
     * Each date string must pass the yyyy-MM-dd check before it is parsed with the app locale. A
     * missing or malformed date gives null, and so do users who are neither non-whitelisted
     * business nor ISBWL.
     */
    private fun getUserValidityDate(aggregatedConsumptionModel: MvfAggregatedConsumptionModel?,
                               vfMasterConfigModel: VfMasterConfigModel?): Date?{
        if(ConsumptionUtils.isBusinessUserNotWhiteListed()){
            val dateAsString = aggregatedConsumptionModel?.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleStartDate
            if(DateUtils.validateDateFormat(dateAsString, "yyyy-MM-dd")){
                return DateUtils.stringToDate(dateAsString, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)
            }
        }else if(ConsumptionUtils.isISBWLUser(vfMasterConfigModel)){
            val date = aggregatedConsumptionModel?.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleEndDate
            if(DateUtils.validateDateFormat(date, "yyyy-MM-dd")){
                return DateUtils.stringToDate(date, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)
            }
        }
        return null
    }

    /**
     * For non-whitelisted business users, a Red Plus owner's Red Plus package prefers a valid bill
     * cycle end date. When that is missing or invalid, any package falls back to a valid start
     * date. ISBWL users get the end date. All other cases give null.
     */
    private fun getPackageValidityDate(usageModel: MvfUsageModel?, aggregatedConsumptionModel: MvfAggregatedConsumptionModel?,
                                       vfMasterConfigModel: VfMasterConfigModel?): Date?{
        if(ConsumptionUtils.isBusinessUserNotWhiteListed()){
            val dataGroupDataSharingTimestamp = aggregatedConsumptionModel?.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleEndDate
            val dataGroupServiceCallTimestamp = aggregatedConsumptionModel?.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleStartDate
            if(ConsumptionUtils.isRedPlusOwner() && isRedPlusPackage(usageModel, vfMasterConfigModel)
                && DateUtils.validateDateFormat(dataGroupDataSharingTimestamp, "yyyy-MM-dd")){
                return DateUtils.stringToDate(dataGroupDataSharingTimestamp, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)
            }
            if(DateUtils.validateDateFormat(dataGroupServiceCallTimestamp, "yyyy-MM-dd")){
                return DateUtils.stringToDate(dataGroupServiceCallTimestamp, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)
            }
        }else if(ConsumptionUtils.isISBWLUser(vfMasterConfigModel)){
            val dateAsString = aggregatedConsumptionModel?.unbilledUsageModel?.serviceUsageVBO?.billDetails?.billCycleEndDate
            if(DateUtils.validateDateFormat(dateAsString, "yyyy-MM-dd")){
                return DateUtils.stringToDate(dateAsString, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)
            }
        }
        return null
    }

    /**
     * A fixed threshold that isRemainingBelowThreshold compares directly with a Red Plus member's
     * remaining amount, with no scaling to a percentage.
     */
    private fun getRedPlusMemberThreshold():Double{
        return 256.0
    }
}
