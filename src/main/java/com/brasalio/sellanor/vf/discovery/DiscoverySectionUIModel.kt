/*
 * UI model for a discovery section; sections compare by sectionOrder, and the item array is
 * ordered by itemOrder whenever it is read.
 */
package com.brasalio.sellanor.vf.discovery

class DiscoverySectionUIModel : Comparable<DiscoverySectionUIModel> {

    var sectionTitle: String? = null
    var sectionImage: String? = null
    var sectionDesign: String? = null
    var sectionOrder = 0
    // Items are sorted by their order each time the list is read
    var discoveryListItemUIList: Array<DiscoveryListItemUIModel>? = null
        get() {
            if (field != null && field!!.isNotEmpty()) {
                // Sorts the stored array in place, so every holder of the same array sees the new
                // order; a null or empty array is returned as it is.
                field!!.sort()
            }
            return field
        }

    override fun compareTo(discoverySectionUIModel: DiscoverySectionUIModel): Int {
        return sectionOrder - discoverySectionUIModel.sectionOrder
    }


}
