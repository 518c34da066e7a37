/*
 * Checks and decrypts a payload laid out as a 256-byte SHA256withRSA signature, a 32-byte
 * scrambled AES key, a 16-byte IV and then AES/CBC ciphertext. The signature covers everything
 * after its own 256 bytes. It is checked against the embedded public key before any decryption,
 * and a failed check gives an empty array.
 */
package app.config2

import android.util.Base64
import com.tm.netinfo.NetLog
import com.tm.netinfo.IxneBexSdk
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object RsaSignedAesCodec : PayloadSigner {

    // RSA key constants
    private val MODULUS =
        "7tydV3JxSRlo/yOCiCMi1v48udMGUw/wMQZm8LhlNAfSXv0JbIVHtgMETN+CKoec7oTwbWE5+0WuOn4+4y5qrhNSXbisHr9liBrk5c9cx+pJHYqQe7ECVWhJiCKihEhrWJ1Ick76VaBnG/JOTMNJaSP5OY57bl2r4PXqqaoEnmWvYu+NMr0oE2C/73bPFUiXisaBrOV0KhsprzIK4htPyX2Wz9ZTlZZmxCKmwB055dm0ZMAMbcH+kLgS1egyYVL+7OqcrgfnI48iPVYm8KZPo29d7FsACUqosq2cvDgL26aBjbr79t4y3dAK+daJqOGe6x8YpyN6yIzHSBpZrhMDvw==";

    private val EXPONENT =
        "AQAB" // Common RSA exponent

    private fun loadPublicKey(): PublicKey? {
        return try {
            val modulus = BigInteger(1, Base64.decode(MODULUS, Base64.NO_WRAP))
            val exponent = BigInteger(1, Base64.decode(EXPONENT, Base64.NO_WRAP))
            val spec = RSAPublicKeySpec(modulus, exponent)
            val factory = KeyFactory.getInstance("RSA")
            factory.generatePublic(spec)
        } catch (e: Exception) {
            NetLog.error("IxneBex.Config", e)
            null
        }
    }

    override fun entries(): List<Int> {
        return listOf(3)
    }

    override fun sign(bytes: ByteArray): ByteArray {
        // Length of the ciphertext after the 304-byte header; for a 336-byte input it is 32, and
        // it is zero or negative when no ciphertext follows.
        val size = bytes.size - 304

        // Verify signature
        val sig = Signature.getInstance("SHA256withRSA")
        sig.initVerify(loadPublicKey())
        // An input shorter than 256 bytes throws here, before verify, and the exception reaches
        // the caller.
        sig.update(bytes, 256, bytes.size - 256)
        if (sig.verify(bytes, 0, 256)) {
            val aesKey = ByteArray(32);
            System.arraycopy(bytes, 256, aesKey, 0, 32);
            // The key bytes are descrambled with the same call and constant as PlainCodec before
            // they are used as a 32-byte AES key.
            IxneBexSdk.descramble(
                aesKey,
                0,
                aesKey.size,
                -8526607216885045059L
            );
            val key = SecretKeySpec(aesKey, "AES");

            // With no ciphertext, or when decryption fails and is logged, the method falls through
            // to the empty array below.
            if (size > 0) {
                try {
                    // Prepare AES cipher
                    val aesCrypto = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                    val ivArr = ByteArray(16)
                    System.arraycopy(bytes, 288, ivArr, 0, 16)
                    aesCrypto.init(
                        Cipher.DECRYPT_MODE, key, IvParameterSpec(
                            ivArr
                        )
                    )

                    // Decrypt the data
                    return aesCrypto.doFinal(bytes, 304, size)
                } catch (e: Exception) {
                    NetLog.error("IxneBex.Config", e)
                }
            }
        }
        return byteArrayOf()
    }

}
