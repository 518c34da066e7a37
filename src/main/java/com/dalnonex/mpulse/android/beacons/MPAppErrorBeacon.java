/*
 * Holds the details of one application error (message, code location, stack, type, extra text, and
 * its source and via classification) and turns them into the AppErrorData part of a beacon record.
 * New instances start with a count of 1 and default type, source and via, while every other field
 * stays null until set. The static sendBeacon builds an instance from raw arguments, copying only
 * the values that carry data, and queues it with the shared collector. It logs a warning instead
 * of throwing. serialize writes only the fields that hold data, so absent values stay unset in the
 * record. Source and via are mapped by index into the record's generated enum types.
 */
package com.dalnonex.mpulse.android.beacons;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.MPBeacon;
import com.dalnonex.mpulse.core.beacons.collector.BeaconErrorFrame;
import com.dalnonex.mpulse.core.beacons.collector.BeaconErrorSource;
import com.dalnonex.mpulse.core.beacons.collector.BeaconErrorVia;
import com.dalnonex.mpulse.core.beacons.collector.BeaconEvent;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;

import java.util.List;

public class MPAppErrorBeacon extends MPBeacon {
    private static final String LOG_TAG = MPAppErrorBeacon.class.getSimpleName();
    /**
     * Applied by the constructor; sendBeacon replaces the type only when given a non-empty one,
     * but always replaces source and via with the values passed.
     */
    private static final String DEFAULT_TYPE = "Error";
    private static final BeaconErrorSource DEFAULT_SOURCE = BeaconErrorSource.APP;
    private static final BeaconErrorVia DEFAULT_VIA = BeaconErrorVia.APP;

    /**
     * Starts at 1, and serialize writes it only when it is above 1, so a single occurrence leaves
     * the count field unset.
     */
    private int _count = 1;
    /**
     * Boxed so that null means "never set", as opposed to 0; the matching setters take a plain
     * int, so once set the value is never null again.
     */
    private Integer _code;
    private String _message;
    private String _functionName;
    private String _fileName;
    private Integer _lineNumber;
    private Integer _columnNumber;
    private String _className;
    private String _stack;
    private String _type;
    private String _extra;
    private BeaconErrorSource _source;
    private BeaconErrorVia _via;
    /**
     * Both list setters store the caller's list reference as given, so later changes the caller
     * makes to that list are visible here.
     */
    private List<BeaconEvent> _events;
    private List<BeaconErrorFrame> _frames;

    public MPAppErrorBeacon() {
        _type = DEFAULT_TYPE;
        _source = DEFAULT_SOURCE;
        _via = DEFAULT_VIA;
    }

    public int getCount() {
        return _count;
    }

    public void setCount(int count) {
        _count = count;
    }

    public Integer getCode() {
        return _code;
    }

    public void setCode(int code) {
        _code = code;
    }

    public String getMessage() {
        return _message;
    }

    public void setMessage(String message) {
        _message = message;
    }

    public String getFunctionName() {
        return _functionName;
    }

    public void setFunctionName(String functionName) {
        _functionName = functionName;
    }

    public String getFileName() {
        return _fileName;
    }

    public void setFileName(String fileName) {
        _fileName = fileName;
    }

    public Integer getLineNumber() {
        return _lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        _lineNumber = lineNumber;
    }

    public Integer getColumnNumber() {
        return _columnNumber;
    }

    public void setColumnNumber(int columnNumber) {
        _columnNumber = columnNumber;
    }

    public String getClassName() {
        return _className;
    }

    public void setClassName(String className) {
        _className = className;
    }

    public String getStack() {
        return _stack;
    }

    public void setStack(String stack) {
        _stack = stack;
    }

    public String getType() {
        return _type;
    }

    public void setType(String type) {
        _type = type;
    }

    public String getExtra() {
        return _extra;
    }

    public void setExtra(String extra) {
        _extra = extra;
    }

    public BeaconErrorSource getSource() {
        return _source;
    }

    public void setSource(BeaconErrorSource source) {
        _source = source;
    }

    public BeaconErrorVia getVia() {
        return _via;
    }

    public void setVia(BeaconErrorVia via) {
        _via = via;
    }

    public List<BeaconEvent> getEvents() {
        return _events;
    }

    public void setEvents(List<BeaconEvent> events) {
        _events = events;
    }

