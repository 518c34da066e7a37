package com.ixvoza.lib.seclibng.common.interfaces

/** Storage and network of one SecLib instance, handed to each component when it starts. */
interface BaseManager : StorageManager, NetworkManager
