/*
 * Holds one stay inside a beacon region: when it was entered, exited and uploaded, plus the
 * region's UUID, major and minor identifiers. A session is either built from a Region on entry or
 * loaded through greenDAO, which attaches it by calling __setDaoSession. Only an attached entity
 * can load its child beacon sessions or delete, update and refresh itself. toJSON writes the
 * region fields and dates, reloads the child BeaconSession list and nests each child's JSON.
 * Equality and hashing look only at UUID and major.
 */
package com.radiusnetworks.proximity.analytics.gen;

import android.support.annotation.Nullable;

import com.radiusnetworks.api.Timestamps;

import de.greenrobot.dao.DaoException;

import java.util.Date;
import java.util.List;

import org.altbeacon.beacon.Region;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionSession {

	/**
	 * Database key; the Region constructor leaves it null.
	 */
	private Long id;
	private Date enteredAt;
	private Date exitedAt;
	private Date uploadedAt;
	private Integer regionMajor;
	private Integer regionMinor;

	/** Used for DAO session resolving */
	private transient DaoSession daoSession;

	/** Used for active entity operations. */
	private transient RegionSessionDao myDao;

	/**
	 * Text form of the region's first identifier, or null when the region left it unset.
	 */
	private String regionUUID;

	public RegionSession() {
	}

	public RegionSession(Long id) {
		this.id = id;
	}

	public RegionSession(Long id, Date enteredAt, Date exitedAt,
			Date uploadedAt, Integer regionMajor, Integer regionMinor,
			String regionUUID) {
		this.id = id;
		this.enteredAt = enteredAt;
		this.exitedAt = exitedAt;
		this.uploadedAt = uploadedAt;
		this.regionMajor = regionMajor;
		this.regionMinor = regionMinor;
		this.regionUUID = regionUUID;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		// Both references are set together, so passing null detaches the entity and makes delete,
		// update and refresh throw.
		myDao = daoSession != null ? daoSession.getRegionSessionDao() : null;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getEnteredAt() {
		return enteredAt;
	}

	public void setEnteredAt(Date enteredAt) {
		this.enteredAt = enteredAt;
	}

	public Date getExitedAt() {
		return exitedAt;
	}

	public void setExitedAt(Date exitedAt) {
		this.exitedAt = exitedAt;
	}

	public Date getUploadedAt() {
		return uploadedAt;
	}

	public void setUploadedAt(Date uploadedAt) {
		this.uploadedAt = uploadedAt;
	}

	public Integer getRegionMajor() {
		return regionMajor;
	}

	public void setRegionMajor(Integer regionMajor) {
		this.regionMajor = regionMajor;
	}

	public Integer getRegionMinor() {
		return regionMinor;
	}

	public void setRegionMinor(Integer regionMinor) {
		this.regionMinor = regionMinor;
	}

	public String getRegionUUID() {
		return regionUUID;
	}

	public void setRegionUUID(String regionUUID) {
		this.regionUUID = regionUUID;
	}

	/**
	 * To-many relationship, resolved on first access (and after reset).
	 * Changes to to-many relations are not persisted, make changes to the target entity.
	 */
	public List<BeaconSession> getBeaconSessionList() {
		// The query runs outside the lock and the result is stored only if no other thread stored
		// one first. Concurrent first callers therefore all get the same list, and any extra query
		// result is discarded.
		if (beaconSessionList == null) {
			final DaoSession daoSession = this.daoSession;
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			BeaconSessionDao targetDao = daoSession.getBeaconSessionDao();
			List<BeaconSession> beaconSessionListNew = targetDao._queryRegionSession_BeaconSessionList(id);
			synchronized (this) {
				if (beaconSessionList == null) {
					beaconSessionList = beaconSessionListNew;
				}
			}
		}
		return beaconSessionList;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetBeaconSessionList() {
		// The next getBeaconSessionList call queries the database again.
		beaconSessionList = null;
	}

	/**
	 * Convenient call for {@link AbstractDao#delete(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void delete() {
		// myDao is non-null only after __setDaoSession received a non-null session; update and
		// refresh below have the same precondition.
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#update(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#refresh(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(this);
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	private List<BeaconSession> beaconSessionList;

	/**
	 * Used on region entry: enteredAt is the current time, exit and upload times stay null until
	 * set later, and each identifier the region leaves unset stays null.
	 */
	public RegionSession(Region region) {
		enteredAt = new Date();
		exitedAt = null;
		uploadedAt = null;
		regionUUID = (region.getId1() == null) ? null : region.getId1().toString();
		regionMajor = (region.getId2() == null) ? null : region.getId2().toInt();
		regionMinor = (region.getId3() == null) ? null : region.getId3().toInt();
	}

	@Nullable
	public String formatDate(Date date) {
		// Marked nullable because the result depends on Timestamps.valueOf, for example when an
		// open session has no exitedAt.
		return Timestamps.valueOf(date);
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject jo = new JSONObject();
		// org.json drops a key whose value is null, so unset identifiers or dates are left out of
		// the object rather than written as null.
		jo.put("region_uuid", this.getRegionUUID());
		jo.put("region_major", this.getRegionMajor());
		jo.put("region_minor", this.getRegionMinor());
		jo.put("entered_at", this.formatDate(this.getEnteredAt()));
		jo.put("exited_at", this.formatDate(this.getExitedAt()));

		JSONArray beaconSessionListArray = new JSONArray();
		// Reset first so the nested array includes beacon sessions stored since the list was last
		// loaded instead of a stale cached list.
		this.resetBeaconSessionList();
		for (BeaconSession beaconSession : this.getBeaconSessionList()) {
			beaconSessionListArray.put(beaconSession.toJSON());
		}

		jo.put("beacon_sessions", beaconSessionListArray);

		return jo;
	}

	@Override
	public boolean equals(Object other) {
		// Minor, id and times are ignored: sessions with the same UUID and major 1 but minors 2
		// and 3 compare equal. hashCode below uses the same two fields to stay consistent.
		if (!(other instanceof RegionSession)) {
			return false;
		}
		Integer otherMajor = ((RegionSession) other).regionMajor;
		String otherUUID = ((RegionSession) other).regionUUID;
		return ((otherUUID == null ? this.regionUUID == null : otherUUID.equals(this.regionUUID)) &&
				(otherMajor == null ? this.regionMajor == null : otherMajor.equals(this.regionMajor)));
	}

	@Override
	public int hashCode() {
		return 31 * (regionUUID == null ? 0 : regionUUID.hashCode())
				+ (regionMajor == null ? 0 : regionMajor.hashCode());
	}

	/**
	 * This is an overload, not an override, so it is chosen only when the argument's static type
	 * is Region; the instanceof test rejects only null. Unlike equals(Object), a null UUID or
	 * major on either side never matches, and minor is ignored.
	 */
	public boolean equals(Region other) {
		if (!(other instanceof Region)) {
			return false;
		}
		// The major comparison unboxes regionMajor, which is safe here because both sides were
		// null-checked first.
		return (other.getId1() != null && other.getId1().toString().equals(this.regionUUID) &&
				other.getId2() != null && this.regionMajor != null &&
				other.getId2().toInt() == this.regionMajor);
	}

	@Override
	public String toString() {
		// Prints identifiers and entry and exit times only; id and uploadedAt are left out.
		return new StringBuilder()
				.append("regionUUID").append(": ").append(regionUUID == null ? "null" : regionUUID)
				.append(" ")
				.append("regionMajor").append(": ").append(regionMajor == null ? "null" : regionMajor.toString())
				.append(" ")
				.append("regionMinor").append(": ").append(regionMinor == null ? "null" : regionMinor.toString())
				.append(" ")
				.append("enteredAt").append(": ").append(enteredAt == null ? "null" : enteredAt.toString())
				.append(" ")
				.append("exitedAt").append(": ").append(exitedAt == null ? "null" : exitedAt.toString())
				.toString();
	}
}
