/*
 * Debounces actions. shouldPerformAction returns true at most once per 500 ms, and the timestamp
 * lives in the companion object, so all instances share it.
 */
package com.lorrania.foundation.utils

class PerformActionChecker {
    companion object {
        private var lastClickTime: Long = 0
    }

    private val delayTime = 500

    fun shouldPerformAction(): Boolean {
        if (System.currentTimeMillis() - lastClickTime < delayTime) {
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }
}
