/*
 * Loads SIM and PUK details for the overview screen and sends the chosen SIM swap reason onward.
 * loadViewData shows a loading state and then subscribes to a service built through Dagger. On
 * each emitted SIMModel, the view switches to content and receives fields from the first
 * subscription of the first subscriptionVBO entry. New device and lost or stolen reasons open the
 * swap order screen with a tracking funnel, while defect opens a bottom sheet.
 */
package com.brasalio.sellanor.mcy.sim.presenter

import com.brasalio.sellanor.business.dagger.mcy.component.sim.DaggerMcySimAggregatedNilServiceComponent
import com.brasalio.sellanor.mcy.sim.view.McySimOverviewScreenFragment
import com.brasalio.sellanor.mcy.sim.view.McySimSwapDefectReasonBottomSheet
import com.brasalio.sellanor.mcy.sim.view.McySimSwapOrderFragment
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.vf.eSIM.api_model.toMcySimSwapModel

class McySimOverviewScreenPresenter : BaseScreenPresenter<McySimOverviewScreenFragment>() {

    override fun loadViewData() {
        // Loading is shown before the request starts, and onNext is where it is replaced by
        // content.
        view?.showLoading()

        getSimAndPukDetails()
    }

    private fun getSimAndPukDetails() {
        // A new component and service are created on every load, so nothing is kept between calls.
        val apiService = DaggerMcySimAggregatedNilServiceComponent.create().getMcySimAggregatedNilService()

        apiService.subscribePresenterSubscriber(object : BasePresenterSubscriber<SIMModel>(this) {
            override fun onNext(simModel: SIMModel) {
                view?.showContent()
                updateUiViews(simModel)
            }
        })
    }

    private fun updateUiViews(simModel: SIMModel?) {
        view?.let {
            // Each safe call turns a null model, list or nested object into a null value passed to
            // the view, and only the first list entries are read.
            val userMsisdn = simModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.details?.msisdn
            it.updateUserMsisdn(userMsisdn)
        }

        view?.let {
            val simSerialNumber = simModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.specification?.simNumber
            it.updateSimSerialNumber(simSerialNumber)
        }

        view?.let {
            val simPuk = simModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.security?.puk
            it.updateSimPuk(simPuk)
        }

        view?.let {
            val simFormat = simModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.specification?.simCardSize
            it.updateSimFormat(simFormat)
        }

        view?.let {
            val simStatus = simModel?.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.specification?.simStatus
            it.updateSimStatus(simStatus)
        }

        view?.let {
            it.setSimSwapReasonListeners(simModel)
        }
    }

    // Swap reason codes: "TU" new device, "VE" lost or stolen, "BG" defect
    private fun anySimSwapReasonSelectedFunnel(simSwapReason: String): Funnel {
        // Only "TU" maps to "new device", and any other code maps to "lost or stolen"; the only
        // other code reaching here is "VE".
        val simSwapReasonFunnel = if (simSwapReason == "TU") "new device" else "lost or stolen"

        return Funnel("SIM swap prepaid", "start", simSwapReasonFunnel, "1b", "overview SIM swap", "", "SIM")
    }

    fun newDeviceReasonIsSelected(simModel: SIMModel?) {
        navigateToSimSwapOrderScreen("tariff:SIM swap:choice - new device", simModel, "TU")
    }

    fun deviceLostOrStolenReasonIsSelected(simModel: SIMModel?) {
        navigateToSimSwapOrderScreen("tariff:SIM swap:choice - lost or stolen", simModel, "VE")
    }

    private fun navigateToSimSwapOrderScreen(
        trackState: String,
        simModel: SIMModel?,
        simSwapReason: String
    ) {
        // The funnel and track state go into the order fragment bundle together with the model
        // converted under this reason code.
        val funnel = anySimSwapReasonSelectedFunnel(simSwapReason)
        // simModel must be non-null here, because the !! throws otherwise.
        val mcySimSwapOrderFragmentBundle = McySimSwapOrderFragment.getBundle(
            funnel, trackState, simModel!!.toMcySimSwapModel(simSwapReason)
        )

        BaseNavigationManager.getInstance().navigateToMcySimSwapOrderFragment(mcySimSwapOrderFragmentBundle)
    }

    /**
     * Defect does not go to the order screen; it opens a bottom sheet with the model converted
     * under "BG" and builds no funnel.
     */
    fun simDefectReasonIsSelected(simModel: SIMModel?) {
        val mcySimSwapDefectReasonBottomSheet =
            McySimSwapDefectReasonBottomSheet.newInstance(simModel!!.toMcySimSwapModel("BG"))
        // The view is cast to McySimOverviewScreenFragment to reach the fragmentManager that shows
        // the sheet.
        mcySimSwapDefectReasonBottomSheet.show((view as McySimOverviewScreenFragment).fragmentManager)
    }

}
