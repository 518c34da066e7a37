/*
 * Contract for a component: start receives a BaseManager, and onSmapiStatusChanged receives an
 * enabled flag.
 */
package com.ixvoza.lib.seclibng.common.components

import com.ixvoza.lib.seclibng.common.interfaces.BaseManager

interface Component {
    fun start(baseManager: BaseManager)
    fun onSmapiStatusChanged(enabled: Boolean)
}
