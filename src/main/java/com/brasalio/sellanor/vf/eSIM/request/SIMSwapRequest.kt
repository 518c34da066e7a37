/*
 * POSTs to a fixed sales-orders sim path with no parameters or body set here, caches the result
 * under its own id and parses it into SIMSwapModel.
 */
package com.brasalio.sellanor.vf.eSIM.request

import com.brasalio.sellanor.business.request.core.NilBaseRequest
import com.brasalio.sellanor.network.HttpMethod
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SIMSwapModel

class SIMSwapRequest() : NilBaseRequest<SIMSwapModel>() {
    init {
        cachingId = "Nil_SimSwap_Mobile"
        httpMethod=HttpMethod.POST
        resource =
            "/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/sim"
         }
}
