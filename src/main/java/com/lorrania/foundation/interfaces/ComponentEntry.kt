package com.lorrania.foundation.interfaces

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorrania.foundation.models.DashboardCardItem

/**
 * Provides the interface used for entry points into library components.
 */
interface ComponentEntry {
    /**
     * Returns an activity for the implemented component.
     */
    fun getEntryActivity(bundle: Bundle?): FragmentActivity?

    /**
     * Returns a DashboardCardItem if available.
     *
     * @param context Activity context if needed.
     */
    fun dashboardCardItem(context: Context): DashboardCardItem?

    /**
     * Callback for component entries that the card will be displayed on screen.
     */
    fun willDisplay()

    /**
     * Callback for component entries that the card will be removed from screen.
     */
    fun didEndDisplay()

    /**
     * Should be overwritten if animation of the card while scrolling is needed.
     *
     * @param itemOffsetPercentage percentage of the scroll
     */
    fun didScroll(itemOffsetPercentage: Float) = Unit

    /**
     * Do on component card click action
     * @param cardView the clicked card view
     */
    fun onCardClicked(cardView: View?)

    /**
     * Set the dashboard card data
     * @param cardView the dashboard card view
     * @param contentMap the data map associated to card
     */
    fun setDashboardCardData(cardView: View?, contentMap: Map<String, Any?>?)
}
