/*
 * Builds a cached GET request for a SIM price, identified by a path suffix built from the card
 * size, type and swap reason.
 */
package com.brasalio.sellanor.mcy.sim.requests

import com.brasalio.sellanor.business.request.core.VluxGateBaseRequest
import com.brasalio.sellanor.mcy.sim.model.GetSimPriceServiceModel
import com.brasalio.sellanor.network.HttpMethod

class NewSimPriceRequest (cardSize: String, cardType: String, simSwapReason: String) : VluxGateBaseRequest<GetSimPriceServiceModel>() {

    init {
        cachingId = "Vluxgate_SimPrice_Pre"
        // The parts are joined with no separator. A type that does not parse as an integer is
        // dropped: size "X", type "02", reason "R" gives "sim-prices/X2R", and type "A" gives
        // "sim-prices/XR".
        resource = String.format("api/vluxgate/vlux/sim-prices/%s%s%s", cardSize, cardType.toIntOrNull() ?: "", simSwapReason)
        httpMethod = HttpMethod.GET
        addUrlParameter("market-code", "MMO")
    }
}
