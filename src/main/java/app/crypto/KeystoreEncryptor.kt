/*
 * Encrypts and decrypts byte arrays with a keystore key chosen by alias, packing the IV into the
 * output so decryption can rebuild the same cipher parameters. Encryption lets the cipher create
 * the IV; decryption reads it back from the leading bytes and turns it into a parameter spec
 * through the provider.
 */
package app.crypto

import android.content.Context
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey

class KeystoreEncryptor(context: Context) {

    private val keyStoreProvider: CipherProvider = CipherProvider.factory.create(context)

    private fun createEncryptCipher(alias: String): Cipher {
        val transformation: String = keyStoreProvider.transformation
        val cipher: Cipher = Cipher.getInstance(transformation)
        val orCreateKey: SecretKey = keyStoreProvider.getOrCreateKey(alias)
        // No parameter spec is passed because the key requires randomized encryption, so the
        // cipher generates a fresh IV here.
        cipher.init(Cipher.ENCRYPT_MODE, orCreateKey)
        return cipher
    }

    private fun createDecryptCipher(alias: String, iv: ByteArray): Cipher {
        val spec: AlgorithmParameterSpec = keyStoreProvider.createParameterSpec(iv)
        val transformation: String = keyStoreProvider.transformation
        val cipher: Cipher = Cipher.getInstance(transformation)
        // A missing alias yields a newly generated key here, and doFinal then fails authentication
        // on data sealed with another key.
        val orCreateKey: SecretKey = keyStoreProvider.getOrCreateKey(alias)
        cipher.init(Cipher.DECRYPT_MODE, orCreateKey, spec)
        return cipher
    }

    fun decrypt(bytes: ByteArray, keyAlias: String): ByteArray {
        // Example: a first byte of 12 takes bytes 1..12 as the IV and everything from index 13 as
        // ciphertext; an empty array throws NoSuchElementException.
        val ivLen = bytes.first()
        val iv = bytes.sliceArray(1..ivLen.toInt())
        val encrypted = bytes.sliceArray(ivLen + 1 until bytes.size)
        return createDecryptCipher(keyAlias, iv).doFinal(encrypted)
    }

    // Output layout: one byte IV length, the IV, then the ciphertext
    fun encrypt(bytes: ByteArray, keyAlias: String): ByteArray {
        val cipher: Cipher = createEncryptCipher(keyAlias)
        val encrypted = cipher.doFinal(bytes)
        // The single length byte is what decrypt reads first to locate the IV.
        val len = byteArrayOf(cipher.iv.size.toByte())
        return len + cipher.iv + encrypted
    }
}
