/*
 * Offers two ways to order an extra SIM, and each one records its own tracking event before it
 * acts. One button opens a fixed page in the app's web view fragment, and the other dials a fixed
 * hotline number through PhoneUtils. Both listeners are attached in onConfigLoaded, right after
 * the content is shown. This class never calls the presenter it creates.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brasalio.sellanor.R
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.utils.constants.TrackingConstants
import com.brasalio.sellanor.vf.eSIM.presenter.OrderMultiSIMScreenPresenter
import com.brasalio.sellanor.view.core.BaseScreenFragment
import com.ixvoza.vis.mcare.utils.PhoneUtils
import android.widget.Button


class OrderMultiSIMFragment : BaseScreenFragment<OrderMultiSIMScreenPresenter>() {
    /**
     * Like the hotline button below, this is resolved from the current view each time it is read,
     * so it is valid only while the view exists.
     */
    private val btnAddMultiSimWebview: Button get() = requireView().findViewById(R.id.btnAddMultiSimWebview)
    private val btnAddMultiSimCallHotline: Button get() = requireView().findViewById(R.id.btnAddMultiSimCallHotline)
    override fun onConfigLoaded(masterConfig: VfMasterConfigModel?) {
        showContent()

        btnAddMultiSimWebview!!.setOnClickListener {
            trackingManager.trackButtonClick(TrackingConstants.VF_TARIFF_ACTION_ORDER_ONLINE)
            // The page title and the current screen id are passed along with the fixed address.
            navigationManager.navigateToVfWebViewFragment("https://www.carrier.example/privat/multisim/multisim.html?esim=1", getString(R.string.vf_title_page_esim_overview),getScreenId())
        }

        btnAddMultiSimCallHotline!!.setOnClickListener {
            trackingManager.trackButtonClick(TrackingConstants.VF_TARIFF_ACTION_ORDER_CALL)
            PhoneUtils.callNumber(context,"08005550100")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.fragmentTheme = 0
        // Both fields are set before the base view creation runs.
        this.screenStateTag = TrackingConstants.VF_SCREEN_NAME_MULTIORDER
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createPresenter() = OrderMultiSIMScreenPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutRes() = R.layout.fragment_order_multi_sim
}
