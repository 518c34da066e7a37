/*
 * Tracks whether the process is in the foreground or background, reports that state to the
 * lifecycle setter, and starts a new session id when the app returns after more than five minutes
 * away. Construction creates a session at once and observes the process lifecycle on the main
 * thread. Each foreground transition checks the time recorded at the last background transition.
 * Launch, foreground, background and new-session events go to the shared flow.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleSetter
import com.ixvoza.lib.seclibng.utilities.models.AppState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

internal class AppStateLifeCycleLogger private constructor(
    application: Application,
    internal val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val logger: Logger,
    private val storageManager: SharedStorageManager,
    internal val lifeCycleSetter: LifeCycleSetter,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Null until the first BACKGROUND, so a foreground transition before any background one skips
     * the timeout check.
     */
    private var backgroundStartTime: Long? = null

    private fun checkSessionTime() {
        backgroundStartTime?.let {
            val difference = TimeHelper.now() - it
            // This resets to 0, not null, so a FOREGROUND with no BACKGROUND before it measures
            // from 0 and takes the timeout branch.
            backgroundStartTime = 0

            // The bound is five minutes in milliseconds (300000): background at 1,000,000 and
            // foreground at 1,200,000 keeps the session, while foreground at 1,400,000 starts a
            // new one. A negative difference also starts a new one.
            if (difference in 0..TimeUnit.MINUTES.toMillis(5)) {
                logger.logVerbose(TAG, "App within same session")
            } else {
                createNewSession()
                logger.logVerbose(TAG, "App session time out")
            }
        }
    }

    private fun createNewSession() {
        // The new id is emitted as NewSessionCreated once setSessionId returns, whatever its
        // result, and the lambda is handed to the observe extension along with dispatcher.
        val setSessionFunc: suspend () -> Boolean = {
            val sessionId = UUIDHelper.generateUUID()
            val success = storageManager.setSessionId(sessionId)
            lifeCycleEventChannel.tryEmit(LifeCycleEvent.NewSessionCreated(sessionId))
            success
        }
        setSessionFunc.observe(dispatcher)
    }

    private fun observeAppState(application: Application) {
        // Lifecycle observers must be added on the main thread, so registration is posted to the
        // main executor and may happen after the constructor returns.
        ContextCompat.getMainExecutor(application).execute {
            val observer = object : DefaultLifecycleObserver {
                // addObserver replays the events needed to reach the current state; while this
                // flag is still false, those replays update the app state but emit no events.
                var isRegistered: Boolean = false

                override fun onCreate(owner: LifecycleOwner) {
                    if (isRegistered) lifeCycleEventChannel.tryEmit(LifeCycleEvent.AppLaunched)
                }

                override fun onStart(owner: LifecycleOwner) {
                    setAppState(AppState.FOREGROUND)
                    if (isRegistered) lifeCycleEventChannel.tryEmit(LifeCycleEvent.AppSentToForeground)
                }

                override fun onStop(owner: LifecycleOwner) {
                    setAppState(AppState.BACKGROUND)
                    lifeCycleSetter.setActivity(null)
                    if (isRegistered) lifeCycleEventChannel.tryEmit(LifeCycleEvent.AppSentToBackground)
                }
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            observer.isRegistered = true
        }
    }

    internal fun setAppState(state: AppState) {
        lifeCycleSetter.setCurrentAppState(state)
        when (state) {
            AppState.BACKGROUND -> backgroundStartTime = TimeHelper.now()
            AppState.FOREGROUND -> checkSessionTime()
        }
    }

    init {
        observeAppState(application)
        createNewSession()
    }

    companion object {

        private val TAG = AppStateLifeCycleLogger::class.java.name

        @Volatile
        private var INSTANCE: AppStateLifeCycleLogger? = null

        fun createAppStateLifeCycleLogger(
            application: Application,
            lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
            logger: Logger,
            storageManager: SharedStorageManager,
            lifeCycleSetter: LifeCycleSetter
        ) {

            if (INSTANCE == null) {
                synchronized(this) {
                    // Only the first call builds an instance, and the factory passes no
                    // dispatcher, so it always uses Dispatchers.IO.
                    if (INSTANCE == null) INSTANCE = AppStateLifeCycleLogger(
                        application = application,
                        lifeCycleEventChannel = lifeCycleEventChannel,
                        logger = logger,
                        storageManager = storageManager,
                        lifeCycleSetter = lifeCycleSetter
                    )
                }
            }
        }
    }

}
