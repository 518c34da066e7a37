/*
 * Maps uids to display names, checking a fixed table of special and system uids before falling
 * back to the name registry.
 */
package com.tm.netinfo;

import java.util.HashMap;
import java.util.Map;

public abstract class UidNames {
	
	public static Map uidNames = new HashMap();
	
	static {
		
		uidNames.put(-5,"Tethering Traffic");

		uidNames.put(-4, "uninstalled");
		uidNames.put( 1, "Total Traffic");
		uidNames.put( 2, "Debug Mobile Traffic");
		uidNames.put( 3, "Debug AppSum Traffic");
		uidNames.put( 4, "Debug Diff Traffic");
		uidNames.put( 5, "Tethering WiFi");
		uidNames.put( 6, "System Traffic");
		uidNames.put( 7, "Tethering USB");
		uidNames.put(10, "Tethering Bluetooth");
		uidNames.put(11, "Tethering");
		uidNames.put(1013, "system.android.media");
		uidNames.put(1019, "system.android.drm");
	}



	/**
	 * Table entries win over the registry, and a uid found in neither yields Unknown.
	 */
	public static String nameForUid(int uid) {

		if(uidNames.containsKey(uid)) {
			return (String)uidNames.get(uid);
		}
		String rv = UidNameRegistry.lookup(uid);
		return (rv==null?"Unknown":rv);
	}
	

	public static boolean isKnownUid(int uid) {
		// Any uid above 10000 counts as unknown before either lookup, even when the registry has
		// it.
		if(uid > 10000 ) return false;
		if(uidNames.containsKey(uid)) {
			return  true;
		}
		return UidNameRegistry.all().get(uid)!=null;
	}
}
