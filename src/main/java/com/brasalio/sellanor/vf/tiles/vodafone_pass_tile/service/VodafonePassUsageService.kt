/*
 * Builds the pass tile model by chaining two services. startService resets the model and
 * subscribes to the config service; only when config arrives does it subscribe to the
 * unbilled-usage service, so usage is read with the config's identifiers at hand. In the first
 * usage account, usages whose names contain a configured identifier have their used values summed,
 * formatted and stored in usedPassesAmount before onSuccess. Usage errors other than
 * authentication still deliver the model, with the amount left null.
 */
package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service

import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.core.BaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel
import com.brasalio.sellanor.mvf.home.api_model.MvfServiceUsageVboModel
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageGroupModel
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService
import com.brasalio.sellanor.utils.FormatUtils
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.model.VodafonePassModel

import java.util.Locale

import javax.inject.Inject

/**
 * Service used to get the vodafone pass tile data
 */
class VodafonePassUsageService @Inject constructor() : BaseService<VodafonePassModel>() {

    @Inject
    lateinit var mvfUnbilledUsageNilService: MvfUnbilledUsageNilService

    @Inject
    lateinit var vfMasterConfigService: VfConfigService

    lateinit var vodafonePassTileModel: VodafonePassModel

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // A new model for each start means an amount from an earlier run cannot survive a run that
        // finds none or fails.
        vodafonePassTileModel = VodafonePassModel()
        loadCMS(data)
    }


    private fun loadCMS(data: Any?) {
        val mCMSConfigSubscriber =
                object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
                    override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                        // use the config from cms if successfully get from the service.
                        getMVFUnBilledUsageModel(vfMasterConfigModel)
                    }
                }
        addChild(vfMasterConfigService)
        vfMasterConfigService.subscribePresenterSubscriber(mCMSConfigSubscriber, false)
    }



    private fun getMVFUnBilledUsageModel(vfMasterConfigModel: VfMasterConfigModel?) {

        val mSubscriber: BaseServiceSubscriber<MvfNilUnbilledUsageModel> =
                object : BaseServiceSubscriber<MvfNilUnbilledUsageModel>(this) {

                    override fun onNext(mvfNilUnbilledUsageModel: MvfNilUnbilledUsageModel) {


                        /**
                         * for nil usage response
                         */
                        val mvfUnbilledUsageModel: MvfServiceUsageVboModel? = mvfNilUnbilledUsageModel.getServiceUsageVBO()
                        // A missing usage VBO or usage account leaves the amount null. Only the
                        // first account is read.
                        val mvfUsageAccountsModel = mvfUnbilledUsageModel?.getUsageAccounts()?.firstOrNull()
                        // This is null when there is no account, and then the summing step leaves
                        // the amount unset.
                        val mvfUsageGroupModel: List<MvfUsageGroupModel>? = mvfUsageAccountsModel?.getUsageGroup()


                        // Get usage from usage group
                        getUsedAmountEnjoyMore(mvfUsageGroupModel,vfMasterConfigModel)





                        // The model is delivered whether or not a total was found.
                        onSuccess(vodafonePassTileModel)

                    }


                    // Authentication errors go to onError. Any other error still reports success
                    // with the model as reset in startService, so usedPassesAmount stays null.
                    override fun _onError(error: Throwable?) {

                        if (isAuthenticationErrorReturn(error)) {
                            onError(error as BaseErrorModel,null)
                        }else{
                            onSuccess(vodafonePassTileModel)
                        }
                    }

                }
        addChild(mvfUnbilledUsageNilService)
        mvfUnbilledUsageNilService.subscribePresenterSubscriber(mSubscriber, false)

    }

    /**
     * sum the used amount of the enjoy more usages and store it in the tile model
     * @param -  usageGroupModelList
     * @param -  vfMasterConfigModel
     * */
    private fun getUsedAmountEnjoyMore(
            usageGroupModelList: List<MvfUsageGroupModel>?,
            vfMasterConfigModel: VfMasterConfigModel?) {

        val miscConfigModel = vfMasterConfigModel?.getMiscConfigModel()
        val enjoyMore = miscConfigModel?.getMiscIdentifiersList()?.getEnjoyMoreIdentifiers()

        // With no identifiers or no usage groups nothing is written, so the amount keeps its
        // value, which is null for a model fresh from startService.
        if (enjoyMore == null || usageGroupModelList == null || usageGroupModelList.isEmpty()) {

        } else {
            // -1.0 marks that no matching numeric usage has been seen yet; the first one switches
            // it to 0.0 before adding.
            var usedAmountEnjoyMore =  -1.0 // default
            val usageGroupModelListSize: Int = usageGroupModelList.size
            // Example: identifiers ["pass"] and usages "Social Pass" used "150", "Video PASS" used
            // " 50.5 " and "Data" used "900" give 150 + 50.5 = 200.5, because "Data" contains no
            // identifier.
            for (i in 0 until usageGroupModelListSize) {
                val usageGroupModel = usageGroupModelList[i]
                val enjoyMoreList = miscConfigModel?.getMiscIdentifiersList()?.getEnjoyMoreIdentifiers()


                val usageSize: Int = usageGroupModel.getUsage().size
                for (j in 0 until usageSize) {
                    if (enjoyMoreList != null
                            && checkContainsEnjoyMoreIdentifier(enjoyMoreList, usageGroupModel.getUsage()[j].getName())) {
                        val usageModel =
                                usageGroupModel.getUsage().get(j)
                        if (usageModel != null) {
                            val usedStringAmount = usageModel.getUsed()
                            if (usedStringAmount != null) {
                                val validStringValue = usedStringAmount.trim()
                                if (validStringValue.isNotEmpty()  && validStringValue.isNumerical() ) {
                                    if (usedAmountEnjoyMore == -1.0) { // from the default
                                        usedAmountEnjoyMore = 0.0 // calculate
                                    }
                                   usedAmountEnjoyMore += validStringValue.toDouble()
                                }
                            }
                        }
                    }
                }

            }
            // A total still at -1.0 means no usage matched with a numeric value, so the amount is
            // cleared.
            if(usedAmountEnjoyMore != -1.0) {
                // The sum's Double string, e.g. "200.5", is passed to
                // FormatUtils.convertUsageFromMBtoGB.
                vodafonePassTileModel.usedPassesAmount =   FormatUtils.convertUsageFromMBtoGB(usedAmountEnjoyMore.toString())
            }else{
                vodafonePassTileModel.usedPassesAmount = null
            }
        }
    }

    /**
     * Does a case-insensitive substring match in the default locale: a name matches when it
     * contains any identifier. Null or empty names never match, and a null identifier entry throws
     * at the non-null assertion.
     */
    private fun checkContainsEnjoyMoreIdentifier(
            enjoyMoreList: java.util.ArrayList<String?>,
            usageModelName: String?
    ): Boolean {
        if(usageModelName.isNullOrEmpty()) return false
        for (enjoyMoreString in enjoyMoreList) {
            if (usageModelName.lowercase(Locale.getDefault())
                            .contains(enjoyMoreString!!.lowercase(Locale.getDefault())))
                return true
        }
        return false
    }
}
