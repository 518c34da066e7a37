package com.ixvoza.lib.seclibng

/**
 * Backends of the library. The base URL of both comes from one setting: the system property
 * "smapi.url", else the environment value SMAPI_URL (e.g. http://127.0.0.1:8095/), read once.
 */
enum class Environment(val baseUrl: String) {
    GCP_PROD(smapiUrl()),
    GCP_PRE(smapiUrl())
}

private fun smapiUrl(): String =
    (System.getProperty("smapi.url") ?: System.getenv("SMAPI_URL") ?: "http://localhost:8095/")
        .let { if (it.endsWith("/")) it else "$it/" }
