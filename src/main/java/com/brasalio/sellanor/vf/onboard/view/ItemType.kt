/*
 * Two Int constants: SubItem is 1 and Bottom is 3.
 */
package com.brasalio.sellanor.vf.onboard.view

object ItemType {
    const val SubItem: Int = 1
    const val Bottom: Int = 3
}
