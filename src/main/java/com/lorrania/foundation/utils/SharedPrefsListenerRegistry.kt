package com.lorrania.foundation.utils

/**
 *
 * This Class handles notifying the registered listeners when preference is changed
 */
internal object SharedPrefsListenerRegistry {
    // No need for a Map as multiple listeners can be interested in same key.
    private val listenerMap: ArrayList<Pair<String, OnPrefChangedListener>> = arrayListOf()

    /**
     *
     * Used to notify the callback when preference is changed
     * @param key the Key for which modified listeners should be notified
     */
    fun notifyKeyListeners(key: String) {
        // filter works on a copy, so a listener may remove itself from inside onPrefChanged. A
        // listener added twice for the same key is called twice.
        val listeners = listenerMap.filter { it.first == key }
        listeners.forEach {
            it.second.onPrefChanged()
        }
    }

    /**
     *
     * This is called when listener wants to register/ set a callback to listen to key modification
     * @param key is the Key the `onKeyChanged` is interested into
     * @param onKeyChanged is the listener also known as callback
     */
    fun addKeyChangeListener(key: String, onKeyChanged: OnPrefChangedListener) {
        listenerMap.add(Pair(key, onKeyChanged))
    }

    /**
     *
     * This is called when listener wants to remove the callback earlier registered
     * @param onKeyChanged is the listener also known as callback
     */
    fun removeKeyChangeListener(onKeyChanged: OnPrefChangedListener) {
        // This removes every registration of the listener, across all keys.
        listenerMap.removeAll {
            it.second == onKeyChanged
        }
    }
}
