package com.lorrania.foundation.vo

/**
 * Implemented by a navigation fragment that handles the back press itself.
 */
interface BackButtonDelegate {
    /** True when the press was handled and the activity must not go back. */
    fun onBackPressed(): Boolean
}
