/*
 * Loads prepaid consumption packages for the screen: it waits for the master configuration, sends
 * one of three subscriber requests, and turns the response into a PrepaidUserConsumptionModel.
 * Each response goes through a fixed pipeline. First the subscriber model is mutated: category
 * abroad flags are copied down and the national data counters are filled from the booked tariff.
 * Then the visible subcategories are collected and their hidden services are pruned. Package
 * models are built and sorted into the two instance maps. Finally the maps are concatenated into
 * the result as national data, national other, international data, then international other.
 */
package com.brasalio.sellanor.vf.consumption.service

import android.util.ArrayMap

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel
import com.brasalio.sellanor.business.request.core.BaseRequest
import com.brasalio.sellanor.business.request.core.McyBaseRequest
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidCyccPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidUserConsumptionModel
import com.brasalio.sellanor.vf.consumption.builder.PrepaidCyccPackageGroupBusinessBuilder
import com.brasalio.sellanor.vf.consumption.request.McyCyccConsumptionRequest
import com.brasalio.sellanor.vf.consumption.request.McyCyccPACRequest
import com.brasalio.sellanor.vf.consumption.request.McyCyccPontisRequest
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observable

import javax.inject.Inject

class McyCyccUserConsumptionService @Inject constructor() : BaseService<PrepaidUserConsumptionModel>() {
    @Inject
    lateinit var masterConfigObservable: Observable<VfMasterConfigModel>

    /**
     * Holds non-roaming packages keyed by Data or Other. It is cleared at the start of every
     * response, so its contents only reflect the latest response handled.
     */
    private var nationalSortedMap: ArrayMap<BasePackageBusinessModel.PackageDefinitionType, ArrayList<PrepaidCyccPackageModel>>
    /**
     * Holds roaming packages, with the same keys and lifecycle as nationalSortedMap.
     */
    private var internationalSortedMap: ArrayMap<BasePackageBusinessModel.PackageDefinitionType, ArrayList<PrepaidCyccPackageModel>>

