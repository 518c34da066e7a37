@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.analytics.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.FilteringEventsHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.SaveEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.DynamicPII
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import kotlinx.coroutines.flow.first

/**
 * Filters, enriches, masks and stores channel events, trimming the stored table before each
 * insert.
 */
internal class SaveEventsHandlerImp(
    private val logger: Logger,
    private val filteringEventsHandler: FilteringEventsHandler,
    private val networkTypeHandler : NetworkTypeHandler,
    private val activityManager: LifeCycleGetter,
    private val storageManager: AnalyticsStorageManager) : SaveEventsHandler {

    //start or stop saving events that are related the network
    override var networkMonitoredStatus = false

    private fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    /**
     * Deletes one oldest event when the count is at or over the limit, e.g. max 500 with 500
     * stored gives 499, and the save brings it back to 500.
     */
    suspend fun checkIfMaxEventsReached() {
        if (storageManager.getEventsCount().first() >= storageManager.getMaxEventsInDB().toLong()) {
            storageManager.deleteOldestEvent()
        }
    }

    //save event in database
    override suspend fun saveEvent(channelEvent: ChannelEvent) {
        // Custom network events bypass the networkMonitoredStatus check below.
        val isCustomNetworkEvent =
            channelEvent is ChannelEvent.NetworkEvent && channelEvent.isCustom
        val isNetworkEvent =
            channelEvent is ChannelEvent.NetworkEvent

        //if networkMonitor is Disabled, we should not Save Network Event unless its custom network event from partner
        if (isNetworkEvent && !isCustomNetworkEvent && !networkMonitoredStatus)
            return
        //get the dynamic PII rules, falling back to the defaults
        val dynamicPII = storageManager.getDynamicPII()?: DynamicPII.default()
        //get event from channelEvent
        val event = when (channelEvent) {
            is ChannelEvent.NetworkEvent -> {
                //work on a copy so the original description is not changed
                val description = channelEvent.eventDescription.copy()
                // The header name comes from storage; a missing header keeps the description's
                // trace id ("NA" unless set when a custom network event started).
                description.traceId = channelEvent.eventDescription.requestHeaders[storageManager.getTraceId()] ?: description.traceId
                // Masks the copied description, so the later event-level mask is skipped for
                // network events.
                description.mask(dynamicPII)
                Event.networkEvent(description)
            }
            is ChannelEvent.BaseEvent -> channelEvent.event.copy()
            else -> null
        } ?: return

        //check if event is allowed to be saved
        if (!filteringEventsHandler.shouldBeSaved(event))
            // Filtering runs before enrichment, so filters see no network, page, session, group or
            // user values.
            return

        //add extra info to the event object
        event.networkType = networkTypeHandler.getNetworkType()
        event.netBand = networkTypeHandler.getMobileNetworkBand()
        //check if event is base custom  should not be add activity info
        if (!(channelEvent is ChannelEvent.BaseEvent && channelEvent.isCustom)){
            // Custom base events get neither orientation nor page names.
            event.deviceOrientation = activityManager.deviceOrientation
            if (!event.hasActivityDetails) {
                // Events that already carry activity details keep their own page names.
                event.pageName = activityManager.currentActivityName ?: "NA"
                event.subpageName = activityManager.currentFragmentName ?: "NA"
            }
        }

        //adding session id to the event
        event.sessionId = storageManager.getSessionId()
        //adding event group to the event
        if (!storageManager.getGroupName().isNullOrEmpty()) {
            // Only a non-empty stored group name is set; otherwise the event's group is kept.
            event.eventGroup = storageManager.getGroupName()
        }
        //network events were already masked through their description
        if (!isNetworkEvent){
            //apply PII to the event if required
            event.mask(dynamicPII)
        }
        //adding the userId to the event
        event.userId = storageManager.getUserId()
        //for debugging only
        logVerbose(moshi(null).adapter<Event>().toJson(event))
        //check if max events reached
        checkIfMaxEventsReached()
        //save the event to Database
        storageManager.saveEvent(event)
        // Logged only after saveEvent returns.
        logVerbose("Events saved")
    }






    companion object{
        private const val TAG = "SaveEventsHandlerImp"
    }

}
