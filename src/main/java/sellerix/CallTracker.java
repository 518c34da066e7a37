/*
 * Follows phone calls through call-state changes, where 0 is idle, 1 is ringing and 2 is off-hook.
 * At the start of each phase it records traffic counters, signal level, network type and an
 * environment snapshot. A call that ends is filed in callsById under the CPU-time millisecond of
 * its end. processCalls then sweeps that map: once a record is at least 1 s old it gets cell,
 * trace and RIL data and is queued in finishedCalls for drainFinishedCalls, and once it is at
 * least 60 s old it is closed and removed. Callbacks whose callId differs from currentCall's are
 * ignored, and a delayed cell refresh keeps the open records fed with cell changes.
 */
package sellerix;

import android.net.TrafficStats;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.ims.ImsReasonInfo;
import android.util.Base64;

import autotest.AutoTestEvent;
import autotest.AutoTestPayload;
import autotest.AutoTestPayloadFactory;
import autotest.AutoTestScheduler;

import com.tm.log.NetLog;

import telephony.monitor.CellInfoListener;
import telephony.monitor.CallStateListener;
import telephony.monitor.ActivationManager;
import telephony.monitor.ServiceStateListener;
import telephony.monitor.CallEndListener;
import telephony.monitor.RadioStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.json.JsonObjectBuilder;

import app.device.DeviceServices;

import app.settings.DeviceInfo;

import hashing.SubscriberHasher;

import scheduling.ScheduledTask;
import scheduling.Schedulers;

import telephony.cell.CellInfoRecord;

import app.telephony.ExtraPayload;

import rillog.RilTimings;
import rillog.StartPersonalizedCallback;

import app.core.ReportProvider;
import app.core.MetricsBuilder;
import app.core.AutoTestManager;
import app.core.IxneBexCore;
import app.core.MonitorEvent;

import device.services.TelephonyService;

import app.network.NetworkInfoUtils;
import app.network.SystemInfo;

public class CallTracker implements app.core.ReportProvider, CallStateListener, CallEndListener, CellInfoListener, ServiceStateListener, telephony.monitor.RadioStatusListener {

    /**
     * processCalls and drainFinishedCalls both synchronize on this lock while they work on
     * finishedCalls and the callsById sweep.
     */
    private final Object callListLock = new Object();
    /**
     * onCellLocationChanged holds this lock while it replaces cellInfo and pushes it into the
     * in-call packet counter.
     */
    private final Object cellLock = new Object();
    /**
     * onSignalUpdate holds this lock while it reads the call duration and builds its handover.
     */
    private final Object eventLock = new Object();

    private final IxneBexCore phoneState;
    private final AutoTestManager listener;
    private final netinfo.NetworkInfoSource networkInfo;
    private final StartPersonalizedCallback dataUsageTracker;
    private final CellHistory cellHistory;

    /**
     * The record for the call in progress; when a call ends it is filed in callsById and replaced
     * by a new record.
     */
    private CallRecord2 currentCall = new CallRecord2();
    /**
     * Latest SignalInfo from onCellLocationChanged, null until the first update; every snapshot
     * and handover receives it.
     */
    private signal.SignalInfo cellInfo = null;

    /**
     * The last accepted call state (0 idle, 1 ringing, 2 off-hook), which onCallStateChanged
     * compares with each incoming state to find the transition.
     */
    private  int callState;
    /**
     * Null below SDK 30, so each use checks for null first.
     */
    private ImsMetricsCollector imsEventLogger;

    /**
     * Starts as level 0 of the service's signal strength, is updated by onServiceStateChanged and
     * is copied into each phase session and into the closing post-call data.
     */
    private int signalLevel;
    /**
     * The single pending cell refresh; scheduleRefresh cancels it before it schedules the next
     * one.
     */
    private ScheduledTask scheduledTask;

    /**
     * Ended calls keyed by the Long CPU-time ms at their end, iterated in ascending time; a second
     * end in the same millisecond replaces the earlier entry.
     */
    private TreeMap callsById = new TreeMap();
    /**
     * Records ready for reporting, appended by processCalls and storeCallRecord and emptied by
     * drainFinishedCalls.
     */
    private List finishedCalls = new ArrayList();

