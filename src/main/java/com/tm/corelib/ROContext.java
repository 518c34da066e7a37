package com.tm.corelib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.tm.config.DeanonymisationManager;
import com.tm.config.DeanonymisationRequest;
import com.tm.config.Permissions;
import com.tm.storage.preferences.PreferenceEditor;
import com.tm.storage.preferences.Preferences;
import com.tm.hbs.HBService;
import com.tm.monitoring.TMService;
import com.tm.monitoring.TMServiceListener;
import com.tm.monitoring.CoreLibConfig;
import com.tm.monitoring.Monitor;
import com.tm.util.ServerHelperResponseListener;
import com.tm.util.TimeFormatter;

import java.util.List;

import org.json.JSONObject;

/**
 * The {@link ROContext} controls the TM Core LIB APIs.
 */
public class ROContext {

    /**
     * Listener passed unchanged to the DeanonymisationManager when private-key sending starts or
     * stops.
     */
    public static interface DeanonymisationModeChanged {

        /**
         * Whenever the state of the deanonymisation mode changes this method gets
         * invoked.
         */
         void onModeStateChanged();
    }

    /**
     * Used only by resetUserID. onResetFailed fires only when no Monitor instance exists; the
     * other refusals just make resetUserID return false.
     */
    public interface ResetUserIDListener {
        void onUserIDChanged(String userID);

        void onResetFailed();
    }

    /**
     * State values for the OptInOut tag and the stored service state. Opt-in uses 1; the opt-out
     * paths pass 0 directly.
     */
    private final static int STATE_ON = 1;
    private final static int STATE_OFF = 2;

    /**
     * Milliseconds since the epoch, kept static so every OptInOut tag carries the latest opt-in
     * and opt-out times. Both are 0 until first set.
     */
    private static long optInTimestamp;
    private static long optOutTimestamp;
    /**
     * Set to 1 by optIn just before the service is started and cleared by onServiceStarted, so one
     * opt-in tag is queued per start.
     */
    private static int startPending;

    // Forwards service state changes and sends the pending opt-in tag once the service runs
    private final TMServiceListener serviceListener = new TMServiceListener() {
        @Override
        public final void onServiceStarted() {
            if (ROContext.this.listener != null) {
                ROContext.this.listener.onServiceStarted();
            }
            if (startPending > 0) {
                // Cleared before queueing so a repeated start callback does not queue a second
                // tag.
                startPending = 0;
                Monitor.getInstance().queueMessage(buildOptInOutTag(STATE_ON));
            }
        }

        @Override
        public final void onServiceTerminated() {
            if (ROContext.this.listener != null) {
                ROContext.this.listener.onServiceTerminated();
            }
        }
    };
    private final ROContextListener listener;

    /**
     * @param context     required
     * @param coreLibKey required
     * @param listener    optional
     * @throws Exception if the core lib could not be set up
     */
    public ROContext(Context context, String coreLibKey, ROContextListener listener) throws Exception {
        // Setup failures propagate to the caller here. The static methods below report them and
        // return a default instead.
        this.listener = listener;
        Monitor.init(context, CoreLibConfig.create(context, coreLibKey));
        Permissions.init();
    }

