package com.ixvoza.lib.seclibng.utilities.helpers

import java.util.UUID

object UUIDHelper {
    fun generateUUID(): String = UUID.randomUUID().toString()
}
