/*
 * Process-wide singleton that holds what every component shares: utilities, the broadcast sender,
 * shared storage and a lifecycle event flow fed by the activity and app-state loggers.
 * createInstance builds it once, and getInstance returns null until then.
 */
package com.ixvoza.lib.seclibng.common.components.basecomponent

import android.app.Application
import com.ixvoza.lib.seclibng.common.interfaces.BroadcastSender
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.common.loggers.ActivityLifeCycleLogger
import com.ixvoza.lib.seclibng.common.loggers.AppStateLifeCycleLogger
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent
import com.ixvoza.lib.seclibng.common.managers.BroadcastSenderImp
import com.ixvoza.lib.seclibng.common.managers.SharedStorageManagerImp
import com.ixvoza.lib.seclibng.utilities.components.UtilitiesComponent
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedComponent private constructor(application: Application) {
    val coreSdkVersion: String = "7.1.0"

    val utilitiesComponent: UtilitiesComponent = UtilitiesComponent.getUtilitiesComponent(application)

    val broadcastSender: BroadcastSender = BroadcastSenderImp(application)

    /**
     * The replay of 5 means a collector that subscribes late still receives the five most recent
     * lifecycle events.
     */
    val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent> = MutableSharedFlow(5)

    val sharedStorage: SharedStorageManager = SharedStorageManagerImp

    /**
     * Properties initialize in declaration order, so the flow, storage and utilities above must
     * stay before both loggers or the loggers would receive null.
     */
    val activityLifeCycleLogger =
        ActivityLifeCycleLogger.createActivityLifeCycleLogger(
            application,
            lifeCycleEventChannel,
            utilitiesComponent.activityDetailsManager
        )

    val appStateLifeCycleLogger =
        AppStateLifeCycleLogger.createAppStateLifeCycleLogger(
            application,
            lifeCycleEventChannel,
            utilitiesComponent.sharedLogger,
            sharedStorage,
            utilitiesComponent.activityDetailsManager
        )

    companion object {
        @Volatile
        private var INSTANCE: SharedComponent? = null

        fun getInstance() = INSTANCE

        // Double-checked locking on the volatile INSTANCE means concurrent first calls build only
        // one instance, and later calls ignore their application argument.
        fun createInstance(application: Application) : SharedComponent {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SharedComponent(application).also {
                    INSTANCE = it
                }
            }
        }
    }
}
