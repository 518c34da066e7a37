/*
 * React Native event with an empty payload, dispatched as topFinishTransitioning for the given
 * surface and view.
 */
package events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class FinishTransitioningEvent(surfaceId: Int, viewId: Int) : Event<FinishTransitioningEvent>(surfaceId, viewId) {

    override fun getEventName() = "topFinishTransitioning"

    /**
     * Every instance uses coalescing key 0.
     */
    override fun getCoalescingKey(): Short = 0

    override fun getEventData(): WritableMap = Arguments.createMap()

    companion object

}
