/*
 * Sends a SIM swap order for the logged-in user. startService stores the SIM number, swap reason,
 * format and tracking flag from a map, then reads masterConfigModel, which subscribes to the
 * config service. When a config with a SIM section arrives, getSimTypeAndSize turns it into a card
 * size and type, and startSIMSwapRequest serializes a nested sales order to JSON and starts the
 * request. The server's SIMSwapModel is handed to onSuccess. The stored fields are read later in
 * the config callback, so startService must set them before the config arrives.
 */
package com.brasalio.sellanor.vf.eSIM.service

import com.google.gson.Gson
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.SimCardDetails
import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.constants.BundleConstants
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

open class BaseSimSwapService : @JvmSuppressWildcards NilBaseService<SIMSwapModel>() {

    @Inject
    lateinit var configService: VfConfigService

    /**
     * Taken from the journey-tracking key in the start map; it drives trackStart, trackFinish and
     * the journey name on the request.
     */
    private var shouldTrack = false

    /**
     * Stored from "sim_format" for subclasses; nothing in this class reads it.
     */
    protected var simFormat: String? = null

    protected var simSwapReason: String? = null
    private var simNum: String? = null

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Values are read only when data is a Map; otherwise the fields keep their earlier values
        // (null and false at first) and the config lookup still runs. Each String cast throws if
        // its key is absent or holds a non-string.
        if (data is Map<*, *>) {
            simNum = data["sim_number"] as String
            simSwapReason = data["sim_swap_reason"] as String

            simFormat = data["sim_format"] as String

            // True only when the map's tracking value equals BundleConstants.SHOULD_TRACK_JOURNEY
            // exactly.
            shouldTrack =
                (data[BundleConstants.KEY_SHOULD_TRACK_JOURNEY] as String) == BundleConstants.SHOULD_TRACK_JOURNEY
        }

        // Reading this Unit property is what subscribes to the config service.
        this.masterConfigModel
    }

    /**
     * Getter with side effects: every read adds configService as a child and registers another
     * subscriber.
     */
    private val masterConfigModel: Unit
        get() {
            val configSubscriber: BaseServiceSubscriber<VfMasterConfigModel> =
                object : BaseServiceSubscriber<VfMasterConfigModel>(this) {
                    override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                        // Without a SIM config section no swap request is sent, and this callback
                        // produces no result.
                        if (vfMasterConfigModel.simConfigModel != null) {
                            val simCardDetails =
                                (this@BaseSimSwapService).getSimTypeAndSize(vfMasterConfigModel.simConfigModel)
                            startSIMSwapRequest(simCardDetails)
                        }
                    }
                }

            addChild(configService)
            configService.subscribePresenterSubscriber(configSubscriber)
        }

    /**
     * Open hook; this version returns a SimCardDetails with both fields empty, so a subclass has
     * to supply the size and type taken from the config.
     */
    protected open fun getSimTypeAndSize(simConfigModel: VfSIMConfigModel?): SimCardDetails {
        return SimCardDetails("", "")
    }

    fun startSIMSwapRequest(simCardDetails: SimCardDetails) {
        val baseRequest = SIMSwapRequest()
        baseRequest.body = Gson().toJson(
            createSIMSwapRequestBody(
                simNum,
                simCardDetails.cardSize,
                simCardDetails.cardType,
                simSwapReason
            )
        )

        // Tracking start is set before the request starts and tracking finish right after start is
        // called; the journey name is empty when tracking is off.
        baseRequest.setTrackStart(shouldTrack)
        baseRequest.setTransactionJourneyName(if (shouldTrack) "SIM swap" else "")

        val simSwapResponseSubscriber: BaseRequestSubscriber<SIMSwapModel> =
            object : BaseRequestSubscriber<SIMSwapModel>(baseRequest, this) {
                override fun onNext(simSwapModel: SIMSwapModel) {
                    // The server's SIMSwapModel is passed unchanged to onSuccess.
                    this@BaseSimSwapService.onSuccess(simSwapModel)
                }
            }
        requestManager.start(baseRequest)
        baseRequest.setTrackFinish(shouldTrack)
    }

    private fun createSIMSwapRequestBody(
        simNum: String?,
        simCardSize: String?,
        simCardType: String?,
        simSwapReason: String?
    ): SIMSwapModel {
        // With no logged-in user, salesOrderVBO is left unset, so the body carries no order data.
        val simSwapModel = SIMSwapModel()
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if (loggedUserModel != null) {
            simSwapModel.salesOrderVBO = createSalesOrderVBO(
                createDetailsObject(loggedUserModel),
                createSpecificationObject(simNum, simCardSize, simCardType, simSwapReason),
                createShipmentObject()
            )
        }
        return simSwapModel
    }

    private fun createDetailsObject(loggedUserModel: VfLoggedUserModel): Details {
        val details = Details()
        // Account, market and MSISDN are filled only for mobile users, and the MSISDN is
        // reformatted by fixMsisdnForServerCalls; type is "mobile" for every user.
        if (loggedUserModel is VfMobileUserModel) {
            details.accountId = loggedUserModel.getAccountID()
            details.marketCode = loggedUserModel.getMarketCode()
            details.msisdn =
                StringUtils.fixMsisdnForServerCalls((loggedUserModel).getMsisdn())
        }
        details.type = "mobile"

        return details
    }

    private fun createSpecificationObject(
        simNum: String?,
        simCardSize: String?,
        simCardType: String?,
        simSwapReason: String?
    ): Specification {
        val specification = Specification()
        specification.simNumber = simNum
        specification.newSIMCardSize = simCardSize
        specification.newSIMCardType = simCardType
        specification.simSwapReason = simSwapReason
        // These two values are the same for every swap: charges are waived and the swap method is
        // "P".
        specification.waiveChargeIndicator = true
        specification.swapMethod = "P"

        return specification
    }

    private fun createShipmentObject(): Shipment {
        val shipment = Shipment()
        val contactPoints = ContactPoints()
        // Only the address type is set on the shipment.
        contactPoints.addressType = "U"
        shipment.contactPoints = contactPoints

        return shipment
    }

    /**
     * Nests the three parts as one OrderItem inside OrderItems inside one SalesOrderVBO, returned
     * as a one-element list.
     */
    private fun createSalesOrderVBO(
        details: Details,
        specification: Specification,
        shipment: Shipment
    ): List<SalesOrderVBO> {
        val orderItem = OrderItem()
        orderItem.details = details
        orderItem.specification = specification
        orderItem.shipment = shipment

        val orderItems = OrderItems()
        orderItems.orderItem = (listOf(orderItem))

        val salesOrderVBO = SalesOrderVBO()
        salesOrderVBO.orderItems = orderItems

        return listOf(salesOrderVBO)
    }
}
