/*
 * Shows a confirmation screen with one cell that opens the sales orders screen. Its back handling
 * first runs the base behaviour and then navigates to the SIM management overview. Content is
 * shown and the cell listener is attached once the master config is loaded.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.view.View

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapSuccessScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener

class SIMSwapSuccessFragment : BaseScreenFragment<SIMSwapSuccessScreenPresenter>() {
    /**
     * The base handler runs first, then this navigation with the flag true; both happen on every
     * back press routed here.
     */
    override fun handleBackButtonPressed() {
        super.handleBackButtonPressed()
        navigationManager.navigateToSIMsManagementOverviewFragment(true)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_simswap_success

    override fun createPresenter(): SIMSwapSuccessScreenPresenter =
        SIMSwapSuccessScreenPresenter()

    override fun shouldOverrideBackButton(): Boolean {
        return false
    }

    /**
     * showContent runs before the listener is attached, so the cell may be visible briefly before
     * it responds to taps.
     */
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        showContent()
        initUI()
    }

    private fun initUI() {
        view!!.findViewById<BaseClickCell>(R.id.cc_sim_swap_order_status).setOnClickCellListener(object : ClickCellClickListener {
            override fun onClickCellClicked(view: View?) {
                navigationManager.navigateToSalesOrdersFragment()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
