/*
 * Shows a choice of SIM swap reasons. Three reason cells each pass the base class's bundle and a
 * fixed two-letter code to the presenter's setSIMSwapReason, then record a distinct click-tracking
 * label. A fourth cell opens a help page in the in-app web view. Click listeners are attached once
 * the master config is loaded. showContent is called on resume, on config load and whenever the
 * fragment is unhidden, so content is shown on each of these paths.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapReasonScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener

class SIMSwapReasonFragment : BaseScreenFragment<SIMSwapReasonScreenPresenter>() {

    override fun createPresenter(): SIMSwapReasonScreenPresenter = SIMSwapReasonScreenPresenter()
    override fun getLayoutRes(): Int = R.layout.fragment_simswap_reason

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screenStateTag = "tariff:SIM swap reasons"
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * showContent is repeated here so the content is visible again whenever the fragment resumes,
     * not only after the first config load.
     */
    override fun onResume() {
        super.onResume()
        showContent()
    }

    /**
     * Listeners are attached before showContent, so the cells can be tapped as soon as they
     * appear.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        initUI()
        showContent()
    }

    private fun initUI() {
        // The three reason cells differ only in the code passed to the presenter and the tracking
        // label; the code is passed as written.
        view!!.findViewById<BaseClickCell>(R.id.sim_swap_reason1_cc).setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {
                presenter.setSIMSwapReason(bundle, "TU");
                TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:new device");
            }
        })

        view!!.findViewById<BaseClickCell>(R.id.sim_swap_reason2_cc).setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {
                presenter.setSIMSwapReason(bundle, "BN");
                TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:defect");
            }
        })

        view!!.findViewById<BaseClickCell>(R.id.sim_swap_reason3_cc).setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {
                presenter.setSIMSwapReason(bundle, "VE");
                TrackingManager.getInstance().trackButtonClick("tariff:SIM swap:lost or stolen");
            }
        })

        view!!.findViewById<BaseClickCell>(R.id.sim_swap_help_cc).setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {
                // The web view gets a localized page title and this screen's screenId.
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment("https://www.support.example/hilfe/mobiles-telefonieren/esim.html", getString(R.string.vf_title_page_esim_overview), screenId)
            }
        })
    }

    /**
     * A fragment shown again through hide/show gets no onResume, so content is shown again here
     * when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
