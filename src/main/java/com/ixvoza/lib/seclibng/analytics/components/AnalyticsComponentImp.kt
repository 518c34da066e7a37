package com.ixvoza.lib.seclibng.analytics.components

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixvoza.lib.seclibng.analytics.db.AnalyticsDatabase
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.loggers.AnalyticsLifeCycleLogger
import com.ixvoza.lib.seclibng.analytics.managers.*
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.setup.AnalyticsConfiguration
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.dp.DatabaseCreator
import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import java.net.URL
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The analytics component of one SecLib instance. start builds its managers over the instance's
 * storage and network; the events of its use cases and of the aspects go to the AnalyticsManagerImp,
 * which saves and flushes them once the core component has loaded the home doc.
 */
internal class AnalyticsComponentImp(
    private val application: Application,
    private val configuration: AnalyticsConfiguration,
    private var enabled: Boolean,
    private val sharedComponent: SharedComponent,
    private val traceSource: String,
    private val logger: Logger
) : AnalyticsComponent {

    private val eventChannel = Channel<ChannelEvent>(Channel.UNLIMITED)
    private lateinit var manager: AnalyticsManagerImp
    private lateinit var timers: TimerUseCaseImp
    private lateinit var customEvents: CustomEventUseCaseImp
    private lateinit var networkEvents: NetworkEventUseCaseImp
    private lateinit var components: LogComponentsUseCaseImp
    private lateinit var appendSessionHandler: AppendSessionHandlerImp
    private var lifeCycleLogger: AnalyticsLifeCycleLogger? = null

    override fun start(baseManager: BaseManager) {
        val utilities = sharedComponent.utilitiesComponent
        AspectUseCaseImp.logger = logger
        val database = DatabaseCreator(traceSource).createDatabase(
            application, AnalyticsDatabase::class.java, Keys.DATABASE_NAME, utilities.dataEncryptionHandler.clearData
        )
        val storage = AnalyticsStorageManagerImp(
            baseManager, AnalyticsDatabaseManagerImp(database.eventDao(), utilities.dataEncryptionHandler)
        )
        val headers = EventHeadersHandlerImp(
            sharedComponent.coreSdkVersion, utilities.deviceDetailsHandler, baseManager, utilities.applicationDetailsHandler
        )
        val saveEventsHandler = SaveEventsHandlerImp(
            logger,
            FilteringEventsHandlerImp(BlackListEventsHandlerImp(logger, storage), WhiteListEventsHandlerImp(logger, storage)),
            utilities.networkTypeHandler,
            utilities.activityDetailsManager,
            storage
        ).apply { networkMonitoredStatus = configuration.trackNetworkEnabled }
        manager = AnalyticsManagerImp(
            logger, storage, AlarmManagerImpl(logger),
            FlushEventHandlerImp(logger, headers, AnalyticsNetworkManagerImp(baseManager), storage),
            saveEventsHandler,
            merge(eventChannel.receiveAsFlow(), AnalyticsSharedComponent.sharedFlow)
        )
        manager.toggleAnalyticsEnabling(enabled)
        timers = TimerUseCaseImp(eventChannel)
        customEvents = CustomEventUseCaseImp(eventChannel)
        networkEvents = NetworkEventUseCaseImp(eventChannel, storage)
        components = LogComponentsUseCaseImp(eventChannel)
        appendSessionHandler = AppendSessionHandlerImp(baseManager, utilities.deviceDetailsHandler)
        if (configuration.trackLifeCycleEnabled) {
            lifeCycleLogger = AnalyticsLifeCycleLogger(
                logger, configuration.trackFragmentsEnabled, configuration.trackUiHangsEnabled,
                sharedComponent.lifeCycleEventChannel, utilities.activityDetailsManager, LifeCycleEventUseCaseImp(eventChannel)
            )
        }
        LocalBroadcastManager.getInstance(application).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getStringExtra("package-name") == traceSource) manager.onHomeDocReceived()
            }
        }, IntentFilter("notify-homedoc-received"))
    }

    override fun onSmapiStatusChanged(enabled: Boolean) = manager.onSmapiStatusChanged(enabled)

    override fun getAnalyticsStatus() = manager.analyticsStatus

    override fun enableAnalytics() = manager.toggleAnalyticsEnabling(true)

    override fun disableAnalytics() = manager.toggleAnalyticsEnabling(false)

    override fun flush() = manager.checkIfShouldFlush()

    override fun startTimer(eventElement: String, id: Int, startTime: Long) = timers.startTimer(eventElement, id, startTime)

    override fun stopTimer(id: Int, endTime: Long) = timers.stopTimer(id, endTime)

    override fun logCustomEvent(
        eventType: EventType, eventElement: String, eventDescription: String, pageName: String?,
        subPageName: String?, hangDuration: Long?, customFields: Map<String, String>?
    ) = customEvents.logCustomEvent(eventType, eventElement, eventDescription, pageName, subPageName, hangDuration, customFields)

    override fun startNetworkEvent(id: Int, url: String, httpType: String, requestHeaders: Map<String, String>) =
        networkEvents.startNetworkEvent(id, url, httpType, requestHeaders)

    override fun logNetworkEvent(id: Int, statusCode: Int, responseContentType: String?, responseMessage: String?, error: String?) =
        networkEvents.logNetworkEvent(id, statusCode, responseContentType, responseMessage, error)

    override fun logComponents(components: Map<String, String>) = this.components.logComponents(components)

    override fun appendSession(url: URL) = appendSessionHandler.appendSession(url)

    override var networkMonitoredStatus: Boolean
        get() = manager.networkMonitoredStatus
        set(status) {
            manager.networkMonitoredStatus = status
        }

    override fun getUIHangsMonitoredStatus() = lifeCycleLogger?.getUIHangsMonitoredStatus() ?: false

    override fun setUIHangsMonitoredStatus(status: Boolean) {
        lifeCycleLogger?.setUIHangsMonitoredStatus(status)
    }

    override fun getTraceIdKey() = manager.traceIdKey

    override fun setTraceIdKey(traceIdKey: String) {
        manager.traceIdKey = traceIdKey
    }

    override fun startUITrace(groupName: String) = manager.startUITrace(groupName)

    override fun endUITrace() = manager.endUITrace()
}
