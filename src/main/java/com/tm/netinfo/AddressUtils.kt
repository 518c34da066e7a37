/*
 * Formats IP addresses into '#'-joined DNS text and JSON arrays, reads the DNS servers of the
 * connected Wi-Fi network, and sorts addresses into local and public ones. dnsServers feeds
 * appendDnsIps. isLocalAddress dispatches by address family to the IPv4 and IPv6 checks and drives
 * firstPublicHostName. No method keeps state; network and SDK queries go through DeviceServices.
 */
package com.tm.netinfo

import app.common.NetUtils
import app.core.IxneBexCore
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

object AddressUtils {
    @JvmStatic
    fun appendDnsIps(builder: StringBuilder) {
        appendDnsAddresses(builder, dnsServers())
    }

    @JvmStatic
    fun appendDnsAddresses(builder: StringBuilder, dnsIPs: Collection<InetAddress>) {
        // Serialize DNS IPs into a single '#'-delimited field.
        if (dnsIPs.isEmpty()) {
            // Empty input appends nothing, not even an empty "dnsIP{}" wrapper.
            return
        }
        val ips = StringBuilder(dnsIPs.size * 16)
        val iter: Iterator<InetAddress> = dnsIPs.iterator()
        if (iter.hasNext()) {
            ips.append(NetUtils.formatHostAddress(iter.next().getHostAddress()))
            while (iter.hasNext()) {
                ips.append("#").append(NetUtils.formatHostAddress(iter.next().getHostAddress()))
            }
        }
        // For two servers this gives "dnsIP{a#b}", where a and b are the formatted host addresses;
        // a single server gets no '#'.
        builder.append("dnsIP{").append(ips.toString()).append("}")
    }

    @JvmStatic
    fun putAddresses(message: JsonObjectBuilder, addresses: List<InetAddress>, rootKey: String) {
        // Each element becomes an object keyed "e" that holds the formatted host address.
        putAddressesWithKey(message, addresses, rootKey, "e")
    }

    @JvmStatic
    fun putAddressesWithKey(
        message: JsonObjectBuilder,
        addresses: List<InetAddress>,
        rootKey: String,
        elementKey: String
    ) {
        message.putMappedArray<InetAddress>(
            rootKey, addresses
        ) { inetAddress -> JsonObjectBuilder().putString(elementKey, NetUtils.formatHostAddress(inetAddress.getHostAddress())) }
    }

    private fun hostNameOrAddress(address: InetAddress): String? {
        var hostName: String?
        try {
            // getHostName may need a reverse lookup; any failure falls back to the numeric address
            // text.
            hostName = address.getHostName()
        } catch (ex: Exception) {
            hostName = address.getHostAddress()
        }
        return hostName
    }

    private fun activeDnsServers(): List<InetAddress> {
        try {
            val wifi = DeviceServices.wifi
            val networks = wifi.getAllNetworks()
            if (networks != null) {
                for (network in networks) {
                    val info = wifi.getNetworkInfo(network)
                    if (info != null && info.isConnected()) {
                        val prop = wifi.getLinkProperties(network)
                        if (prop != null) {
                            // Only the first connected network found is used, and its DNS list is
                            // returned as is.
                            return prop.getDnsServers()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while querying the networks is logged, and the method returns the empty
            // list below.
            IxneBexCore.logError(e)
        }
        return emptyList()
    }

    fun firstPublicHostName(addresses: List<InetAddress>): String? {
        var hostName: String? = null
        for (address in addresses) {
            if (!isLocalAddress(address)) {
                // InetAddress.toString() gives "hostname/literal"; a leading "/" means no host
                // name is known, so the numeric address is used and no lookup is started.
                hostName = address.toString()
                if (hostName.startsWith("/")) {
                    hostName = address.getHostAddress()
                } else {
                    hostName = hostNameOrAddress(address)
                }
                break
            }
        }
        // Null when the list is empty or every address is local.
        return hostName
    }

    fun dnsServers(): List<InetAddress> {
        // Below SDK 21 no DNS servers are read.
        return if (DeviceServices.isSdkAtLeast(21)) activeDnsServers() else emptyList<InetAddress>()
    }

    fun isLocalIpv4(address: Inet4Address): Boolean {
        // Covers 169.254/16 link-local, the 10/8, 172.16/12 and 192.168/16 private ranges, and the
        // wildcard 0.0.0.0.
        return address.isLinkLocalAddress() || address.isSiteLocalAddress() || address.isAnyLocalAddress()
    }

    fun isLocalIpv6(address: Inet6Address): Boolean {
        return address.isLinkLocalAddress() || address.isSiteLocalAddress() || address.isAnyLocalAddress() || isUniqueLocalIpv6(
            address
        )
    }

    // ULA addresses (fc00::/7) count as local as well.
    fun isLocalAddress(address: InetAddress): Boolean {
        return if ((address is Inet6Address)) {
            isLocalIpv6(address)
        } else {
            if ((address is Inet4Address)) {
                isLocalIpv4(address)
            } else {
                false
            }
        }
    }

    fun isUniqueLocalIpv6(address: Inet6Address): Boolean {
        val addr = address.getAddress()
        // Masking turns the signed byte into 0..255, so the test holds for first bytes 0xFC and
        // 0xFD: fd12:: (0xFD = 253) matches, and fe80:: (254) does not.
        val `val` = addr[0].toInt() and 0xFF
        return 0xFC <= `val` && `val` < 0xFE
    }
}
