/*
 * Base record for one cell observation: a cell type, a text description and a snapshot of network
 * state (realtime timestamp, raw network type, cell count, network type, mobile connectivity) read
 * in the constructor. The static factories fromIdentity, fromCellInfo and fromCellLocation check
 * the runtime type of a platform or legacy object and build the matching subclass. When nothing
 * matches, they fall back to a NOT_SPECIFIED record that carries the source's text. Subclasses
 * call super.writeTo before adding their own keys, and they layer their equals and hashCode on top
 * of this class's. ConnectionStatus maps platform connection codes, and CellType supplies the
 * number written under "t".
 */
package telephony.cell;

import android.os.Build;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;

import app.device.DeviceServices;
import app.device2.CellContext;
import app.json.JsonObjectBuilder;
import app.json.JsonSerializable;
import app.network.NetworkInfoUtils;
import app.network.SystemInfo;
import cellinfo.CdmaLocation;
import cellinfo.CellInfoSnapshot;
import cellinfo.CellInfoSnapshot2;
import cellinfo.GsmLocation;
import telephony.network.NetworkType2;
import telephony.network.NetworkTypes;

public class CellInfoRecord implements JsonSerializable {
    private final CellType cellType;
    private final long timestamp;
    /**
     * Holds the raw network type read at construction; equals and hashCode rely on it, so records
     * of one class and cell type match when taken under the same raw network type.
     */
    private final int identityHash;
    private final int cellCount;
    private final String description;
    private final NetworkType2 networkInfo;
    private final boolean mobileConnected;
    /**
     * Stays CONNECTION_UNKNOWN unless applyConnectionStatus runs on API 28 or later, and writeTo
     * leaves out "conn" while it is unknown.
     */
    protected ConnectionStatus connectionStatus = ConnectionStatus.CONNECTION_UNKNOWN;

    /**
     * Every final field is filled here from current system state, so the record reflects the
     * network at the moment of construction.
     */
    public CellInfoRecord(CellType type, String logItem) {
        cellType = type;
        description = logItem;
        timestamp = SystemInfo.getRealtimeMs();
        identityHash = NetworkInfoUtils.getRawNetworkType();
        cellCount = NetworkInfoUtils.getCellCount();
        networkInfo = NetworkInfoUtils.getNetworkType();
        mobileConnected = NetworkInfoUtils.isMobileConnected(true);
    }

    /**
     * Checks GSM, CDMA, WCDMA, TD-SCDMA and LTE in that order, then NR, but NR only on API 29 or
     * later. Any other identity, null included since instanceof is false for null, becomes
     * empty().
     */
    public static CellInfoRecord fromIdentity(CellIdentity identity) {
        CellInfoRecord record;
        if (identity instanceof CellIdentityGsm) {
            CellIdentityGsm identityModern = (CellIdentityGsm) identity;
            record = new GsmCellInfo(identityModern);
        } else if (identity instanceof CellIdentityCdma) {
            CellIdentityCdma identityModern = (CellIdentityCdma) identity;
            record = new CdmaCellInfo(identityModern);
        } else {
            if (identity instanceof CellIdentityWcdma) {
                CellIdentityWcdma identityModern = (CellIdentityWcdma) identity;
                record = new WcdmaCellInfo(identityModern);
            } else {
                if (identity instanceof CellIdentityTdscdma) {
                    CellIdentityTdscdma identityModern = (CellIdentityTdscdma) identity;
                    record = new TdscdmaCellInfo(identityModern);
                } else if (identity instanceof CellIdentityLte) {
                    CellIdentityLte identityModern = (CellIdentityLte) identity;
                    record = new LteCellInfo(identityModern);
                } else if (isNrIdentity(identity)) {
                    CellIdentityNr t = (CellIdentityNr) identity;
                    record = new NrCellInfo(t);
                } else {
                    // Unknown type
                    record = empty();
                }
            }
        }
        return record;
    }

    /**
     * The base record has no MCC or MNC and reports -1; subclasses that know them override these.
     */
    public int getMcc() {
        return -1;
    }

    public int getMnc() {
        return -1;
    }

    /**
     * Compares the exact class, the cell type and the raw network type only; the timestamp,
     * description and network info are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass()))  return false;

        CellInfoRecord record = (CellInfoRecord) o;

        if (cellType != record.cellType)
            return false;
        return identityHash == record.identityHash;
    }

    public CellType getType() {
        return cellType;
    }

    /**
     * Gives a NOT_SPECIFIED record with an empty description, since create receives two nulls.
     */
    public static CellInfoRecord empty() {
        return create(null, null);
    }

    private static CellInfoRecord createFromInfo(CellInfo cellInfo) {
        return create(cellInfo, null);
    }

    private static CellInfoRecord createFromLocation(CellInfoSnapshot2 cellLocation) {
        return create(null, cellLocation);
    }

    private static CellInfoRecord create(CellInfo cellInfo, CellInfoSnapshot2 cellLocation) {
        // The cell info's text wins; otherwise the location's text is used; with neither, the
        // description is an empty string.
        String description = cellInfo != null ? cellInfo.toString() : (cellLocation != null ? cellLocation.toString() : "");
        return new CellInfoRecord(CellType.NOT_SPECIFIED, description);
    }

    /**
     * Key order is timestamp, network subtype, raw type, cell count, an optional "ntss" on API 30
     * or later, mobile flag, then description; "conn" is added only when the status is known.
     */
    @Override
    public void writeTo(JsonObjectBuilder logItem) {
        logItem
                .putLongString("ts", timestamp)
                .putInt("ntt", networkInfo.getSubtype())
                .putInt("ntraw", identityHash)
                .putInt("ntc", cellCount);
        if (DeviceServices.isSdkAtLeast(Build.VERSION_CODES.R)) {
            logItem.putInt("ntss", NetworkInfoUtils.getNetworkStatusSource());
        }
        logItem
                .putBoolean("mc", mobileConnected)
                .putString("tostring", description);
        if (connectionStatus != ConnectionStatus.CONNECTION_UNKNOWN) {
            logItem.putInt("conn", connectionStatus.getValue());
        }
    }

    /**
     * Matches equals, since equal records share identityHash, though records of different cell
     * types may collide.
     */
    @Override
    public int hashCode() {
        return identityHash;
    }

    /**
     * Subclass constructors that take a full CellInfo call this after the identity is copied;
     * below API 28 the status stays unknown.
     */
    protected void applyConnectionStatus(CellInfo cellInfo) {
        // ConnectionStatus is new in Android 9 (API28).
        if (DeviceServices.isSdkAtLeast(Build.VERSION_CODES.P)) {
            connectionStatus = ConnectionStatus.fromValue(cellInfo.getCellConnectionStatus());
        }
    }

    /**
     * @return Network info at the time of the log entry.
     */
    public NetworkType2 getNetworkInfo() {
        return networkInfo;
    }

    /**
     * The four older types are matched with instanceof. NR and TD-SCDMA go through
     * CellInfoSnapshot checks before the casts. Anything else becomes a NOT_SPECIFIED record that
     * carries the item's text.
     */
    public static CellInfoRecord fromCellInfo(CellInfo item) {
        CellInfoRecord record;
        if (item instanceof CellInfoGsm) {
            CellInfoGsm t = (CellInfoGsm) item;
            record = new GsmCellInfo(t);
        } else if (item instanceof CellInfoWcdma) {
            CellInfoWcdma t = (CellInfoWcdma) item;
            record = new WcdmaCellInfo(t);
        } else if (item instanceof CellInfoLte) {
            CellInfoLte t = (CellInfoLte) item;
            record = new LteCellInfo(t);
        } else if (item instanceof CellInfoCdma) {
            CellInfoCdma t = (CellInfoCdma) item;
            record = new CdmaCellInfo(t);
        } else {
            if (CellInfoSnapshot.isNr(item)) {
                CellInfoNr t = (CellInfoNr) item;
                record = new NrCellInfo(t);
            } else if (CellInfoSnapshot.isTdscdma(item)) {
                CellInfoTdscdma t = (CellInfoTdscdma) item;
                record = new TdscdmaCellInfo(t);
            } else {
                record = createFromInfo(item);
            }
        }
        return record;
    }

    /**
     * Checks the SDK level before the instanceof test because the NR identity type exists only
     * from API 29.
     */
    private static boolean isNrIdentity(CellIdentity identity) {
        if (DeviceServices.getSdkLevel() < Build.VERSION_CODES.Q) {
            return false;
        }
        return identity instanceof CellIdentityNr;
    }

    /**
     * A null location gives empty() and a CDMA snapshot gives CdmaCellInfo. A GSM snapshot gives
     * the subclass for the current network generation, with MCC and MNC from the current cell
     * context rather than from the snapshot. Any other snapshot becomes NOT_SPECIFIED.
     */
    public static CellInfoRecord fromCellLocation(CellInfoSnapshot2 location) {
        CellInfoRecord record;
        if (location == null) {
            return empty();
        } else if (location instanceof CdmaLocation) {
            CdmaLocation locationModern = (CdmaLocation) location;
            record = new CdmaCellInfo(locationModern);
        } else if (location instanceof GsmLocation) {
            GsmLocation gsmLocation = (GsmLocation) location;
            CellContext context = NetworkInfoUtils.getCellContext();
            int mcc = context.getMcc();
            int mnc = context.getMnc();
            NetworkType2 networkInfo = NetworkInfoUtils.getNetworkType();
            switch (networkInfo.getGeneration()) {
                case CLASS_2G:
                    record = new GsmCellInfo(gsmLocation, mcc, mnc);
                    break;
                case CLASS_3G:
                    // Example: a 3G generation whose subtype equals TD_SCDMA's value builds a
                    // TdscdmaCellInfo; any other 3G subtype falls through to WcdmaCellInfo.
                    if (networkInfo.getSubtype() == NetworkTypes.NetworkSubtype.TD_SCDMA.getValue()) {
                        record = new TdscdmaCellInfo(gsmLocation, mcc, mnc);
                        break;
                    }
                    record = new WcdmaCellInfo(gsmLocation, mcc, mnc);
                    break;
                case CLASS_4G:
                    record = new LteCellInfo(gsmLocation, mcc, mnc);
                    break;
                case CLASS_5G:
                    record = new NrCellInfo(gsmLocation, mcc, mnc);
                    break;
                default:
                    // Generations outside 2G to 5G keep only the location's text, with no cell
                    // fields.
                    record = createFromLocation(location);
            }
        } else {
            record = createFromLocation(location);
        }
        return record;
    }

    enum ConnectionStatus {
        CONNECTION_NONE(CellInfo.CONNECTION_NONE),
        CONNECTION_PRIMARY_SERVING(CellInfo.CONNECTION_PRIMARY_SERVING),
        CONNECTION_SECONDARY_SERVING(CellInfo.CONNECTION_SECONDARY_SERVING),
        /**
         * Integer.MAX_VALUE marks the unknown state, and writeTo never emits it.
         */
        CONNECTION_UNKNOWN(Integer.MAX_VALUE);

        private final int value;

        ConnectionStatus(int value) {
            this.value = value;
        }

        /**
         * Only the three platform connection constants map to their own entries; any other value
         * yields CONNECTION_UNKNOWN.
         */
        static ConnectionStatus fromValue(int value) {
            ConnectionStatus status = ConnectionStatus.CONNECTION_UNKNOWN;
            switch (value) {
                case CellInfo.CONNECTION_NONE:
                    status = ConnectionStatus.CONNECTION_NONE;
                    break;
                case CellInfo.CONNECTION_PRIMARY_SERVING:
                    status = ConnectionStatus.CONNECTION_PRIMARY_SERVING;
                    break;
                case CellInfo.CONNECTION_SECONDARY_SERVING:
                    status = ConnectionStatus.CONNECTION_SECONDARY_SERVING;
                    break;
            }
            return status;
        }

        int getValue() {
            return value;
        }
    }

    /**
     * These numbers are written under "t" by the subclasses, so changing them changes the output.
     */
    public enum CellType {
        NOT_SPECIFIED(0),
        CDMA(1),
        GSM(2),
        WCDMA(3),
        LTE(4),
        NR(5),
        TDSCDMA(6);

        private final int value;

        CellType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
