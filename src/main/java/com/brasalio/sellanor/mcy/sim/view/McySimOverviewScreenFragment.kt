/*
 * Shows one SIM's serial number, format, status, phone number and PUK, which the presenter pushes
 * in through the public update methods, and passes the user's SIM swap reason back to the
 * presenter. Every view is looked up again on each access, so most lookups give null when there is
 * no view and the calls that use them then do nothing. Data loads when the config arrives and
 * again on refresh. The PUK field's end icon switches the PUK between masked and plain text, and
 * pausing, resuming or showing the screen masks it again.
 */
package com.brasalio.sellanor.mcy.sim.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.sim.presenter.McySimOverviewScreenPresenter
import com.brasalio.sellanor.vf.eSIM.api_model.SIMModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group

class McySimOverviewScreenFragment : BaseScreenFragment<McySimOverviewScreenPresenter>() {
    /**
     * These getters call findViewById on every access instead of caching, so they follow the
     * current view hierarchy and return null before the view is created or after it is destroyed.
     */
    private val layout_tv_sim_puk: TextInputLayout? get() = view?.findViewById(R.id.layout_tv_sim_puk)
    private val tv_sim_puk: EditText? get() = view?.findViewById(R.id.tv_sim_puk)
    private val btn_sim_swap_help: Button? get() = view?.findViewById(R.id.btn_sim_swap_help)
    private val btn_sim_puk_help: Button? get() = view?.findViewById(R.id.btn_sim_puk_help)
    private val tv_sim_details_left_item: TextView? get() = view?.findViewById(R.id.tv_sim_details_left_item)
    private val tv_sim_details_format: SimFormatTextView? get() = view?.findViewById(R.id.tv_sim_details_format)
    private val tv_sim_details_status: SimStatusTextView? get() = view?.findViewById(R.id.tv_sim_details_status)
    private val group_sim_swap_views: Group? get() = view?.findViewById(R.id.group_sim_swap_views)
    private val group_puk_views: Group? get() = view?.findViewById(R.id.group_puk_views)
    private val tv_misdn: TextView? get() = view?.findViewById(R.id.tv_misdn)
    /**
     * Unlike the nullable getters above, these use requireView, so setSimSwapReasonListeners
     * throws IllegalStateException if it runs while the fragment has no view.
     */
    private val btn_swap_reason_1: View get() = requireView().findViewById(R.id.btn_swap_reason_1)
    private val btn_swap_reason_2: View get() = requireView().findViewById(R.id.btn_swap_reason_2)
    private val btn_swap_reason_3: View get() = requireView().findViewById(R.id.btn_swap_reason_3)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mcy_sim_overview
    }

    override fun isShouldCallOnResume(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter() = McySimOverviewScreenPresenter()

    override fun onRefresh() {
        super.onRefresh()
        // The presenter reloads and calls back into the update methods below.
        presenter?.loadViewData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenStateTag = "tariff:SIM-overview"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Listeners are attached when the config arrives, not when the view is created; if the view is
     * null at that moment, no listener is set.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel) {
        presenter?.loadViewData()
        setOnHelpClickCellsClickListeners()
        setOnPukObfuscationChangeListener()
    }

    private fun setOnPukObfuscationChangeListener() {
        // Replaces the end icon's own click handling. Each click flips the checked state, then
        // clears the transformation to show the PUK in plain text when checked, or restores
        // password masking when unchecked; only revealing is tracked.
        layout_tv_sim_puk?.run {
            findViewById<CheckableImageButton>(com.brasalio.sellanor.R.id.text_input_end_icon)?.run {
                setOnClickListener { view ->
                    if (view is Checkable) {
                        view.toggle()
                        if (view.isChecked) {
                            layout_tv_sim_puk?.editText?.transformationMethod = null
                            trackingManager.trackButtonClick("tariff:SIM info:access codes universal SIM")

                        } else {
                            layout_tv_sim_puk?.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                    }
                }
            }
        }
    }

    private fun setOnHelpClickCellsClickListeners() {
        // Both help buttons open a web view with the same screen title but separate tracking
        // names.
        btn_sim_swap_help?.setOnClickListener {
            navigationManager.navigateToVfWebViewFragment("https://www.carrier.example/hilfe/alles-zur-sim-karte.html", resources.getString(R.string.mcy_sim_overview_screen_title), "tariff:SIM swap:help (webview)", null, screenId)
        }
        btn_sim_puk_help?.setOnClickListener {
            navigationManager.navigateToVfWebViewFragment("https://www.carrier.example/hilfe/sicherheit/pin-und-puk.html", resources.getString(R.string.mcy_sim_overview_screen_title), "tariff:SIM PUK code:help (webview)", null, screenId)
        }
    }

    fun updateSimSerialNumber(serialNumber: String?) {
        tv_sim_details_left_item?.text = serialNumber
    }

    fun updateSimFormat(format: String?) {
        tv_sim_details_format?.setSimFormat(format)
    }

    /**
     * The swap views follow isActive after the new status is applied; if isActive is null, the
     * group keeps its previous visibility.
     */
    fun updateSimStatus(status: String?) {
        tv_sim_details_status?.setStatus(status)
        tv_sim_details_status?.isActive?.let { active ->
            group_sim_swap_views?.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    fun updateUserMsisdn(msisdn: String?) {
        // A null or empty number still fills the label with an empty argument, so any older number
        // is replaced.
        val msisdnString = if (!StringUtils.isNullEmpty(msisdn)) {
            getString(R.string.mcy_sim_swap_msisdn, StringUtils.cleanMsisdn(msisdn))
        } else
            getString(R.string.mcy_sim_swap_msisdn, "")

        tv_misdn?.text = msisdnString
    }

    fun updateSimPuk(puk: String?) {
        // A non-null PUK, even an empty one, shows the PUK group and fills the field. A null PUK
        // leads to handleNullPukValue. The run block also yields null when tv_sim_puk is null, and
        // that case calls handleNullPukValue as well.
        puk?.run { group_puk_views?.visibility = View.VISIBLE; tv_sim_puk?.setText(this) }
                ?: handleNullPukValue()
    }

    /**
     * Each click passes the simModel given to this call; calling again replaces all three
     * listeners with ones bound to the new model.
     */
    fun setSimSwapReasonListeners(simModel: SIMModel?){
        btn_swap_reason_1.setOnClickListener {
            presenter?.newDeviceReasonIsSelected(simModel)
        }
        btn_swap_reason_2.setOnClickListener {
            presenter?.simDefectReasonIsSelected(simModel)
        }
        btn_swap_reason_3.setOnClickListener {
            presenter?.deviceLostOrStolenReasonIsSelected(simModel)
        }
    }

    private fun handleNullPukValue() {
        // The PUK group is hidden before the error dialog opens, so no empty field stays visible
        // behind it.
        group_puk_views?.visibility = View.GONE

        showDialog(context?.getString(R.string.mcy_sim_overview_puk_error_title),
                context?.getString(R.string.mcy_sim_overview_puk_error_text),
                false,
                false,
                context?.getString(R.string.dialog_ok_button),
                null)
    }

    override fun onPause() {
        // Masking again on pause, resume and show means a revealed PUK does not stay visible once
        // the screen is left or shown again.
        layout_tv_sim_puk?.obscureValue()
        super.onPause()
    }

    override fun onResume() {
        layout_tv_sim_puk?.obscureValue()
        super.onResume()
    }

    override fun onShow() {
        layout_tv_sim_puk?.obscureValue()
        super.onShow()
    }

    // Hides the PUK again if its visibility toggle was left switched on.
    private fun TextInputLayout.obscureValue(){
        // Posted to the view's queue, so it runs after the current lifecycle call has returned.
        post {
            layout_tv_sim_puk?.findViewById<CheckableImageButton>(com.brasalio.sellanor.R.id.text_input_end_icon)?.run {
                if(isChecked) {
                    toggle()
                    layout_tv_sim_puk?.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }


}
