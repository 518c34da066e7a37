package app.core;

import android.location.Location;
import android.net.NetworkCapabilities;
import android.telephony.CellInfo;

import app.cell.CellInfoRecord;
import app.info.ClientIpInfo;
import app.info.SimInfo;
import app.message.Message;
import app.network.LocationUtils;
import app.network.NetworkUtils;
import app.network.SystemInfo;
import app.platform.Platform;
import app.radio.RadioState;
import app.serialize.NetworkSerializer;
import app.state.DisplayInfo;
import app.state.ServiceStateRecord;
import app.telephony.ConnectivityState;
import app.telephony.TelephonyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the environment message that describes the device's network, telephony and location state.
 */
public abstract class MetricsBuilder {

    /** Vertical accuracy in meters, or -1 if not available. */
    private static int getVerticalAccuracy(Location location) {
        // getVerticalAccuracyMeters exists only from API 26. Zero counts as unavailable, and the
        // value is truncated to whole meters.
        if (Platform.getSdkVersion() >= 26 && location.getVerticalAccuracyMeters() > 0.0F) {
            return (int) location.getVerticalAccuracyMeters();
        }
        return -1;
    }

    private static Message buildCellInfos() {
        List list = Platform.getTelephony().getAllCellInfo();
        long timestamp = SystemInfo.getRealtimeMs();
        Message message = new Message();
        message.putInt("v", 1);
        message.putInt("count", list.size());
        // Every record carries the one timestamp taken before the loop, so the batch shares a
        // capture time.
        for (CellInfo info : (List<CellInfo>) list) {
            message.putObject("cellInfo", new CellInfoRecord(timestamp, info, CellInfoRecord.Source.CELL_INFO));
        }
        return message;
    }

    private static Message buildEnvironment(long triggerTime, RadioState radioState, Location location) {
        Message message = new Message();
        long timestamp = SystemInfo.getRealtimeMs();
        // The header fields are written outside the try. If a later step throws, the caller still
        // gets these fields plus everything added before the failure.
        message.putInt("v", 1).putLong("tsM", triggerTime).putLong("ts", timestamp).putLongValue("ert", SystemInfo.getCpuTimeMs());
        try {
            ConnectivityState connectivity = Platform.getConnectivity();
            message.putMessage("aNwI", NetworkSerializer.networkInfo(connectivity.getActiveNetwork()));
            message.putInt("dsm", connectivity.getDataSaverInfo().getMode());
            message.putInt("mde", NetworkUtils.getMobileDataEnabled());
            // On multi-SIM devices, the data and voice subscriptions go under tmData and tmVoice.
            // Otherwise a single tm entry is written.
            if (Platform.getTelephony().isMultiSim()) {
                message.putMessage("tmData", buildTelephony(Platform.getDataTelephony()));
                message.putMessage("tmVoice", buildTelephony(Platform.getVoiceTelephony()));
            } else {
                message.putMessage("tm", buildTelephony(Platform.getTelephony()));
            }
            // Radio state is merged at top level only when its signal value is non-negative.
            if (radioState != null && radioState.getSignal().getValue() >= 0) {
                message.merge(radioState.toMessage());
            }
            if (location != null) {
                message.putMessage("loc", buildLocation(location));
            }
            Message stateMessage = IxneBexCore.getStateManager().getStateMessage();
            if (stateMessage != null) {
                message.merge(stateMessage);
            }
            message.putMessage("cellInfos", buildCellInfos());
            Message capabilities = buildNetworkCapabilities();
            if (capabilities != null) {
                message.putMessage("nwcaps", capabilities);
            }
            addServiceStates(message);
            addDisplayInfo(message);
            addPhysicalChannelConfigs(message);
            message.putInt("apm", NetworkUtils.getAirplaneMode());
            message.putInt("dre", NetworkUtils.getDataRoamingSettings().getState());
            message.putInt("ws", Platform.getWifi().getState());
            DataCollector collector = IxneBexCore.getCollector();
            if (collector != null) {
                ClientIpInfo clientIp = collector.getClientIpInfo();
                // A zero timestamp means no client IP has been recorded, so the entry is skipped.
                if (clientIp.getTimestamp() > 0L) {
                    message.putMessage("clientIp", clientIp.toMessage());
                }
            }
        } catch (Exception e) {
            IxneBexCore.onException(e);
        }
        return message;
    }

