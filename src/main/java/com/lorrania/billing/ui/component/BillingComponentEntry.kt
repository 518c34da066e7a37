/*
 * Plugs the billing module into the dashboard by supplying a NextBillCustomView as its card. On a
 * card click it navigates to the billing navigation id with a white module-startup toolbar and
 * grey background. The data and display hooks are empty, and no entry activity is provided.
 */
package com.lorrania.billing.ui.component

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorrania.billing.R
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.ui.component.widgets.NextBillCustomView
import com.lorrania.foundation.interfaces.ComponentEntry
import com.lorrania.foundation.models.DashboardCardItem
import com.lorrania.foundation.ui.mva10layout.MVA10BackgroundType
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarColor
import com.lorrania.foundation.ui.mva10layout.MVA10ToolbarType
import com.lorrania.foundation.utils.NavigationManager
import com.lorrania.foundation.utils.NavigationProperties
import com.lorrania.foundation.utils.PerformActionChecker

/**
 * A class to enable module dynamic navigation from dashboard scenes
 */
open class BillingComponentEntry : ComponentEntry {

    override fun dashboardCardItem(context: Context): DashboardCardItem {

        // Each call wraps a newly built card view.
        return DashboardCardItem(NextBillCustomView(context))
    }

    /**
     * Incoming card data is ignored, so the card view loads its own content.
     */
    override fun setDashboardCardData(view: View?, contentMap: Map<String, Any?>?) {

    }

    /**
     * A null view skips navigation entirely.
     */
    override fun onCardClicked(view: View?) {

        //Card has been clicked in dashboard scene
        view?.run {
            // Navigation happens only when the checker allows it; otherwise the click has no
            // effect.
            if (PerformActionChecker().shouldPerformAction()) {
                // The screen title is read from the clicked view's context resources.
                NavigationManager.navigateTo(
                    view,
                    NavigationProperties(
                        BillingConfig.billingNavigationId,
                        MVA10LayoutConfig(
                            toolbar = MVA10ToolbarType.MODULE_STARTUP_SCREEN,
                            background = MVA10BackgroundType.GREY_SOLID,
                            title = view.context.getString(R.string.billing_landing_title),
                            toolbarColor = MVA10ToolbarColor.WHITE
                        )
                    )
                )
            }
        }
    }

    override fun willDisplay() {
        //Scene with card has started appearing
    }

    override fun didEndDisplay() {
        //Scene with card has completed display
    }

    /**
     * Returns null for any arguments.
     */
    override fun getEntryActivity(arguments: Bundle?): FragmentActivity? {

        //Marking the module's landing FragmentActivity
        return null
    }
}
