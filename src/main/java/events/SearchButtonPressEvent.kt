/*
 * React Native event dispatched as topSearchButtonPress for the given surface and view, carrying
 * the search text.
 */
package events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class SearchButtonPressEvent(surfaceId: Int, viewId: Int, private val text: String?) : Event<SearchButtonPressEvent>(surfaceId, viewId) {

    override fun getEventName() = "topSearchButtonPress"

    override fun getCoalescingKey(): Short = 0

    /**
     * The payload holds a single entry under the key "text", taken from the constructor argument.
     */
    override fun getEventData(): WritableMap = Arguments.createMap()
            .apply {
                putString("text", text)
            }

    companion object

}
