/*
 * Supplies a 256-bit AES key kept in the Android keystore under a given alias, plus the GCM
 * settings a cipher needs to use it. Key lookup tries the stored entry first and generates only
 * when none is found.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.core.IxneBexCore
import ixnebex.InitException
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class AesGcmCipherProvider : CipherProvider() {
    override fun getOrCreateKey(alias: String): SecretKey {
        // The safe cast yields null when the alias has no entry or holds a non-secret entry, and
        // either case falls through to generateKey.
        val entry = (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)
        return entry?.secretKey ?: generateKey(alias)
    }

    override fun createParameterSpec(bytes: ByteArray): AlgorithmParameterSpec {
        // The bytes are the IV read back from stored data; the 128-bit tag length has to match
        // what encryption used, or decryption fails authentication.
        return GCMParameterSpec(128, bytes)
    }

    override val transformation: String = "AES/GCM/NoPadding"

    private fun generateKey(alias: String): SecretKey {
        IxneBexCore.logError(
            InitException("INFO - New AES key generated.")
        )
        val spec = KeyGenParameterSpec
            .Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .setKeySize(256)
            .build()
        val generator: KeyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(spec)
        return generator.generateKey()
    }

    companion object
}
