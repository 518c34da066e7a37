/*
 * Encrypts a value by serializing it to JSON with the given serializer, encoding the text as UTF-8
 * and sealing it with the Tink AEAD. Decryption reverses these steps. clearData is only stored and
 * exposed.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.security.GeneralSecurityException

class DataEncryptionHandlerImp(
    val aead: Aead,
    override val clearData: Boolean
) : DataEncryptionHandler {
    @Throws(GeneralSecurityException::class)
    override fun <T> encryptData(data: T, serializer: KSerializer<T>): ByteArray {
        // The associated data is null, so decryption must also pass null.
        return aead.encrypt(Json.encodeToString(serializer, data).encodeToByteArray(), null)
    }

    @Throws(GeneralSecurityException::class)
    override fun <T> decryptData(encryptedData: ByteArray, serializer: KSerializer<T>): T {
        // Empty input is passed through without decryption
        val decodedData = if (encryptedData.isNotEmpty()) aead.decrypt(encryptedData, null) else encryptedData
        // decodeToString reads the bytes as UTF-8, matching encodeToByteArray in encryptData.
        return Json.decodeFromString(serializer, decodedData.decodeToString())
    }
}
