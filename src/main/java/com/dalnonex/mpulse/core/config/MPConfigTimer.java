/*
 * Describes one custom timer from configuration. Its name, index, type and label come from a JSON
 * object, while two responder-injection flags and a beacon hold runtime state that callers set
 * later. Two timers count as equal when index, name, type and label all match, with null matching
 * null. The hash uses only name, type and label, so equal timers always hash alike.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPApiCustomTimerBeacon;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class MPConfigTimer {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "MPConfigTimer";

    private boolean _hasStartTimerResponderInjected;
    private boolean _hasEndTimerResponderInjected;
    private MPApiCustomTimerBeacon _beacon;
    private String _name;
    private int _index;
    private String _type;
    private String _label;

    public MPConfigTimer(String jsonDataString) {
        initWithJson(jsonDataString);
    }

    public void initWithJson(String jsonDataString) {
        if (jsonDataString != null) {
            try {
                JSONObject jsonData = new JSONObject(jsonDataString);

                //check dictionary for expected keys and set property values.
                _name = jsonData.has("name") ? jsonData.getString("name") : null;
                // Each absent key gives a default: null for the strings and 0 for the index.
                // Fields are assigned in order, so if a getter throws (for example on a
                // non-numeric index), the fields set before it keep their new values and the later
                // ones keep their old ones.
                _index = jsonData.has("index") ? jsonData.getInt("index") : 0;
                _type = jsonData.has("type") ? jsonData.getString("type") : null;
                _label = jsonData.has("label") ? jsonData.getString("label") : null;
            } catch (JSONException e) {
                MPLog.warn(LOG_TAG, "JSONException from initWithJson", e);
            }
            // These resets run after the try, so they happen even when parsing failed, but only
            // for a non-null string. A null string changes nothing, and the beacon is never
            // touched here.
            _hasStartTimerResponderInjected = false;
            _hasEndTimerResponderInjected = false;
        }
    }

    @Override
    public String toString()
    {
        String startTimerResponderInjected = "";

        if (_hasStartTimerResponderInjected)
            startTimerResponderInjected = "YES";
        else
            startTimerResponderInjected = "NO";

        return "[MPConfigTimer: hasStartTimerResponderInjected " + startTimerResponderInjected +
                "hasEndTimerResponderInjected " + (_hasEndTimerResponderInjected ? "YES" : "NO") + ", " +
                "beacon= " + _beacon + ", " +
                "name= " + _name + ", " +
                "index= " + _index + ", " +
                "type= " + _type + ", " +
                "label= " + _label +
                "]";

    }

    @Override
    public int hashCode() {
        // Index is left out of the hash. For example, two timers that are alike except for index 1
        // and 2 share a hash but are not equal, which hash-based collections allow.
        return Arrays.hashCode(new Object[]{_name, _type, _label});
    }

    public boolean isEqualToTimer(MPConfigTimer timer) {
        boolean equalBool = false;

        // A null argument gives false.
        if (timer != null) {
            boolean haveEqualIndex = (_index == timer.getIndex());
            boolean haveEqualNames = ((_name == null && timer.getName() == null) || (_name != null && _name.equals(timer.getName())));
            boolean haveEqualTypes = ((_type == null && timer.getType() == null) || (_type != null && _type.equals(timer.getType())));
            boolean haveEqualLabels = ((_label == null && timer.getLabel() == null) || (_label != null && _label.equals(timer.getLabel())));
            equalBool = haveEqualIndex && haveEqualNames && haveEqualTypes && haveEqualLabels;
        }
        return equalBool;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without reaching
        // isEqualToTimer.
        return object instanceof MPConfigTimer && isEqualToTimer((MPConfigTimer) object);
    }

    public boolean hasStartTimerResponderInjected() {
        return _hasStartTimerResponderInjected;
    }

    public void setHasStartTimerResponderInjected(boolean hasStartTimerResponderInjected) {
        _hasStartTimerResponderInjected = hasStartTimerResponderInjected;
    }

    public boolean hasEndTimerResponderInjected() {
        return _hasEndTimerResponderInjected;
    }

    public void setHasEndTimerResponderInjected(boolean hasEndTimerResponderInjected) {
        _hasEndTimerResponderInjected = hasEndTimerResponderInjected;
    }

    public String getName() {
        return _name;
    }

    public int getIndex() {
        return _index;
    }

    public String getType() {
        return _type;
    }

    public String getLabel() {
        return _label;
    }

    public MPApiCustomTimerBeacon getBeacon() {
        return _beacon;
    }

    public void setBeacon(MPApiCustomTimerBeacon beacon) {
        _beacon = beacon;
    }
}
