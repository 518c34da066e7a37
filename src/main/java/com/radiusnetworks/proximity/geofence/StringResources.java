package com.radiusnetworks.proximity.geofence;

import android.support.annotation.NonNull;

import java.util.Locale;

/**
 * Abstraction of strings used for internationalization.
 */
@SuppressWarnings("unused")
public class StringResources {

    /**
     * Error message when Google Play Services is disabled on the device.
     *
     * @return the error message
     */
    public static String google_play_services_required() {
        // Every method in this class is static and returns fixed English text. None needs an
        // Android Context or a resource lookup, and the output is the same under every device
        // locale.
        return "ProximityKit requires that Google Play Services be enabled";
    }

    /**
     * Error message when Google Play Services does not match version required.
     *
     * @return the version error message
     */
    public static String play_services_version_exception() {
        return "ProximityKit requires a version of Google Play Services greater than 4.3.0";
    }

    /**
     * Message indicating that the google play services geofence api is missing.
     *
     * @return the error message
     */
    public static String geofencing_api_missing() {
        // Both parts are compile-time constants, so the compiler joins them and no concatenation
        // runs when the method is called.
        return "Missing Google Play services geofencing API. " +
                "Add the following dependency to your application: 'com.google.android.gms:play-services-location'";
    }

    /**
     * Message indicating that the google play services geofence api is not available.
     *
     * @return the error message
     */
    public static String geofencing_api_unavailable() {
        return "Google Play services geofencing API is unavailable";
    }

    /**
     * Geofence entered transition.
     *
     * @return the entered transition
     */
    public static String geofence_transition_entered() {
        // This is a short capitalised label with no punctuation, so it can be passed as the
        // context argument of geofence_transition_notification_title.
        return "Entered";
    }

    /**
     * Geofence received error transition with message.
     *
     * @param message the error message
     * @return the error transition with message
     */
    public static String geofence_transition_error_detail(Object message) {
        // Locale.US fixes the formatting rules, so the text and its digits do not change with the
        // device locale. A null message prints as "null" rather than throwing.
        return String.format(Locale.US, "Geofence transition error: %1$s.", message);
    }

    /**
     * Geofence exited transition.
     *
     * @return the exited transition
     */
    public static String geofence_transition_exited() {
        return "Exited";
    }

    /**
     * Geofence dwelling transition.
     *
     * @return the dwelling transition
     */
    public static String geofence_transition_dwell() {
        // This is a short label, like the entered and exited texts, and can be used in the same
        // places.
        return "Dwelling";
    }

    /**
     * Geofence invalid type transition exception
     *
     * @return the error message
     */
    public static String geofence_transition_invalid_type(int code, Object message) {
        // %1$d needs an integral argument, which the int parameter guarantees. A Double or String
        // would throw IllegalFormatConversionException. Code 4 with a list printing as "[a, b]"
        // gives "Geofence transition error. Invalid type 4 in geofences [a, b]".
        return String.format(Locale.US, "Geofence transition error. Invalid type %1$d in geofences %2$s",
                code, message);
    }

    /**
     * Geofence notification text.
     *
     * @return the notification text
     */
    public static String geofence_transition_notification_text() {
        return "Click notification to return to app";
    }

    /**
     * Geofence notification title.
     *
     * @param count   the count of geofences
     * @param context the context of the geofence in the current state
     * @return the geofence notification title
     */
    public static String geofence_transition_notification_title(Object count, Object context) {
        // Both arguments go through %s, so any object is accepted and null prints as "null". "(s)"
        // avoids choosing singular or plural from the count. With count 2 and the text from
        // geofence_transition_exited, the title is "2 geofence(s) Exited".
        return String.format(Locale.US, "%1$s geofence(s) %2$s", count, context);
    }

    /**
     * Unknown geofence transition.
     *
     * @return the unknown geofence transition
     */
    public static String geofence_transition_unknown() {
        return "Unknown transistion";
    }

    /**
     * Geofence manager connected to google play services
     *
     * @return the connected message
     */
    public static String geofence_manager_connected() {
        return "Geofence Manager connected to Google Play services.";
    }

    /**
     * Geofence manager disconnected from google play services
     *
     * @return the disconnected message
     */
    public static String geofence_manager_disconnected() {
        return "Geofence Manager disconnected from Google Play Services.";
    }

    /**
     * Google play services installed
     *
     * @return the installed message
     */
    public static String google_play_service_available() {
        return "Google Play services is installed and available to use.";
    }

    /**
     * Google play services dependency missing
     *
     * @return the error message
     */
    public static String google_play_services_dependency_missing() {
        return "Google Play services is not listed as a dependency of the application.";
    }

    /**
     * Queueing geofences being added.
     *
     * @param geofences the list of geofences to be added
     * @return the queuing add action message
     */
    public static String geofences_action_add(Object geofences) {
        // The argument is rendered through its toString(). A standard Java collection prints its
        // elements in brackets, and an empty one prints as "[]".
        return String.format(Locale.US, "Queuing addition of geofences: %1$s", geofences);
    }

