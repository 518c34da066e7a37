package com.radiusnetworks.api;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.support.annotation.NonNull;

import com.radiusnetworks.device.DeviceMonitor;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Common API for dealing with HTTP(S) HEADER values.
 * Common header values are added to the specified <code>HttpURLConnection</code>
 * object. This is done for headers which are provided in debug mode,
 * analytic headers which are provided for all http
 * requests and required headers which are provided for all requests to our API.
 *
 * @hide
 */
public final class CommonApi {

    private static final String ACCEPT_HEADER = "Accept";
    private static final String APP_ID_HEADER = "RN-AppID";
    private static final String APP_VERSION_HEADER = "RN-AppVersion";
    private static final String SYS_TIME_HEADER = "RN-SysTime";
    private static final String SYS_TIMEZONE_HEADER = "RN-SysTimeZone";
    private static final String SYS_LOCALE_HEADER = "RN-SysLocale";
    private static final String FRAMEWORK_VERSION_HEADER = "RN-FrameworkVersion";
    private static final String DEVICE_MODEL_HEADER = "RN-DeviceModel";
    private static final String DEVICE_VERSION_HEADER = "RN-DeviceVersion";
    private static final String DEVICE_PLATFORM_HEADER = "RN-DevicePlatform";
    private static final String AUTH_HEADER = "Authorization";
    private static final String BLUETOOTH_AUTH_HEADER = "RN-BluetoothAuthorizationStatus";
    private static final String BLUETOOTH_AUTH_STATUS = "true";
    private static final String BLUETOOTH_ENABLED_HEADER = "RN-BluetoothEnabled";

    private static final String APPLICATION_JSON = "application/json";
    private static final String TOKEN_AUTH = "Token token=%s";

    /**
     * Sets the <code>conn</code> with header values which are provided to us
     * for analytic value calculations.<br>
     * This sets:<br>
     * - device platform<br>
     * - bluetooth enabled status<br>
     * - bluetooth authorization status<br>
     * - app version
     *
     * @param conn the {@link HttpURLConnection} which should be configured and then made.
     * @see DeviceMonitor
     */
    public static void setAnalyticHeaders(@NonNull HttpURLConnection conn) {
        // @NonNull is not enforced at runtime, so this check makes a null connection fail before
        // any header is added.
        if (conn == null) {
            throw new NullPointerException("conn cannot be null");
        }
        final DeviceMonitor dm = new DeviceMonitor();
        // addRequestProperty appends, so calling this twice on one connection sends every analytic
        // header twice. Like all header setters here, it must run before the connection is opened.
        conn.addRequestProperty(DEVICE_PLATFORM_HEADER, dm.getPlatform());
        conn.addRequestProperty(BLUETOOTH_ENABLED_HEADER, Boolean.toString(isBluetoothEnabled()));
        // Always sends the constant "true"; the device is never asked for it.
        conn.addRequestProperty(BLUETOOTH_AUTH_HEADER, BLUETOOTH_AUTH_STATUS);
        conn.addRequestProperty(APP_VERSION_HEADER, dm.getAppVersion());
    }

    /**
     * Sets the <code>conn</code> with header values which are provided during
     * debugging for API configuration calculations.
     *
     * @param conn the {@link HttpURLConnection} which should be configured and then made.
     * @see DeviceMonitor
     */
    public static void setDebugHeaders(@NonNull HttpURLConnection conn) {
        if (conn == null) {
            throw new NullPointerException("conn cannot be null");
        }
        final DeviceMonitor dm = new DeviceMonitor();
        // Device clock in epoch milliseconds, e.g. "1370885776667". setRequestProperty replaces,
        // so repeat calls keep one value per header.
        conn.setRequestProperty(SYS_TIME_HEADER, Long.toString(System.currentTimeMillis()));
        conn.setRequestProperty(SYS_TIMEZONE_HEADER, TimeZone.getDefault().getID());
        conn.setRequestProperty(SYS_LOCALE_HEADER, Locale.getDefault().toString());
        conn.setRequestProperty(DEVICE_MODEL_HEADER, dm.getModel());
        conn.setRequestProperty(DEVICE_VERSION_HEADER, dm.getBuild());
    }

    /**
     * Sets the <code>conn</code> with required header values which are provided to all requests
     * made to our API.<br>
     * This adds:<br>
     * - core API application id<br>
     * - API application accept type<br>
     * - authorization token<br>
     * - framework version for feature checking<br>
     *
     * @param conn     the {@link HttpURLConnection} which should be configured and then made.
     * @param apiToken the token which allows us to validate usage (can be null)
     * @see DeviceMonitor
     */
    public static void setRequiredHeaders(@NonNull HttpURLConnection conn, String apiToken) {
        if (conn == null) {
            throw new NullPointerException("conn cannot be null");
        }
        final DeviceMonitor dm = new DeviceMonitor();
        // A null or empty token sends no Authorization header at all, not an empty one.
        if (apiToken != null && apiToken.length() > 0) {
            // For a token "abc" the header value is "Token token=abc".
            conn.addRequestProperty(AUTH_HEADER, String.format(TOKEN_AUTH, apiToken));
        }
        conn.addRequestProperty(ACCEPT_HEADER, APPLICATION_JSON);
        conn.addRequestProperty(APP_ID_HEADER, dm.getAppId());
        conn.addRequestProperty(FRAMEWORK_VERSION_HEADER, dm.getFrameworkVersion());
    }

    private static boolean isBluetoothEnabled() {
        // BluetoothAdapter only exists from API level 5, so older devices report disabled without
        // touching the class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) return false;
        // The default adapter is null on hardware without Bluetooth.
        final BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        return (bluetooth != null && bluetooth.isEnabled());
    }
}
