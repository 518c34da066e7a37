/*
 * Sends a SIM swap order for the logged-in user. startService reads the SIM number, swap reason
 * and format from a map, then subscribes to the config service. When the master config arrives
 * with a SIM config, the reason code and format select a card size and type, and the request
 * starts. The body is a SIMSwapModel with one sales order holding one order item, built from
 * account details, the swap specification and a shipment, then serialized with Gson. The fields
 * are shared state that startService and the config callback must fill before startSIMSwapRequest
 * reads them.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.google.gson.Gson
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.ContactPoints
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.Details
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.OrderItem
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.OrderItems
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SIMSwapModel
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SalesOrderVBO
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.Shipment
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.Specification
import com.brasalio.sellanor.vf.eSIM.request.SIMSwapRequest
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import javax.inject.Inject

class SIMSwapService @Inject constructor() : NilBaseService<SIMSwapModel>() {

    /**
     * simNum, simSwapReason and simFormat come from startService, while simSize and simType are
     * chosen from config in getSimTypeAndSize.
     */
    private var simNum: String? = null
    private var simSwapReason: String? =null
    private var simSize: String? =null
    private var simType: String? =null
    private var simFormat: String? =null

    @Inject
    lateinit var configService : VfConfigService

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Each of the three keys must map to a String, because the as String casts throw
        // otherwise. If data is null or not a map, the fields keep their previous values, which
        // are null on a first start.
        if (data != null && data is Map<*, *>) {
            (data as Map<String, Any>).let {
                simNum = it["sim_number"] as String
                simSwapReason = it["sim_swap_reason"] as String
                simFormat = it["sim_format"] as String
            }
        }

        // Config is requested even when no map was given, so the swap request can still start with
        // null fields.
        getMasterConfigModel()
    }

    fun getMasterConfigModel() {
        val subscriber = object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(model: VfMasterConfigModel) {
                // If the master config has no SIM config, size and type are not resolved and no
                // swap request is sent.
                model?.simConfigModel?.let {
                    getSimTypeAndSize(simSwapReason, simFormat, it)
                    startSIMSwapRequest()
                }
            }
        }
        // The config service is added as a child before the subscriber is attached to it.
        addChild(configService)
        configService.subscribePresenterSubscriber(subscriber)
    }

    private fun getSimTypeAndSize(reason: String?, simFormat: String?, simConfigModel: VfSIMConfigModel?) {
        // Each reason code picks its own config entry: "TU" uses reason1, "VE" uses reason3 and
        // "BN" uses reason2. An unknown or null reason leaves simSize and simType unchanged.
        when(reason) {
            "TU" -> {
                val simSwapReason = simConfigModel?.simSwapReasons?.reason1
                // Only "TU" looks at the format. A null format, or one other than "sim" or "esim",
                // leaves size and type unchanged.
                simFormat?.let {
                    when(it) {
                        "sim" -> {
                            simSize = simSwapReason?.sim?.cardSize
                            simType = simSwapReason?.sim?.cardType
                        }
                        "esim" -> {
                            simSize = simSwapReason?.esim?.cardSize
                            simType = simSwapReason?.esim?.cardType
                        }
                    }
                }
            }
            "VE" -> {
                val simSwapReason = simConfigModel?.simSwapReasons?.reason3
                // The format is ignored here, so reason "VE" with format "esim" still takes
                // reason3's sim card size and type.
                simSize = simSwapReason?.sim?.cardSize
                simType = simSwapReason?.sim?.cardType
            }

            "BN" -> {
                val simSwapReason = simConfigModel?.simSwapReasons?.reason2
                simSize = simSwapReason?.sim?.cardSize
                simType = simSwapReason?.sim?.cardType
            }
        }
    }

    fun startSIMSwapRequest() {
        val mRequest = SIMSwapRequest()
        // The body is built from the field values at call time, so those fields must already be
        // set.
        mRequest.body = Gson().toJson(createSIMSwapRequestBody(simNum, simSize, simType, simSwapReason))
        mRequest.isTrackStart = true
        mRequest.setTransactionJourneyName("SIM swap")
        val subscriber = object : BaseRequestSubscriber<SIMSwapModel>(mRequest, this) {
            // The parsed response is passed to onSuccess.
            override fun onNext(model: SIMSwapModel?) {
                onSuccess(model)
            }

        }
        requestManager.start(mRequest)
        mRequest.isTrackFinish = true
    }

    private fun createSIMSwapRequestBody(simNum: String?, simCardSize: String?, simCardType: String?, simSwapReason: String?): SIMSwapModel {
        val simSwapRequestBody = SIMSwapModel()
        val mLoggedUser = VfLoggedUserModel.getLoggedUserModel()
        // With no logged-in user, salesOrderVBO stays unset and the model is serialized without
        // it.
        mLoggedUser?.let {
            simSwapRequestBody.salesOrderVBO =
                createSalesOrderVBO(createDetailsObject(it),
                                    createSpecificationObject(simNum, simCardSize, simCardType, simSwapReason),
                                    createShipmentObject())
        }
        return simSwapRequestBody
    }

    private fun createDetailsObject(loggedUser: VfLoggedUserModel): Details {
        val details = Details()
        // Only a mobile user supplies the account ID, market code and MSISDN. Any other user type
        // gets only the type "mobile".
        if (loggedUser is VfMobileUserModel) {
            details.accountId = loggedUser.accountID
            details.marketCode = loggedUser.marketCode
            details.msisdn = StringUtils.fixMsisdnForServerCalls(loggedUser.msisdn)
        }
        details.type = "mobile"

        return details
    }

    private fun createSpecificationObject(simNum: String?, simCardSize: String?, simCardType: String?, simSwapReason: String?): Specification {
        val specification = Specification()
        specification.simNumber = simNum
        specification.newSIMCardSize = simCardSize
        specification.newSIMCardType = simCardType
        specification.simSwapReason = simSwapReason
        // Every request waives the charge and uses the fixed swap method "P".
        specification.waiveChargeIndicator = true
        specification.swapMethod = "P"

        return specification
    }

    private fun createShipmentObject(): Shipment {
        val contactPoints = ContactPoints()
        // The shipment carries only a contact point with the fixed address type "U".
        contactPoints.addressType = "U"
        val shipment = Shipment()
        shipment.contactPoints = contactPoints

        return shipment
    }

    /**
     * Wraps the parts in one order item inside one sales order, and returns a one-element list.
     */
    private fun createSalesOrderVBO(details: Details, specification: Specification, shipment: Shipment): List<SalesOrderVBO> {
        val orderItem = OrderItem()
        orderItem.details = details
        orderItem.specification = specification
        orderItem.shipment = shipment

        val orderItems = OrderItems()
        orderItems.orderItem = listOf(orderItem)

        val salesOrderVBO = SalesOrderVBO()
        salesOrderVBO.orderItems = orderItems

        return listOf(salesOrderVBO)
    }

}
