/*
 * Gets the user's balance for a SIM swap by running the PAC tile service as a child and forwarding
 * its PACUIModel. A model whose balance is null becomes an error. Otherwise the whole model is
 * reported as success.
 */
package com.brasalio.sellanor.mcy.sim.service

import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacTileServiceComponent
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mcy.pac.model.PACUIModel
import javax.inject.Inject

class McySimSwapUserBalanceNileService @Inject constructor(): NilBaseService<PACUIModel>() {
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        callMcyPucTileService()
    }

    private fun callMcyPucTileService()
    {
        // A new component and tile service are created each time the service starts.
        val mcyPacTileServiceComponent = DaggerMcyPacTileServiceComponent.create()
        val mcyPacTileService = mcyPacTileServiceComponent.getMcyPacTileService()
        addChild(mcyPacTileService)
        mcyPacTileService.subscribePresenterSubscriber(object : BaseServiceSubscriber<PACUIModel>(this) {
            override fun onNext(pacUIModel: PACUIModel) {
                // This null check comes before the !! below, so the non-null assertion only runs
                // when a balance is present.
                if (pacUIModel.balance != null) {
                    pacUIModel.balance!!.toDouble()
                    this@McySimSwapUserBalanceNileService.onSuccess(pacUIModel)
                } else {
                    this@McySimSwapUserBalanceNileService.onError(BaseErrorModel(136), null)
                }
            }
        }, false)
    }
}
