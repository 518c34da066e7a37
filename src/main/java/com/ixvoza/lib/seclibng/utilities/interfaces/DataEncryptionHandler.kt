/*
 * Contract for turning a serializable value into encrypted bytes and back, plus a clearData flag.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import kotlinx.serialization.KSerializer
import java.security.GeneralSecurityException

interface DataEncryptionHandler {
    @Throws(GeneralSecurityException::class)
    fun <T> encryptData(data: T, serializer: KSerializer<T>): ByteArray

    @Throws(GeneralSecurityException::class)
    fun <T> decryptData(encryptedData: ByteArray, serializer: KSerializer<T>): T
    val clearData: Boolean
}
