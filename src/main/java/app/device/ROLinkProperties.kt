/*
 * Immutable snapshot of link properties where only dnsServers and routes are readable outside;
 * private fields still count in equals, hashCode and toString.
 */
package app.device

import android.net.ProxyInfo
import java.net.Inet4Address

data class ROLinkProperties(
    private val dhcpServerAddress: Inet4Address?,
    val dnsServers: List<Any>,
    private val domains: String?,
    private val httpProxy: ProxyInfo?,
    private val interfaceName: String?,
    private val linkAddresses: List<Any>,
    private val mtu: Int,
    private val privateDnsServerName: String?,
    val routes: List<Any>,
)
