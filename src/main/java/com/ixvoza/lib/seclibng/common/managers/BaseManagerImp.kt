/*
 * Exposes one BaseManager whose storage and network calls are all forwarded, through Kotlin
 * delegation, to the two instances passed in.
 */
package com.ixvoza.lib.seclibng.common.managers

import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager

class BaseManagerImp(
    private val storageManager: StorageManager,
    private val networkManager: NetworkManager
) : BaseManager, StorageManager by storageManager, NetworkManager by networkManager
