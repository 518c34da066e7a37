package com.lorrania.foundation.utils.securedprefs

/**
 * Thrown when encryption fails, wrapping the underlying exception so that the caller can catch it
 * **/
class EncryptionRuntimeException(e: Exception) : RuntimeException(e)
