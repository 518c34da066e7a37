/*
 * Shows the logged user's SIMs in a list and lets the user confirm a SIM swap activation from one
 * card. When the base screen reports its config as loaded, the presenter is asked to load data.
 * updateUI then clears two badge counters, refreshes the MNP activation view and builds the list
 * adapter. availableSIMsArray and siMsRecyclerAdapter are set only once updateUI receives a
 * non-null list, and a card click reads both. A confirmed activation posts a delayed task on a
 * main-thread handler that onDestroyView cancels, and three helpers send journey start, error and
 * finish tracking events.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.SIMManagementOverViewScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.eSIM.utilties.ActivatedSimsList
import com.brasalio.sellanor.vf.eSIM.view.custom_view.MNPActivationView
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment
import com.brasalio.sellanor.view.core.BaseActivity
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.text_view.BaseTextView
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import java.util.HashMap
import java.util.LinkedList

class SIMsManagementOverviewFragment : BaseScreenFragment<SIMManagementOverViewScreenPresenter>(), SIMsRecyclerAdapter.OnCardItemClickListener {

    /**
     * Reading this before updateUI has assigned it throws UninitializedPropertyAccessException, so
     * onClick needs a prior non-null updateUI.
     */
    lateinit var availableSIMsArray: LinkedList<SIMServiceModel>

    lateinit var simsRecyclerView: RecyclerView

    lateinit var siMsRecyclerAdapter: SIMsRecyclerAdapter

    /**
     * Tied to the main looper, so the delayed activation task runs on the UI thread, where
     * isVisible and navigation are read.
     */
    private val activationTimeoutHandler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // A null token removes every pending callback, so a 20-minute task still queued cannot run
        // after the view is gone.
        activationTimeoutHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun createPresenter(): SIMManagementOverViewScreenPresenter {
        return SIMManagementOverViewScreenPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_sim_management
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        screenStateTag = TrackingConstants.VF_TARRIF_SIM_OVERVIEW_SCREEEN
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel) {
        // Loading waits for the master config, so updateUI can only follow this callback, not
        // onCreateView.
        presenter.loadViewData()
    }

    fun setTitle() {
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if (loggedUserModel is VfMobileUserModel) {
            val subTitle = requireView().findViewById<BaseTextView>(R.id.tv_sub_title)
            // The subtitle is two lines: the fixed subtitle string, then the user's msisdn
            // formatted by StringUtils.headerFormatMsisdn.
            subTitle.setText(getString(R.string.sim_info_subtitle) + "\n" + StringUtils.headerFormatMsisdn(loggedUserModel.msisdn))
        }
    }

    fun updateUI(availableSIMsArray: LinkedList<SIMServiceModel>?) {
        val updateBadgesOnUiIfNeeded = BaseNavigationManager.getInstance().currentActivity
        // Both the holder and the object it refers to are null-checked, so badge reset is skipped
        // when no current activity exists.
        if (updateBadgesOnUiIfNeeded != null && updateBadgesOnUiIfNeeded.get() != null) {
            // The current activity is cast to BaseActivity and its fragment to
            // VfPhoneMainFragment, so the badge refresh expects that pairing.
            val baseActivity = updateBadgesOnUiIfNeeded.get() as BaseActivity
            if (baseActivity.fragment != null) {
                val badgedItemsModel = VfBadgedItemsModel.getInstance()
                // Both counters are zeroed and the model is stored back before the main fragment
                // redraws its badges.
                badgedItemsModel.setBadgedItems("esim", 0)
                badgedItemsModel.setBadgedItems("isHasMNP", 0)
                VfBadgedItemsModel.setVfBadgedItemsModel(badgedItemsModel)
                (baseActivity.fragment as VfPhoneMainFragment).updateAppBadges()
            }
        }

        val mvf_mnp_activation_view: MNPActivationView = requireView().findViewById(R.id.mvf_mnp_activation_view)
        mvf_mnp_activation_view.setFragment(this)
        // setFragment runs first so the view holds this fragment before it refreshes its status.
        mvf_mnp_activation_view.refreshStatus()

        // A null list leaves the previous list, adapter and layout manager as they were.
        if (availableSIMsArray != null) {
            this.availableSIMsArray = availableSIMsArray
            requireView().findViewById<RecyclerView>(R.id.rv_sims).setLayoutManager(LinearLayoutManager(context))
            // Each call builds a new adapter over the given list, with this fragment as the click
            // listener.
            siMsRecyclerAdapter = SIMsRecyclerAdapter(availableSIMsArray, this)
            requireView().findViewById<RecyclerView>(R.id.rv_sims).setAdapter(siMsRecyclerAdapter)
        }
    }

    override fun onClick(simModel: SIMServiceModel?, itemView: View) {
        TrackingManager.getInstance().trackButtonClick("tariff:SIM swap activation")
        // Only the first SIM in the list is checked, not the clicked one; any status other than
        // "A" shows the inactive dialog instead of the confirmation.
        if (availableSIMsArray[0].simStatusRaw != "A") {
            showDialog(getString(R.string.online_sim_activation_main_inactive_dialogue_title),
                    getString(R.string.online_sim_activation_main_inactive_dialogue_text), false, null)
        } else {
            TrackingManager.getInstance().trackState("tariff:SIM swap:activation popup")
            showDialog(getString(R.string.online_sim_activation_confirmation_dialoge_title),
                    getString(R.string.online_sim_activation_confirmation_dialoge_text), true, {
                trackCancelJourneyStart()
                // On confirm, the journey start is tracked first, then the presenter is asked to
                // activate the clicked SIM, then the card is shown as in progress.
                presenter.activateSIMSwap(simModel)
                // A fresh view holder is wrapped around the clicked itemView so that card's own
                // views switch to the in-progress look.
                siMsRecyclerAdapter.SIMCardViewHolder(itemView).viewActivationInProgress()
                // After 20 minutes, clear the activated SIMs list and reopen the overview
                activationTimeoutHandler.postDelayed({ run {
                    // This runs 1,200,000 ms after activation is confirmed, and only if the logged
                    // user is still a mobile user at that point.
                    val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
                    if (loggedUserModel is VfMobileUserModel) {
                        var activatedSimsList = loggedUserModel.activatedSimsList
                        if (activatedSimsList == null) {
                            // Falls back to a new, unsaved ActivatedSimsList so
                            // removeActivatedItems can be called without a null check.
                            activatedSimsList = ActivatedSimsList()
                        }
                        activatedSimsList.removeActivatedItems()
                        // a screen left forward is only hidden, not destroyed; reopen only while shown
                        if (isVisible) {
                            // Reopens the overview with true, so the list is shown again after the
                            // activated items are cleared.
                            BaseNavigationManager.getInstance().navigateToSIMsManagementOverviewFragment(true)
                        }
                    }
                }

            }, 1200000)
            },
                    getString(R.string.online_sim_activation_dialogue_button_activate),
                    getString(R.string.mvf_ixnebex_dialog_cancel))
        }
    }

    /**
     * Sends a journey:start transaction with the fixed journey name and type shared by all three
     * helpers.
     */
    private fun trackCancelJourneyStart(){
        val params = HashMap<String, String>()
        params["vf.JourneyName"] = "SIM swap activation"
        params["vf.JourneyType"] = "transaction"
        trackingManager.trackTransaction("journey:start", params)
    }

    fun trackCancelJourneyFail(error: BaseErrorModel){
        val params = HashMap<String, String>()
        params["vf.JourneyName"] = "SIM swap activation"
        params["vf.JourneyType"] = "transaction"

        // A null message or code is replaced with "unavailable", so every map value is non-null;
        // with a null server code the map gets vf.ErrorCode = "unavailable".
        var errorMessage = error.getErrorMessage()
        if(errorMessage==null)
            errorMessage = "unavailable"

        params["vf.ErrorMessage"] = errorMessage

        var serverErrorCode = error.serverErrorCode
        if(serverErrorCode==null)
            serverErrorCode = "unavailable"

        params["vf.ErrorCode"] = serverErrorCode
        trackingManager.trackTransaction("journey:error", params)
    }

    fun trackCancelJourneyFinish(){
        val params = HashMap<String, String>()
        params["vf.JourneyName"] = "SIM swap activation"
        params["vf.JourneyType"] = "transaction"
        // Closes the same journey opened by trackCancelJourneyStart, using identical name and type
        // keys.
        trackingManager.trackTransaction("journey:finish", params)
    }

}
