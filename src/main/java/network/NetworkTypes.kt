package network

/**
 * Network types of the SDK: the radio technology (its id is TelephonyManager's network type,
 * WIFI aside), its class, and the selector of usage queries.
 */
object NetworkTypes {
    enum class NetworkClass(val id: Int) {
        UNKNOWN(0), WIFI(1), MOBILE_2G(2), MOBILE_3G(3), MOBILE_4G(4), MOBILE_5G(5);

        companion object {
            @JvmStatic
            fun fromId(id: Int): NetworkClass = entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    enum class NetworkSubtype(val id: Int, val networkClass: NetworkClass) {
        UNKNOWN(0, NetworkClass.UNKNOWN),
        GPRS(1, NetworkClass.MOBILE_2G),
        EDGE(2, NetworkClass.MOBILE_2G),
        UMTS(3, NetworkClass.MOBILE_3G),
        CDMA(4, NetworkClass.MOBILE_2G),
        EVDO_0(5, NetworkClass.MOBILE_3G),
        EVDO_A(6, NetworkClass.MOBILE_3G),
        RTT(7, NetworkClass.MOBILE_2G),
        HSDPA(8, NetworkClass.MOBILE_3G),
        HSUPA(9, NetworkClass.MOBILE_3G),
        HSPA(10, NetworkClass.MOBILE_3G),
        IDEN(11, NetworkClass.MOBILE_2G),
        EVDO_B(12, NetworkClass.MOBILE_3G),
        LTE(13, NetworkClass.MOBILE_4G),
        EHRPD(14, NetworkClass.MOBILE_3G),
        HSPAP(15, NetworkClass.MOBILE_3G),
        GSM(16, NetworkClass.MOBILE_2G),
        TD_SCDMA(17, NetworkClass.MOBILE_3G),
        IWLAN(18, NetworkClass.MOBILE_4G),
        LTE_CA(19, NetworkClass.MOBILE_4G),
        NR(20, NetworkClass.MOBILE_5G),
        WIFI(100, NetworkClass.WIFI);

        companion object {
            @JvmStatic
            fun fromId(id: Int): NetworkSubtype = entries.firstOrNull { it.id == id } ?: UNKNOWN

            /** From a TelephonyManager.NETWORK_TYPE_* code. */
            @JvmStatic
            fun fromCode(code: Int): NetworkSubtype = if (code == WIFI.id) UNKNOWN else fromId(code)
        }
    }

    enum class NetworkTypeSelector { ALL, MOBILE, WIFI }
}
