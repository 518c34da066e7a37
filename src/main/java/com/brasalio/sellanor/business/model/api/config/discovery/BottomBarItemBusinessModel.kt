/*
 * Mutable holder for one bottom bar entry; every field starts null.
 */
package com.brasalio.sellanor.business.model.api.config.discovery

class BottomBarItemBusinessModel {
    var order: Int? = null
    var id: String? = null
    var icon: String? = null
    var titleKey: String? = null
}
