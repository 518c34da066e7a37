/*
 * Holds the discovery sections, the bottom bar entries and two maps of modules keyed by string,
 * and returns the sections sorted by sectionOrder.
 */
package com.brasalio.sellanor.vf.discovery

import com.brasalio.sellanor.business.model.api.config.discovery.ModulesItem

class DashBoardUIModel {
    var discoverySectionsUIList : ArrayList<DiscoverySectionUIModel>? = null
    var bottomBarUIList: ArrayList<BottomBarItemUiModel>? = null
    var allModulesInEligibilityFileHashMap : HashMap<String, ModulesItem> = HashMap<String, ModulesItem>()
    var eligibleModulesHashMap : HashMap<String, ModulesItem> = HashMap<String, ModulesItem>()

    fun getSortSectionUIModels(): ArrayList<DiscoverySectionUIModel> {
        // Builds a new list, so the stored list keeps its own order; a null section list makes the
        // !! throw a NullPointerException.
        return ArrayList(discoverySectionsUIList?.sortedBy { it.sectionOrder }!!)
    }
}
