/*
 * UI model for one bottom bar entry; entries compare by order, so sorting a list of them puts
 * lower order values first.
 */
package com.brasalio.sellanor.vf.discovery

class BottomBarItemUiModel : Comparable<BottomBarItemUiModel> {

    var order = 0
    var id: String? = null
    var parentId: String? = null
    var title: String? = null
    var icon: Int? = null
    var deepLinkURL: String? = null
    var navigationAction: String? = null
    var showBadge: Boolean = false


    override fun compareTo(other: BottomBarItemUiModel): Int {
        return order.compareTo(other.order)
    }

}
