/*
 * Represents one detection session of a single beacon, identified by UUID, major and minor,
 * together with its first and last detection times, its upload time and the id of its parent
 * region session. Once a DAO session is attached through __setDaoSession, the entity can delete,
 * update and refresh itself, and it can lazily load its RegionSession. Without an attached
 * session, those calls throw DaoException. The Beacon constructor starts a session from a
 * sighting, toJSON builds the upload payload, and equals and hashCode treat sessions of the same
 * beacon as equal whatever their ids or timestamps.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.support.annotation.Nullable;

import com.radiusnetworks.api.Timestamps;

import de.greenrobot.dao.DaoException;

import java.util.Date;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Region;
import org.json.JSONException;
import org.json.JSONObject;

public class BeaconSession {
	private Long id;
	private java.util.Date firstDetectedAt;
	private java.util.Date lastDetectedAt;
	private java.util.Date uploadedAt;
    private Integer beaconMajor;
    private Integer beaconMinor;
    private String beaconUUID;
    /**
     * Foreign key read by getRegionSession. Changing it through setRegionSessionId makes the next
     * getRegionSession call load the parent again.
     */
    private Long regionSessionId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private RegionSession regionSession;
    /**
     * Key of the RegionSession currently cached in regionSession. getRegionSession compares it
     * with regionSessionId to decide whether the cache is stale.
     */
    private Long regionSession__resolvedKey;

    /** Used for active entity operations. */
    private transient BeaconSessionDao myDao;

    // KEEP FIELDS - put your custom fields here
    // KEEP FIELDS END

    public BeaconSession() {
    }

    public BeaconSession(Long id) {
        this.id = id;
    }

    /**
     * Assigns every persisted column but leaves daoSession and myDao unset, so the entity stays
     * detached until __setDaoSession is called.
     */
    public BeaconSession(Long id, java.util.Date firstDetectedAt, java.util.Date lastDetectedAt, java.util.Date uploadedAt, Integer beaconMajor, Integer beaconMinor, String beaconUUID, Long regionSessionId) {
        this.id = id;
        this.firstDetectedAt = firstDetectedAt;
        this.lastDetectedAt = lastDetectedAt;
        this.uploadedAt = uploadedAt;
        this.beaconMajor = beaconMajor;
        this.beaconMinor = beaconMinor;
        this.beaconUUID = beaconUUID;
        this.regionSessionId = regionSessionId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, so delete, update and refresh then
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getBeaconSessionDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public java.util.Date getFirstDetectedAt() {
        return firstDetectedAt;
    }

    public void setFirstDetectedAt(java.util.Date firstDetectedAt) {
        this.firstDetectedAt = firstDetectedAt;
    }

    public java.util.Date getLastDetectedAt() {
        return lastDetectedAt;
    }

    public void setLastDetectedAt(java.util.Date lastDetectedAt) {
        this.lastDetectedAt = lastDetectedAt;
    }

    public java.util.Date getUploadedAt() {
        return uploadedAt;
    }

    public void setUploadedAt(java.util.Date uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public Integer getBeaconMajor() {
        return beaconMajor;
    }

    public void setBeaconMajor(Integer beaconMajor) {
        this.beaconMajor = beaconMajor;
    }

    public Integer getBeaconMinor() {
        return beaconMinor;
    }

    public void setBeaconMinor(Integer beaconMinor) {
        this.beaconMinor = beaconMinor;
    }

    public String getBeaconUUID() {
        return beaconUUID;
    }

    public void setBeaconUUID(String beaconUUID) {
        this.beaconUUID = beaconUUID;
    }

    public Long getRegionSessionId() {
        return regionSessionId;
    }

    public void setRegionSessionId(Long regionSessionId) {
        this.regionSessionId = regionSessionId;
    }

    /** To-one relationship, resolved on first access. */
    public RegionSession getRegionSession() {
        Long __key = this.regionSessionId;
        // The parent is loaded again when nothing is cached yet or when regionSessionId has
        // changed since the last load. When the key is null, the resolved key is stored as null
        // again, so the lookup repeats on every call.
        if (regionSession__resolvedKey == null || !regionSession__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RegionSessionDao targetDao = daoSession.getRegionSessionDao();
            // The load runs outside the lock. Only the cached object and its key are assigned
            // together under synchronized, so other readers see a matching pair.
            RegionSession regionSessionNew = targetDao.load(__key);
            synchronized (this) {
                regionSession = regionSessionNew;
            	regionSession__resolvedKey = __key;
            }
        }
        return regionSession;
    }

    public void setRegionSession(RegionSession regionSession) {
        synchronized (this) {
            this.regionSession = regionSession;
            // Keeps the foreign key and the cache in step. Setting a parent with id 7 stores 7 in
            // both regionSessionId and the resolved key, so getRegionSession returns this object
            // without a load.
            regionSessionId = regionSession == null ? null : regionSession.getId();
            regionSession__resolvedKey = regionSessionId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }


    // KEEP METHODS - put your custom methods here
    public BeaconSession(Beacon beacon, Long regionSessionId) {
        // A new session starts at the moment of sighting. lastDetectedAt and uploadedAt stay null
        // until set later, and id stays null.
        this.firstDetectedAt = new Date();
        this.lastDetectedAt = null;
        this.uploadedAt = null;
        this.beaconUUID = beacon.getId1() == null ? null : beacon.getId1().toString();
        // Each identifier part is optional. A beacon with id2 of 1 and no id3 gives beaconMajor 1
        // and beaconMinor null.
        this.beaconMajor = beacon.getId2() == null ? null : beacon.getId2().toInt();
        this.beaconMinor = beacon.getId3() == null ? null : beacon.getId3().toInt();
        this.regionSessionId = regionSessionId;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("beacon_uuid", this.getBeaconUUID());
        jsonObject.put("beacon_major", this.getBeaconMajor());
        jsonObject.put("beacon_minor", this.getBeaconMinor());
        // Both dates go through formatDate, so the wire format comes from Timestamps.valueOf
        // rather than from Date.toString.
        jsonObject.put("first_detected_at", formatDate(this.getFirstDetectedAt()));
        jsonObject.put("last_detected_at", formatDate(this.getLastDetectedAt()));

        return jsonObject;
    }

    // beacon identity comparison (uuid, major, minor)
    @Override
    public boolean equals (Object other) {
        // Compares only UUID, major and minor; null matches only null. Two sessions of the same
        // beacon with different ids or dates are equal.
        if (!(other instanceof BeaconSession))
            return false;
        Integer otherMajor = ((BeaconSession) other).beaconMajor;
        Integer otherMinor = ((BeaconSession) other).beaconMinor;
        String otherUUID = ((BeaconSession) other).beaconUUID;
        return (otherUUID == null ? this.beaconUUID == null : otherUUID.equals(this.beaconUUID))
                && (otherMajor == null ? this.beaconMajor == null : otherMajor.equals(this.beaconMajor))
                && (otherMinor == null ? this.beaconMinor == null : otherMinor.equals(this.beaconMinor));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal sessions hash alike. With UUID null,
        // major 1 and minor 2, the result goes 0, then 31*0+1=1, then 31*1+2=33.
        int result = beaconUUID == null ? 0 : beaconUUID.hashCode();
        result = 31 * result + (beaconMajor == null ? 0 : beaconMajor.hashCode());
        return 31 * result + (beaconMinor == null ? 0 : beaconMinor.hashCode());
    }

    // region-specific comparison
    public boolean equals (Region other) {
        if (!(other instanceof Region))
            return false;
        // The UUID must equal the region's id1 text. A region whose id2 or id3 is null matches
        // only sessions whose major or minor is also null, so a region with id2 of 5 and no id3
        // matches major 5 with minor null.
        return other.getId1().toString().equals(this.beaconUUID)
                && (other.getId2() == null ? this.beaconMajor == null : Integer.valueOf(other.getId2().toInt()).equals(this.beaconMajor))
                && (other.getId3() == null ? this.beaconMinor == null : Integer.valueOf(other.getId3().toInt()).equals(this.beaconMinor));
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Lists the beacon identity and the two detection dates only. The id, uploadedAt and
        // regionSessionId are left out.
        s.append("beaconUUID").append(": ").append(this.beaconUUID == null ? "null" : this.beaconUUID.toString()).append(" ");
        s.append("beaconMajor").append(": ").append(this.beaconMajor == null ? "null" : this.beaconMajor.toString()).append(" ");
        s.append("beaconMinor").append(": ").append(this.beaconMinor == null ? "null" : this.beaconMinor.toString()).append(" ");
        s.append("firstDetectedAt").append(": ").append(this.firstDetectedAt == null ? "null" : this.firstDetectedAt.toString()).append(" ");
        s.append("lastDetectedAt").append(": ").append(this.lastDetectedAt == null ? "null" : this.lastDetectedAt.toString());
        return s.toString();
    }

    @Nullable
    public String formatDate(Date date) {
        // Marked @Nullable, so toJSON may receive null for either date.
        return Timestamps.valueOf(date);
    }

    // KEEP METHODS END

}
