/*
 * Carries setup options; only the default-instance flag can change after construction.
 */
package com.ixvoza.lib.seclibng.common.setup

class SetupConfigurations(
    val environmentUrl: String,
    val verboseEnabled: Boolean,
    var isDefaultInstance: Boolean = false,
    val configurations: Map<String, Pair<Any, Boolean?>>
)
