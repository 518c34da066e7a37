package com.lorrania.foundation.utils.securedprefs

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility class for encrypting and decrypting strings
 * with RSA keys stored in the Android Keystore
 */
class EncryptionUtil {

    /**
     * Encrypts the provided plain text using RSA.
     *
     * @param context The context
     * @param alias Key alias used in the Android Keystore
     * @param plaintext The plain text to encrypt
     * @return The encrypted and Base64-encoded string
     * @throws EncryptionRuntimeException If encryption fails
     */
    suspend fun encrypt(
        context: Context,
        alias: String,
        plaintext: String
    ): String {
        // The key pair is created only once per alias and reused on later calls. A keystore error
        // counts as absent.
        if (!isSigningKey(alias)) {
            createKeysJBMR2(context, alias)
        }

        return withContext(Dispatchers.Main) {
            try {
                // A missing entry throws NullPointerException here, which the catch does not wrap.
                val pe = getPrivateKeyEntry(alias)!!
                val rsaPublicKey = pe.certificate.publicKey
                val inCipher = getCipher()
                inCipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey)
                val inputBytes = plaintext.toByteArray(Charsets.UTF_8)
                val outCipherText = inCipher.doFinal(inputBytes)
                // NO_WRAP keeps the output on one line and must match the flag used in decrypt.
                return@withContext Base64.encodeToString(outCipherText, Base64.NO_WRAP)
            } catch (e: GeneralSecurityException) {
                throw EncryptionRuntimeException(e)
            }
        }
    }

    /**
     * Decrypts the provided Base64-encoded cipher text using RSA.
     *
     * @param alias The key alias in the Keystore
     * @param cipherText The encrypted and Base64-encoded text
     * @return The decrypted plain text, or the original text if decryption fails
     */
    fun decrypt(alias: String, cipherText: String): String {
        // Any GeneralSecurityException, including input that is not ciphertext, leaves the input
        // returned unchanged.
        var decryptedText = cipherText
        try {
            val privateKeyEntry = getPrivateKeyEntry(alias) ?: return decryptedText
            val privateKey = privateKeyEntry.privateKey
            val output = getCipher()
            output.init(Cipher.DECRYPT_MODE, privateKey)
            val bytes = output.doFinal(Base64.decode(cipherText, Base64.NO_WRAP))
            decryptedText = String(bytes, Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            // do nothing
        }
        return decryptedText
    }

    private fun isSigningKey(alias: String): Boolean {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded with a null parameter before any lookup.
            keyStore.load(null)
            return keyStore.containsAlias(alias)
        } catch (e: GeneralSecurityException) {
            // nothing to do, default = false
            false
        }
    }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
    private fun getCipher(): Cipher {
        // PKCS#1 padding limits each call to the key size in bytes minus 11 bytes of UTF-8 input,
        // so longer strings fail in doFinal.
        return Cipher.getInstance(String.format("%s/%s/%s", "RSA", "NONE", "PKCS1Padding"))
    }

    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    private suspend fun createKeysJBMR2(context: Context, alias: String) {
        withContext(Dispatchers.Default) {
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            // The certificate is valid from now until 30 years later.
            end.add(Calendar.YEAR, 30)

            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .setSubject(X500Principal("CN=$alias"))
                // Serial number derived from the alias hash, kept non-negative
                .setSerialNumber(BigInteger.valueOf(Math.abs(alias.hashCode().toLong())))
                .build()

            val gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            gen.initialize(spec)
            gen.generateKeyPair()
        }
    }

    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    /**
     * Returns null when the alias is absent or names something other than a private key entry.
     */
    private fun getPrivateKeyEntry(alias: String): KeyStore.PrivateKeyEntry? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        return keyStore.getEntry(alias, null) as? KeyStore.PrivateKeyEntry
    }
}
