/*
 * Groups bottom bar entries with discovery sections; either array stays null until assigned.
 */
package com.brasalio.sellanor.business.model.api.config.discovery

class DashBoardBusinessModel {
    var bottomBarBusinessList: Array<BottomBarItemBusinessModel>? = null
    var discoverySectionsBusinessList: Array<DiscoverySectionBusinessModel>? = null
}