    /**
     * Returns the a String array containing all required permissions that have
     * not been granted.
     *
     * @return String[] All required permissions that have not been granted
     */
    public static String[] getRequiredPermissionsNotGranted() {
        // Stays null if the lookup throws, so callers must handle null as well as an empty array.
        String[] notGranted = null;

        try {
            List<String> list = Permissions.getRequiredPermissionsNotGranted();
            notGranted = new String[list.size()];
            list.toArray(notGranted);
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return notGranted;
    }

    /**
     * Checks if all required permissions are available
     *
     * @return true if all required permissions has been granted
     */
    public static boolean checkRequiredPermissions() {
        // Like the other static queries here, any exception is reported and false is returned.
        boolean result = false;

        try {
            result = Permissions.checkRequiredPermissions(true);
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * Iterates through all manifest permissions and check if everything is
     * declared correctly. Returns true if correctly declared.
     */
    public static boolean evaluateManifestPermissions() {
        boolean result = false;

        try {
            result = Permissions.evaluateManifestPermissions();
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * To check if the core lib service is running in the background.
     *
     * @return BOOLEAN
     */
    public static boolean isServiceRunning() {
        boolean result = false;

        try {
            result = TMService.isRunning();
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * To check if the core lib is active in the background.
     *
     * @return BOOLEAN
     */
    public static boolean isCoreActive() {
        boolean result = false;

        try {
            result = TMService.isCoreActive();
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * Initialises the {@link Monitor}.<br>
     *
     * @throws Exception if the core lib is not set up or the services are not declared
     */
    public void init() throws Exception {
        final Monitor monitor = Monitor.getInstance();

        // No Monitor instance means the constructor's setup did not complete.
        if (monitor == null) {
            throw new Exception(
                    "Invalid ROContext, RO-CoreLib could not be initialized.");
        }

        if (!hasRequiredServiceDeclarations()) {
            throw new Exception(
                    "Missing service declaration, Check if TMService.class and the HBService.class are declared in your Manifest.file");
        }

        // Add a listener to the Service Status Implementation
        monitor.addServiceListener(serviceListener);

        // Set the installation Id if not created
        monitor.ensureInstallationId();

        // Automatic start of monitoring service mode depends on opt-in
        if (monitor.isAutoStartEnabled() && Permissions.isOptInGranted()) {
            // The service listener is registered above first so the start triggered here still
            // queues the opt-in tag. The automatic path skips the permission check that
            // startService makes.
            optIn(false);
        }
    }

    /**
     * Returns the context the core lib was set up with
     *
     * @return the application context
     */
    public static Context getApplicationContext() {
        Context context = null;

        try {
            context = Monitor.getContext();
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return context;
    }

    /**
     * To start the RO-Lib service. This can only work if all permissions have
     * been granted.
     *
     * @return BOOLEAN true is start was successful and false if failed
     */
    public static boolean startService() {
        // Also returns true when the service is already running. In that case neither timestamp
        // nor tag is touched.
        return optIn(true);
    }

    private static boolean optIn(boolean isManual) {
        boolean result = false;

        try {
            // Only a manual start checks permissions. The automatic start from init relies on its
            // own opt-in check.
            if (!isManual || Permissions.checkRequiredPermissions(false)) {
                if (!isServiceRunning()) {
                    // The timestamp and pending flag are set before the start so the tag built in
                    // onServiceStarted carries this opt-in time.
                    optInTimestamp = System.currentTimeMillis();
                    startPending = 1;
                    Monitor.getInstance().startService();
                    // Stores the on state only after startService has returned without throwing.
                    Preferences.setServiceState(STATE_ON);
                }

                // True both for a fresh start and for an already running service. It stays false
                // only when the manual permission check fails or an exception occurs.
                result = true;
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * To stop the RO-LIB if running.
     */
    public static void stopService() {
        stopServiceInternal(true);
    }

    public static void stopServiceWithoutSendingOptOut() {
        stopServiceInternal(false);
    }

    /**
     * Does nothing when the service is not running, so the opt-out timestamp is only updated on a
     * real stop.
     */
    private static void stopServiceInternal(boolean sendOptOutTag) {
        try {
            if (isServiceRunning()) {
                // Recorded before the tag is built so the opt-out tag carries this stop time.
                optOutTimestamp = System.currentTimeMillis();
                final Monitor monitor = Monitor.getInstance();

                if (isCoreActive()) {
                    // The tag is sent only while the core is still active, which is why this comes
                    // before stopCore.
                    if (sendOptOutTag) {
                        monitor.sendMessage(buildOptInOutTag(0), null);
                    }

                    monitor.stopCore();
                }

                // Stores the off state before the service itself is stopped.
                Preferences.setServiceState(0);

                // Running state is checked again after stopCore. stopService is only called if the
                // service is still up.
                if (isServiceRunning()) {
                    monitor.stopService();
                }
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }
    }

    /**
     * Exception handling
     *
     * @param e exception propagate to the server
     */
    public static void onException(Exception e) {
        if (e != null) {
            Monitor.reportException(e);
        }
    }

    /**
     * Build OptInOut tag
     *
     * @param state on/off
     * @return tag
     */
    private static String buildOptInOutTag(final int state) {
        // Example: state 1 gives "OptInOut{1|<opt-in time>|<opt-out time>}", with both times
        // formatted by TimeFormatter.
        final StringBuilder builder = new StringBuilder();

        builder.append("OptInOut").append('{').append(state).append('|')
                .append(TimeFormatter.format(optInTimestamp)).append('|')
                .append(TimeFormatter.format(optOutTimestamp)).append('}');

        return builder.toString();
    }

    /**
     * True only if both TMService and HBService appear among the manifest services under their
     * exact class names. A failed package lookup or a missing services array gives false.
     */
    private static boolean hasRequiredServiceDeclarations() {
        boolean result = true;
        final Context context = Monitor.getContext();
        final String pkg = context.getPackageName();
        final PackageManager pm = context.getPackageManager();
        PackageInfo info;

        try {
            info = pm.getPackageInfo(pkg, PackageManager.GET_SERVICES);
        } catch (final PackageManager.NameNotFoundException e) {
            return false;
        }

        boolean isHBServiceImplemented = false;
        boolean isTMServiceImplemented = false;
        final String hbService = HBService.class.getName();
        final String tmService = TMService.class.getName();
        // A null services array counts as no declared services.
        final int num = info.services == null ? 0 : info.services.length;
        if (num > 0) {
            for (final ServiceInfo service : info.services) {
                if (service.name.equals(tmService)) {
                    isTMServiceImplemented = true;
                }

                if (service.name.equals(hbService)) {
                    isHBServiceImplemented = true;
                }
            }
        }

        if (!isHBServiceImplemented) {
            result = false;
        }

        if (!isTMServiceImplemented) {
            result = false;
        }

        return result;
    }

    /**
     * Add Ticket listener to get notifications and / or questionnaires.
     *
     * @param listener for Tickets
     */
    public void addEventListener(ROEventListener listener) {
        try {
            Monitor.getInstance().addEventListener(listener);
        } catch (Exception e) {
            Monitor.reportException(e);
        }
    }

    /**
     * Starts sending the private keys mapped to the given user id. This is only
     * possible if the required permissions have been granted.
     *
     * @param userId
     * @param listener
     * @return BOOLEAN true if the service processed the request,<br>
     * false if it could not be processed
     */
    public static boolean startSendPrivateKeys(String userId, DeanonymisationModeChanged listener) {
        // Returns false when the lib is disabled remotely, permissions or deanonymisation are not
        // granted, no manager exists, or keys are already being sent.
        boolean result = false;

        try {
            if (!isCoreLibDisabledRemotely() && Permissions.checkRequiredPermissions(false)
                    && Permissions.isDeanonymisationAllowed()) {
                final Monitor monitor = Monitor.getInstance();

                if (monitor != null) {
                    final DeanonymisationManager manager = monitor.getDeanonymisationManager();

                    // An active private-key session makes this return false rather than start a
                    // second one.
                    if (manager != null && !isSendingPrivateKeys()) {
                        DeanonymisationRequest request = new DeanonymisationRequest();
                        request.type = DeanonymisationRequest.Type.PRIVATE_KEYS;
                        // A null user id is sent as an empty string.
                        request.userId = userId == null ? "" : userId;
                        request.sendCallLogs = true;
                        request.sendDeviceLogs = true;
                        request.sendConfigLogs = true;
                        // Requests the full scope, including call, device and config logs.
                        request.scope = DeanonymisationRequest.Scope.FULL;

                        // The request is only started if no private-key session is active yet.
                        // True is returned either way.
                        if (!manager.isActive(request.type)) {
                            manager.start(request, listener);
                        }

                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * Stops sending the private keys.
     *
     * @param isGraceful true or false
     * @param listener   see DeanonymisationModeChanged
     */
    public static void stopSendPrivateKeys(boolean isGraceful,
                                           DeanonymisationModeChanged listener) {
        try {
            // Does nothing while the lib is disabled remotely, so a running session is not stopped
            // through this path then.
            if (!isCoreLibDisabledRemotely()) {
                final Monitor monitor = Monitor.getInstance();

                if (monitor != null) {
                    final DeanonymisationManager manager = monitor.getDeanonymisationManager();

                    if (manager != null) {
                        manager.stop(DeanonymisationRequest.Type.PRIVATE_KEYS, isGraceful, listener);
                    }
                }
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }
    }

    /**
     * Defines if the private keys are currently being sent.
     *
     * @return BOOLEAN true if sending is active
     */
    public static boolean isSendingPrivateKeys() {
        boolean result = false;

        try {
            if (!isCoreLibDisabledRemotely()) {
                final Monitor monitor = Monitor.getInstance();

                if (monitor != null && monitor.getDeanonymisationManager() != null) {
                    result = monitor.getDeanonymisationManager().isActive(DeanonymisationRequest.Type.PRIVATE_KEYS);
                }
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * Returns true if the service have been disabled remotely
     *
     * @return true if disabled
     */
    public static boolean isCoreLibDisabledRemotely() {
        boolean result = false;

        try {
            result = Preferences.isCoreLibDisabled();
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }

    /**
     * Returns the current user id, or null if none is available.
     *
     * @return String user id or null
     */
    public static String getUserID() {
        String userId = null;

        try {
            if (!isCoreLibDisabledRemotely()) {
                userId = Preferences.getUserId();
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return userId;
    }

    /**
     * Resets the currently used user ID and replaces it with a new generated
     * one. Only works when the core is active and no private keys are being
     * sent. The ResetUserIDListener will be informed once new user ID was
     * set.
     *
     * @param listener
     * @return true if reset was initiated
     */
    public static boolean resetUserID(ResetUserIDListener listener) {
        boolean result = false;

        try {
            // Requires an active core and no private-key sending. Otherwise false is returned and
            // the listener is not called.
            if (!isCoreLibDisabledRemotely() && TMService.isCoreActive()
                    && !isSendingPrivateKeys()) {
                final Monitor monitor = Monitor.getInstance();

                if (monitor != null) {
                    ServerHelperResponseListener serverListener = new ServerHelperResponseListener() {

                        @Override
                        public void onResponse(String serverJson) {
                        }

                        @Override
                        public void onSuccess() {
                            // After the server accepts the opt-out, the three stored random ids
                            // are blanked.
                            PreferenceEditor props = new PreferenceEditor();
                            props.put("KEY_RANDOM_ID_1", "");
                            props.put("KEY_RANDOM_ID_2", "");
                            props.put("KEY_RANDOM_ID_3", "");
                            props.commit();

                            // A new opt-in tag follows so the server sees the user opted in again
                            // after the reset.
                            Monitor.getInstance().queueMessage(buildOptInOutTag(STATE_ON));

                            if (listener != null) {
                                // Reports whatever getUserID returns after the ids were blanked.
                                // This is null if the lib has been disabled remotely by then.
                                listener.onUserIDChanged(getUserID());
                            }
                        }

                        @Override
                        public void onLastCallTimestamp(long lastCallTimeStamp) {
                        }

                        @Override
                        public void onConfigReceived(JSONObject configJsonObject) {
                        }

                        @Override
                        public void onLastSmsTimestamp(long lastSMSTimeStamp) {
                        }
                    };

                    // The opt-out tag is sent first; the reset itself happens only in onSuccess. A
                    // true result means the request was sent, not that the id changed.
                    monitor.sendMessage(buildOptInOutTag(0), serverListener);
                    result = true;
                } else if (listener != null) {
                    listener.onResetFailed();
                }
            }
        } catch (Exception e) {
            Monitor.reportException(e);
        }

        return result;
    }
}
