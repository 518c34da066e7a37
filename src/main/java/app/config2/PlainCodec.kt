/*
 * Serves entries 0 and 1 by descrambling the whole buffer with IxneBexSdk and handing back that
 * same array, so the caller's input changes.
 */
package app.config2

import com.tm.netinfo.IxneBexSdk

object PlainCodec : PayloadSigner {
    // Interface methods
    override fun entries(): List<Int> {
        return listOf(0, 1)
    }

    override fun sign(bytes: ByteArray): ByteArray {
        // Transforms the buffer in place
        IxneBexSdk.descramble(bytes, 0, bytes.size, -8526607216885045059L)
        return bytes
    }
}
