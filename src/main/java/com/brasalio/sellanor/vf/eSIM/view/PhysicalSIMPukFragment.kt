/*
 * Shows the PUK code of a physical SIM, hidden by default and revealed on demand. onConfigLoaded
 * shows a loading state and asks the presenter to load data. updateUi fills in the code from a
 * SIMServiceModel and wires the reveal toggle and the help cell. onStart and onShow both call
 * maskCode, so the code is hidden again whenever the screen starts or is shown. onStart also sets
 * the pending-activation bar from integer flags in the bundle.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.StringUtils
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.PhysicalSIMPukScreenPresenter
import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.view.core.BaseScreenFragment
import android.widget.Button
import android.widget.TextView
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell


class PhysicalSIMPukFragment : BaseScreenFragment<PhysicalSIMPukScreenPresenter>() {
    private val sim_puk_number: TextView get() = requireView().findViewById(R.id.sim_puk_number)
    private val btn_puk_visibility_toggle: Button get() = requireView().findViewById(R.id.btn_puk_visibility_toggle)
    private val cc_puk_help: BaseClickCell get() = requireView().findViewById(R.id.cc_puk_help)
    private val tv_pending_for_activation: TextView get() = requireView().findViewById(R.id.tv_pending_for_activation)
    override fun createPresenter(): PhysicalSIMPukScreenPresenter {
        return PhysicalSIMPukScreenPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.screenStateTag = TrackingConstants.VF_TARRIF_PHYSICAL_SIM_PUK_SCREEEN
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        showLoading()
        presenter.loadViewData()
    }

    override fun onStart() {
        super.onStart()
        maskCode()
        controlIsPendingBarVisibility()
    }

    fun maskCode() {
        // The password transformation renders the code as dots. The button label is reset to the
        // "show" text so that the label matches the masked state.
        sim_puk_number.transformationMethod = PasswordTransformationMethod()
        btn_puk_visibility_toggle.text = getString(R.string.sim_esim_show_code_button)
    }

    fun updateUi(simServiceModel: SIMServiceModel) {
        sim_puk_number.text = simServiceModel.simPukNumber

        btn_puk_visibility_toggle.setOnClickListener {
            // A non-null transformation means the code is masked, so this press is a reveal. Only
            // reveals are tracked, and hiding the code again sends no event.
            if(sim_puk_number.transformationMethod != null) {
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_ACTION_SHOW_PHYSICAL_PUK)
            }
            // Swapping the transformation and the button label is left to
            // TogglePasswordButtonVisibilityCommand.
            TogglePasswordButtonVisibilityCommand().toggle(sim_puk_number, btn_puk_visibility_toggle)
        }

        // The help cell opens a fixed help page in the web view, passing a title, a tracking name,
        // a null argument and the current screen id.
        cc_puk_help.setOnClickCellListener {
            BaseNavigationManager.getInstance()
                    .navigateToVfWebViewFragment("https://www.carrier.example/hilfe/sicherheit/pin-und-puk.html",
                            getString(R.string.vf_title_page_esim_overview),"help and support:SIM and eSIM (webview)",null, this.getScreenId())
        }
    }

    private fun controlIsPendingBarVisibility() {
        // The bar is shown only when the pending key is present and equal to 1. Business users get
        // CMS text, and everyone else keeps the layout's text. If neither key is set, visibility
        // stays as the layout defines it.
        if (bundle.containsKey(SIMsRecyclerAdapter.IS_PENDING_KEY) && bundle.getInt(SIMsRecyclerAdapter.IS_PENDING_KEY) == 1) {
            tv_pending_for_activation.visibility = View.VISIBLE
            if(VfLoggedUserModel.getInstance() is VfBusinessUserModel)
                tv_pending_for_activation.text = StringUtils.getStringFromCMS("online_sim_activation_bottom_bar_alert_for_business", masterConfig)
        }
        // This check runs after the pending check and wins over it. For example, with pending 1
        // and in-progress 1, the bar is first made visible and then hidden.
        if (bundle.containsKey(SIMsRecyclerAdapter.IS_IN_PROGRESS_KEY) && bundle.getInt(SIMsRecyclerAdapter.IS_IN_PROGRESS_KEY) == 1) {
            tv_pending_for_activation.visibility = View.GONE
        }
    }

    /**
     * Re-masking here hides a code revealed earlier whenever the screen is shown again.
     */
    override fun onShow() {
        super.onShow()
        maskCode()
    }

    override fun getLayoutRes() = R.layout.fragment_physical_sim_puk

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
