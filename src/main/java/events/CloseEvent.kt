/*
 * React Native event with an empty payload, dispatched as topClose for the given surface and view.
 */
package events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class CloseEvent(surfaceId: Int, viewId: Int) : Event<CloseEvent>(surfaceId, viewId) {

    override fun getEventName() = "topClose"

    /**
     * Every instance uses coalescing key 0.
     */
    override fun getCoalescingKey(): Short = 0

    override fun getEventData(): WritableMap = Arguments.createMap()

    companion object

}