    /**
     * Message indicating that geofences were successfully added.
     *
     * @param geofences the list of geofences added
     * @return the success message
     */
    public static String geofences_action_add_success(Object geofences) {
        // The argument is rendered the same way as in the queuing message, so paired log lines
        // show the geofences in the same form.
        return String.format(Locale.US, "Successfully added geofences: %1$s", geofences);
    }

    /**
     * Geofence add controller action failure.
     *
     * @param adapter        the google play services adapter
     * @param statusCode     the status code when failing
     * @param geofenceTarget the geofence
     * @return the error message
     */
    public static String geofences_action_add_fail(@NonNull GooglePlayAdapter adapter, int statusCode, Object geofenceTarget) {
        // This delegates to geofence_user_message, so a null adapter, or a null name from it,
        // throws here as well. With statusCode 5 the result reads "[statusCode=5] Failed adding
        // geofences: <user message> <target>", and a null target prints as "null".
        return String.format(Locale.US, "[statusCode=%1$d] Failed adding geofences: %2$s %3$s",
                statusCode, geofence_user_message(adapter, statusCode), geofenceTarget);
    }

    /**
     * Queueing geofences being removed.
     *
     * @param geofences the list of geofences removed
     * @return the queuing remove action message
     */
    public static String geofences_action_remove(Object geofences) {
        // The argument is rendered through toString(), and null prints as "null".
        return String.format(Locale.US, "Queuing removal of registered geofences: %1$s", geofences);
    }

    /**
     * Message indicating that geofences were successfully removed.
     *
     * @param geofences the list of geofences removed
     * @return the success message
     */
    public static String geofences_action_remove_success(Object geofences) {
        return String.format(Locale.US, "Successfully removed registered geofences: %1$s", geofences);
    }

    /**
     * Geofence remove controller action failure.
     *
     * @param adapter        the google play services adapter
     * @param statusCode     the status code when failing
     * @param geofenceTarget the geofence
     * @return the error message
     */
    public static String geofences_action_remove_fail(@NonNull GooglePlayAdapter adapter, int statusCode, Object geofenceTarget) {
        // The layout and null rules match the add failure message; only the verb differs.
        return String.format(Locale.US, "[statusCode=%1$d] Failed removing geofences: %2$s %3$s",
                statusCode, geofence_user_message(adapter, statusCode), geofenceTarget);
    }

    /**
     * Queuing the Geofence service to be stopped
     *
     * @return the queuing service stop message
     */
    public static String geofences_action_stop() {
        return "Queueing Geofence service stop";
    }

    /**
     * Geofence service stopped message
     *
     * @return the stopped message
     */
    public static String geofence_action_stop_successful() {
        return "Geofence service stopped";
    }

    /**
     * Geofence received message
     *
     * @param geofencingEvent the geofence event
     * @return the received message
     */
    public static String geofence_event_received(Object geofencingEvent) {
        // The event is rendered through its toString(), so the detail in this line depends on what
        // the event class provides. A null event prints as "null".
        return String.format(Locale.US, "Received geofence event: %1$s", geofencingEvent);
    }

    /**
     * Getting the user message of a geofence status code
     *
     * @param adapter    the google play services adapter
     * @param statusCode the geofence status code
     * @return the user message
     */
    @NonNull
    public static String geofence_user_message(@NonNull GooglePlayAdapter adapter, int statusCode) {
        // The adapter maps the numeric status code to a constant name. That name must not be null,
        // because a switch on a null String throws NullPointerException before any case is tried.
        String hint = adapter.getErrorType(statusCode);
        // Cases are compared with String.equals, so the names must match exactly, including case.
        // Any other name, including an empty string, falls through to the generic message below.
        switch (hint) {
            case "GEOFENCE_NOT_AVAILABLE":
                return "Geofence service is not available; typically this is because the user turned off location services";
            case "GEOFENCE_TOO_MANY_GEOFENCES":
                return "Too many geofences have been registered by this app.";
            case "GEOFENCE_TOO_MANY_PENDING_INTENTS":
                return "Too many geofence pending intents have been used to register geofences.";
        }
        // The raw code is kept so unmapped statuses can still be traced. For statusCode 7 this
        // yields "Unknown geofence error code: 7".
        return "Unknown geofence error code: "+statusCode;
    }

    /**
     * Location client not connected message
     *
     * @return the not connected message
     */
    public static String location_client_not_connected() {
        return "Location client is not connected";
    }

    /**
     * Request to disconnect the location client message
     *
     * @return the location client disconnect requested message
     */
    public static String request_location_client_disconnect() {
        return "Requesting to disconnect from location client";
    }

    /**
     * Pending action clearing message
     *
     * @return the clearing message
     */
    public static String clear_pending_actions() {
        return "Clearing pendings actions. Any outstanding actions will be lost.";
    }

