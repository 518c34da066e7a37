/*
 * One keyed text payload for the share-point cache, with a send mode and a persistence flag.
 * persist marks it persistent and hands it to the core's call store, and serialize renders it as
 * key{base64 payload}.
 */
package com.tm.netinfo;

import android.util.Base64;

import app.core.IxneBexCore;

public class CacheEntry {

	public enum SendMode {
		ONLY_ONCE, TO_EACH_MESSAGE
	}

	public enum Persistence {

		NON_PERSISTENT, PERSISTENT

	}

	public String key = "";
	public String payload = "";
	public SendMode sendMode = SendMode.ONLY_ONCE;
	public Persistence persistence = Persistence.NON_PERSISTENT;

	public int size() {
		return key.length() + payload.length();
	}

	public void persist() throws Exception {
		this.persistence = Persistence.PERSISTENT;
		IxneBexCore core = IxneBexCore.getInstanceOrNull();
		if (core == null) {
			return;
		}
		SharePointCache ch = core.getCallStore();
		if (ch != null) {
			ch.store(this);
		}
	}

	public String serialize() {
		// Flag 2 is Base64.NO_WRAP, so the encoded payload adds no line breaks inside the braces.
		return key + '{' + Base64.encodeToString(payload.getBytes(), 2)+'}';
	}

}
