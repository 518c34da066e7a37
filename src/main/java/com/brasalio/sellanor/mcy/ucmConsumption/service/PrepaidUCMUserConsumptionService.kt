/*
 * Builds the ordered list of prepaid consumption packages. Starting the service subscribes to the
 * master config, and each config that arrives is stored and then starts a fetch from
 * ucmAggregatedService. In the combined result, the usage groups of the first usage account are
 * filtered against the config blacklist and written back into the model. Each remaining group is
 * then turned into packages through PackageBuilder or PackageGroupBuilder, and the packages are
 * ordered and sent through onSuccess. The stored config must be set before the fetch, because both
 * the blacklist check and the builders read it.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.service

import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageGroupItem
import com.brasalio.sellanor.mcy.ucmConsumption.Utils.PackageBuilder
import com.brasalio.sellanor.mcy.ucmConsumption.Utils.PackageGroupBuilder
import com.brasalio.sellanor.mcy.ucmConsumption.model.UCMAggregatedModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidUserConsumptionModel
import com.brasalio.sellanor.vf.tiles.base.BasePackageBusinessModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observable

import javax.inject.Inject

class PrepaidUCMUserConsumptionService @Inject constructor() : NilBaseService<PrepaidUserConsumptionModel>() {
    /**
     * Its emissions drive the whole flow: nothing is fetched until it emits, and every emission
     * starts another fetch.
     */
    @Inject
    lateinit var masterConfigObservable: Observable<VfMasterConfigModel>

    /**
     * Supplies the combined unbilled usage, subscription and booked-extras model, and is
     * registered as a child before each subscription.
     */
    @Inject
    lateinit var ucmAggregatedService: UCMAggregatedService
    /**
     * Stays null until the first config arrives; the blacklist check then treats nothing as
     * blacklisted.
     */
    private var masterConfigModel: VfMasterConfigModel? = null
    /**
     * Reused across builds and cleared at the start of each one, so repeated results don't pile up
     * packages.
     */
    private var prepaidPackageModelList: ArrayList<PrepaidPackageModel> = ArrayList()
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        getMasterConfigModel()
    }

    private fun getMasterConfigModel() {
        val baseServiceSubscriber: BaseServiceSubscriber<VfMasterConfigModel> =
            object : BaseServiceSubscriber<VfMasterConfigModel>(this@PrepaidUCMUserConsumptionService) {
                override fun onNext(model: VfMasterConfigModel) {
                    // Stored before fetchUCMServices, because the blacklist filter reads this
                    // field while handling the fetched result.
                    masterConfigModel = model
                    fetchUCMServices()
                }
            }
        masterConfigObservable.subscribe(baseServiceSubscriber)
    }

    private fun fetchUCMServices() {
        val subscriber: BaseServiceSubscriber<UCMAggregatedModel> =
            object : BaseServiceSubscriber<UCMAggregatedModel>(this) {
                override fun onNext(ucmAggregatedModel: UCMAggregatedModel) {
                    // Computed before the null checks. A null model or a missing first account
                    // gives an empty list, which is then simply discarded.
                    val UsageGroupBlackListedItems: ArrayList<UsageGroupItem> =
                        filterBlacklistedUsageGroup(ucmAggregatedModel.mcyUnbilledModel)
                    // This mirrors the safe-call chain in filterBlacklistedUsageGroup, so the !!
                    // chain below cannot throw. When any link is null, the groups are left
                    // untouched.
                    if (ucmAggregatedModel.mcyUnbilledModel != null &&
                        ucmAggregatedModel.mcyUnbilledModel!!.serviceUsageVBO != null &&
                        ucmAggregatedModel.mcyUnbilledModel!!.serviceUsageVBO!!.usageAccounts != null &&
                        ucmAggregatedModel.mcyUnbilledModel!!.serviceUsageVBO!!.usageAccounts!!.firstOrNull() != null
                    ) {
                        // The groups are replaced in place so constructPrepaidPackageModel reads
                        // the filtered list from the same model; e.g. containers A, B, C with
                        // blacklist [b] leave A and C.
                        ucmAggregatedModel.mcyUnbilledModel!!.serviceUsageVBO!!.usageAccounts!!.get(0)!!.usageGroup =
                            UsageGroupBlackListedItems
                    }
                    constructPrepaidPackageModel(ucmAggregatedModel)
                }
            }
        // The aggregated service is registered as a child of this one before its observable is
        // requested with null data and false.
        addChild(ucmAggregatedService)
        ucmAggregatedService.getObservable(null, false).subscribe(subscriber)
    }

    /**
     * Only the first usage account is looked at. Null items are dropped, an absent or empty group
     * list gives an empty result, and the input is not changed.
     */
    private fun filterBlacklistedUsageGroup(ucmAggregatedModel: McyUnbilledModel?): ArrayList<UsageGroupItem> {
        val filteredUsageGroupItems: ArrayList<UsageGroupItem> = ArrayList()
        val usageGroupItems: List<UsageGroupItem?>? =
            ucmAggregatedModel?.serviceUsageVBO?.usageAccounts?.firstOrNull()?.usageGroup
        if (usageGroupItems != null && !usageGroupItems.isEmpty()) {
            for (item in usageGroupItems) {
                if (item != null) {
                    if (!isBlackListedUsageGroup(item.container)) {
                        filteredUsageGroupItems.add(item)
                    }
                }
            }
        }
        return filteredUsageGroupItems
    }

    /**
     * Returns false when there is no config or the blacklist is missing or empty, or when
     * StringUtils.isEmpty flags the container. Blacklist entries flagged by isNullEmpty are
     * skipped.
     */
    private fun isBlackListedUsageGroup(container: String?): Boolean {
        val blackListItems =
            masterConfigModel?.miscConfigModel?.miscIdentifiersList?.prepaidUsageGroupBlackList
        if (blackListItems == null || blackListItems.isEmpty() || StringUtils.isEmpty(container)) {
            return false
        }
        for (item in blackListItems) {
            if (!StringUtils.isNullEmpty(item)) {
                // Compared case-insensitively, so a container "Data" matches a blacklist entry
                // "DATA".
                if (container.equals(item, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads the already filtered groups of the first usage account, and calls onSuccess even when
     * there are none, with an empty list.
     */
    private fun constructPrepaidPackageModel(model: UCMAggregatedModel) {
        prepaidPackageModelList.clear()
        val serviceUsageFiltered: List<UsageGroupItem?>? =
            model.mcyUnbilledModel?.serviceUsageVBO?.usageAccounts?.firstOrNull()?.usageGroup
        if (serviceUsageFiltered != null && !serviceUsageFiltered.isEmpty()) {
            for (item in serviceUsageFiltered) {
                if (item != null) {
                    val usage = item.usage
                    // Single usages and groups without an aggregate become one package each; everything else becomes a group package
                    if (usage != null && !usage.isEmpty() && (usage.size == 1 || item.vluxgateAgg == null)) {
                        // For example, a group with three usages and no vluxgateAgg gives three
                        // packages here, while the same group with vluxgateAgg set gives one
                        // package from PackageGroupBuilder.
                        for (usageItem in usage) {
                            if (usageItem != null) {
                                val packageBuilder = PackageBuilder(
                                    usageItem,
                                    model,
                                    masterConfigModel
                                )
                                val prepaidPackageModel: PrepaidPackageModel =
                                    packageBuilder.setDescription().setAbbreviation().setConsumption().setTotal()
                                        .setUsed()
                                        .setProgress().setUnit().setType().setValidityDate().isRoaming().isAggregated()
                                        .constructSubPackages().isPassive().setConsumptionType().setHintType()
                                        .build()
                                // Set after build, so every package from this path ends up flagged
                                // no matter what the builder chain produced.
                                prepaidPackageModel.isAggregatedPackage = true
                                prepaidPackageModelList.add(prepaidPackageModel)
                            }
                        }
                    } else {
                        val packageBuilder =
                            PackageGroupBuilder(item, model, masterConfigModel)
                        // Unlike the per-usage chain, this one has no setValidityDate step, and
                        // its result is not flagged isAggregatedPackage afterwards.
                        val prepaidPackageModel =
                            packageBuilder.setDescription().setAbbreviation().setConsumption().setTotal().setUsed()
                                .setProgress()
                                .setUnit().setType().isRoaming().isAggregated().constructSubPackages().isPassive()
                                .setConsumptionType().setHintType().build()
                        prepaidPackageModelList.add(prepaidPackageModel)
                    }
                }
            }
        }

        // sortPackages returns a new list, so prepaidPackageModelList keeps build order until the
        // next clear.
        val sortedPrepaidPackageModelList: ArrayList<PrepaidPackageModel> =
            sortPackages(prepaidPackageModelList)
        onSuccess(PrepaidUserConsumptionModel(sortedPrepaidPackageModelList))
    }

    // Order: non-roaming data, non-roaming other, roaming data, roaming other
    fun sortPackages(prepaidPackageModelList: ArrayList<PrepaidPackageModel>): ArrayList<PrepaidPackageModel> {
        // Splits the packages by their roaming flag, then takes Data and then Other from each
        // part. A package whose type is neither Data nor Other is not in the result. For example,
        // [roaming Data R1, Other O1, Data D1] becomes [D1, O1, R1].
        val roamingPackageList: ArrayList<PrepaidPackageModel> =
            prepaidPackageModelList.filterTo(ArrayList()) { packageModel -> packageModel.isRoamingPackage }

        val nonRoamingPackageList: ArrayList<PrepaidPackageModel> =
            prepaidPackageModelList.filterTo(ArrayList()) { packageModel -> !packageModel.isRoamingPackage }

        val sortedPackageList: ArrayList<PrepaidPackageModel> = ArrayList()

        // filter keeps the input order, so packages keep their build order within each of the four
        // buckets.
        val nonRoamingDataPackages: List<PrepaidPackageModel> =
            nonRoamingPackageList.filter { packageModel -> packageModel.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data }
        sortedPackageList.addAll(nonRoamingDataPackages)

        val nonRoamingOtherPackages: List<PrepaidPackageModel> =
            nonRoamingPackageList.filter { packageModel -> packageModel.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Other }
        sortedPackageList.addAll(nonRoamingOtherPackages)

        val roamingDataPackages: List<PrepaidPackageModel> =
            roamingPackageList.filter { packageModel -> packageModel.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Data }
        sortedPackageList.addAll(roamingDataPackages)

        val roamingOtherPackages: List<PrepaidPackageModel> =
            roamingPackageList.filter { packageModel -> packageModel.packageDefinitionType == BasePackageBusinessModel.PackageDefinitionType.Other }
        sortedPackageList.addAll(roamingOtherPackages)

        return sortedPackageList
    }
}
