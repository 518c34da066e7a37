/*
 * Int constants for the collapsed (1) and expanded (2) states.
 */
package com.brasalio.sellanor.vf.onboard.view

object MarketingPermissionSectionCurrentState {
    const val COLLAPSED: Int = 1
    const val EXPANDED: Int = 2
}
