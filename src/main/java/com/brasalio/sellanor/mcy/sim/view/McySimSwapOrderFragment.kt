/*
 * Runs the SIM swap order screen: onViewCreated reads the SIM model, funnel and track state from
 * the arguments, and onConfigLoaded hands two observers to the presenter, starts loading and fills
 * the old SIM card. The details observer fills the new SIM card and the address. The balance
 * observer shows a result view and turns the order button on or off. A click on the enabled button
 * confirms the order through the presenter, switches the screen into success mode and shows a
 * dialog that navigates back with refresh. Each resume tracks the state and may ask the presenter
 * to refresh.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.sim.model.McySimSwapModel
import com.brasalio.sellanor.mcy.sim.presenter.McySimSwapOrderPresenter
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.kotlin.ext.toTwoDigits
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class McySimSwapOrderFragment : BaseScreenFragment<McySimSwapOrderPresenter>() {


    /**
     * Set to true only after the order is confirmed, and from then on it stops onResume from
     * asking the presenter for a refresh.
     */
    var screenIsSuccessMode: Boolean = false

    /**
     * These lateinit fields are assigned in onViewCreated, so any method that reads them before
     * that throws.
     */
    lateinit var funnel: Funnel
    lateinit var simSwapModel: McySimSwapModel
    lateinit var trackState: String

    override fun createPresenter(): McySimSwapOrderPresenter = McySimSwapOrderPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing model or funnel aborts with a NullPointerException, so callers must build the
        // arguments with getBundle.
        simSwapModel = bundle.getParcelable(BundleConstants.KEY_SIM_Model) ?: throw NullPointerException("Missing Sim Model Details")
        funnel = bundle.getParcelable(BundleConstants.KEY_FUNNEL_MODEL) ?: throw NullPointerException("Missing Funnel data")
        // A missing track state becomes an empty string, which is also used as screenStateTag.
        trackState = bundle.getString(BundleConstants.KEY_TRACK_STATE) ?: ""
        screenStateTag = trackState

    }


    /**
     * This relies on simSwapModel having been set in onViewCreated, because reading an
     * uninitialised lateinit property throws.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        initPresenterObserver()
        presenter.loadViewData()

        // The loading state stays until the details observer, or the order confirmation callback,
        // calls showContent.
        showLoading()
        fillOldSimCardView(simSwapModel)
    }

    private fun initPresenterObserver() {
        presenter.setSimSwapScreenObservers(simSwapModel, simSwapDetailsObserver, checkBalanceObserver)
    }

    private fun fillOldSimCardView(simSwapModel: McySimSwapModel) {
        setSimMsisdnTextView(requireView().findViewById<View>(R.id.old_sim_details_layout).findViewById<CustomBaseTextView>(R.id.tv_misdn), simSwapModel.msisdn,getString(R.string.mcy_sim_swap_msisdn) )
        requireView().findViewById<View>(R.id.old_sim_details_layout).findViewById<SimStatusTextView>(R.id.tv_sim_details_status).text = simSwapModel.status
        requireView().findViewById<View>(R.id.old_sim_details_layout).findViewById<CustomBaseTextView>(R.id.tv_sim_details_left_item).text = simSwapModel.serialNumber
        // The raw format code is turned into a readable label by SimFormatTextView.setSimFormat.
        requireView().findViewById<View>(R.id.old_sim_details_layout).findViewById<SimFormatTextView>(R.id.tv_sim_details_format).setSimFormat(simSwapModel.format)
        requireView().findViewById<View>(R.id.old_sim_details_layout).findViewById<SimStatusTextView>(R.id.tv_sim_details_status).setStatus(simSwapModel.status)
    }

    @SuppressLint("SetTextI18n")
    private fun fillNewSimCardView(simSwapModel: McySimSwapModel) {
        setSimMsisdnTextView(requireView().findViewById<View>(R.id.new_sim_details_layout).findViewById<CustomBaseTextView>(R.id.tv_misdn), simSwapModel.msisdn, resources.getString(R.string.mcy_sim_swap_msisdn))
        // "%.2f" formats with the default locale, and any dot is then swapped for a comma before
        // the euro string is appended, so a price of 12.5 shows as "12,50" followed by that
        // string.
        requireView().findViewById<CustomBaseTextView>(R.id.tv_new_sim_price).text = "${"%.2f".format(simSwapModel.price?.toTwoDigits()).replace(".", ",")} ${getString(R.string.vf_euro)}"
        // The new card always shows a fixed format text, not a value taken from the model.
        requireView().findViewById<View>(R.id.new_sim_details_layout).findViewById<SimFormatTextView>(R.id.tv_sim_details_format).text =getString(R.string.mcy_sim_swap_new_sim_format)
    }

    private fun setSimSwapButtonListener() {
        requireView().findViewById<Button>(R.id.btn_sim_swap).setOnClickListener {
            showLoading()
            // The lambda is the presenter's completion callback, and it is where the loading state
            // is cleared and the screen enters success mode.
            presenter.confirmOrderNewSim {
                showContent()
                // Setting this before the dialog opens means the resume that follows does not
                // trigger a refresh.
                screenIsSuccessMode = true
                presenter.trackSimSwapSuccess()
                val simSwapWentSuccess = getString(R.string.mcy_sim_swap_success_dialog_title)
                val simSwapSuccessBody = getSuccessMessage(simSwapModel.simSwapReason)
                // The dialog's action goes back to the previous screen and asks it to refresh.
                showDialog(simSwapWentSuccess, simSwapSuccessBody, false, false,
                        Runnable { navigationManager.navigateBackWithRefresh(null) })
            }
        }
    }

    private val simSwapDetailsObserver = object : SingleObserver<McySimSwapModel> {
            // The card and the address are filled from the fragment's simSwapModel field.
            override fun onSuccess(t: McySimSwapModel) {
                showContent()
                applyLayoutChangesToNewSimCardview(requireView().findViewById<View>(R.id.new_sim_details_layout), resources)
                fillNewSimCardView(simSwapModel)
                val userTextView: CustomBaseTextView = requireView().findViewById(R.id.tv_user_address)
                userTextView.text = simSwapModel.address
            }

            override fun onError(e: Throwable) {}
            override fun onSubscribe(d: Disposable) {}
        }

    // Receives the balance and whether it covers the new SIM price
    private val checkBalanceObserver = object : SingleObserver<Pair<Float, Boolean>> {
            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {}

            override fun onSuccess(checkBalancePair: Pair<Float, Boolean>) {
                // Clearing the container first means that each new result replaces the previous
                // one rather than stacking on top of it.
                requireView().findViewById<RelativeLayout>(R.id.check_balance_result_layout).removeAllViews()

                // A true second value enables the button and shows the success view with the
                // balance (first). Otherwise the button is disabled and the failure view shows the
                // price, which falls back to 0.0 when null.
                val resultView = if (checkBalancePair.second) {
                    enableBtnSimSwap()
                    getSucceededCheckBalanceView(context!!, checkBalancePair.first, simSwapModel.simSwapReason)
                } else {
                    disableBtnSimSwap()
                    getFailedCheckBalanceView(context!!, simSwapModel.price ?: 0.0, navigationManager)
                }

                requireView().findViewById<RelativeLayout>(R.id.check_balance_result_layout).addView(resultView)
            }
        }

    override fun onResume() {
        super.onResume()
        presenter.trackState(funnel, trackState)
        if (shouldBeRefreshed()) {
            presenter.screenIsRefreshed()
        }
    }

    private fun shouldBeRefreshed(): Boolean {
        // A refresh happens only when nothing is loading, the error view is GONE and no order has
        // succeeded. For example, after a confirmed order screenIsSuccessMode is true, so the
        // result is false.
        return !isLoading() && (errorView.visibility == View.GONE && !screenIsSuccessMode)
    }


    // Maps the SIM swap reason code to the matching success dialog text
    fun getSuccessMessage(simSwapReason: String): String = when (simSwapReason) {
        "BG" -> getString(R.string.mcy_sim_swap_sim_defect_success_dialog_body)
        "VE" -> getString(R.string.mcy_sim_swap_device_lost_success_dialog_body)
        "TU" -> getString(R.string.mcy_sim_swap_new_device_success_dialog_body)
        else -> ""
    }

    private fun enableBtnSimSwap() {
        // Enabling attaches the click listener again and disabling removes it, so the button is
        // never setEnabled(false). Only the drawable signals the state, and clicks simply do
        // nothing while it is disabled.
        setSimSwapButtonListener()
        requireView().findViewById<Button>(R.id.btn_sim_swap).background = ContextCompat.getDrawable(context!!, R.drawable.ic_btn_regular_primary)
    }

    private fun disableBtnSimSwap() {
        requireView().findViewById<Button>(R.id.btn_sim_swap).setOnClickListener(null)
        requireView().findViewById<Button>(R.id.btn_sim_swap).background = ContextCompat.getDrawable(context!!, R.drawable.bg_rounded_light_gray_btn)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_mcy_sim_swap

    override fun isShouldCallOnResume(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the same three keys that onViewCreated reads. The model and the funnel are
         * required there.
         */
        fun getBundle(funnel: Funnel, trackState: String, simSwapModel: McySimSwapModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(BundleConstants.KEY_SIM_Model, simSwapModel)
            bundle.putParcelable(BundleConstants.KEY_FUNNEL_MODEL, funnel)
            bundle.putString(BundleConstants.KEY_TRACK_STATE, trackState)
            return bundle
        }
    }

}
