/*
 * Single-method contract for receiving a new Intent.
 */
package com.brasalio.sellanor.view.core

import android.content.Intent

interface ActivityCallBacks {
    fun onNewIntent(intent: Intent)
}
