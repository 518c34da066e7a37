package app.device

import android.net.LinkProperties
import com.tm.netinfo.getIfMinSdk

/** Extracts every supported `LinkProperties` field into a [ROLinkProperties]. */
fun LinkProperties.toSnapshot(): ROLinkProperties = ROLinkProperties(
    dhcpServerAddress = getIfMinSdk(30, null) { dhcpServerAddress },
    dnsServers = dnsServers,
    domains = domains,
    httpProxy = httpProxy,
    interfaceName = interfaceName,
    linkAddresses = linkAddresses,
    mtu = getIfMinSdk(29, 0) { mtu },
    privateDnsServerName = getIfMinSdk(28, null) { privateDnsServerName },
    routes = routes,
)
