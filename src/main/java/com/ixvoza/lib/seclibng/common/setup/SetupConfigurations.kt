package com.ixvoza.lib.seclibng.common.setup

import nv.o_2

internal class SetupConfigurations(
    val environmentUrl: String,
    val verboseEnabled: Boolean,
    var isDefaultInstance: Boolean = false,
    val configurations: Map<String, o_2>
)
