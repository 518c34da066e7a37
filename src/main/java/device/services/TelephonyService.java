/*
 * Declares telephony queries for operator and SIM identity, device identifiers, call and data
 * state, roaming, cell information and signal strength, plus callback and listener registration.
 * getTelephonyForSub returns another TelephonyService for a subscription id, so per-subscription
 * queries go through that returned instance. Several results use app types such as
 * CellInfoSnapshot2, NetworkInfoUtils.DataRoamingState and ExtraPayload rather than platform
 * classes, and list results are raw.
 */
package device.services;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.data.NetworkSlicingConfig;

import java.util.List;

import app.network.NetworkInfoUtils;
import app.telephony.ExtraPayload;
import cellinfo.CellInfoSnapshot2;

public interface TelephonyService {

    /**
     * Callback contract with a single method that receives a raw list of cell info.
     */
    interface CellInfoCallback {
        void onCellInfoChanged(List cellInfo);
    }

    String getOperatorCode();

    String getSimOperator();

    String getSimCountryIso();

    String getSimOperatorName();

    String getNetworkOperatorName();

    String getNetworkOperatorForSub(int subscriptionId);

    String getNetworkCountryIso();

    String getImei();

    String getMeid();

    /**
     * Slot-indexed variants of the device identifier getters, taking a SIM slot index.
     */
    String getImeiForSlot(int slotIndex);

    String getDeviceIdForSlot(int slotIndex);

    String getLine1Number();

    String getSimSerial();

    int getSimSlotCount();

    boolean isSimPresent();

    boolean isVoiceCapable();

    int getCallState();

    int getPhoneType();

    String getDeviceSoftwareVersion();

    boolean isEmergencyOnly();

    String getSubscriberId();

    int getSimState();

    TelephonyService getTelephonyForSub(int subscriptionId);

    List getAllCellInfo();

    void requestCellUpdate();

    void clearCellInfo();

    List getNeighboringCells();

    CellInfoSnapshot2 getServiceState();

    NetworkInfoUtils.DataRoamingState getCellInfoSnapshot();

    List getCellLocationList();

    boolean isNetworkRegistered();

    NetworkSlicingConfig getNetworkSlicingConfig();

    /**
     * Two registration styles exist: TelephonyCallback objects with register and unregister
     * methods, and PhoneStateListener with an events mask passed to listenPhoneState.
     */
    void registerTelephonyCallback(TelephonyCallback callback);

    void unregisterTelephonyCallback(TelephonyCallback callback);

    void listenPhoneState(PhoneStateListener listener, int events);

    int getDataActivity();

    int getDataNetworkType();

    int getNetworkType();

    boolean isDataEnabled();

    boolean isDataRoaming();

    boolean isRoaming();

    void setNetworkSelection(String networkId);

    CharSequence getOperatorAlphaLong();

    ExtraPayload getSignalStrength();
}
