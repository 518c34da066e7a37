/*
 * Records the serving cell's info, network key, network type code and an active flag, and builds
 * semicolon-separated cell descriptions. current asks telephony for a cell update, fetches session
 * info from the core and describes it, or returns an empty string when there is none. set fills a
 * snapshot from cell info and copyFrom takes another snapshot's fields. equals, hashCode and
 * toString cover all four fields.
 */
package com.tm.netinfo;

import cellinfo.CdmaLocation;
import cellinfo.CellInfoSnapshot2;
import cellinfo.GsmLocation;
import app.core.IxneBexCore;
import app.device.DeviceServices;
import app.network.NetworkInfoUtils;
import device.services.TelephonyService;

public class NetworkSnapshot {

	public int cellCode = 0;
	public boolean active = false;

	private CellInfoSnapshot2 networkInfo = new CellInfoSnapshot2();
	private String networkKey = "0";

	public static String current() {
		TelephonyService ts = DeviceServices.getTelephony();
		ts.requestCellUpdate();
		CellInfoSnapshot2 sdk = IxneBexCore.getSessionInfo(ts);
		return sdk != null ? describe(sdk, sdk.getNetwork().getKey(), sdk.getNetworkType()) : "";
	}

	/**
	 * For key K, a GSM cell with LAC 100 and CID 5, roaming, and type 13, the text is K;100;5;r13.
	 * A cell of neither kind gives K;;;13. The roaming mark comes from NetworkInfoUtils, not from
	 * info.
	 */
	public static String describe(CellInfoSnapshot2 info, String cellKey, int networkType) {
		StringBuilder text = new StringBuilder();
		text.append(cellKey).append(";");
		if (info instanceof GsmLocation) {
			GsmLocation gsm = (GsmLocation) info;
			text.append(gsm.getLac()).append(";").append(gsm.getCid()).append(";");
		} else if (info instanceof CdmaLocation) {
			CdmaLocation cdma = (CdmaLocation) info;
			text.append(cdma.getSystemId()).append(";").append(cdma.getNetworkId()).append(";").append(cdma.getBaseStationId()).append(";");
		} else {
			text.append(";;");
		}
		if (NetworkInfoUtils.isRoaming()) {
			text.append("r");
		}
		text.append(networkType);
		return text.toString();
	}

	public void copyFrom(NetworkSnapshot other) {
		// The other snapshot's cell info object is shared by reference, not duplicated.
		networkInfo = other.networkInfo;
		networkKey = other.networkKey;
		cellCode = other.cellCode;
		active = other.active;
	}

	public void set(CellInfoSnapshot2 info, boolean active) {
		networkInfo = info;
		networkKey = info.getNetwork().getKey();
		cellCode = info.getNetworkType();
		this.active = active;
	}

	@Override
	public boolean equals(Object o) {
		boolean b = false;
		if (o instanceof NetworkSnapshot) {
			NetworkSnapshot sc = (NetworkSnapshot) o;
			b = networkInfo.equals(sc.networkInfo) && networkKey.equals(sc.networkKey) && cellCode == sc.cellCode && active == sc.active;
		}
		return b;
	}

	@Override
	public int hashCode() {
		int result = 23;
		result = 31 * result + networkKey.hashCode();
		result = 31 * result + (networkInfo == null ? 0 : networkInfo.hashCode());
		result = 31 * result + cellCode;
		result = 32 * result + (active ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return networkKey + "|" + networkInfo + "|" + cellCode + "|" + (active ? "1" : "0");
	}

	public NetworkSnapshot() {
		cellCode = 0;
		active = false;
	}
}
