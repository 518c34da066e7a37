/*
 * Keeps a size-capped list of keyed entries, mirrors the persistent ones to a key-value file, and
 * emits them all as one header in outgoing text. The constructor reads the enabled flag from
 * settings and loads saved entries on a new thread. store adds an entry or replaces it by key.
 * appendTo writes the header, then keeps only the entries sent with every message. List changes in
 * store, appendTo and loading hold one static lock shared by all instances.
 */
package com.tm.netinfo;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.IxneBexCore;
import subscription.ActiveSubscription;

public class SharePointCache {

	private static final String CACHE_FILENAME = "ro_extmeta.dat";

	private static final Object lock = new Object();

	final int MAX_CAPACITY = 20000;

	private final Context context;

	List<CacheEntry> entries = new ArrayList<>();

	/**
	 * Sum of the key and payload lengths of the listed entries, checked against MAX_CAPACITY.
	 */
	int totalSize = 0;

	boolean enabled = false;
	public SharePointCache(Context context) {
		this.context = context;
		ActiveSubscription settings = IxneBexCore.getSettingsProvider();
		if (settings != null) {
			enabled = settings.isCacheEnabled();
		}
		startLoader();
	}

	/**
	 * Linear search. Keys stay unique because store replaces a match rather than adding a second
	 * entry. The lock is reentrant, so callers already holding it may call this.
	 */
	private CacheEntry findEntry(String key) {
		synchronized (SharePointCache.lock) {
			for (CacheEntry e : entries) {
				if (e.key.equals(key)) {
					return e;
				}
			}
			return null;
		}
	}

	private void addEntry(CacheEntry entry) {
		synchronized (SharePointCache.lock) {
			entries.add(entry);
			totalSize += entry.size();
		}
	}

	/**
	 * Replaces an existing entry with a newer one if the capacity allows it.
	 */
	private void replaceEntry(CacheEntry newer, CacheEntry older) throws Exception {
		// Only growth is checked. With total 19990, old size 10 and new size 25, delta is 15 and
		// 20005 exceeds 20000, so it throws and the old entry stays.
		int delta = Math.max(newer.size() - older.size(), 0);
		if (checkCapacity(delta)) {
			synchronized (SharePointCache.lock) {
				removeEntry(older);
				addEntry(newer);
				saveAll();
			}
		}
	}

	private boolean checkCapacity(int newEntryLength) throws Exception {
		// Never returns false. An entry that does not fit throws instead.
		if ((newEntryLength + totalSize) > MAX_CAPACITY) {
			throw new Exception("Maximum sharepoint capacity reached.");
		}
		return true;
	}

	private void loadEntries() {

		try {

			byte[] inData = FileStore.readBytes(CACHE_FILENAME);
			if (inData != null && inData.length > 0) {

				HashMap<String, ByteArrayOutputStream> ib = FileStore.parseMap(inData);
				if (ib != null) {
					Set<Map.Entry<String, ByteArrayOutputStream>> set = ib.entrySet();
					for (Map.Entry<String, ByteArrayOutputStream> e : set) {

						try {
							CacheEntry entry = new CacheEntry();

							entry.persistence = CacheEntry.Persistence.PERSISTENT;
							entry.key = e.getKey();
							byte[] byteValue = e.getValue().toByteArray();
							// A byte outside the enum's ordinals throws, and that entry is logged
							// and skipped while the others still load.
							entry.sendMode = CacheEntry.SendMode.values()[byteValue[0]];

							// the bytes after the send mode hold the payload
							byte[] payload = new byte[byteValue.length - 1];
							ByteBuffer.wrap(payload, 0, payload.length).put(byteValue, 1, byteValue.length - 1);
							entry.payload = new String(payload);

							synchronized (SharePointCache.lock) {
								entries.add(entry);
								totalSize += entry.size();
							}

						} catch (Exception ex) {
							IxneBexCore.logError(ex);
						}

					}
				}
			}

		} catch (Exception ex2) {
			IxneBexCore.logError(ex2);
		}

	}

	private void saveEntry(CacheEntry entry) {

		byte[] encodedPayload = entry.payload.getBytes();
		int sendMode = entry.sendMode.ordinal();

		// encode send mode into the first byte
		byte[] store = new byte[1 + encodedPayload.length];
		// For example, TO_EACH_MESSAGE with payload ab stores the bytes 1, 97, 98.
		store[0] = (byte) sendMode;
		ByteBuffer.wrap(store, 1, encodedPayload.length).put(encodedPayload, 0, encodedPayload.length);

		IxneBexCore.writeDataAsync(CACHE_FILENAME, entry.key, store);
	}

	private void saveAll() {
		// The file is cleared and refilled from the list, so non-persistent entries never reach
		// disk.
		deleteStore();
		for (CacheEntry entry : entries) {
			if (entry.persistence == CacheEntry.Persistence.PERSISTENT) {
				saveEntry(entry);
			}
		}
	}

	private void removeEntry(CacheEntry entry) {
		synchronized (SharePointCache.lock) {
			CacheEntry stored = findEntry(entry.key);
			if (stored != null) {
				entries.remove(stored);
				totalSize -= stored.size();
			}
		}
	}

	private void startLoader() {
		final SharePointCache self = this;
		new Thread(() -> {
			self.loadEntries();
		}).start();
	}

	private String buildHeader() {
		if (entries.isEmpty()) {
			return "";
		}
		StringBuilder sp = new StringBuilder();
		// One entry k with payload x yields MPSH{v{1}k{eA==}}.
		sp.append("MPSH");

		sp.append('{');
		sp.append("v");
		sp.append('{');
		sp.append("1");
		sp.append('}');
		for (CacheEntry entry : entries) {
			sp.append(entry.serialize());
		}
		sp.append('}');
		return sp.toString();
	}

	/**
	 * Once-only entries are dropped after each send. TO_EACH_MESSAGE entries and their size are
	 * kept and rewritten to a fresh file. If none remain, the file is just deleted.
	 */
	void retainEachMessageEntries() {

		if (entries.isEmpty()) {
			return;
		}
		List<CacheEntry> eachMsgList = new ArrayList<>();
		int size = 0;
		for (CacheEntry entry : entries) {
			if (entry.sendMode == CacheEntry.SendMode.TO_EACH_MESSAGE) {
				eachMsgList.add(entry);
				size += entry.size();
			}
		}
		deleteStore();
		entries.clear();
		totalSize = 0;

		if (!eachMsgList.isEmpty()) {
			entries = eachMsgList;
			totalSize = size;
			saveAll();
		}
	}

	public void appendTo(StringBuilder sb) {
		synchronized (SharePointCache.lock) {
			// A null builder skips both the append and the pruning.
			if (sb != null) {
				String header = buildHeader();
				if (!TextUtils.isEmpty(header)) {
					sb.append(header);
				}
				retainEachMessageEntries();
			}
		}
	}

	void deleteStore() {
		context.deleteFile(CACHE_FILENAME);
	}

	void store(CacheEntry entry) throws Exception {
		// A disabled cache drops the entry without raising an error.
		if (!enabled) {
			return;
		}

		synchronized (SharePointCache.lock) {
			CacheEntry old = findEntry(entry.key);
			if (old != null) {
				replaceEntry(entry, old);
			} else {
				if (checkCapacity(entry.size())) {
					addEntry(entry);
					// A new entry is written on its own, while a replacement rewrites the whole
					// file.
					if (entry.persistence == CacheEntry.Persistence.PERSISTENT) {
						saveEntry(entry);
					}
				}
			}
		}
	}
}
