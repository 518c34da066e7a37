/*
 * Looks up a Display by id through the system DisplayManager, fetched once on first use and reused
 * for every later lookup.
 */
package app.device

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import device.services.DisplayService

/**
 * Wraps DisplayManager lookups.
 */
class DisplayProvider(private val context: Context) : DisplayService {

    private val displayManagerLazy = lazy {
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayManager: DisplayManager?
        get() = displayManagerLazy.value

    /**
     * Null when the manager is missing or no display has that id.
     */
    override fun getDisplay(displayId: Int): Display? =
        displayManager?.getDisplay(displayId)
}
