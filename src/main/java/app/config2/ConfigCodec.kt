/*
 * Turns a Base64 config frame into a JSONObject. parseEnvelope splits off a four-byte header that
 * holds a codec version and flags. decodeFrame then picks the PayloadSigner registered for that
 * version, runs its sign on the body, and gunzips the result when flag bit 0 is set. The public
 * entry points differ only in which versions they accept. Null input, an empty body, a version
 * that is not allowed, or any Exception ends in an empty JSONObject rather than a thrown error.
 */
package app.config2

import app.core.IxneBexCore
import com.tm.netinfo.IxneBexSdk
import org.json.JSONObject
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import javax.crypto.NoSuchPaddingException

/**
 * Object responsible for decoding configurations
 */
internal object ConfigCodec {
    /**
     * Later putAll calls overwrite earlier ones, so if two codecs register the same version, the
     * RsaSignedAesCodec entry wins.
     */
    private val decoders: Map<Int, PayloadSigner> = buildMap {
        putAll(PlainCodec.codecs)
        putAll(RsaAesCodec.codecs)
        putAll(RsaSignedAesCodec.codecs)
    }

    fun decodeWithAllCodecsInstance(data: ByteArray?): JSONObject {
        val codecVersion = PlainCodec.versions + RsaAesCodec.versions + RsaSignedAesCodec.versions
        return decodeToJson(data, codecVersion)
    }

    @JvmStatic
    fun decodeWithAllCodecs(data: ByteArray?): JSONObject {
        val codecVersion = PlainCodec.versions + RsaAesCodec.versions + RsaSignedAesCodec.versions
        return decodeToJson(data, codecVersion)
    }

    @JvmStatic
    fun decodeWithDefaultCodec(data: ByteArray?): JSONObject {
        // Accepts only RsaSignedAesCodec versions, so frames in the other codecs' versions come
        // back as an empty object.
        return decodeToJson(data, RsaSignedAesCodec.versions)
    }

    /**
     * Every Exception from decoding or JSON parsing is logged and turned into an empty JSONObject,
     * so callers cannot tell a bad frame from null input.
     */
    private fun decodeToJson(data: ByteArray?, allowedCodecVersion: List<Int>): JSONObject {
        if (data != null) {
            try {
                return JSONObject(String(decodeFrame(data, allowedCodecVersion)))
            } catch (ex: Exception) {
                // fall through to empty object on any exception
                IxneBexCore.logError(ex)
            }
        }
        return JSONObject()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        NoSuchPaddingException::class
    )
    private fun decodeFrame(data: ByteArray, allowedCodecVersion: List<Int>): ByteArray {
        val envelops = ConfigEnvelope.parseEnvelope(data)

        // The empty result is not valid JSON, so JSONObject("") throws, the error is logged, and
        // decodeToJson returns an empty object.
        if (envelops.body.isEmpty() || !allowedCodecVersion.contains(envelops.version)) {
            return ByteArray(0)
        }

        // NotImplementedError is an Error, not an Exception, so decodeToJson's catch does not stop
        // it when an allowed version has no registered decoder.
        val signer = decoders[envelops.version] ?: throw NotImplementedError()
        var decryptedBytes = signer.sign(envelops.body)
        // Decompression runs after the codec step, so the gzip layer sits inside the encoded body.
        if (envelops.isCompressed) {
            decryptedBytes = IxneBexSdk.gzip_uncompress(decryptedBytes)
        }
        return decryptedBytes
    }

    class ConfigEnvelope(
        private val flags: Int, /* bit-flags (bit-0 => gzip) */
        val version: Int, /* codec version  */
        val body: ByteArray
    ) {
        val isCompressed: Boolean
            get() = flags and 1 != 0

        companion object {
            // reads a big-endian int from the first four bytes
            private fun readInt(remoteConfig: ByteArray, bits: Int): Int {
                var ret = 0
                var i = 0
                while (i < 4 && i + bits < remoteConfig.size) {
                    ret = ret shl 8 or (remoteConfig[i].toInt() and 0xff)
                    i++
                }
                return ret
            }

            fun parseEnvelope(data: ByteArray): ConfigEnvelope {
                var flags = 0
                var version = -1
                var body = ByteArray(0)
                if (data.isNotEmpty()) {
                    // Fewer than four decoded bytes make the arraycopy below throw, and
                    // decodeToJson catches that.
                    val bytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP)
                    val codecVersionLength = 4
                    val bodyLenth: Int = bytes.size - codecVersionLength
                    val headerVersionBytes = ByteArray(codecVersionLength)
                    System.arraycopy(bytes, 0, headerVersionBytes, 0, codecVersionLength)

                    var codecVersion = readInt(headerVersionBytes, 0)
                    // A header with the top bit set leaves version at -1 and flags at 0.
                    if (codecVersion >= 0) {
                        // Example: header 0x00010003 gives version 3 and flags (0x00010000 shr 16)
                        // = 1, so the body is gunzipped. Versions outside 1..3 always get flags 0
                        // and are never gunzipped.
                        version = codecVersion and 0xFFFF
                        flags = if (version >= 1 && version < 4) {
                            codecVersion and -0x10000 shr 16
                        } else {
                            0
                        }
                    }

                    body = ByteArray(bodyLenth)
                    // The body is every byte after the four-byte header and may be empty.
                    System.arraycopy(bytes, codecVersionLength, body, 0, bodyLenth)
                }
                return ConfigEnvelope(flags, version, body)
            }
        }
    }
}
