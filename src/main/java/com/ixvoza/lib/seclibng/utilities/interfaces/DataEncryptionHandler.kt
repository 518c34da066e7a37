package com.ixvoza.lib.seclibng.utilities.interfaces

import zy.b_2
import java.security.GeneralSecurityException

interface DataEncryptionHandler {
    @Throws(GeneralSecurityException::class)
    fun <T> encryptData(data: T, serializer: b_2<T>): ByteArray

    @Throws(GeneralSecurityException::class)
    fun <T> decryptData(encryptedData: ByteArray, serializer: b_2<T>): T
    /**
     * True when moving the keyset into "smapi_pref" failed to commit.
     */
    val clearData: Boolean
}
