/*
 * Sets or clears the shared-preferences flag that marks the app as already rated by the user.
 */
package com.brasalio.sellanor.vf.apprating.service

import android.content.Context
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager

fun saveUserAppRating(context: Context?) { SharedPreferencesManager(context).saveBoolean("isUserRateTheApp", true) }

fun resetUserAppRating(context: Context?) { SharedPreferencesManager(context).saveBoolean("isUserRateTheApp", false) }

/**
 * Delay in milliseconds before the journey check shows the rating sheet.
 */
const val BOTTOM_SHEET_DELAY: Long = 1000
