/*
 * Copies the six request fields of a TraceRouteConfig into a TraceRouteRequest; libVersion and
 * targetIps are not carried over.
 */
package traceroute3

import traceroute.TraceRouteRequest

fun TraceRouteConfig.toRequest(): TraceRouteRequest =
    TraceRouteRequest(
        target = target,
        ipv6Enabled = ipv6Enabled,
        maxHops = maxHops,
        timeoutSeconds = timeoutSeconds,
        hopTimeoutSeconds = hopTimeoutSeconds,
        dnsLookupEnabled = dnsLookupEnabled,
    )
