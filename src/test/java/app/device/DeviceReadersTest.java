package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's device readers on the system services Robolectric shadows. No SDK core is made (its config
 * is not in this repository).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReadersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void removeLocationUpdatesRemovesTheListenerWithoutConnectivity() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = location -> { };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());

        new LocationService(context).removeLocationUpdates(listener);

        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void thermalStatusIsTheThermalStatus() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        shadowOf(manager).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_MODERATE);
        shadowOf(manager).setLocationPowerSaveMode(PowerManager.LOCATION_MODE_NO_CHANGE);

        assertEquals(PowerManager.THERMAL_STATUS_MODERATE, new PowerStatus(context).getThermalStatus());
    }

    @Test
    public void powerSaveModeAndInteractiveAreThePowerManagersStates() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        shadowOf(manager).setIsPowerSaveMode(true);
        shadowOf(manager).setIsInteractive(true);

        assertTrue(new PowerStatus(context).isPowerSaveMode());
        assertTrue(new PowerStatus(context).isInteractive());
    }

    @Test
    public void networkOperatorNameIsTheOperatorName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setNetworkOperatorName("Vodafone.de");
        shadowOf(manager).setDeviceSoftwareVersion("01");

        assertEquals("Vodafone.de", new TelephonyInfoProvider(context).getNetworkOperatorName());
    }
}
