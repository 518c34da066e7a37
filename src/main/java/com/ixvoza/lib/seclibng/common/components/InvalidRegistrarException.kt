/*
 * Thrown when a named registrar class does not implement ComponentRegistrar.
 */
package com.ixvoza.lib.seclibng.common.components

class InvalidRegistrarException(message: String?) : RuntimeException(message)