    public static Message build(Phase phase) {
        return buildAt(phase, SystemInfo.getRealtimeMs());
    }

    public static Message buildAt(Phase phase, long triggerTime) {
        // Radio state is null when no collector exists.
        return buildWithLocation(phase, triggerTime, IxneBexCore.getCollector() != null ? IxneBexCore.getCollector().getRadioState() : null, IxneBexCore.getLastLocation());
    }

    public static Message buildWithRadioState(Phase phase, long triggerTime, RadioState radioState) {
        return buildWithLocation(phase, triggerTime, radioState, IxneBexCore.getLastLocation());
    }

    public static Message buildWithLocation(Phase phase, long triggerTime, RadioState radioState, Location location) {
        // Refreshes telephony before any field is read. The result nests the environment under the
        // phase key, e.g. {"envPre": {...}}.
        Platform.getTelephony().refresh();
        return new Message().putMessage(phase.getKey(), buildEnvironment(triggerTime, radioState, location));
    }

    private static Message buildSimInfo(TelephonyWrapper telephony) {
        Message message = new Message();
        SimInfo simInfo = NetworkUtils.getSimInfo(telephony);
        message.putString("sC", simInfo.getCountryIso());
        message.putString("sO", simInfo.getOperator());
        message.putString("sN", simInfo.getOperatorName().length() > 0 ? simInfo.getOperatorName() : "");
        return message;
    }

    private static void addDisplayInfo(Message message) {
        if (IxneBexCore.getCollector() != null) {
            DisplayInfoStore store = IxneBexCore.getCollector().getDisplayInfoStore();
            DisplayInfo dataInfo = store.getDataDisplayInfo();
            if (dataInfo != null) {
                message.putObject("displayInfoData", dataInfo);
            }
            if (Platform.getTelephony().isMultiSim()) {
                DisplayInfo voiceInfo = store.getVoiceDisplayInfo();
                if (voiceInfo != null) {
                    message.putObject("displayInfoVoice", voiceInfo);
                }
            }
        }
    }

