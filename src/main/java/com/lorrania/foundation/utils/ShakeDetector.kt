/*
 * Reports accelerometer shakes as LiveData. The first onShakeEvent call fetches the SensorManager,
 * registers a listener at UI rate and creates a single ShakeDetectorHandler, and later calls reuse
 * them. Each sensor reading is reduced to a g-force magnitude and passed to that handler, whose
 * LiveData is returned to every caller.
 */
package com.lorrania.foundation.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

object ShakeDetector {

    private lateinit var sensorManager: SensorManager
    private lateinit var shakeDetectorHandler: ShakeDetectorHandler

    fun onShakeEvent(context: Context): LiveData<Unit> {
        initializeIfNotInitialized(context)
        return shakeDetectorHandler.shakeLiveData
    }

    private fun initializeIfNotInitialized(context: Context) {
        // This check keeps the listener from being registered more than once, because registration
        // happens only on the pass that sets sensorManager.
        if (!::sensorManager.isInitialized) {
            sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)!!
            sensorManager.registerListener(
                sensorEventListener(), //Register for shake listener
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), //Get Accelerometer sensor object
                SensorManager.SENSOR_DELAY_UI //Rate at which sensor events are delivered
            )
        }
        if (!::shakeDetectorHandler.isInitialized) {
            shakeDetectorHandler = ShakeDetectorHandler()
        }
    }

    private fun sensorEventListener() = object : SensorEventListener {

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            // The three values are acceleration in m/s² along x, y and z, including gravity. For
            // example, a reading of (0, 0, 19.6) gives about 19.6 / 9.81 ≈ 2.0 g, which the
            // handler compares with its threshold.
            val gX = event.values[0]
            val gY = event.values[1]
            val gZ = event.values[2]

            // gForce will be close to 1 when there is no movement.
            val gForce: Float = shakeDetectorHandler.getGForce(gX, gY, gZ, SensorManager.GRAVITY_EARTH)

            shakeDetectorHandler.onShakeEvent(gForce)
        }
    }
}
