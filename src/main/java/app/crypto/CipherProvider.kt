/*
 * Defines what a keystore-backed cipher setup supplies (key lookup by alias, parameters built from
 * IV bytes, transformation name), with a factory that returns the AES-GCM variant.
 */
package app.crypto

import android.content.Context
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.SecretKey

abstract class CipherProvider {

    class Factory {
        fun create(context: Context): CipherProvider {
            return AesGcmCipherProvider()
        }
    }

    companion object {
        val factory = Factory()
    }

    /**
     * Loaded with null because the Android keystore takes no stream or password.
     */
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    abstract fun getOrCreateKey(alias: String): SecretKey
    abstract fun createParameterSpec(bytes: ByteArray): AlgorithmParameterSpec
    abstract val transformation: String
}
