/*
 * Declares the string keys under which preferences are stored; JvmName makes Java callers see
 * these constants as static fields of MVA10SharedPrefsKt.
 */
@file:JvmName("MVA10SharedPrefsKt")

package com.lorrania.foundation.utils

const val KEY_FIRST_TIME_LAUNCH = "first_launch"
const val KEY_DUSSELDORF_WELCOME_RECEIVED = "dusseldorf_welcome"
const val KEY_USER_EMAIL = "user_email"
const val KEY_PERMISSIONS_DISPLAYED = "permissions_displayed"
const val KEY_PERMISSIONS_UPDATED = "permissions_updated"
const val KEY_USAGE_ACCESS_PERMISSION_UPDATED = "usage_access_permission_updated"
const val KEY_ONBOARDING_TIMELINE_SAVED_STATUS = "onboarding_timeline_saved_status"
const val KEY_ONBOARDING_TERMS_CONDITIONS_SAVED_STATUS = "onboarding_terms_conditions_state"
const val KEY_CMS_TOGGLE_SAVED_STATUS = "cms_toggle_state"
