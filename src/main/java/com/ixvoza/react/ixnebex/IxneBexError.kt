/*
 * Maps the library's remote-state errors onto the two errors this bridge exposes; fromReason
 * returns null for any StateError with no matching entry.
 */
package com.ixvoza.react.ixnebex

import ixnebex.RemoteStateListener.StateError

enum class IxneBexError(private val reason: StateError) {
    MISSING_PERMISSIONS(StateError.MISSING_PERMISSIONS),
    DEACTIVATED_REMOTELY(StateError.DEACTIVATED_REMOTELY);

    companion object {
        fun fromReason(reason: StateError): IxneBexError? {
            return entries.find { it.reason == reason }
        }
    }
}
