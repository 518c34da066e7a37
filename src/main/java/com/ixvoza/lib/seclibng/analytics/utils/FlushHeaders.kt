/*
 * Top-level string constants for header names covering client version, install id and device trace
 * values: locale, OS, platform, subject, user agent, screen size, MCC/MNC, carrier, bearer, source
 * version and application name. As public consts they are inlined into any code that reads them.
 */
package com.ixvoza.lib.seclibng.analytics.utils

const val coreVersion = "core-version"
const val analyticsVersion = "seclib-client-version"
const val installId = "install-id"
const val traceLocale = "x-vf-trace-locale"
const val traceOSVersion = "x-vf-trace-os-version"
const val tracePlatform = "x-vf-trace-platform"
const val traceSubjectId = "x-vf-trace-subject-id"
const val traceSubjectRegion = "x-vf-trace-subject-region"
const val traceUserAgent = "x-vf-trace-user-agent"
const val traceHeight = "x-vf-trace-height"
const val traceWidth = "x-vf-trace-width"
const val traceMCC = "x-vf-trace-mcc"
const val traceMNC = "x-vf-trace-mnc"
const val carrierName = "x-vf-trace-carrier-name"
const val traceNetworkBearer = "x-vf-trace-network-bearer"
const val traceSourceVersion = "x-vf-trace-source-version"
const val traceOSName = "x-vf-trace-os-name"
const val applicationName = "x-vf-trace-application-name"
