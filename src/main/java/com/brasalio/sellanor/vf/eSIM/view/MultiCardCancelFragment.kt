/*
 * Shows a single cancel button for a multi-SIM card and routes its press through a confirmation
 * dialog before anything is cancelled. On config load it rebuilds a SIMServiceModel from JSON in
 * the fragment arguments, wires the button, then reveals the content. Only the dialog's confirm
 * action records a journey start and asks the presenter to cancel that model. The error and finish
 * tracking methods send events under the same journey name and type, and this class leaves them
 * for other callers.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.vf.eSIM.presenter.MultiCardCancelScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import android.widget.Button


class MultiCardCancelFragment : BaseScreenFragment<MultiCardCancelScreenPresenter>() {
    /**
     * The view is looked up on every access, so this only works between view creation and
     * destruction, and requireView throws outside that window.
     */
    private val multisim_cancel_btn: Button get() = requireView().findViewById(R.id.multisim_cancel_btn)
    override fun createPresenter(): MultiCardCancelScreenPresenter = MultiCardCancelScreenPresenter()

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        // The argument is turned into text through the string template and parsed by Gson once per
        // config load. The click listener below captures this parsed instance and reuses it for
        // every press. Missing arguments throw through the non-null assertion.
        val simServiceModel: SIMServiceModel = Gson().fromJson("${arguments!!["simServiceModel"]}", SIMServiceModel::class.java)
        multisim_cancel_btn.setOnClickListener {
            trackingManager.trackButtonClick(TrackingConstants.VF_TARRIF_E_SIM_CANCEL_BUTTON_CLICK)
            // The tag switches to the confirm-screen value as soon as the button is pressed,
            // before the dialog appears.
            screenStateTag = TrackingConstants.VF_TARRIF_E_SIM_CANCEL_CONFIRM_SCRENN_TRACK
            // The runnable is deferred work handed to showDialog, so the journey start and the
            // cancel request happen only when the dialog runs it, not on the button press itself.
            val updateRunnable = Runnable {
                trackCancelJourneyStart()
                presenter.cancelMultiSim(simServiceModel)
            }
            showDialog(context!!.getString(R.string.sim_multicard_cancel_dialog_title),
                       context!!.getString(R.string.sim_multicard_cancel_dialog_subtitle),
                       true, updateRunnable, getString(R.string.sim_multicard_cancel_dialog_confirm), getString(R.string.sim_multicard_cancel_dialog_cancel))
        }
        // The content is shown only after the listener is attached, so the button is never visible
        // without its handler.
        showContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutRes() = R.layout.fragment_multicard_cancel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tag is set before delegating to the base class's view creation.
        this.screenStateTag =  TrackingConstants.VF_TARRIF_E_SIM_CANCEL_SCRENN_TRACK
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    internal fun trackCancelJourneyStart(){
        val map = HashMap<String, String>()
        map.put("vf.JourneyName", TrackingConstants.VF_TARRIF_E_SIM_CANCEL_MULTICARD)
        map.put("vf.JourneyType", "transaction")
        trackingManager.trackTransaction("journey:start",map)
    }

    /**
     * Adds the error's message and server code to the common journey fields.
     */
    fun trackCancelJourneyFail(error: BaseErrorModel){
        val map = HashMap<String, String>()
        map.put("vf.JourneyName", TrackingConstants.VF_TARRIF_E_SIM_CANCEL_MULTICARD)
        map.put("vf.JourneyType", "transaction")
        map.put("vf.ErrorMessage", error.errorMessage)
        map.put("vf.ErrorCode", error.serverErrorCode)
        trackingManager.trackTransaction("journey:error",map)
    }

    fun trackCancelJourneyFinish(){
        val map = HashMap<String, String>()
        map.put("vf.JourneyName", TrackingConstants.VF_TARRIF_E_SIM_CANCEL_MULTICARD)
        map.put("vf.JourneyType", "transaction")
        trackingManager.trackTransaction("journey:finish",map)
    }
}
