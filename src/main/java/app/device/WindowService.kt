/*
 * Supplies the default display from the platform WindowManager, which is fetched from the context
 * on first use and then reused.
 */
package app.device

import android.content.Context
import android.view.Display
import android.view.WindowManager

/** Live [android.view.WindowManager]-backed implementation of [device.services.DisplayProvider]. */
class WindowService(private val context: Context) : device.services.DisplayProvider {

    private val windowManagerLazy = lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val windowManager: WindowManager?
        get() = windowManagerLazy.value

    /**
     * Yields null when the manager is null.
     */
    override fun getDefaultDisplay(): Display? =
        windowManager?.getDefaultDisplay()
}
