/*
 * Drives the discovery screen: it subscribes to the dashboard eligibility service and passes the
 * section list from each emitted model to the view. It turns item clicks into a navigation model
 * for the view to open. It also writes badge counts from a shared badged-items map into the
 * section items the view stores. Badge updates rely on the view already holding sectionsData,
 * which it keeps once its first section list arrives, and they end by asking the view to refresh
 * its adapter.
 */
package com.brasalio.sellanor.vf.discovry.presenter

import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter
import com.brasalio.sellanor.utils.navigation.NavigationModel
import com.brasalio.sellanor.vf.discovery.DashBoardUIModel
import com.brasalio.sellanor.vf.discovery.DiscoveryListItemUIModel
import com.brasalio.sellanor.vf.discovry.view.DiscoveryView
import com.brasalio.sellanor.vf.home.service.discovery.DaggerDashBoardEligibilityServiceComponent
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel

class DiscoveryPresenter : BaseScreenPresenter<DiscoveryView>() {


    /**
     * Left empty; data loads only when loadDiscoveryService is called.
     */
    override fun loadViewData() {
    }

    fun loadDiscoveryService() {
        // Builds a new Dagger component on each call and forwards every onNext emission to the
        // view, which ignores all lists after the first because it builds its adapter only once.
        DaggerDashBoardEligibilityServiceComponent
                .create()
                .dashBoardEligibilityService
                .subscribePresenterSubscriber(object : BasePresenterSubscriber<DashBoardUIModel>(this) {
                    override fun onNext(dashBoardUIModel: DashBoardUIModel) {
                        // The view is nullable here, so an emission that arrives while no view is
                        // attached is dropped.
                        view?.initDiscoveryView(dashBoardUIModel.getSortSectionUIModels())
                    }

                })
    }

    /**
     * Card clicks from VfHomeCardDiscoveryAdapter arrive here; the item carries everything the
     * navigation model needs.
     */
    fun handleOnItemClickAction(discoveryListItem: DiscoveryListItemUIModel) {
        handleItemNavigation(discoveryListItem)
    }

    private fun handleItemNavigation(discoveryListItem: DiscoveryListItemUIModel) {
        // Copies the ID, title, deep link and action from the item and tags the source as the
        // discovery section; the view passes the result to AppNavigationManager.
        val nav = NavigationModel.Builder()
                .setScreenId(discoveryListItem.itemID)
                .setTitle(discoveryListItem.itemTitle)
                .setDeepLink(discoveryListItem.deeplinkURL)
                .setNavigationAction(discoveryListItem.navigationAction)
                .setNavigationSource(NavigationModel.navigationSource.DISCOVERY_SECTION)
                .build()
        view?.navigateTo(nav)
    }

    /**
     * Changes badgeCount on the view's own item objects in place, so the adapter shows the new
     * values only after the notify call at the end.
     */
    fun updateItemBadgeCount() {

        val badgedItemsModel = VfBadgedItemsModel.getInstance()
        val badgeItemsMap = badgedItemsModel.getBadgedItems()

        // When sectionsData is null or empty, nothing is changed and the adapter is not notified.
        if (view?.sectionsData != null && view?.sectionsData?.isNotEmpty()!!) {
            for (sectionData in view?.sectionsData!!) {

                val discoveryList = sectionData.discoveryListItemUIList

                if (discoveryList != null && discoveryList.isNotEmpty()) {
                    for (discoveryItem in discoveryList) {

                        // IDs are matched ignoring case, but this lookup uses the item's ID as
                        // written. Offer is updated only when the map has an offer entry, a
                        // missing entry leaves the old count, and items with other IDs are not
                        // touched.
                        if (discoveryItem.itemID.equals("inbox", ignoreCase = true)
                                || (discoveryItem.itemID.equals("offer", ignoreCase = true) && badgeItemsMap.containsKey("offer"))) {
                            badgeItemsMap[discoveryItem.itemID]?.let { discoveryItem.badgeCount = it }
                        } else if (discoveryItem.itemID.equals("tariff", ignoreCase = true)) {
                            badgeItemsMap["tariff"]?.let { discoveryItem.badgeCount = it }
                        } else if (discoveryItem.itemID.equals("esim", ignoreCase = true)) {
                            // A missing esim or isHasMNP entry counts as 0, so the sum is always
                            // written; for example, esim 2 with isHasMNP 1 gives a badge of 3.
                            val esimCount = badgeItemsMap["esim"] ?: 0

                            val hasMNPCount =  badgeItemsMap["isHasMNP"]?: 0
                            discoveryItem.badgeCount = esimCount + hasMNPCount
                        }
                    }
                }

            }

            view?.notifyDiscoveryAdapter()
        }
    }
}
