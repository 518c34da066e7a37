/*
 * Records a custom timer in one of two ways. A beacon created from a name or index alone starts
 * timing at once and reaches the shared collector only when endTimer stores the elapsed
 * milliseconds. The constructors that take a value mark the timer as both started and ended and
 * hand it over immediately. Names resolve to indexes through the shared configuration's timer
 * list.
 */
package com.dalnonex.mpulse.core.beacons;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.config.MPConfigTimer;

import java.util.Date;
import java.util.List;

public class MPApiCustomTimerBeacon extends MPBeacon {
    private static final String LOG_TAG = "MPApiCustomTimerBeacon";

    private Date _startTime;
    private int _timerIndex;
    private int _timerValue;
    private boolean _hasTimerStarted;
    private boolean _hasTimerEnded;
    private String _timerName;

    /**
     * Uses the first timer whose name matches exactly. With no match the index stays zero and the
     * timer never starts, so a later endTimer only logs a warning.
     */
    public MPApiCustomTimerBeacon(String timerName) throws Exception {
        List<MPConfigTimer> timers = MPConfig.sharedInstance().getConfig().getTimers();

        for (MPConfigTimer timer : timers) {
            if (timer.getName().equals(timerName)) {
                _timerIndex = timer.getIndex();
                _timerName = timerName;
                startTimer();

                break;
            }
        }
    }

    public MPApiCustomTimerBeacon(int timerIndex) {
        _timerIndex = timerIndex;
        startTimer();
    }

    public MPApiCustomTimerBeacon(int timerIndex, int timerValue) throws Exception {
        initWithTimerIndex(timerIndex, timerValue);
    }

    /**
     * The name is set after initWithTimerIndex has already passed the beacon to the collector.
     * With no matching name, nothing is collected.
     */
    public MPApiCustomTimerBeacon(String timerName, int timerValue) throws Exception {
        List<MPConfigTimer> timers = MPConfig.sharedInstance().getConfig().getTimers();

        for (MPConfigTimer timer : timers) {
            if (timer.getName().equals(timerName)) {
                initWithTimerIndex(timer.getIndex(), timerValue);
                _timerName = timerName;

                break;
            }
        }
    }

    // Helper method for constructor:
    private void initWithTimerIndex(int timerIndex, int timerValue) {
        // Marks the timer as already started and ended with the given value, so endTimer's
        // measurement is never needed.
        _timerIndex = timerIndex;
        _timerValue = timerValue;
        _hasTimerStarted = true;
        _hasTimerEnded = true;

        MPBeaconCollector.sharedInstance().addBeacon(this);
    }

    /**
     * Resets the value to zero and clears the ended flag, so calling this again restarts the
     * measurement from now.
     */
    public void startTimer() {
        _startTime = new Date();
        _timerValue = 0;
        _hasTimerStarted = true;
        _hasTimerEnded = false;
    }

    public void endTimer() {
        if (_startTime != null && _hasTimerStarted) {
            // Calculate duration:
            long currentTimeMillis = System.currentTimeMillis();
            long startTimeMillis = _startTime.getTime();
            // Elapsed wall-clock milliseconds narrowed to int. For example, a start at 1,000 ms
            // and an end at 1,250 ms gives 250. A span beyond Integer.MAX_VALUE milliseconds
            // (about 24.8 days) overflows.
            _timerValue = (int) (currentTimeMillis - startTimeMillis);

            _hasTimerEnded = true;

            MPBeaconCollector.sharedInstance().addBeacon(this);
        } else {
            // Beacons built with a fixed value have no start time, so endTimer on them also lands
            // here.
            MPLog.warn(LOG_TAG,"Calling endTimer() on a timer that never started");
        }
    }

    public boolean hasTimerStarted() {
        return _hasTimerStarted;
    }

    public boolean hasTimerEnded() {
        return _hasTimerEnded;
    }

    public String getTimerName() {
        return _timerName;
    }

    public void setTimerName(String timerName) {
        _timerName = timerName;
    }

    public int getTimerIndex() {
        return _timerIndex;
    }

    public void setTimerIndex(int timerIndex) {
        _timerIndex = timerIndex;
    }

    public int getTimerValue() {
        return _timerValue;
    }

    public void setTimerValue(int timerValue) {
        _timerValue = timerValue;
    }

    public BeaconType getBeaconType() {
        return BeaconType.API_CUSTOM_TIMER;
    }

    @Override
    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder clientBeaconRecord) {
        super.serialize(clientBeaconRecord);

        if (clientBeaconRecord != null) {
            ClientBeaconBatch.ClientBeaconRecord.ApiCustomTimerData.Builder timerDataBuilder = new ClientBeaconBatch.ClientBeaconRecord.ApiCustomTimerData.Builder();
            timerDataBuilder.timer_index = _timerIndex;
            timerDataBuilder.timer_value = _timerValue;
            clientBeaconRecord.api_custom_timer_data = timerDataBuilder.build();
        }
    }
}
