package com.lorrania.foundation.utils

import androidx.lifecycle.MutableLiveData
import kotlin.math.sqrt

class ShakeDetectorHandler {
    /** The gravity threshold to use for our "shake" detection.  */
    private val shakeThresholdGravity = 2f

    /** Minimum time in ms between two counted shakes.  */
    private val shakeSlopTimeMS = 200

    /** Time in ms before a shake count is reset if it is not reached.  */
    private val shakeCountResetTimeMS = 2000

    /** Number of shakes required to trigger shake event.  */
    private val shakeCountToNotify = 3

    private var mShakeTimestamp: Long = 0
    private var mShakeCount = 0

    /** LiveData to listen for shake event **/
    internal val shakeLiveData = MutableLiveData<Unit>()

    internal fun onShakeEvent(gForce: Float) {
        // ignore shake events too close to each other (200ms)
        if (gForce > shakeThresholdGravity) {
            val now = System.currentTimeMillis()
            // Readings inside 200 ms of the last counted shake are dropped, and they do not move
            // the timestamp.
            if (mShakeTimestamp + shakeSlopTimeMS > now) {
                return
            }

            // reset the shake count after 2 seconds of no shakes
            if (mShakeTimestamp + shakeCountResetTimeMS < now) {
                mShakeCount = 0
            }

            // The count is checked before it is incremented. The event fires on the shake that
            // follows three counted ones, and that shake starts a new count of 1.
            if (mShakeCount == shakeCountToNotify) {
                // Enough shakes counted: notify observers
                mShakeCount = 0
                shakeLiveData.value = null
            }

            mShakeTimestamp = now
            mShakeCount++
        }
    }

    /**
     * This divides each axis by gravity first, so the result is a magnitude in g. Above 2 counts
     * as a shake.
     */
    fun getGForce(x: Float, y: Float, z: Float, gravityEarth: Float): Float {
        val gX = x / gravityEarth
        val gY = y / gravityEarth
        val gZ = z / gravityEarth
        return sqrt(gX * gX + gY * gY + gZ * gZ)
    }
}
