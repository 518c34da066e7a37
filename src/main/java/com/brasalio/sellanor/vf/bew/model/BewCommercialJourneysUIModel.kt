/*
 * Holds one permission row, and the adapter updates isCheckBoxChecked on each toggle.
 */
package com.brasalio.sellanor.vf.bew.model

data class BewCommercialJourneysUIModel(
    val permissionID: String,
    var isEnabledSection: Boolean,
    val sectionDescription: String,
    var isCheckBoxChecked: Boolean,
)