    private static Message buildNetworkCapabilities() {
        // Returns null below API 23, when no capabilities are available, or on an exception. The
        // caller then omits nwcaps.
        if (Platform.getSdkVersion() >= 23) {
            Message message = new Message();
            NetworkCapabilities capabilities = NetworkUtils.getNetworkCapabilities();
            if (capabilities != null) {
                try {
                    message.putInt("v", 2);
                    message.putLong("ts", SystemInfo.getRealtimeMs()).putInt("dl", capabilities.getLinkDownstreamBandwidthKbps())
                            .putInt("ul", capabilities.getLinkUpstreamBandwidthKbps())
                            .putBoolean("internet", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                            .putBoolean("validated", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                            .putBoolean("noVPN", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
                            .putBoolean("noMeter", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
                            .putBoolean("noRestr", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED));
                    // These two capability constants exist only from API 28.
                    if (Platform.isSdkAtLeast(28)) {
                        message.putBoolean("noRoam", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING))
                                .putBoolean("noCong", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED));
                    }
                    return message;
                } catch (Exception e) {
                    IxneBexCore.onException(e);
                    return null;
                }
            }
        }
        return null;
    }

    private static Message buildLocation(Location location) {
        Message message = new Message();
        try {
            message.putInt("v", 2);
            List list = new ArrayList<>(2);
            // Longitude comes first, then latitude. Degrees are scaled by 1e6, truncated to int
            // and written as hex: 13.404954 gives 13404954, which is "cc8b1a". Negative values
            // appear in two's complement, so -1.0 gives "fff0bdc0".
            list.add(Integer.toHexString((int) (location.getLongitude() * 1E06)));
            list.add(Integer.toHexString((int) (location.getLatitude() * 1E06)));
            message.putList("x", list);
            // The fix time is written as hexadecimal epoch milliseconds.
            message.putString("t", Long.toHexString(location.getTime()));
            byte quality = LocationUtils.getQuality(location);
            message.putInt("q", quality);
            // The provider name is sent only when quality is 0.
            if (quality == 0) {
                message.putString("p", location.getProvider());
            }
            if (location.hasAccuracy()) {
                message.putInt("e", (int) location.getAccuracy());
            }
            if (location.hasAltitude()) {
                message.putInt("a", (int) location.getAltitude());
            }
            int verticalAccuracy = getVerticalAccuracy(location);
            // The -1 sentinel from getVerticalAccuracy keeps the field out.
            if (verticalAccuracy > -1) {
                message.putInt("ac", verticalAccuracy);
            }
            if (location.hasSpeed()) {
                message.putInt("s", (int) location.getSpeed());
            }
            if (location.hasBearing()) {
                message.putInt("b", (int) location.getBearing());
            }
        } catch (Exception e) {
            IxneBexCore.onException(e);
        }
        return message;
    }

    private static Message buildTelephony(TelephonyWrapper telephony) {
        Message message = new Message();
        // A null telephony yields an empty message, without even the version field.
        if (telephony == null) {
            return message;
        }
        try {
            message.putInt("v", 1);
            message.putInt("callState", telephony.getCallState());
            message.putInt("dataActy", telephony.getDataActivity());
            message.putInt("dataState", telephony.getDataState());
            message.putInt("simState", telephony.getSimState());
            message.putInt("roaming", NetworkUtils.isRoaming(telephony) ? 1 : 0);
            message.putInt("hasIccCard", telephony.hasIccCard() ? 1 : 0);
            message.putString("nC", telephony.getNetworkCountryIso());
            message.putString("nO", telephony.getNetworkOperator());
            message.putInt("nT", telephony.getNetworkType());
            message.putInt("ntc", NetworkUtils.getNetworkTypeCode());
            // The network type sub-state is read only from API 30.
            if (Platform.isSdkAtLeast(30)) {
                message.putInt("ntss", NetworkUtils.getNetworkTypeSubState());
            }
            String operatorName = telephony.getNetworkOperatorName();
            if (operatorName.length() > 0) {
                message.putString("nN", operatorName);
            }
            // A negative subscription id is treated as absent.
            if (telephony.getSubscriptionId() > -1) {
                message.putInt("sid", telephony.getSubscriptionId());
            }
            message.merge(buildSimInfo(telephony));
            message.putBoolean("SimCA", telephony.hasSimCarrierAggregation());
            message.merge(NetworkSerializer.serviceState(IxneBexCore.getServiceState(telephony)));
        } catch (Exception e) {
            IxneBexCore.onException(e);
        }
        return message;
    }

    private static void addPhysicalChannelConfigs(Message message) {
        List list;
        if (IxneBexCore.getCollector() != null) {
            list = IxneBexCore.getCollector().getPhysicalChannelStore().getConfigs();
        } else {
            list = null;
        }
        // Left out when there is no collector or no configs.
        if (list != null && !list.isEmpty()) {
            message.putObjectList("physicalChannelConfig", "e", list);
        }
    }

    private static void addServiceStates(Message message) {
        if (IxneBexCore.getCollector() != null) {
            // Key names depend on SIM mode: rossData and rossVoice on multi-SIM devices, a single
            // ross otherwise.
            if (Platform.getTelephony().isMultiSim()) {
                ServiceStateRecord dataState = IxneBexCore.getCollector().getServiceStateStore().getData();
                if (dataState != null) {
                    message.putObject("rossData", dataState);
                }
                ServiceStateRecord voiceState = IxneBexCore.getCollector().getServiceStateStore().getVoice();
                if (voiceState != null) {
                    message.putObject("rossVoice", voiceState);
                }
            } else {
                ServiceStateRecord dataState = IxneBexCore.getCollector().getServiceStateStore().getData();
                if (dataState != null) {
                    message.putObject("ross", dataState);
                }
            }
        }
    }

    /**
     * Each phase's key becomes the top-level key of the message that build returns.
     */
    public enum Phase {
        INIT("envInit"),
        PRE("envPre"),
        POST("envPost");

        private final String key;

        Phase(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
