package com.ixvoza.lib.seclibng

import android.content.Context
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.logEvent as logAnalyticsEvent
import com.ixvoza.lib.seclibng.comms.Logger
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent

/**
 * The older API of the library (SecLibBase), filled over the SecLib instance of the trace source
 * (the default one unless setTraceSource names another) and its components. initSecLib sets the
 * default instance up from smapi-config.json when SecLibProvider has not done so.
 */
class SecLibNG private constructor() : SecLibBase() {

    private var context: Context? = null
    private var environment = "environment_gcp_prod"
    private var traceSource: String? = null
    private var userId: String? = null

    private val secLib: SecLib
        get() = traceSource?.let { SecLib.getInstance(it) } ?: SecLib.getInstance()

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    override fun initSecLib() {
        context?.let { initSecLib(it) }
    }

    override fun initSecLib(context: Context) {
        setContext(context)
        if (runCatching { secLib }.isFailure) SecLib.setup(context)
    }

    override fun setEnvironment(e: String) {
        environment = e
        Logger.d("SecLibNG", "environment $e")
    }

    fun setEnvironment(e: String, context: Context) {
        setEnvironment(e)
        initSecLib(context)
    }

    override fun setTraceSource(m: String) {
        traceSource = m
    }

    override fun setVerbose(onOffVerbose: Boolean) = Logger.setVerbose(onOffVerbose)

    override fun setTraceIdKey(traceIdKey: String) = secLib.setTraceIdKey(traceIdKey)

    fun setTraceIdKey(traceIdKey: String, context: Context) = setTraceIdKey(traceIdKey)

    override fun getSMAPIStatus() = secLib.getSMAPIStatus()

    fun getSMAPIStatus(context: Context) = getSMAPIStatus()

    override fun turnSMAPIONOFF(onOffSMAPI: Boolean?) = secLib.turnSMAPIOnOff(onOffSMAPI == true)

    fun turnSMAPIONOFF(onOffSMAPI: Boolean, context: Context?) = turnSMAPIONOFF(onOffSMAPI)

    override fun setNetworkMonitoring(enable: Boolean) = secLib.configureNetworkMonitoring(enable)

    /**
     * Room keeps the event database in its default journal mode; the setting is not used.
     */
    override fun setWriteAheadLogging(enable: Boolean) {}

    override fun flush() = secLib.flush()

    override fun setsUserId(userId: String) {
        this.userId = secLib.setUserId(userId)
    }

    override fun getUserId() = userId ?: "NA"

    override fun getApplicationName() =
        SharedComponent.getInstance()?.utilitiesComponent?.applicationDetailsHandler?.getApplicationName() ?: "NA"

    fun startTimer(eventElement: String, id: Int, startTime: Long) = secLib.startTimer(eventElement, id, startTime)

    fun stopTimer(id: Int, endTime: Long) = secLib.stopTimer(id, endTime)

    fun logEvent(event: Event) = secLib.logAnalyticsEvent(
        EventType.valueOf(event.eventType.name), event.eventElement, event.eventDescription,
        event.pageName, event.subPageName, customFields = event.customPayload
    )

    companion object {
        private val instance = SecLibNG()

        @JvmStatic
        fun getInstance() = instance
    }
}
