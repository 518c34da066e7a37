/*
 * Handles Tealium remote command calls that drive SecLib by starting and stopping named timers and
 * logging custom events. onInvoke reads one payload and splits its command field on commas. It
 * then runs each command in turn against the same timer name, timer id and timestamp. Timer names
 * map to ids in a per-instance concurrent map. An id comes either from the payload or from a
 * static counter that all instances share. getCurrentTimers hands out a copy of that map.
 */
package com.brasalio.sellanor.libmodule;

import android.content.Context;
import android.util.Log;

import com.tealium.internal.tagbridge.RemoteCommand;
import com.ixvoza.lib.seclibng.Event;
import com.ixvoza.lib.seclibng.SecLib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class SMAPIRemoteCommand extends RemoteCommand {
    public static final String TAG = "Tealium-SMAPI";
    public static final String DEFAULT_COMMAND_ID = "smapi";
    public static final String DEFAULT_COMMAND_DESC = "smapi remote command";

    // Payload keys.
    private static final String KEY_COMMAND = "command";
    private static final String KEY_TIMER_NAME = "timer_name";
    private static final String KEY_TIMER_ID = "timer_id";
    private static final String KEY_TIMESTAMP = "timestamp";

    // Supported command values.
    public static final String START_TIMER_COMMAND = "start";
    public static final String STOP_TIMER_COMMAND = "stop";

    // Constants
    private static final Integer UNKNOWN_TIMER = Integer.MIN_VALUE;
    private static final Integer INITIAL_TIMER_ID = 1000;

    // Generated timer ids; the counter can wrap around.
    private static AtomicInteger NEXT_TIMER_ID = new AtomicInteger(INITIAL_TIMER_ID);

    // Timer ID will either come from the payload or we create one.
    private final ConcurrentMap<String, Integer> timers = new ConcurrentHashMap<>();

    private Context context;

    public SMAPIRemoteCommand(Context context, String commandId, String description) {
        // A null id or description falls back to the defaults, so the one-argument constructor and
        // a null-passing caller behave the same.
        super(commandId == null ? DEFAULT_COMMAND_ID : commandId, description == null ? DEFAULT_COMMAND_DESC : description);
        this.context = context;
    }

    public SMAPIRemoteCommand(Context context) {
        this(context, DEFAULT_COMMAND_ID, DEFAULT_COMMAND_DESC);
    }

    @Override
    protected void onInvoke(Response response) throws Exception {
        JSONObject payload = response.getRequestPayload();
        // Yields null when the key is missing, which the check below treats as no command.
        final String commandName = payload.optString(KEY_COMMAND, null);
        if (isNullOrEmpty(commandName)) {
            Log.d(TAG, "onInvoke: No command name provided, aborting.");
            return;
        }

        final String timerName = payload.optString(KEY_TIMER_NAME, null);
        // Falls back to the sentinel when timer_id is missing or not convertible to an int.
        Integer timerId = payload.optInt(KEY_TIMER_ID, UNKNOWN_TIMER);
        // One timestamp, defaulting to now, is used for every command in the list.
        final Long timestamp = payload.optLong(KEY_TIMESTAMP, System.currentTimeMillis());

        // Commands may come as a comma separated list.
        String[] commands = commandName.split(",");
        for (String s : commands) {
            s=s.trim();
            Log.v(TAG, "onInvoke: smapi command name received: " + s);

            switch (s) {
                case START_TIMER_COMMAND:
                    // Returns rather than breaks, so a missing name also drops any later commands
                    // in the list.
                    if (isNullOrEmpty(timerName)) {
                        Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
                        return;
                    }

                    // timerId is reassigned here and carries into later commands. With
                    // "start,stop" and no timer_id, start creates 1000 and stop then reuses 1000
                    // without a map lookup.
                    if (timerId.equals(UNKNOWN_TIMER)) {
                        timerId = getOrCreateTimerId(timerName);
                    } else {
                        // A payload id replaces whatever id was stored for this name.
                        timers.put(timerName, timerId);
                    }

                    Log.d(TAG, "onInvoke: Starting timer with name (" + timerName + ") and timerId (" + timerId + ")");
                    SecLib.getInstance().startTimer(timerName, timerId, timestamp);
                    break;
                case STOP_TIMER_COMMAND:
                    if (isNullOrEmpty(timerName)) {
                        Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
                        return;
                    }

                    // Stopping does not remove the name from timers, so a later start without an
                    // id reuses the same id.
                    if (timerId.equals(UNKNOWN_TIMER)) {
                        timerId = getTimerId(timerName);

                        if (timerId.equals(UNKNOWN_TIMER)) {
                            Log.d(TAG, "onInvoke: No timerId found for timerName (" + timerName + "). Can't stop an timer without an Id.");
                            return;
                        }
                    }

                    Log.d(TAG, "onInvoke: Stopping timer with name (" + timerName + ") and timerId (" + timerId + ")");
                    SecLib.getInstance().stopTimer(timerId, timestamp);
                    break;

                case "logEvent":
                    // A missing or empty event_payload object makes logEvent do nothing.
                    JSONObject eventJSON = payload.optJSONObject("event_payload");
                    if(eventJSON!=null && eventJSON.length()>0){
                        // Defaults to APPLICATION. "page" and "ui-custom" are matched
                        // case-insensitively, and any other value keeps APPLICATION. The key is
                        // removed so it is not copied into the custom payload.
                        Event.EventType eventType = Event.EventType.APPLICATION;
                        if (eventJSON.has("event-type")){
                            String type = eventJSON.getString("event-type");
                            eventJSON.remove("event-type");
                            switch (type.toLowerCase()){
                                case "page":
                                    eventType = Event.EventType.PAGE;
                                    break;
                                case "ui-custom":
                                    eventType = Event.EventType.UI_CUSTOM;
                                    break;
                            }
                        }
                        Event event = new Event(eventType, context);

                        Map<String, Object> map = new HashMap<>();
                        Iterator<String> it = eventJSON.keys();
                        while(it.hasNext()) {
                            String key = it.next();

                            // Each remaining key goes both into the map passed to SecLib and into
                            // the Event's custom payload, read as a string.
                            map.put(key, eventJSON.getString(key));
                            event.addCustomPayload(key, eventJSON.getString(key));
                        }

                        SecLib.getInstance().logCustomEvent(event.getEventElement(),event.getEventType().getValue(),event.getPageName(),event.getSubPageName(), map);
                    }
                    break;
                default:
                    Log.d(TAG, "onInvoke: Unknown commandName found (" + s + ") ignoring.");
                    break;
            }
        }
    }

    public Map<String, Integer> getCurrentTimers() {
        // Returns a snapshot, so callers cannot change the live map.
        return new HashMap<>(timers);
    }

    private Integer getOrCreateTimerId(final String timerName) {
        Integer timerId = getTimerId(timerName);
        if (timerId.equals(UNKNOWN_TIMER)) {
            // getAndIncrement hands out 1000 for the first new name, 1001 for the next, and so on
            // across all instances.
            timerId = NEXT_TIMER_ID.getAndIncrement();
            timers.put(timerName, timerId);
        }
        return timerId;
    }

    private Integer getTimerId(final String timerName) {
        // Returns the sentinel rather than null when the name has no stored id.
        if (timers.containsKey(timerName))
            return timers.get(timerName);
        return UNKNOWN_TIMER;
    }

    private Boolean isNullOrEmpty(final String value) {
        // Only null and "" count as empty; a whitespace-only name passes.
        return value == null || value.equals("");
    }
}
