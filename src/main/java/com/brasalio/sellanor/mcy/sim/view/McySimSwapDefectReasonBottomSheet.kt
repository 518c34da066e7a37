/*
 * Shows a bottom sheet that asks the user to confirm a SIM defect, then passes the SIM swap model
 * on to the order screen. The sheet is meant to be built through newInstance, which puts the
 * McySimSwapModel into its arguments. onViewCreated reads the model back into simSwapModel, which
 * openSimSwapOrderScreen needs later. Each resume sends a screen-state tracking event, and the
 * confirm button closes the sheet and then navigates.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.brasalio.sellanor.R
import com.brasalio.sellanor.mcy.sim.model.McySimSwapModel
import com.brasalio.sellanor.utils.constants.BundleConstants
import com.brasalio.sellanor.utils.kotlin.ext.fromHtml
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.Funnel
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.view.custom.bottomsheet.BaseBottomSheetFragment
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

class McySimSwapDefectReasonBottomSheet : BaseBottomSheetFragment() {

    companion object {
        /**
         * Only this factory fills the arguments; an instance made with the plain constructor makes
         * onViewCreated throw.
         */
        fun newInstance(mcySimSwapModel: McySimSwapModel): McySimSwapDefectReasonBottomSheet = McySimSwapDefectReasonBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(BundleConstants.KEY_SIM_Model, mcySimSwapModel) }
        }
    }

    private lateinit var simSwapModel: McySimSwapModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<McySimSwapModel>(BundleConstants.KEY_SIM_Model).apply {
            // Failing here ensures the lateinit simSwapModel is set before the confirm button gets
            // a listener, so a click can never read it unset.
            if (this != null) simSwapModel = this
            else throw NullPointerException("Missing Sim swap model arguments")
        }
        view.findViewById<CustomBaseTextView>(R.id.tv_sim_defect_body).text = getString(R.string.mcy_sim_swap_sim_defect_reason_description).fromHtml()
        requireView().findViewById<Button>(R.id.btn_confirm_sim_swap).setOnClickListener { verifyDefectReasonClicked() }
    }

    private fun verifyDefectReasonClicked() {
        dismiss()
        openSimSwapOrderScreen()
    }

    private fun trackOpenScreen() {
        val funnel = Funnel("SIM swap prepaid", "start", "defect", "1a", "verify defect", "", "SIM")
        TrackingManager.getInstance().trackState("tariff:SIM swap:verify defect", funnel)
    }

    private fun openSimSwapOrderScreen() {
        val funnelEvent = Funnel("SIM swap prepaid", "", "", "1b", "overview SIM swap", "", "SIM")
        val bundle = McySimSwapOrderFragment.getBundle(funnelEvent, "tariff:SIM swap:choice - defect", simSwapModel)
        BaseNavigationManager.getInstance().navigateToMcySimSwapOrderFragment(bundle)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the state is tracked again each time the sheet comes back
        // to the foreground.
        trackOpenScreen()
    }

    override fun getLayoutRes(): Int = R.layout.bottomsheet_sim_defect_reason

    override fun getSheetTag(): String = McySimSwapDefectReasonBottomSheet::class.simpleName.orEmpty()
}