    public List<BeaconErrorFrame> getFrames() {
        return _frames;
    }

    public void setFrames(List<BeaconErrorFrame> frames) {
        _frames = frames;
    }

    @Override
    public BeaconType getBeaconType() {
        return BeaconType.APP_ERROR;
    }

    @Override
    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder beacon) {
        super.serialize(beacon);

        if (beacon != null) {
            ClientBeaconBatch.ClientBeaconRecord.AppErrorData.Builder errorBeacon = new ClientBeaconBatch.ClientBeaconRecord.AppErrorData.Builder();

            if (_count > 1) {
                errorBeacon.count = _count;
            }

            // The timestamp is written every time, as milliseconds since the epoch taken from the
            // base-class Date.
            errorBeacon.timestamp = this.getTimestamp().getTime();

            // Only positive codes are written: 0 or -1 leave the field unset.
            if (_code != null && _code > 0) {
                errorBeacon.code = _code;
            }

            if (_message != null && _message.length() > 0) {
                errorBeacon.message = _message;
            }

            if (_functionName != null && _functionName.length() > 0) {
                errorBeacon.functionName = _functionName;
            }

            if (_fileName != null && _fileName.length() > 0) {
                errorBeacon.fileName = _fileName;
            }

            // Line and column are written whenever set, even when 0; sendBeacon sets them only for
            // values above 0, so beacons built there carry positive numbers or nothing.
            if (_lineNumber != null) {
                errorBeacon.lineNumber = _lineNumber;
            }

            if (_columnNumber != null) {
                errorBeacon.columnNumber = _columnNumber;
            }

            if (_className != null && _className.length() > 0) {
                errorBeacon.className = _className;
            }

            if (_stack != null && _stack.length() > 0) {
                errorBeacon.stack = _stack;
            }

            if (_type != null && _type.length() > 0) {
                errorBeacon.type = _type;
            }

            if (_extra != null && _extra.length() > 0) {
                errorBeacon.extra = _extra;
            }

            // getIndex picks the element at that position in the generated enum's values(), so
            // both enums must list their members in the same order. An index beyond that array
            // throws ArrayIndexOutOfBoundsException. For example, an index of 0 selects the first
            // AppErrorSourceType.
            errorBeacon.source = ClientBeaconBatch.ClientBeaconRecord.AppErrorSourceType.values()[_source.getIndex()];

            errorBeacon.via = ClientBeaconBatch.ClientBeaconRecord.AppErrorViaType.values()[_via.getIndex()];

            beacon.app_error_data = errorBeacon.build();
        }
    }

    /**
     * Arguments that are zero or negative, null or empty are treated as absent and left unset,
     * except count, which is copied as given.
     */
    public static void sendBeacon(int count, int code, String message,
                                  String functionName, String fileName, int lineNumber, int columnNumber, String className,
                                  String stack, String type, String extra,
                                  BeaconErrorSource source, BeaconErrorVia via) {
        // Any Exception raised while building or queuing the beacon is logged here rather than
        // passed back to the caller.
        try {
            // Create error beacon
            MPAppErrorBeacon errorBeacon = new MPAppErrorBeacon();
            errorBeacon.setCount(count);
            if (code > 0)
                errorBeacon.setCode(code);
            if (message != null && message.length() > 0)
                errorBeacon.setMessage(message);
            if (functionName != null && functionName.length() > 0)
                errorBeacon.setFunctionName(functionName);
            if (fileName != null && fileName.length() > 0)
                errorBeacon.setFileName(fileName);
            if (lineNumber > 0)
                errorBeacon.setLineNumber(lineNumber);
            if (columnNumber > 0)
                errorBeacon.setColumnNumber(columnNumber);
            if (className != null && className.length() > 0)
                errorBeacon.setClassName(className);
            if (stack != null && stack.length() > 0)
                errorBeacon.setStack(stack);
            if (type != null && type.length() > 0)
                errorBeacon.setType(type);
            if (extra != null && extra.length() > 0)
                errorBeacon.setExtra(extra);
            // No fallback is applied: whatever source and via the caller passes replaces the
            // constructor defaults.
            errorBeacon.setSource(source);
            errorBeacon.setVia(via);

            // Add beacon to queue
            MPBeaconCollector.sharedInstance().addBeacon(errorBeacon);
        } catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to send error beacon", ex);
        }
    }
}
