package ixnebex

/**
 * Exception thrown in case the SDK initialization fails.
 */
class InitException(message: String) : IllegalArgumentException(message)