    /**
     * These three values are loaded from DeviceInfo in the constructor and written back by
     * fillCallRecord, so they carry over to later instances.
     */
    private long lastTimestamp = -1;
    private String lastOperator = null;
    private int lastCallDuration = 0;

    /**
     * The ordinals 0, 1 and 2 match the raw state ints, so notifyCallState can index values() with
     * the state; any other value throws ArrayIndexOutOfBoundsException.
     */
    enum TelephonyCallState {
        CALL_STATE_IDLE, CALL_STATE_RINGING, CALL_STATE_OFFHOOK,
    }

    /**
     * The different phases.
     */
    enum CallPhase {
        /**
         * A record moves to PRECALL on ringing, to INCALL on off-hook and to POSTCALL back at
         * idle, and finishCall makes it CLOSED after the 60 s sweep.
         */
        UNKNOWN(-1), PRECALL(0), INCALL(1), POSTCALL(2), CLOSED(3);

        private final int value;

        CallPhase(int value) {
            this.value = value;
        }
    }

    /**
     * Runs only while tracking is enabled; it dumps the call together with the tracker snapshot
     * and stores the text as a tag under the provider version "CaTv2".
     */
    private void logCall(CallRecord2 call) {
        if (IxneBexCore.getSettingsProvider().isTrackingEnabled()) {
            StringBuilder sb = new StringBuilder();

            call.appendDump(sb, dataUsageTracker.snapshot());
            this.phoneState.addTag(getProviderVersion(), sb.toString());
        }
    }

    /**
     * Sends the state's enum name with the realtime ms as a CALL_STATE_CHANGED event, for example
     * state 2 becomes "CALL_STATE_OFFHOOK"; without a session and scheduler it does nothing.
     */
    private void notifyCallState(int state) {
        TelephonyCallState callState = TelephonyCallState.values()[state];

        AutoTestManager session = IxneBexCore.getSession();
        if (session != null && session.getScheduler() != null) {
            var payload = AutoTestPayloadFactory.createPayload();
            session.getScheduler().submit(new AutoTestEvent(AutoTestEvent.EventType.CALL_STATE_CHANGED, SystemInfo.getRealtimeMs(), callState.toString(), payload));
        }
    }

    /**
     * Loads the persisted last-call values, registers this object as call, cell, service and radio
     * listener, creates the trackers and, on SDK 30 and above, the IMS collector. flushCallRecords
     * is posted to the event scheduler, so it runs after construction returns.
     */
    public CallTracker(IxneBexCore phone, final TelephonyService telephonyService, AutoTestManager listener, netinfo.NetworkInfoSource networkInfo) {
        this.phoneState = phone;
        this.callState = 0;
        this.signalLevel = telephonyService.getSignalStrength().getLevel(0);
        this.listener = listener;
        this.networkInfo = networkInfo;

        this.lastTimestamp = DeviceInfo.getLastTimestamp();
        this.lastOperator = DeviceInfo.getLastOperator();
        this.lastCallDuration = DeviceInfo.getLastCallDuration();

        ActivationManager manager = phone.getCampaignManager();
        manager.registerCallListener(this);
        manager.registerCellListener(this);
        manager.registerServiceListener(this);
        manager.registerRadioListener(this);

        this.dataUsageTracker = new StartPersonalizedCallback();
        this.cellHistory = new CellHistory();

        this.initImsLogger();
        Schedulers.event().post(() -> CallTracker.this.flushCallRecords());
        phone.addHeaderTag(this);
    }

