/*
 * Remote command that reads a JSON payload and drives SecLibNG timers and events from it. The
 * payload's "command" field may hold several comma-separated names, each trimmed and handled in
 * order: "start" and "stop" call the library's timer methods, "logEvent" builds an Event from
 * "event_payload", and anything else is logged and ignored. Timer IDs are remembered per name in
 * an instance map, so a stop without timer_id can reuse the ID of an earlier start on the same
 * instance, while fresh IDs come from a counter shared by all instances.
 */
package com.brasalio.sellanor.utils.tracking;

import android.content.Context;
import android.util.Log;

import com.tealium.internal.tagbridge.RemoteCommand;
import com.ixvoza.lib.seclibng.Event;
import com.ixvoza.lib.seclibng.SecLibNG;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class SMAPIRemoteCommand extends RemoteCommand {

    public static final String DEFAULT_COMMAND_ID = "smapi";
    /**
     * Sentinel meaning "no timer ID": it is the fallback passed to optInt when timer_id is absent
     * and what getTimerId returns for unknown names, and it is always compared with equals.
     */
    private static final Integer UNKNOWN_TIMER = Integer.MIN_VALUE;
    private static final Integer INITIAL_TIMER_ID = 1000;
    private static final String KEY_COMMAND = "command";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_TIMER_NAME = "timer_name";
    private static final String KEY_TIMER_ID = "timer_id";
    public static final String START_TIMER_COMMAND = "start";
    public static final String STOP_TIMER_COMMAND = "stop";
    /**
     * Static, so allocated IDs start at 1000 and stay distinct across every instance in the
     * process; getAndIncrement gives concurrent callers different values.
     */
    private static AtomicInteger NEXT_TIMER_ID = new AtomicInteger(INITIAL_TIMER_ID);

    public static final String DEFAULT_COMMAND_DESC = "smapi remote command";
    public static final String TAG = "Tealium-SMAPI";

    private Context context;

    /**
     * ConcurrentMap to hold known timers by timerName/timerId
     */
    private final ConcurrentMap<String, Integer> timers = new ConcurrentHashMap<>();

    public SMAPIRemoteCommand(Context context){
        this(context, DEFAULT_COMMAND_ID, DEFAULT_COMMAND_DESC);
    }

    /**
     * A null commandId or description falls back to the "smapi" defaults before reaching the
     * superclass.
     */
    public SMAPIRemoteCommand(Context context, String commandId, String description) {
        super(commandId == null ? DEFAULT_COMMAND_ID : commandId,
                description == null ? DEFAULT_COMMAND_DESC : description);

        this.context = context;
    }

    @Override
    protected void onInvoke(Response response) throws Exception {
        JSONObject json = response.getRequestPayload();

        // The null fallback makes a missing key produce null, which isNullOrEmpty rejects along
        // with an empty string.
        String commandName = json.optString(KEY_COMMAND, null);
        if (isNullOrEmpty(commandName)) {
            // No commandName supplied, log and exit.
            Log.d(TAG, "onInvoke: No command name provided, aborting.");
            return;
        }

        String timerName = json.optString(KEY_TIMER_NAME, null);
        // timer_name, timer_id and timestamp are read once and shared by every command in the
        // list; a missing timestamp defaults to the current time in milliseconds.
        Integer timerId = json.optInt(KEY_TIMER_ID, UNKNOWN_TIMER);
        Long timestamp = json.optLong(KEY_TIMESTAMP, System.currentTimeMillis());

        // Example: "start, stop" splits into "start" and " stop", which trimming turns into
        // "start" and "stop", run in that order.
        String[] commands = commandName.split(",");
        for (String command : commands) {
            command = command.trim();
            Log.v(TAG, "onInvoke: smapi command name received: " + command);
            switch (command) {
                case SMAPIRemoteCommand.START_TIMER_COMMAND:
                    if (isNullOrEmpty(timerName)) {
                        // No timerName, stop and exit.
                        Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
                        // Returning rather than breaking abandons the remaining commands in the
                        // list, not only this one.
                        return;
                    }
                    // A supplied timer_id overrides any ID remembered for the name. Without one,
                    // the name's known ID is reused or a new one is allocated; the very first
                    // allocation in the process is 1000.
                    if (timerId.equals(UNKNOWN_TIMER)) {
                        // No timerId, assume new timer, call getOrCreateTimerId.
                        timerId = getOrCreateTimerId(timerName);
                    } else {
                        // timerId specified, add/update timers map
                        timers.put(timerName, timerId);
                    }
                    Log.d(TAG, "onInvoke: Starting timer with name (" + timerName + ") and timerId (" + timerId + ")");
                    SecLibNG.getInstance().startTimer(timerName, timerId, timestamp);
                    break;

                case SMAPIRemoteCommand.STOP_TIMER_COMMAND:
                    if (isNullOrEmpty(timerName)) {
                        // No timerName, stop and exit.
                        Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
                        return;
                    }
                    // timerId is a local that an earlier start in the same loop may already have
                    // set, so "start,stop" without timer_id stops the ID just allocated. Stopping
                    // leaves the name in the map, so a later start of that name reuses the same
                    // ID.
                    if (timerId.equals(UNKNOWN_TIMER)) {
                        // No timerId, check to see if we have timerName in our timers map
                        // and use the value if found.
                        timerId = getTimerId(timerName);
                        if (timerId.equals(UNKNOWN_TIMER)) {
                            Log.d(TAG, "onInvoke: No timerId found for timerName (" + timerName + "). Can't stop an timer without an Id.");
                            return;
                        }
                    }

                    Log.d(TAG, "onInvoke: Stopping timer with name (" + timerName + ") and timerId (" + timerId + ")");
                    // Only the ID and timestamp reach stopTimer; the name serves solely for the
                    // lookup.
                    SecLibNG.getInstance().stopTimer(timerId, timestamp);
                    break;

                case "logEvent":
                    JSONObject eventPayload = json.optJSONObject("event_payload");
                    // A missing or empty event_payload makes logEvent do nothing for this command.
                    if (eventPayload != null && eventPayload.length() > 0) {
                        Event.EventType eventType = Event.EventType.APPLICATION;
                        if (eventPayload.has("event-type")) {

                            // The type match ignores case; any other value, or no "event-type"
                            // key, keeps APPLICATION.
                            switch (eventPayload.getString("event-type").toLowerCase()) {
                                case "page":
                                    eventType = Event.EventType.PAGE;
                                    break;
                                case "ui-custom":
                                    eventType = Event.EventType.UI_CUSTOM;
                                    break;
                            }
                        }
                        Event eventObj = new Event(eventType, context);
                        // Every key, including "event-type" itself, is copied into the event's
                        // custom payload with its value read as a string.
                        for (Iterator<String> iter = eventPayload.keys(); iter.hasNext(); ) {
                            String key = iter.next();
                            String value = eventPayload.getString(key);
                            eventObj.addCustomPayload(key, value);
                        }
                        SecLibNG.getInstance().logEvent(eventObj);
                    }
                    break;

                default:
                    Log.d(TAG, "onInvoke: Unknown commandName found (" + command + ") ignoring.");
            }
        }
    }

    /** Returns a copy of the known timers map. */
    public Map<String, Integer> getCurrentTimers() {

        // The HashMap copy is a snapshot, so callers cannot change the live timers map through it.
        return new HashMap<>(timers);
    }

    /** Return a new, unique timerId, or the timer's existing ID if it was previously created. */
    private Integer getOrCreateTimerId(String name) {

        Integer timerId = getTimerId(name);
        if (timerId.equals(UNKNOWN_TIMER)) {
            // A new ID is taken from the shared counter and recorded under the name, so later
            // starts or stops of that name without timer_id resolve to it.
            timerId = NEXT_TIMER_ID.getAndIncrement();
            timers.put(name, timerId);
        }

        return timerId;
    }

    /** Returns the timer's ID if it exists in known timers map. */
    private Integer getTimerId(String name) {

        // Unknown names map to the sentinel instead of null, so callers can compare the result
        // with equals without a null check.
        if (timers.containsKey(name)) {
            return timers.get(name);
        }
        return UNKNOWN_TIMER;
    }

    /** Returns true if the string passed in is null or is an empty string, otherwise false. */
    private Boolean isNullOrEmpty(String str) {

        // Only null and the exact empty string are rejected; a whitespace-only name such as " "
        // counts as valid.
        return str == null || str.equals("");
    }
}
