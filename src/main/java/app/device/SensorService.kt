/*
 * Passes sensor lookup and listener registration through to the platform SensorManager, which is
 * fetched from the context on first use and then reused. A listener registered here is later
 * removed by passing the same instance to unregisterSensorListener.
 */
package app.device

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Live [android.hardware.SensorManager]-backed implementation of [device.services.SensorService]. */
class SensorService(private val context: Context) : device.services.SensorService {

    private val sensorManagerLazy = lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private val sensorManager: SensorManager?
        get() = sensorManagerLazy.value

    override fun registerSensorListener(listener: SensorEventListener, sensor: Sensor, samplingPeriodUs: Int): Unit {
        sensorManager?.registerListener(listener, sensor, samplingPeriodUs)
    }

    override fun getDefaultSensor(type: Int): Sensor? =
        sensorManager?.getDefaultSensor(type)

    /**
     * Removes this listener from every sensor it was registered for, not just one.
     */
    override fun unregisterSensorListener(listener: SensorEventListener): Unit {
        sensorManager?.unregisterListener(listener)
    }
}
