package sampling

import android.location.Location
import app.network.LocationProvider

/**
 * Location sampling of a measurement: record() starts a sample with the given sampling rate in
 * percent; while one is recorded getLocation() gives the device location.
 */
class LocationSampler {
    private var percent = 0

    @Synchronized
    fun record(percent: Int) {
        this.percent = percent
    }

    @Synchronized
    fun reset() {
        percent = 0
    }

    @Synchronized
    fun getLocation(): Location? = if (percent > 0) LocationProvider.getLastLocation() else null
}
