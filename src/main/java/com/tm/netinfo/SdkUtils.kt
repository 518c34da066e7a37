package com.tm.netinfo

object SdkUtils {
    /** Lower-case hex of the bytes, two digits each: {0x0f, 0xa0} gives "0fa0". */
    @JvmStatic
    fun getHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
