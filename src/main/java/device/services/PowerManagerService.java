/*
 * Declares power, idle, screen, battery-saver and thermal state queries, thermal listener
 * registration and wake lock creation. getPowerSaveState returns the app's PowerStateProvider, and
 * newWakeLock takes the platform's combined level-and-flags int.
 */
package device.services;

import android.os.PowerManager;

import power.PowerStateProvider;

public interface PowerManagerService {

    boolean isIgnoringBatteryOptimizations(String packageName);

    boolean isDeviceIdle();

    boolean isInteractive();

    boolean isPowerSaveMode();

    PowerStateProvider getPowerSaveState();

    boolean isScreenOn();

    boolean isPowerSaveAllowed();

    boolean isBatterySaverOn();

    boolean isDozing();

    int getThermalStatus();

    void addThermalListener(PowerManager.OnThermalStatusChangedListener listener);

    void removeThermalListener(PowerManager.OnThermalStatusChangedListener listener);

    PowerManager.WakeLock newWakeLock(int levelAndFlags, String tag);
}
