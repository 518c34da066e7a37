/*
 * Schedules named, delayed suspending actions that can later be cancelled by name.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

internal interface AlarmManager {
    fun startAlarm(name: String, delay: Long, replaceCurrent: Boolean, action: suspend () -> Unit)
    fun cancelAlarm(name: String)
}
