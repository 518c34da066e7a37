package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
    public void networkOperatorNameIsTheOperatorName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setNetworkOperatorName("Vodafone.de");
        shadowOf(manager).setDeviceSoftwareVersion("01");

        assertEquals("Vodafone.de", new TelephonyInfoProvider(context).getNetworkOperatorName());
    }
}