    init {
        nationalSortedMap = ArrayMap()
        internationalSortedMap = ArrayMap()
    }

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)

        // A null data argument falls back to CONSUMPTION. Non-null data of any other type makes
        // the cast throw a ClassCastException.
        val mcyCyccServiceType: McyCyccServiceType = data as McyCyccServiceType? ?: McyCyccServiceType.CONSUMPTION

        // Every value the master configuration observable emits starts a new subscriber fetch
        // using the service type captured above.
        val o = object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(masterConfigModel: VfMasterConfigModel) {
                fetchSubscriberDo(masterConfigModel, mcyCyccServiceType)
            }
        }
        @Suppress("CheckResult")
        masterConfigObservable.subscribe(o)
    }

    /**
     * PAC and PERSONAL_OFFERS pick their own requests; every other service type, including
     * CONSUMPTION, uses McyCyccConsumptionRequest.
     */
    private fun fetchSubscriberDo(masterConfigModel: VfMasterConfigModel, mcyCyccServiceType: McyCyccServiceType) {
        // subscriber consumption
        val request: McyBaseRequest<McySubscriberModel> =
            if (mcyCyccServiceType == McyCyccServiceType.PAC) {
                McyCyccPACRequest()
            } else if (mcyCyccServiceType == McyCyccServiceType.PERSONAL_OFFERS) {
                McyCyccPontisRequest()
            } else {
                McyCyccConsumptionRequest()
            }

        val rs = object : BaseRequestSubscriber<McySubscriberModel>(request, this) {
            override fun onNext(mcySubscriberModel_: McySubscriberModel) {
                // This must run before setPackageGroupConsumptionFromTariff, because that method
                // skips subcategories whose isAbroad is true. The later steps all mutate and read
                // the same subscriber instance, since setPackageGroupConsumptionFromTariff returns
                // its argument.
                setIsAbroadForSubcategoriesFromCategories(mcySubscriberModel_)
                val mcySubscriberModel = setPackageGroupConsumptionFromTariff(mcySubscriberModel_)
                val subCategories = filterOutFlattenCategories(mcySubscriberModel_)
                val filteredSubCategories = filterOutServices(subCategories)
                // list that will hold consumption packages
                val userConsumptionInfo = PrepaidUserConsumptionModel()
                // Clearing here stops packages from an earlier response leaking into this result.
                nationalSortedMap.clear()
                internationalSortedMap.clear()
                for (subCategory in filteredSubCategories) {
                    // A subcategory whose services were all pruned by filterOutServices yields no
                    // package.
                    if (subCategory.services != null && !subCategory.services.isEmpty()) {
                        checkPackageTypeAndAddIntoList(PrepaidCyccPackageGroupBusinessBuilder(masterConfigModel, subCategory).build())
                    }
                }
                userConsumptionInfo.setPackages(ArrayList())
                userConsumptionInfo.setMcySubscriberModel(mcySubscriberModel)

                // Lookups can return null only when no package of that type arrived. Once any
                // package of a type is added, both maps hold a list for that type, even if one of
                // those lists is empty.
                val nationalDataPackages = nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data]
                if (nationalDataPackages != null) {
                    userConsumptionInfo.getPackages().addAll(nationalDataPackages)
                }
                val nationalOtherPackages = nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other]
                if (nationalOtherPackages != null) {
                    userConsumptionInfo.getPackages().addAll(nationalOtherPackages)
                }

                val internationalDataPackages = internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data]
                if (internationalDataPackages != null) {
                    userConsumptionInfo.getPackages().addAll(internationalDataPackages)
                }
                val internationalOtherPackages = internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other]
                if (internationalOtherPackages != null) {
                    userConsumptionInfo.getPackages().addAll(internationalOtherPackages)
                }
                onSuccess(userConsumptionInfo)
            }

        }

        requestManager.start(request)
    }


    /**
     * Only the Data type goes to the Data lists; every other definition type is filed under Other.
     * isRoamingPackage then picks the international map over the national one. Before adding, an
     * empty list for the type is created in both maps if missing.
     */
    internal fun checkPackageTypeAndAddIntoList(prepaidCyccPackageModel : PrepaidCyccPackageModel) {
        if (prepaidCyccPackageModel.packageDefinitionType === BasePackageBusinessModel.PackageDefinitionType.Data) {
            if (nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data] == null) {
                nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data] = ArrayList()
            }
            if (internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data] == null) {
                internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data] = ArrayList()
            }
            if (prepaidCyccPackageModel.isRoamingPackage) {
                internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data]?.add(prepaidCyccPackageModel)
            } else {
                nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Data]?.add(prepaidCyccPackageModel)
            }
        } else {
            if (nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other] == null) {
                nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other] = ArrayList()
            }
            if (internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other] == null) {
                internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other] = ArrayList()
            }
            if (prepaidCyccPackageModel.isRoamingPackage) {
                internationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other]?.add(prepaidCyccPackageModel)
            } else {
                nationalSortedMap[BasePackageBusinessModel.PackageDefinitionType.Other]?.add(prepaidCyccPackageModel)
            }
        }
    }

    /**
     * Only categories with visibleServices push their isAbroad flag down to every subcategory.
     * Subcategories of hidden categories keep whatever flag they already had.
     */
    internal fun setIsAbroadForSubcategoriesFromCategories(mcySubscriberModel: McySubscriberModel) {
        if (mcySubscriberModel.getTariffOptionsInfo() != null) {
            if (mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
                for (mcyTariffOptionsInCategoryModel in mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                    val categoryIsAbroad = mcyTariffOptionsInCategoryModel.isAbroad
                    if (mcyTariffOptionsInCategoryModel.visibleServices) {
                        for (mcySubCategoryModel in mcyTariffOptionsInCategoryModel.getSubCategories()) {
                            mcySubCategoryModel.isAbroad = categoryIsAbroad
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns subcategories of visible categories that pass isValidSubCategory, in response order.
     * The result is an empty list when tariff options or booked categories are null.
     */
    internal fun filterOutFlattenCategories(mcySubscriberModel: McySubscriberModel): List<McySubCategoryModel> {
        val subCategories = ArrayList<McySubCategoryModel>()

        if (mcySubscriberModel.getTariffOptionsInfo() != null) {
            if (mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
                for (mcyTariffOptionsInCategoryModel in mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                    mcyTariffOptionsInCategoryModel.isAbroad
                    if (mcyTariffOptionsInCategoryModel.visibleServices) {
                        for (mcySubCategoryModel in mcyTariffOptionsInCategoryModel.getSubCategories()) {
                            val isSubCategoryVisible = isValidSubCategory(mcySubCategoryModel)
                            if (isSubCategoryVisible) {
                                subCategories.add(mcySubCategoryModel)
                            }
                        }
                    }
                }
            }
        }
        return subCategories
    }

    /**
     * A visible subcategory is kept if any one test holds: positive max units, a flat service, or
     * a non-empty unit type. For example, visible with max 0, no flat service and unit "MB" is
     * kept. National internet subcategories get "MB" from setPackageGroupConsumptionFromTariff, so
     * they pass even with zero volume.
     */
    private fun isValidSubCategory(mcySubCategoryModel: McySubCategoryModel): Boolean {
        return mcySubCategoryModel.visibleServices
                && (mcySubCategoryModel.counterMaxUnits > 0
                || mcySubCategoryModel.containsServiceWithFlat
                || !StringUtils.isNullEmpty(mcySubCategoryModel.counterUnitType)
                )
    }


    /**
     * Edits each subcategory's service list in place and returns the same list object it received.
     */
    internal fun filterOutServices(subCategories: List<McySubCategoryModel>): List<McySubCategoryModel> {
        for (subCategory in subCategories) {
            val visibleServices = ArrayList<McyServiceModel>()
            for (service in subCategory.services) {
                // A service is hidden when it is expired, not visible to the customer, or not
                // booked. The checks below can only hide more services, never restore one.
                var hideService = service.expired || !service.visibleToCustomer || !service.booked
                val dataGroup = isDataGroup(subCategory)

                // Non-data, non-flat services are hidden when they have no counter or their first counter's max is 0
                if (!dataGroup && !service.flatrate) {
                    val counterList = service.counter
                    // Only the first counter is checked. A non-null but empty counter list does
                    // not hide the service by this rule.
                    if (counterList != null && !counterList.isEmpty()) {
                        val counter = counterList[0]
                        // For example, a first counter with counterMaxUnits 0 hides a non-data,
                        // non-flat service, while 0.5 keeps it.
                        if (counter.counterMaxUnits.toDouble() == 0.0) {
                            hideService = true
                        }
                    }

                    if (service.counter == null) {
                        hideService = true
                    }
                }

                // If volume max is 0 => hide data tile
                if (service.volumeMax == 0.0) {
                    if (dataGroup) {
                        hideService = true
                    }
                }

                if (!service.usageVisualDisplay) {
                    hideService = true
                }

                if (!hideService) {
                    visibleServices.add(service)
                }
            }
            // The existing list is refilled rather than replaced, so any holder of that list
            // instance sees the pruned services.
            subCategory.services.clear()
            subCategory.services.addAll(visibleServices)
        }
        return subCategories
    }

    /**
     * Scans all categories, whatever their visibility. Any subcategory whose code contains
     * "intsub" in any case and is not abroad gets unit "MB" plus the booked tariff's volume max,
     * remaining and used. Each value is copied only when tariff info and the booked tariff are
     * present.
     */
    internal fun setPackageGroupConsumptionFromTariff(mcySubscriberModel: McySubscriberModel): McySubscriberModel {
        if (mcySubscriberModel.getTariffOptionsInfo() != null) {
            if (mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null) {
                for (mcyTariffOptionsInCategoryModel in mcySubscriberModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories()) {
                    for (mcySubCategoryModel in mcyTariffOptionsInCategoryModel.getSubCategories()) {
                        if ((mcySubCategoryModel.getCode().contains(nationalInternetPackage, true)) && !mcySubCategoryModel.isAbroad) {
                            // prepaid package.
                            mcySubCategoryModel.setCounterUnitType(dataUnit)
                            if (mcySubscriberModel.getTariffInfo() != null &&
                                mcySubscriberModel.getTariffInfo().getBookedTariff() != null) {
                                mcySubCategoryModel.setCounterMaxUnits(mcySubscriberModel.getTariffInfo().getBookedTariff().getVolumeMax().toDouble())
                            }

                            if (mcySubscriberModel.getTariffInfo() != null &&
                                mcySubscriberModel.getTariffInfo().getBookedTariff() != null) {
                                mcySubCategoryModel.setCounterRemainingUnits(mcySubscriberModel.getTariffInfo().getBookedTariff().getVolumeRemaining().toDouble())
                            }

                            if (mcySubscriberModel.getTariffInfo() != null &&
                                mcySubscriberModel.getTariffInfo().getBookedTariff() != null) {
                                mcySubCategoryModel.setCounterUsedUnits(mcySubscriberModel.getTariffInfo().getBookedTariff().getVolumeUsed().toDouble())
                            }

                            if (mcySubscriberModel.getTariffInfo() != null &&
                                mcySubscriberModel.getTariffInfo().getBookedTariff() != null &&
                                mcySubscriberModel.getTariffInfo().getBookedTariff().getVolumeUsedPercentage() != null) {
                                // The percentage arrives as a string, so it goes through getDouble
                                // to accept a comma decimal separator.
                                mcySubCategoryModel.setCounterUsedPercentage(getDouble(mcySubscriberModel.getTariffInfo().getBookedTariff().getVolumeUsedPercentage()))
                            }
                        }
                    }
                }
            }
        }

        return mcySubscriberModel
    }

    /**
     * Turns every comma into a dot before parsing: "12,5" gives 12.5 and "12.5" parses unchanged.
     * "1.234,5" becomes "1.234.5" and throws NumberFormatException, as does any non-numeric text.
     */
    private fun getDouble(value: String): Double {
        return if (value.contains(',')) {
            value.replace(',', '.').toDouble()
        } else {
            value.toDouble()
        }
    }

    /**
     * Matches when the code contains either marker, ignoring case. For example, "ROAINTTRSB_7" and
     * "xIntSub" both count as data groups.
     */
    private fun isDataGroup(subCategoryModel: McySubCategoryModel): Boolean {
        return subCategoryModel.getCode().contains(nationalInternetPackage, true) || subCategoryModel.getCode().contains(
            internationalInternetPackage, true
        )
    }

    companion object {
        /**
         * These are substring markers for subcategory codes, not whole codes; dataUnit is the unit
         * assigned to national internet subcategories.
         */
        const val nationalInternetPackage = "intsub"
        const val internationalInternetPackage = "roainttrsb"
        const val dataUnit = "MB"
    }
}
