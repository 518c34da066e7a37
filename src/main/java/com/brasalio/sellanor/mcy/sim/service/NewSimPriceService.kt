/*
 * Requests the price of a new SIM for a given sim-swap reason. startService stores the reason and
 * waits for the master config from a child VfConfigService. It then takes the card size and type
 * from the config's prepaidSim and sends a NewSimPriceRequest, whose response becomes this
 * service's result. The request is sent only from inside the config callback, so it never goes out
 * before the config arrives.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.model.api.config.SimCardDetails
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.config.VfConfigService
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.sim.model.GetSimPriceServiceModel
import com.brasalio.sellanor.mcy.sim.requests.NewSimPriceRequest
import io.reactivex.functions.Consumer
import javax.inject.Inject

class NewSimPriceService @Inject constructor() : NilBaseService<GetSimPriceServiceModel>() {

    @Inject lateinit var configService: VfConfigService

    lateinit var simSwapReason: String

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // data must be the reason String; any other type fails this cast.
        simSwapReason = data as String
        getSimConfigModel(Consumer {
            // A null SimCardDetails puts empty size and type strings into the request.
            startNewSimPriceRequest(it?.cardSize?: "", it?.cardType?: "", simSwapReason)

        })
    }

    private fun getSimConfigModel(consumerFunction: Consumer<SimCardDetails>) {
        val masterConfigSubscriber = object: BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(model: VfMasterConfigModel) {
                // When the master config has no SIM config, the consumer is not called and no
                // price request is sent.
                model.getSimConfigModel()?.let {
                    consumerFunction.accept(it.prepaidSim)
                }
            }
        }
        addChild(configService)
        configService.subscribePresenterSubscriber(masterConfigSubscriber)
    }

    private fun startNewSimPriceRequest(simSize: String, simType: String, simSwapReason: String) {
        val newSimPriceRequest = NewSimPriceRequest(simSize, simType, simSwapReason)
        object : BaseRequestSubscriber<GetSimPriceServiceModel>(newSimPriceRequest, this) {
            override fun onNext(simPriceServiceModel: GetSimPriceServiceModel) {
                this@NewSimPriceService.onSuccess(simPriceServiceModel)
            }
        }
        requestManager.start(newSimPriceRequest)
    }

}
