/*
 * Records one CDMA cell's base station, network and system identifiers plus latitude and
 * longitude. There are three sources: a legacy location snapshot, a platform cell identity, or a
 * full cell info that also supplies the connection status. Every public path runs through the
 * private constructor, so the base class captures its timestamp and network state when the record
 * is built. writeTo appends the CDMA keys after the base keys, and toString reuses writeTo to
 * render the record as JSON.
 */
package telephony.cell;

import android.telephony.CellIdentityCdma;
import android.telephony.CellInfoCdma;

import app.json.JsonObjectBuilder;
import cellinfo.CdmaLocation;

public class CdmaCellInfo extends CellInfoRecord {
    /**
     * The identifiers start at -1 and the coordinates at 0, and they keep these values only if no
     * constructor sets them.
     */
    private int baseStationId = -1;
    private int networkId = -1;
    private int systemId = -1;
    private int latitude = 0;
    private int longitude = 0;

    private CdmaCellInfo(String logItem) {
        super(CellType.CDMA, logItem);
    }

    /**
     * A location snapshot has no text of its own, so the description stays empty.
     */
    CdmaCellInfo(CdmaLocation state) {
        this("");
        baseStationId = state.getBaseStationId();
        networkId = state.getNetworkId();
        systemId = state.getSystemId();
        latitude = state.getLatitude();
        longitude = state.getLongitude();
    }

    CdmaCellInfo(CellIdentityCdma identity) {
        this(identity.toString());
        baseStationId = identity.getBasestationId();
        networkId = identity.getNetworkId();
        systemId = identity.getSystemId();
        latitude = identity.getLatitude();
        longitude = identity.getLongitude();
    }

    /**
     * First copies the identity fields through the identity constructor, then reads the connection
     * status, which only a full cell info carries.
     */
    public CdmaCellInfo(CellInfoCdma cellInfo) {
        this(cellInfo.getCellIdentity());
        applyConnectionStatus(cellInfo);
    }

    @Override
    public void writeTo(JsonObjectBuilder logItem) {
        super.writeTo(logItem);
        logItem
                .putInt("t", getType().getValue())
                .putInt("bi", baseStationId)
                .putInt("ni", networkId)
                .putInt("si", systemId)
                .putInt("la", latitude)
                .putInt("lo", longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass()))  return false;
        // Latitude and longitude take no part in equality, so two records at different coordinates
        // but with the same three identifiers compare equal, in line with hashCode.
        if (!super.equals(o)) return false;

        CdmaCellInfo that = (CdmaCellInfo) o;

        if (baseStationId != that.baseStationId) return false;
        if (networkId != that.networkId) return false;
        return systemId == that.systemId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + baseStationId;
        result = 31 * result + networkId;
        result = 31 * result + systemId;
        return result;
    }

    /**
     * The string form is the same JSON that writeTo produces, base keys included.
     */
    @Override
    public String toString() {
        JsonObjectBuilder result = new JsonObjectBuilder();
        writeTo(result);
        return result.toString();
    }
}
