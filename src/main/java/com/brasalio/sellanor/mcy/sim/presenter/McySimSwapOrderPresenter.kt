/*
 * Loads and submits a SIM swap order for the screen. Loading fetches aggregated SIM swap details
 * for the stored model and then the user's balance, and reports the balance, an eligibility flag
 * and the model to two observers supplied by the fragment. setSimSwapScreenObservers must run
 * before loadViewData, screenIsRefreshed or confirmOrderNewSim, because all three read the
 * lateinit fields it sets. Confirming submits the serial number and swap reason and calls a
 * listener on each emission, and the tracking helpers hand funnel data to TrackingManager.
 */
package com.brasalio.sellanor.mcy.sim.presenter

import com.brasalio.sellanor.business.dagger.mcy.component.sim.DaggerMcySimSwapUserBalanceNileServiceComponent
import com.brasalio.sellanor.mcy.pac.model.PACUIModel
import com.brasalio.sellanor.mcy.sim.model.McySimSwapModel
import com.brasalio.sellanor.mcy.sim.service.DaggerMcySimSwapAggregatedServiceComponent
import com.brasalio.sellanor.mcy.sim.service.DaggerMcySimSwapServiceComponent
import com.brasalio.sellanor.mcy.sim.view.McySimSwapOrderFragment
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.kotlin.ext.toTwoDigits
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.utils.tracking.TrackingManager

import io.reactivex.SingleObserver

class McySimSwapOrderPresenter : BaseScreenPresenter<McySimSwapOrderFragment>() {

    /**
     * All three are set only by setSimSwapScreenObservers, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var simSwapModel: McySimSwapModel
    private lateinit var simSwapModelObserver: SingleObserver<McySimSwapModel>
    private lateinit var checkBalanceObserver: SingleObserver<Pair<Float,Boolean>>

    override fun loadViewData() = startSimSwapDetailsService()

    fun setSimSwapScreenObservers(simModel: McySimSwapModel,
                                  simSwapObserver: SingleObserver<McySimSwapModel>,
                                  balanceObserver: SingleObserver<Pair<Float, Boolean>>) {
        this.simSwapModel = simModel
        this.simSwapModelObserver = simSwapObserver
        this.checkBalanceObserver = balanceObserver
    }

    /**
     * A missing price counts as 0, so it is always eligible, and an equal balance passes too: a
     * price of 10.0 against a balance of 10.0 gives true.
     */
    private fun isUserEligibleToPurchase(newSimPrice: Float?, balance: Float) = (newSimPrice ?: 0f) <= balance


    private fun startSimSwapDetailsService() {
        val observer = object : BasePresenterSubscriber<McySimSwapModel>(this@McySimSwapOrderPresenter) {
            override fun onNext(simSwapModel: McySimSwapModel) {
                // The emitted model shadows the field and goes on to the balance lookup, but the
                // field is not replaced, so screenIsRefreshed later uses the model given to
                // setSimSwapScreenObservers.
                startUserBalanceService(simSwapModel)
            }
        }
        DaggerMcySimSwapAggregatedServiceComponent.create().getMcySimSwapAggregatedService().subscribePresenterSubscriber(observer, simSwapModel)
    }

    private fun startUserBalanceService(simSwapModel: McySimSwapModel) {
        val observer = object : BasePresenterSubscriber<PACUIModel>(this@McySimSwapOrderPresenter) {
            override fun onNext(pacUIModel: PACUIModel) {
                val balance = pacUIModel.balance
                // With no balance, neither observer is notified, and the screen gets no model from
                // this step.
                if (balance != null) {
                    // The Float from toTwoDigits is both the compared value and the value reported
                    // to the balance observer.
                    val currentBalance = balance.toDouble().toTwoDigits()
                    val isEligible = isUserEligibleToPurchase(simSwapModel.price?.toFloat(), currentBalance)
                    // The balance observer is always notified before the model observer.
                    checkBalanceObserver.onSuccess(Pair(currentBalance, isEligible))
                    simSwapModelObserver.onSuccess(simSwapModel)
                }
            }
        }
        DaggerMcySimSwapUserBalanceNileServiceComponent.create().getMcySimSwapUserBalanceNileService().subscribePresenterSubscriber(observer, false)
    }

    fun confirmOrderNewSim(onCompleteListener: () -> Unit) {
        val baseService = DaggerMcySimSwapServiceComponent.create().getMcySimSwapService()

        // Only the serial number and reason come from the model, "sim_format" is fixed, and the
        // tracking key is sent with an empty value.
        val startParams = mapOf(
                "sim_number" to simSwapModel.serialNumber,
                "sim_swap_reason" to simSwapModel.simSwapReason,
                "sim_format" to "sim",
                BundleConstants.KEY_SHOULD_TRACK_JOURNEY to "")

        val observer = object : BasePresenterSubscriber<Any>(this@McySimSwapOrderPresenter) {
            // The emitted value is ignored, and the listener runs once for each emission.
            override fun onNext(o: Any) = onCompleteListener.invoke()
        }
        baseService.subscribePresenterSubscriber(observer, startParams)
    }

    fun trackState(funnel: Funnel, state: String) {
        TrackingManager.getInstance().trackState(state, funnel)
    }

    fun trackSimSwapSuccess() {
        trackState(
                Funnel("SIM swap prepaid", "success", "", "2b",
                        "order replacement", "", "SIM"),
                "tariff:SIM swap:success popup")
    }

    /**
     * A refresh shows loading and repeats only the balance step, skipping the details fetch.
     */
    fun screenIsRefreshed() {
        view?.showLoading()
        startUserBalanceService(simSwapModel)
    }
}
