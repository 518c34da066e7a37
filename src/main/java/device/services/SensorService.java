/*
 * Declares default-sensor lookup by type, listener registration with a sample interval in
 * milliseconds, and unregistration by listener.
 */
package device.services;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

public interface SensorService {

    Sensor getDefaultSensor(int sensorType);

    void registerSensorListener(SensorEventListener listener, Sensor sensor, int sampleIntervalMs);

    void unregisterSensorListener(SensorEventListener listener);
}
