package com.ixvoza.mcare.architecture;

/**
 * Interface for caching
 *
 * @param <K> the key used to store information in the cache<br>
 * @param <V> the object used to be stored in the cache
 */
public interface IMCareCache<K, V> {

	/**
	 * replaces or adds a new entry for a given key in the cache
	 *
	 * @param key   is the unique identifier of the object stored in the cache
	 * @param value is the object that will be stored in the cache
	 */
	void putEntry(K key, V value);

	/**
	 * Checks if an entry exists for this key
	 *
	 * @param key is the unique identifier of the object stored in the cache
	 * @return true if there is an entry associated with the provided key
	 */
	boolean containsEntry(K key);

	/**
	 * Checks if an entry exists for this key and gets it
	 *
	 * @param key is the unique identifier of the object stored in the cache
	 * @return the V object based on "key" input param
	 */
	V getEntry(K key);

	/**
	 * Removes an existing entry from the cache by its corresponding key
	 *
	 * @param key is the unique identifier of the object stored in the cache
	 * @return null if there is no entry associated with the given key
	 */
	V removeEntry(K key);

	/**
	 * Note: use this method carefully but do not call this from onCreate from activities
	 * <p/>
	 * Call with care. Having an application with multiple activities/fragments can use this
	 * as placeholder for a single use DataModel. If this is used improperly can introduce
	 * latency to the main thread.
	 */
	void clearCache();
}
