package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.JsonQualifier

/**
 * A custom Json qualifier marking Custom Fields Fields map
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomFields
