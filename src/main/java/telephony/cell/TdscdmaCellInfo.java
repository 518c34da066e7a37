/*
 * TD-SCDMA cell record holding MCC, MNC, cell id, CPID, UARFCN, LAC, additional PLMNs and closed
 * subscriber group info. It can be built from a legacy location with MCC and MNC passed in, from a
 * platform identity that may be null, or from a full cell info that also sets the connection
 * status. The identity reports MCC and MNC as strings, which are turned into ints with -1 as the
 * fallback. The PLMNs and the group info are loaded only on API 30 or later. writeTo adds the
 * TD-SCDMA keys after the base keys and writes the group info through LteCellInfo's static helper.
 */
package telephony.cell;

import android.os.Build;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellInfoTdscdma;
import android.telephony.ClosedSubscriberGroupInfo;

import app.device.DeviceServices;
import app.json.JsonObjectBuilder;
import cellinfo.GsmLocation;
import com.tm.netinfo.NetworkCodes;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class TdscdmaCellInfo extends CellInfoRecord {
    private int mcc = -1;
    private int mnc = -1;
    private int cellId = -1;
    private int uarfcn = -1;
    private int lac = -1;
    private int cpid = -1;
    private Set additionalPlmns = new HashSet();
    /**
     * Stays null unless loaded on API 30 or later; writeTo skips it when null, and equals compares
     * it with Objects.equals so null on both sides matches.
     */
    private ClosedSubscriberGroupInfo closedSubscriberGroup;

    private TdscdmaCellInfo(String logItem) {
        super(CellType.TDSCDMA, logItem);
    }

    /**
     * The legacy path sets only MCC, MNC, cell id and LAC, so CPID and UARFCN stay -1.
     */
    TdscdmaCellInfo(GsmLocation location, int mcc, int mnc) {
        this("");
        this.mcc = mcc;
        this.mnc = mnc;
        cellId = (int) location.getCid();
        lac = location.getLac();
    }

    TdscdmaCellInfo(CellIdentityTdscdma identity) {
        // A null identity gives an empty description and leaves every field at its default.
        this(identity != null ? identity.toString() : "");
        if (identity != null) {
            cellId = identity.getCid();
            cpid = identity.getCpid();
            uarfcn = identity.getUarfcn();
            lac = identity.getLac();
            // The -1 fallback is the same value the fields start with, so a missing code looks the
            // same as an unset one.
            mcc = NetworkCodes.toIntOrDefault(identity.getMccString(), -1);
            mnc = NetworkCodes.toIntOrDefault(identity.getMncString(), -1);
            loadClosedSubscriberGroup(identity);
            loadAdditionalPlmns(identity);
        }
    }

    /**
     * Passes the identity through the constructor that accepts null, then applies the connection
     * status.
     */
    public TdscdmaCellInfo(CellInfoTdscdma cellInfo) {
        this(cellInfo.getCellIdentity());
        applyConnectionStatus(cellInfo);
    }

    private void loadAdditionalPlmns(CellIdentityTdscdma identity) {
        if (DeviceServices.getSdkLevel() >= Build.VERSION_CODES.R) {
            additionalPlmns = identity.getAdditionalPlmns();
        }
    }

    private void loadClosedSubscriberGroup(CellIdentityTdscdma identity) {
        if (DeviceServices.getSdkLevel() >= Build.VERSION_CODES.R) {
            closedSubscriberGroup = identity.getClosedSubscriberGroupInfo();
        }
    }

    @Override
    public void writeTo(JsonObjectBuilder logItem) {
        super.writeTo(logItem);
        logItem
                .putInt("t", getType().getValue())
                .putInt("cc", mcc)
                .putInt("nc", mnc)
                .putInt("ci", cellId)
                .putInt("cpid", cpid)
                .putInt("lc", lac);
        // A UARFCN that is not positive, such as the -1 default, is not written.
        if (uarfcn > 0) {
            logItem.putInt("f", uarfcn);
        }
        if (!additionalPlmns.isEmpty()) {
            logItem.putHashJoined("additionalPlmns", additionalPlmns);
        }
        if (closedSubscriberGroup != null) {
            // Writes the group info with the LTE record's static helper.
            LteCellInfo.writeClosedSubscriberGroup(closedSubscriberGroup, logItem);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass()))  return false;
        if (!super.equals(o)) return false;

        TdscdmaCellInfo that = (TdscdmaCellInfo) o;

        if (cellId != that.cellId) return false;
        if (mcc != that.mcc) return false;
        if (mnc != that.mnc) return false;
        if (uarfcn != that.uarfcn) return false;
        if (lac != that.lac) return false;
        if (cpid != that.cpid) return false;
        if (!additionalPlmns.equals(that.additionalPlmns)) return false;
        return Objects.equals(closedSubscriberGroup, that.closedSubscriberGroup);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + cellId;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        result = 31 * result + uarfcn;
        result = 31 * result + lac;
        result = 31 * result + cpid;
        result = 31 * result + additionalPlmns.hashCode();
        // A null group info adds 0 to the hash, in line with equals treating two nulls as equal.
        result = 31 * result + (closedSubscriberGroup != null ? closedSubscriberGroup.hashCode() : 0);
        return result;
    }

    @Override
    public int getMcc() {
        return mcc;
    }

    @Override
    public int getMnc() {
        return mnc;
    }
}
