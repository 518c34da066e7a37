/*
 * Applies proximity region broadcasts to Urban Airship push tags. onReceive reads the RegionEvent
 * from the intent and wraps its triggering region in UAProximityEvent. It then acts only if
 * VfPushNotificationManager reports push notifications as running. A region entry adds the
 * region's tags and an exit removes them. A state broadcast with state 1 adds normal and
 * persistent tags and can record a custom analytics event. UAProximityEvent parses comma-separated
 * region attributes into tag sets on each call, and FILTER matches exactly the three actions that
 * onReceive handles.
 */
package com.brasalio.sellanor.business.service.common.ibeacons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.ArraySet;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityRegion;
import com.radiusnetworks.proximity.RegionEvent;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.push.PushManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegionEventReceiver extends BroadcastReceiver {
    @NonNull
    private static final String TAG = "RegionEventReceiver";
    /**
     * Join-point descriptor for onReceive, built by ajc$preClinit before FILTER during class
     * initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @NonNull
    public static final RegionEventReceiver INSTANCE = new RegionEventReceiver();
    @NonNull
    public static final IntentFilter FILTER;

    static {
        ajc$preClinit();
        // These three actions are the only ones the switch in onReceive acts on, so any other
        // action delivered to the receiver ends in the default warning.
        IntentFilter intentFilter = new IntentFilter("com.radiusnetworks.proximity.action.REGION_ENTER");
        intentFilter.addAction("com.radiusnetworks.proximity.action.REGION_EXIT");
        intentFilter.addAction("com.radiusnetworks.proximity.action.REGION_DETERMINE_STATE");
        FILTER = intentFilter;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegionEventReceiver.java", RegionEventReceiver.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 53);
    }

    /**
     * Fetched again from UAirship.shared() on every handled broadcast and not read outside
     * onReceive.
     */
    PushManager pushManager;
    UAirship airship;

    @Override
    public void onReceive(Context context, Intent intent) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context, intent);
        try {
            RegionEvent regionEvent = RegionEvent.fromIntent(intent);
            // The wrapper is built before the push check, so it is created even for broadcasts
            // that are then ignored.
            UAProximityEvent proximityEvent = new UAProximityEvent(regionEvent.getTriggeringRegion());
            // While push notifications are not running, the broadcast is dropped and no tags
            // change.
            if (VfPushNotificationManager.getInstance().isPusNotificationRunning()) {
                airship = UAirship.shared();
                pushManager = airship.getPushManager();
                String action = intent.getAction();
                int actionIndex = -1;
                // Each hash-code branch is confirmed with equals before an index is set; any other
                // action leaves actionIndex at -1 and reaches the default branch.
                int hashCode = action.hashCode();
                if (hashCode != 130285145) {
                    if (hashCode != 1140253868) {
                        if (hashCode == 1976454314 && action.equals("com.radiusnetworks.proximity.action.REGION_EXIT")) {
                            actionIndex = 1;
                        }
                    } else if (action.equals("com.radiusnetworks.proximity.action.REGION_ENTER")) {
                        actionIndex = 0;
                    }
                } else if (action.equals("com.radiusnetworks.proximity.action.REGION_DETERMINE_STATE")) {
                    actionIndex = 2;
                }
                switch (actionIndex) {
                    case 0:
                        // Entry adds only the ua_tags set; persistent tags are left as they are.
                        pushManager.editTags().addTags(proximityEvent.getTags()).apply();
                        Log.e("taag", "" + proximityEvent.getTags());
                        return;
                    case 1:
                        // Exit removes only ua_tags, so persistent tags added on a state-1
                        // broadcast stay on the device.
                        pushManager.editTags().removeTags(proximityEvent.getTags()).apply();
                        Log.e("taag exit", "" + proximityEvent.getTags());
                        return;
                    case 2:
                        int i = regionEvent.getRegionState();
                        // State 1 adds both tag sets; state 0 and every other value take the same
                        // path and remove only ua_tags.
                        if (i == 1) {
                            pushManager.editTags().addTags(proximityEvent.getTags()).addTags(proximityEvent.getPersistentTags()).apply();
                            String event = proximityEvent.getEvent();
                            // A region without a ua_event attribute still gets its tags; only the
                            // analytics event is skipped.
                            if (event != null) {
                                airship.getAnalytics().addEvent(new CustomEvent.Builder(event).create());
                                return;
                            }
                            return;
                        } else if (i != 0) {
                            pushManager.editTags().removeTags(proximityEvent.getTags()).apply();
                            return;
                        } else {
                            pushManager.editTags().removeTags(proximityEvent.getTags()).apply();
                            return;
                        }
                    default:
                        Log.w(TAG, "[didReceiveBroadcast] Unknown intent action: " + intent.getAction());
                        return;
                }
            } else {
                return;
            }
        } catch (Throwable th) {
            // Failures from parsing or from the Urban Airship calls are logged with the onReceive
            // join point and rethrown to the caller.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Reads three region attributes, ua_tags, ua_persistent_tags and ua_event, and turns the two
     * tag attributes into string sets. Nothing is cached, so each getter reparses the region's
     * current attribute values.
     */
    static class UAProximityEvent {
        @NonNull
        private static final String UA_EVENT_KEY = "ua_event";
        @NonNull
        private static final String UA_PERSISTENT_TAGS_KEY = "ua_persistent_tags";
        @NonNull
        private static final String UA_TAGS_KEY = "ua_tags";
        /**
         * Descriptors for the six wrapped methods, created once in the static block below.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;
        @NonNull
        final ProximityRegion region;

        static {
            Factory factory = new Factory("RegionEventReceiver.java", UAProximityEvent.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "asTagSet", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "java.lang.String", "tagList", "", "java.util.Set"), 125);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "cleanSplit", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "java.lang.String", "tagList", "", "[Ljava.lang.String;"), 135);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "newSet", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "", "", "", "java.util.Set"), 145);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getEvent", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "", "", "", "java.lang.String"), 158);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPersistentTags", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "", "", "", "java.util.Set"), 163);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getTags", "com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver$UAProximityEvent", "", "", "", "java.util.Set"), 168);
        }

        @NonNull
        private static Set<String> asTagSet(@Nullable String str) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, str);
            try {
                if (str == null || str.trim().isEmpty()) {
                    return Collections.emptySet();
                }
                Set<String> newSet = newSet();
                Collections.addAll(newSet, cleanSplit(str));
                return newSet;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        @NonNull
        private static String[] cleanSplit(@NonNull String str) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, str);
            try {
                String[] split = str.trim().split(",");
                for (int i = 0; i < split.length; i++) {
                    split[i] = split[i].trim();
                }
                return split;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        @NonNull
        private static <E> Set<E> newSet() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return new ArraySet<>();
                }
                return new HashSet<>();
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        UAProximityEvent(@NonNull ProximityRegion proximityRegion) {
            this.region = proximityRegion;
        }

        @Nullable
        String getEvent() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            try {
                // The attribute must be a String. Any other type throws ClassCastException,
                // which is logged and rethrown.
                return this.region.getAttributes().get(UA_EVENT_KEY);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        @NonNull
        Set<String> getPersistentTags() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            try {
                // A null attribute value becomes an empty set through asTagSet, so callers can
                // pass the result straight to addTags or removeTags.
                return asTagSet(this.region.getAttributes().get(UA_PERSISTENT_TAGS_KEY));
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        @NonNull
        Set<String> getTags() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            try {
                // Uses the same key as UA_TAGS_KEY, written here as a literal.
                return asTagSet(this.region.getAttributes().get("ua_tags"));
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }
    }
}
