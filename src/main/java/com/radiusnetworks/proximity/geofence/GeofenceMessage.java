/*
 * Turns a geofence transition into readable text for logs and notifications. Each static entry
 * point builds a throwaway instance from the context, stores the transition with setTransition,
 * then calls one private formatter. The formatters read only the stored transition, so
 * setTransition must run first. Error text maps the transition's Google Play services connection
 * code to a message from StringResources, with an unknown-error fallback. The notification title
 * combines a transition-type word with the geofence ids joined into one string.
 */
package com.radiusnetworks.proximity.geofence;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.Geofence;

/**
 * This class is used to translate object codes to strings.
 * This should not be accessible outside the package.
 */
final class GeofenceMessage {

    /**
     * Separator used when joining ids for the notification title, so ids "a" and "b" become "a,b".
     */
    public static final CharSequence GEOFENCE_ID_DELIMITER = ",";

    /**
     * Kept from construction; the formatters shown here read only the transition.
     */
    private Context context;
    private GeofenceTransition transition;

    private GeofenceMessage(Context context) {
        this.context = context;
    }

    /**
     * Maps the transition's error code to a single message, using the same text that
     * errorDetailsFor wraps.
     */
    public static String errorMessageFor(Context context, GeofenceTransition transition) {
        return new GeofenceMessage(context)
                .setTransition(transition)
                .errorMessage();
    }

    public static String errorDetailsFor(Context context, GeofenceTransition transition) {
        return new GeofenceMessage(context)
                .setTransition(transition)
                .errorDetails();
    }

    public static String notificationTitleFor(Context context, GeofenceTransition transition) {
        return new GeofenceMessage(context)
                .setTransition(transition)
                .notificationMessage();
    }

    /**
     * Returns this so the factories can chain it. It must be called before any formatter, because
     * they dereference transition, which is null until set.
     */
    private GeofenceMessage setTransition(GeofenceTransition t) {
        this.transition = t;
        return this;
    }

    /**
     * Places the mapped error message into the detail template, so the details always contain the
     * same text as errorMessageFor.
     */
    private String errorDetails() {
        return StringResources.geofence_transition_error_detail(errorMessage());
    }


    /**
     * Any code not listed here, such as ConnectionResult.SUCCESS, falls through to the
     * unknown-error message, so the method never returns a message tied to the wrong cause.
     */
    private String getErrorString(int code) {
        String message;
        switch (code) {
            case ConnectionResult.DEVELOPER_ERROR:
                message = StringResources.connection_error_misconfigured();
                break;
            case ConnectionResult.INTERNAL_ERROR:
                message = StringResources.connection_error_internal();
                break;
            case ConnectionResult.INVALID_ACCOUNT:
                message = StringResources.connection_error_invalid_account();
                break;
            case ConnectionResult.LICENSE_CHECK_FAILED:
                message = StringResources.connection_error_license_check_failed();
                break;
            case ConnectionResult.NETWORK_ERROR:
                message = StringResources.connection_error_network();
                break;
            case ConnectionResult.RESOLUTION_REQUIRED:
                message = StringResources.connection_error_needs_resolution();
                break;
            case ConnectionResult.SERVICE_DISABLED:
                message = StringResources.connection_error_disabled();
                break;
            case ConnectionResult.SERVICE_INVALID:
                message = StringResources.connection_error_invalid();
                break;
            case ConnectionResult.SERVICE_MISSING:
                message = StringResources.connection_error_missing();
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                message = StringResources.connection_error_outdated();
                break;
            case ConnectionResult.SIGN_IN_REQUIRED:
                message = StringResources.connection_error_sign_in_required();
                break;
            default:
                message = StringResources.connection_error_unknown();
                break;
        }
        return message;
    }

    private String errorMessage() {
        return getErrorString(transition.getErrorCode());
    }

    /**
     * Joins the ids in the collection's iteration order. An empty id collection gives an empty
     * string.
     */
    private String geofenceIds() {
        return TextUtils.join(GEOFENCE_ID_DELIMITER, transition.getIds().toArray());
    }

    /**
     * Any type value other than dwell, enter or exit gets the unknown-transition text.
     */
    private String transitionTypeAsString() {
        String message;
        switch (transition.getType()) {
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                message = StringResources.geofence_transition_dwell();
                break;
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                message = StringResources.geofence_transition_entered();
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                message = StringResources.geofence_transition_exited();
                break;
            default:
                message = StringResources.geofence_transition_unknown();
                break;
        }
        return message;
    }

    /**
     * Passes the type word first and the joined id list second into the title template.
     */
    private String notificationMessage() {
        return StringResources.geofence_transition_notification_title(transitionTypeAsString(), geofenceIds());
    }

}