    /**
     * Pending action processing message
     *
     * @param action the pending action
     * @return the processing message
     */
    public static String process_pending_action(Object action) {
        return String.format(Locale.US, "Processing pending action: %1$s", action);
    }

    /**
     * Pending action none remaining message
     *
     * @return the no action message
     */
    public static String process_pending_action_none() {
        return "No more pending actions";
    }

    /**
     * Connection error code message
     *
     * @param code the error code
     * @return the error code message
     */
    public static String connection_error_code(int code) {
        // Under Locale.US the int is printed as plain ASCII digits with a leading minus sign when
        // negative. For example, -1 gives "Connection failure error code: -1".
        return String.format(Locale.US, "Connection failure error code: %1$d", code);
    }

    /**
     * Google play services disabled message
     *
     * @return the disabled message
     */
    public static String connection_error_disabled() {
        return "Google Play services is disabled";
    }

    /**
     * Internal error message
     *
     * @return the internal error message
     */
    public static String connection_error_internal() {
        return "An internal error occurred";
    }

    /**
     * Invalid google play services version message
     *
     * @return the invalid version message
     */
    public static String connection_error_invalid() {
        return "The version of Google Play services on this device is not authentic";
    }

    /**
     * Invalid play services account message
     *
     * @return the invalid account message
     */
    public static String connection_error_invalid_account() {
        return "The specified account name is invalid";
    }

    /**
     * License check failed message
     *
     * @return the error message
     */
    public static String connection_error_license_check_failed() {
        return "The app is not licensed to the user";
    }

    /**
     * Connection error message
     *
     * @param message the error message
     * @return the error message
     */
    public static String connection_error_message(String message) {
        // A null message is formatted as the text "null" instead of causing an exception.
        return String.format(Locale.US, "Connection failure error message: %1$s", message);
    }

    /**
     * Misconfigured application message
     *
     * @return the misconfigured message
     */
    public static String connection_error_misconfigured() {
        return "The application is misconfigured";
    }

    /**
     * Google play services missing message
     *
     * @return the missing message
     */
    public static String connection_error_missing() {
        return "Google Play services is missing";
    }

    /**
     * Additional resolution required message
     *
     * @return the resolution required message
     */
    public static String connection_error_needs_resolution() {
        return "Additional resolution is required";
    }

    /**
     * Network connection error message
     *
     * @return the network error message
     */
    public static String connection_error_network() {
        return "A network error occurred";
    }

    /**
     * Outdated google play services version message
     *
     * @return the outdated version message
     */
    public static String connection_error_outdated() {
        return "Google Play services is out of date";
    }

    /**
     * Sign in required message
     *
     * @return the sign in required message
     */
    public static String connection_error_sign_in_required() {
        return "The user is not signed in";
    }

    /**
     * Unknown connection error message
     *
     * @return the unknown error message
     */
    public static String connection_error_unknown() {
        return "An unknown error occurred";
    }


    /**
     * Message for starting the Geofence manager
     *
     * @return the start geofence manager message
     */
    public static String start_geofence_manager() {
        return "Starting the Geofence manager";
    }

    /**
     * Message for stopping the Geofence manager
     *
     * @return the stop geofence manager message
     */
    public static String stop_geofence_manager() {
        return "Stopping the Geofence manager";
    }

    /**
     * Message for unknown Geofence transitions
     *
     * @return the unknown geofence transition message
     */
    public static String unknown_geofence_transition() {
        return "Unknown Transition";
    }

    /**
     * Message for when the client is not connected
     *
     * @return the not connected client message
     */
    public static String not_connected() {
        return "GoogleApiClient no yet connected. Try again.";
    }

    /**
     * Geofence not available message.
     *
     * @return the geofence not available message
     */
    public static String geofence_not_available() {
        return "Geofence service is not available now";
    }

    /**
     * Too many geofences registered message
     *
     * @return the error message
     */
    public static String geofence_too_many_geofences() {
        return "Your app has registered too many geofences";
    }

    /**
     * Too many pending intents message
     *
     * @return the error message
     */
    public static String geofence_too_many_pending_intents() {
        return "You have provided too many PendingIntents to the addGeofences() call";
    }

    /**
     * Unknown Geofence error message
     *
     * @return the error message
     */
    public static String unknown_geofence_error() {
        return "Unknown error: the Geofence service is not available now";
    }


    /**
     * ACCESS_FINE_LOCATION error
     *
     * @return the error message
     */
    public static String permissions_fine_location_error() {
        return "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences";
    }

    /**
     * Error message for missing google play services for geofence. This is used
     * for creating an exception.
     *
     * @return the play services error message
     */
    public static String require_play_services_exception() {
        // This is a single constant string joined at compile time and meant as exception text.
        // Editing one fragment leaves the others intact.
        return "ProximityKit requires Google Play Services for Geofences. " +
                "See the Android documentation for details on how to setup Google Play Services: " +
                "https://developer.android.com/google/play-services/setup.html";
    }
}
