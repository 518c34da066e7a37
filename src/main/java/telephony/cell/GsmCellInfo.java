/*
 * GSM cell record holding MCC, MNC, cell id, LAC, ARFCN and additional PLMNs. It is filled from a
 * legacy location with MCC and MNC passed in, from a platform identity, or from a full cell info
 * that also sets the connection status. ARFCN is read only on API 24 or later and additional PLMNs
 * only on API 30 or later, so on older systems they keep their defaults. writeTo adds the GSM keys
 * after the base keys. It leaves out ARFCN when it is not positive and PLMNs when the set is
 * empty, while equals and hashCode cover every GSM field on top of the base.
 */
package telephony.cell;

import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfoGsm;

import app.device.DeviceServices;
import app.json.JsonObjectBuilder;
import cellinfo.GsmLocation;

import java.util.HashSet;
import java.util.Set;

public class GsmCellInfo extends CellInfoRecord {
    private int mcc = -1;
    private int mnc = -1;
    private int cid = -1;
    private int lac = -1;
    private int arfcn = -1;
    /**
     * Starts as an empty set so that writeTo, equals and hashCode work when no PLMNs were loaded.
     */
    private Set additionalPlmns = new HashSet();

    private GsmCellInfo(String logItem) {
        super(CellType.GSM, logItem);
    }

    /**
     * A legacy location gives only the cell id and LAC, so ARFCN stays -1 and the PLMN set stays
     * empty.
     */
    GsmCellInfo(GsmLocation location, int mcc, int mnc) {
        this("");
        this.mcc = mcc;
        this.mnc = mnc;
        cid = (int) location.getCid();
        lac = location.getLac();
    }

    GsmCellInfo(CellIdentityGsm identity) {
        this(identity.toString());
        mcc = identity.getMcc();
        mnc = identity.getMnc();
        cid = identity.getCid();
        lac = identity.getLac();
        if (DeviceServices.isSdkAtLeast(Build.VERSION_CODES.N)) {
            arfcn = identity.getArfcn();
        }
        // Replaces the empty default set only on API 30 or later.
        loadAdditionalPlmns(identity);
    }

    GsmCellInfo(CellInfoGsm cellInfo) {
        this(cellInfo.getCellIdentity());
        // Copies the identity first, then reads the connection status from the full cell info.
        applyConnectionStatus(cellInfo);
    }

    private void loadAdditionalPlmns(CellIdentityGsm identity) {
        if (DeviceServices.isSdkAtLeast(Build.VERSION_CODES.R)) {
            additionalPlmns = identity.getAdditionalPlmns();
        }
    }

    @Override
    public void writeTo(JsonObjectBuilder logItem) {
        super.writeTo(logItem);
        logItem
                .putInt("t", getType().getValue())
                .putInt("lc", lac)
                .putInt("ci", cid)
                .putInt("cc", mcc)
                .putInt("nc", mnc);
        // Both the -1 default and 0 are left out, so "f" appears only for a real channel number.
        if (arfcn > 0) {
            logItem.putInt("f", arfcn);
        }
        if (!additionalPlmns.isEmpty()) {
            logItem.putHashJoined("additionalPlmns", additionalPlmns);
        }
    }

    /**
     * Unlike the CDMA record, every subclass field takes part in equality, ARFCN and PLMNs
     * included.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass()))  return false;
        if (!super.equals(o)) return false;

        GsmCellInfo that = (GsmCellInfo) o;

        if (mcc != that.mcc) return false;
        if (mnc != that.mnc) return false;
        if (cid != that.cid) return false;
        if (lac != that.lac) return false;
        if (arfcn != that.arfcn) return false;
        return additionalPlmns.equals(that.additionalPlmns);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        result = 31 * result + cid;
        result = 31 * result + lac;
        result = 31 * result + arfcn;
        result = 31 * result + additionalPlmns.hashCode();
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

    @Override
    public String toString() {
        JsonObjectBuilder result = new JsonObjectBuilder();
        writeTo(result);
        return result.toString();
    }
}