    /**
     * Reads every CellInfo on API 18 and above, or else a record built from the service state,
     * then schedules itself again with the delay doubled up to 3000 ms. Starting from 100, the
     * refreshes run at 100, 200, 400, 800, 1600, 3000, 3000 ms and so on, until a new
     * scheduleRefresh or cancelPendingTask stops the chain.
     */
    private void refreshCellInfo(long delay) {
        if (DeviceServices.getSdkLevel() >= 18) {
            addCellInfos(DeviceServices.getTelephony().getAllCellInfo());
        } else {
            updateCellInfo(CellInfoRecord.fromCellLocation(DeviceServices.getTelephony().getServiceState()));
        }

        // try again to check if there is a cell change
        scheduleRefresh(Math.min(delay * 2, 3000));
    }

    /**
     * State 0 samples the data subscription and states 1 and 2 sample the voice subscription, each
     * only if that subscription is active; other states record nothing, and exceptions are logged.
     */
    private void updateNetworkData(int state) {
        try {
            final subscription.ActiveSubscription settings = IxneBexCore.getSettingsProvider();
            switch (state) {
                case 0:
                    if (settings.isDataSubscriptionActive()) {
                        phoneState.recordSample(settings.getDataSubId());
                        break;
                    }
                    break;
                case 1:
                case 2:
                    if (settings.isVoiceSubscriptionActive()) {
                        phoneState.recordSample(settings.getVoiceSubId());
                        break;
                    }
                    break;
            }
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    /**
     * Holds the IMS metrics report when a collector exists; otherwise the builder is returned
     * empty.
     */
    private JsonObjectBuilder collectTelephonyData() {
        JsonObjectBuilder json = new JsonObjectBuilder();
        if (imsEventLogger != null) {
            imsEventLogger.report(json);
        }

        return json;
    }

    /**
     * Turns cell history into a call record only when it holds more than one cell entry, using the
     * last entry as the record's sample; with zero or one entry nothing is stored and the listener
     * is not told.
     */
    private void storeCallRecord() {
        cellHistory.setEnabled(true);
        TreeMap cells = cellHistory.getCells();

        if (cells != null && cells.size() > 1) {
            CellSample sample = (CellSample) cells.lastEntry().getValue();
            CallRecord2 call = new CallRecord2();

            call.setCells(cells);
            call.setCellSample(sample);

            if (finishedCalls != null) {
                finishedCalls.add(call);
            }
            listener.onRecordStored();
        }
    }

    /**
     * Below SDK 30 imsEventLogger stays null.
     */
    private void initImsLogger() {
        if (DeviceServices.getSdkLevel() >= 30) {
            this.imsEventLogger = new ImsMetricsCollector();
        }
    }

    /**
     * Runs once, from the task the constructor posts, and stores any pending cell history before
     * it resets the tracker.
     */
    private void flushCallRecords() {
        storeCallRecord();
        dataUsageTracker.reset();
    }

    /**
     * Runs at the start of every onCallStateChanged and calls start() on the collector when one
     * exists.
     */
    private void stopImsLogger() {
        if (imsEventLogger != null) {
            imsEventLogger.start();
        }
    }

    private void cancelPendingTask() {
        if (scheduledTask != null) {
            scheduledTask.cancel();
        }
    }

    /**
     * Called after the ended call's details have been read, so the next call's collection begins
     * empty.
     */
    private void clearImsLogger() {
        if (imsEventLogger != null) {
            imsEventLogger.stop();
            imsEventLogger.reset();
        }
    }

    /**
     * For each filed call still in POSTCALL, sets the post-call duration to computeDuration at the
     * current CPU time. It runs when a new call rings or goes off-hook, so the earlier call's
     * post-call window is measured up to the new call.
     */
    private void reportPostCallDurations() {
        for (Object timestamp : callsById.keySet()) {
            final CallRecord2 call = (CallRecord2) callsById.get((Long) timestamp);

            if (call != null && call.getPhase() == CallPhase.POSTCALL) {
                long duration = call.computeDuration(SystemInfo.getCpuTimeMs());
                if (call.getPostCall() != null) {
                    call.getPostCall().setDuration(duration);
                }
            }
        }
    }

    private void onRefreshTimer(long delay) {
        refreshCellInfo(delay);
    }

    /**
     * Runs only while tracking is enabled, and writes the tracker data for the given duration
     * followed by the call's log under the "CaTv2" tag.
     */
    private void logCallRecord(long duration, CallRecord2 call) {
        if (IxneBexCore.getSettingsProvider().isTrackingEnabled()) {
            StringBuilder sb = new StringBuilder();
            dataUsageTracker.appendTo(sb, duration);
            call.appendLog(sb);
            this.phoneState.addTag(getProviderVersion(), sb.toString());
        }
    }

    /**
     * Opens a session for the phase with the current mobile byte counters, signal level, network
     * type and a handover from buildSnapshot, and adds a PRE environment snapshot. PRECALL and
     * INCALL register the phone listener and stop uploads, while POSTCALL unregisters it. UNKNOWN
     * and CLOSED create no session but are still set as the phase.
     */
    private void startCallPhase(CallPhase phase, String request, int state) {
        CallHandover event = buildSnapshot(state);
        // These TrafficStats counters are cumulative since boot, so they are kept as the phase's
        // baseline.
        long rx = TrafficStats.getMobileRxBytes();
        long tx = TrafficStats.getMobileTxBytes();
        int networkType = networkInfo.getCurrentNetworkType();

        switch (phase) {
            case INCALL:
                VideoCallSession inCall = new VideoCallSession(rx, tx, event, signalLevel, networkType, state);
                currentCall.setInCall(inCall);
                currentCall.getInCall().setPreSnapshot(MetricsBuilder.buildFull(MetricsBuilder.EnvStage.PRE, SystemInfo.getRealtimeMs(), cellInfo, IxneBexCore.getLastLocation()));
                currentCall.getInCall().getPacketCounter().setSignal(cellInfo);
                this.phoneState.getCampaignManager().registerPhoneListener(this);
                break;
            case POSTCALL:
                VoiceCallSession postCall = new VoiceCallSession(rx, tx, event, signalLevel, networkType, state);
                currentCall.setPostCall(postCall);
                this.currentCall.getPostCall().setPreSnapshot(MetricsBuilder.buildFull(MetricsBuilder.EnvStage.PRE, SystemInfo.getRealtimeMs(), cellInfo, IxneBexCore.getLastLocation()));
                this.phoneState.getCampaignManager().unregisterPhoneListener(this);
                break;
            case PRECALL:
                TaggedCallSession preCall = new TaggedCallSession(rx, tx, event, signalLevel, networkType, state, request);
                currentCall.setPreCall(preCall);
                this.currentCall.getPreCall().setPreSnapshot(MetricsBuilder.buildFull(MetricsBuilder.EnvStage.PRE, SystemInfo.getRealtimeMs(), cellInfo, IxneBexCore.getLastLocation()));
                this.phoneState.getCampaignManager().registerPhoneListener(this);
                break;
        }

        // The phase is set after the session exists, so later phase checks find a matching
        // session.
        currentCall.setPhase(phase);
        if (phase == CallPhase.PRECALL || phase == CallPhase.INCALL) {
            this.phoneState.stopUploads();
        }

        // Starts the cell-refresh chain at 100 ms.
        scheduleRefresh(100);
    }

    /**
     * Expects a post-call session, which each filed record gets in the end transition before it is
     * stored. It records the end time, final byte counters, signal level and a POST snapshot, then
     * marks the record CLOSED.
     */
    private void finishCall(CallRecord2 call) {
        long duration = call.computeDuration(SystemInfo.getCpuTimeMs());
        call.getPostCall().setEndTime(duration);
        call.getPostCall().setRxBytes(TrafficStats.getMobileRxBytes());
        call.getPostCall().setTxBytes(TrafficStats.getMobileTxBytes());
        call.getPostCall().setSignalLevel(signalLevel);
        call.getPostCall().setPostSnapshot(MetricsBuilder.buildFull(MetricsBuilder.EnvStage.POST, SystemInfo.getRealtimeMs(), cellInfo, IxneBexCore.getLastLocation()));
        call.setPhase(CallPhase.CLOSED);
    }

    /**
     * Adds the cell sample, the cell map, the Base64 trace and the RIL timings to the call, links
     * it to the previous call, persists the values for the next call, logs redialing and reports
     * the timings.
     */
    private void fillCallRecord(CallRecord2 call, long elapsed, long timestamp, long realtime) {
        cellHistory.setEnabled(true);

        CellSample sample = cellHistory.sampleAt(elapsed, realtime);

        if (sample != null) {
            // The sample's elapsed value is replaced by the third argument.
            sample.setElapsedMs(timestamp);
        }

        call.setCellSample(sample);
        call.setCells(cellHistory.getCells());

        String trace = dataUsageTracker.encodedTrace();
        if (trace != null) {
            // NO_WRAP keeps the Base64 text on one line; getBytes uses the platform default
            // charset.
            call.setEncodedTrace(Base64.encodeToString(trace.getBytes(), Base64.NO_WRAP));
        }

        RilTimings timings = dataUsageTracker.computeTimings(elapsed, timestamp);
        call.setRilTimings(timings);
        // Receives the previous call's operator and timestamp, so this must run before they are
        // overwritten below.
        call.restoreLastState(lastOperator, lastTimestamp);

        lastOperator = call.getOperator();
        lastTimestamp = call.getTimestamp();
        DeviceInfo.setLastOperator(lastOperator);
        DeviceInfo.setLastTimestamp(lastTimestamp);

        // Runs before lastCallDuration is replaced, so the duration it reports is the previous
        // call's.
        logRedialing(lastCallDuration, call.getRedialSpan());

        lastCallDuration = call.getCallDuration();
        DeviceInfo.setLastCallDuration(lastCallDuration);

        reportRilTimings(timings);
    }

    /**
     * Skips null entries in the list.
     */
    private void addCellInfos(List infos) {
        for (Object cellInfo : infos) {
            if (cellInfo != null) {
                updateCellInfo(CellInfoRecord.fromCellInfo((CellInfo) cellInfo));
            }
        }
    }

    /**
     * Passes the record to the current call and to every filed call, so calls still in their
     * post-call window also collect cell changes.
     */
    private void updateCellInfo(CellInfoRecord info) {
        if (currentCall != null) {
            this.currentCall.addCellRecord(info);
        }

        if (callsById != null) {
            for (Object call : callsById.values()) {
                ((CallRecord2) call).addCellRecord(info);
            }
        }
    }

    /**
     * Submits connect and alert as separate events whose time is their own ms value, and skips
     * whichever is null; with null timings or no session and scheduler nothing is sent.
     */
    private void reportRilTimings(RilTimings timings) {
        if (timings != null) {
            AutoTestManager session = IxneBexCore.getSession();
            if (session == null || session.getScheduler() == null) {
                return;
            }

            Long connect = timings.getConnectMs();
            Long alert = timings.getAlertMs();

            AutoTestScheduler scheduler = session.getScheduler();
            AutoTestPayload payload = AutoTestPayloadFactory.createPayload();

            if (connect != null) {
                scheduler.submit(new AutoTestEvent(AutoTestEvent.EventType.CALL_RIL_CONNECT, connect.longValue(), payload));
            }

            if (alert != null) {
                scheduler.submit(new AutoTestEvent(AutoTestEvent.EventType.CALL_RIL_ALERT, alert.longValue(), payload));
            }
        }
    }

    /**
     * Uses the data subscription if its network type equals the given int, else the voice
     * subscription, else the default telephony service, along with the current call's duration,
     * connectivity and cellInfo.
     */
    private CallHandover buildSnapshot(int state) {
        long duration = currentCall.computeDuration(SystemInfo.getCpuTimeMs());
        boolean isOnline = NetworkInfoUtils.isConnected();

        TelephonyService dataService = DeviceServices.getDataSubscriptionInfo();
        if (dataService.getNetworkType() == state) {
            return new CallHandover(duration, isOnline, IxneBexCore.getSessionInfo(dataService), cellInfo);
        }

        TelephonyService voiceService = DeviceServices.getVoiceSubscriptionInfo();
        if (voiceService.getNetworkType() == state) {
            return new CallHandover(duration, isOnline, IxneBexCore.getSessionInfo(voiceService), cellInfo);

        }

        TelephonyService service = DeviceServices.getTelephony();
        return new CallHandover(duration, isOnline, IxneBexCore.getSessionInfo(service), cellInfo);
    }

    /**
     * A redialSpan of -1 means there was no redial; any other value queues a REDIALING_EVENT with
     * CALL_DUR and CALL_TIMESPAN.
     */
    private void logRedialing(int lastCallDuration, int redialSpan) {
        NetLog.log("TAG_ON_REDIALING", "Call duration previous call: " + lastCallDuration + " Timespan to previous call: " + redialSpan);
        if (redialSpan == -1) {
            NetLog.log("TAG_ON_REDIALING", "There was no redialing call. RETURN!");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("CALL_DUR", lastCallDuration);
            bundle.putInt("CALL_TIMESPAN", redialSpan);

            MonitorEvent event = new MonitorEvent(MonitorEvent.EventType2.REDIALING_EVENT, bundle);
            phoneState.queueTask(event);
        }
    }

    /**
     * Cancelling first keeps at most one refresh chain pending; the lambda captures delay for the
     * next doubling.
     */
    private void scheduleRefresh(long delay) {
        cancelPendingTask();
        scheduledTask = Schedulers.event().scheduleDelayed(delay, TimeUnit.MILLISECONDS, () -> onRefreshTimer(delay));
    }

    public void clearCalls() {
        if (callsById != null) {
            callsById.clear();
        }
    }

    /**
     * Returns the queued records and empties the list under the lock, so each record is handed out
     * once; if the list is null it returns an empty array.
     */
    public CallRecord2[] drainFinishedCalls() {
        synchronized (callListLock) {
            if (finishedCalls != null) {
                CallRecord2[] records = new CallRecord2[finishedCalls.size()];
                records = (CallRecord2[]) finishedCalls.toArray(records);
                finishedCalls.clear();
                return records;
            }
        }
        return new CallRecord2[0];
    }

    /**
     * A record that is at least 1000 ms old, has no end or cancel reason and has a duration other
     * than -1 is filled, queued and logged. One that is at least 60000 ms old is closed and
     * removed. With key 5000: at now 6200 (age 1200) it is only filled; at now 65500 (age 60500)
     * it is also closed and removed.
     */
    public void processCalls() {
        if (callsById == null) {
            return;
        }

        synchronized (callListLock) {
            // Keys are collected here and removed after the loop, because removing from a TreeMap
            // while iterating its keySet throws ConcurrentModificationException.
            List toRemove = new ArrayList();
            long realtime = SystemInfo.getCpuTimeMs();
            for (Object timestamp : callsById.keySet()) {
                if (timestamp == null) {
                    continue;
                }
                // Math.abs gives a key that lies after now a positive age as well.
                long elapsed = Math.abs(realtime - (Long) timestamp);

                if (elapsed >= 1000) {
                    final CallRecord2 callRecord = (CallRecord2) callsById.get((Long) timestamp);
                    if (callRecord == null) {
                        continue;
                    }
                    if (callRecord.getEndReason() == null && callRecord.getCancelReason() == null) {
                        long duration = callRecord.getDurationMs();
                        // A duration of -1 means the record is not ready; it is skipped on this
                        // pass and checked again on the next sweep.
                        if (duration == -1) {
                            continue;
                        }

                        long timestampMs = callRecord.getTimestamp();
                        long realtimeMs = callRecord.computeDuration((Long) timestamp);

                        this.fillCallRecord(callRecord, duration, realtimeMs, timestampMs);

                        if (finishedCalls != null) {
                            finishedCalls.add(callRecord);
                        }

                        if (listener != null) {
                            listener.onRecordStored();
                        }

                        logCallRecord(realtimeMs, callRecord);
                    }
                }
                if (elapsed >= 60000) {
                    final CallRecord2 call = (CallRecord2) callsById.get((Long) timestamp);
                    if (call != null) {
                        finishCall(call);
                        // Stops the cell-refresh chain once a call closes.
                        cancelPendingTask();
                        logCall(call);
                        toRemove.add(timestamp);
                    }
                }
            }
            for (Object oldTimestamp : toRemove) {
                if (callsById.containsKey(oldTimestamp)) {
                    callsById.remove(oldTimestamp);
                }
            }
        }
    }

    @Override
    public void onPhoneStateChanged(int state) {
        if (state == 2 && currentCall != null  && currentCall.getPhase() == CallPhase.INCALL) {
            this.phoneState.getCampaignManager().unregisterPhoneListener(this);
        }
    }

    @Override
    public String getProviderKey() {
        return "v{14}";
    }

    @Override
    public String getProviderVersion() {
        // logCall and logCallRecord use this value as their tag key.
        return "CaTv2";
    }

    @Override
    public ReportProvider.ReportWriter getRenderer() {
        return null;
    }

    @Override
    public void onSignalUpdate(cellinfo.CellInfoSnapshot2 phone, int callId) {
        try {
            if (currentCall == null || currentCall.getCallId() != callId) {
                return;
            }

            updateCellInfo(CellInfoRecord.fromCellLocation(phone));
            scheduleRefresh(100);

            CallHandover handover;
            boolean isOnline = NetworkInfoUtils.isConnected();

            synchronized (eventLock) {
                long duration = currentCall.computeDuration(SystemInfo.getCpuTimeMs());
                handover = new CallHandover(duration, isOnline, phone, cellInfo);
            }

            if (currentCall.getPhase() != CallPhase.UNKNOWN) {
                if (currentCall.getPhase() == CallPhase.PRECALL) {
                    currentCall.getPreCall().addHandover(handover);
                }

                if (currentCall.getPhase() == CallPhase.INCALL) {
                    currentCall.getInCall().addHandover(handover);
                }
            }

            for (Object timestamp : callsById.keySet()) {
                CallRecord2 call = (CallRecord2) callsById.get((Long) timestamp);

                if (call.getPhase() == CallPhase.POSTCALL) {
                    long realtime = call.computeDuration(SystemInfo.getCpuTimeMs());
                    handover = new CallHandover(realtime, isOnline, phone, cellInfo);
                    call.getPostCall().addHandover(handover);
                }
            }

            processCalls();
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    @Override
    public void onRadioStatus(int radioStatus, int radioValue, int callId) {
        if (currentCall == null || currentCall.getCallId() != callId) {
            return;
        }

        currentCall.setRadioStatus(radioStatus);
        currentCall.setRadioValue(radioValue);
    }

    @Override
    public void onCellLocationChanged(signal.SignalInfo value, int callId) {
        try {
            if (currentCall == null || currentCall.getCallId() != callId) {
                return;
            }

            synchronized (cellLock) {
                cellInfo = value;
                if (currentCall.getPhase() == CallPhase.INCALL) {
                    currentCall.getInCall().getPacketCounter().setSignal(cellInfo);
                }
            }
            processCalls();
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    @Override
    public void onImsReason(ImsReasonInfo imsReasonInfo, int callId) {
        if (DeviceServices.getSdkLevel() >= 30 && imsEventLogger != null) {
            long now = SystemInfo.getRealtimeMs();
            imsEventLogger.addDisconnect(now, imsReasonInfo, callId);
        }
    }

    @Override
    public void onServiceStateChanged(ExtraPayload extraPayload, int callId) {
        try {
            if (currentCall == null || currentCall.getCallId() != callId){
                return;
            }

            this.signalLevel = extraPayload.getSignalLevel();
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    /**
     * Writes the tracker data at the current realtime, then the cell history with history tracking
     * turned off.
     */
    public void appendDump(StringBuilder sb) {
        dataUsageTracker.encodedTrace();
        dataUsageTracker.appendTo(sb, SystemInfo.getRealtimeMs());

        cellHistory.setEnabled(false);
        cellHistory.appendTo(sb, null);
    }

    @Override
    public void onCallStateChanged(int state, String identifier, int callId) {
        try {
            /* Stop ims logger for each call state change */
            stopImsLogger();

            CallPhase phase = currentCall.getPhase();
            // Only when the phase is UNKNOWN does the identifier become the hex hash of its last
            // six characters; for example "5551234567" is hashed as "234567".
            if (phase == CallPhase.UNKNOWN) {
                currentCall = new CallRecord2();

                if ((identifier != null) && identifier.length() > 0) {
                    identifier = Long.toHexString(SubscriberHasher.computeHash(
                            identifier.substring(Math.max(0, identifier.length() - 6))));
                }
            }

            if (((callState == 0) && (state == 2)) || ((callState == 1) && (state == 2))) {
                /* Phone call started */
                notifyCallState(state);

                // From idle there was no ringing step, which already measures post-call durations,
                // so it is done here.
                if (callState == 0) {
                    reportPostCallDurations();
                }

                callState = state;

                // The in-call session is created only once per record.
                if (currentCall.getInCall() == null) {
                    startCallPhase(CallPhase.INCALL, identifier, callId);
                }
            } else if ((callState == 0) && (state == 1)) {
                /* Phone call is ringing, but not answered yet */
                callState = state;

                if (currentCall.getPreCall() == null) {
                    startCallPhase(CallPhase.PRECALL, identifier, callId);
                }

                reportPostCallDurations();
            } else if ((callState == 2) && (state == 1)) {
                callState = state;

                // Going back to ringing records how long the in-call phase has lasted so far.
                long elapsed = currentCall.computeDuration(SystemInfo.getCpuTimeMs());

                if (currentCall.getPhase() == CallPhase.INCALL) {
                    currentCall.getInCall().setDuration(elapsed);
                }
                reportPostCallDurations();
            } else if (((callState == 2) && (state == 0)) || ((callState == 1) && (state == 0))) {
                /* Phone call ended */
                notifyCallState(state);
                callState = state;

                if (currentCall.getPostCall() == null) {
                    startCallPhase(CallPhase.POSTCALL, identifier, callId);
                }

                // Keep the closed call under the current timestamp
                long id = SystemInfo.getCpuTimeMs();
                // The record is filed under the CPU-time ms of its end, which processCalls uses to
                // work out its age.
                callsById.put(id, currentCall);

                // The details are read before the IMS collector is cleared; the sweeps scheduled
                // at 1 s and 60 s match processCalls' 1000 ms and 60000 ms thresholds.
                currentCall.setDetails(collectTelephonyData());
                logCall(currentCall);

                // Cleanup ims logger
                clearImsLogger();

                // Process calls after 1 second
                Schedulers.event().scheduleDelayed(1, TimeUnit.SECONDS, this::processCalls);

                // Start a new call record
                currentCall = new CallRecord2();

                // Process call history again after 60 seconds
                Schedulers.event().scheduleDelayed(60, TimeUnit.SECONDS, this::processCalls);
            }
            // Runs for every state, including pairs that match no transition.
            updateNetworkData(state);
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    public void flush() {
        dataUsageTracker.reset();
    }

    @Override
    public void onCallEnded(int failReason, int callId) {
        try {
            if (currentCall == null || currentCall.getCallId() != callId) {
                return;
            }

            if (currentCall.getPhase() == CallPhase.PRECALL && currentCall.getPreCall() != null) {
                currentCall.getPreCall().setFailed(true);
            }

            if (currentCall.getPhase() == CallPhase.INCALL && currentCall.getInCall() != null) {
                currentCall.getInCall().setFailed(true);
            }

            if (callsById != null) {
                for (Object timestamp : callsById.keySet()) {
                    final CallRecord2 call = (CallRecord2) callsById.get((Long) timestamp);
                    if (call.getPhase() == CallPhase.POSTCALL && call.getPostCall() != null) {
                        call.getPostCall().setFailed(true);
                    }
                }
            }

            processCalls();
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }
}
