package com.ixvoza.lib.seclibng.utilities.managers

import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import th.a_2
import zy.b_2
import java.security.GeneralSecurityException

class DataEncryptionHandlerImp(
    val aead: a_2,
    override val clearData: Boolean
) : DataEncryptionHandler {
    @Throws(GeneralSecurityException::class)
    override fun <T> encryptData(data: T, serializer: b_2<T>): ByteArray {
        // The serialized text is UTF-8 encoded and encrypted with null associated data.
        // decryptData also passes null, and both must match for decryption to succeed.
        return aead.a(ez.b_2.d.b(serializer, data).encodeToByteArray(), null)
    }

    @Throws(GeneralSecurityException::class)
    override fun <T> decryptData(encryptedData: ByteArray, serializer: b_2<T>): T {
        // Empty input is passed through without decryption
        val decodedData = if (encryptedData.isNotEmpty()) aead.b(encryptedData, null) else encryptedData
        // Empty input becomes an empty string before deserialization.
        return ez.b_2.d.a(serializer, decodedData.decodeToString())
    }
}
