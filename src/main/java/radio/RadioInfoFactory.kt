package radio

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object RadioInfoFactory {
    @JvmStatic
    fun createDefault(): BatteryState = BatteryState(-1, false)

    /** The battery state from the system's sticky battery broadcast. */
    @JvmStatic
    fun read(context: Context): BatteryState {
        val intent: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return createDefault()
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return BatteryState(if (level < 0 || scale <= 0) -1 else level * 100 / scale,
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)
    }
}
