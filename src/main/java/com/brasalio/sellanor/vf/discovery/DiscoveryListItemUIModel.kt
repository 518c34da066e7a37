/*
 * UI model for one item in a discovery section; items compare by itemOrder, which the section's
 * getter uses when it sorts them.
 */
package com.brasalio.sellanor.vf.discovery

class DiscoveryListItemUIModel : Comparable<DiscoveryListItemUIModel> {
    var itemOrder = 0
    var badgeCount = 0
    var itemID: String? = null
    var itemTitle: String? = null
    var openButtonTitle: String? = null
    var deeplinkURL: String? = null
    var navigationAction: String? = null
    var icon: String? = null

    override fun compareTo(dashBoardListItemUIModel: DiscoveryListItemUIModel): Int {
        // The sign of the difference sets the order: itemOrder 2 against 5 gives -3, so the first
        // item sorts earlier.
        return itemOrder - dashBoardListItemUIModel.itemOrder
    }
}
