package com.ixvoza.react.ixnebex

import ixnebex.IxneBex

interface UserIdCallback {
    fun onUserId(userId: String?)
    fun onError(error: ErrorType?)
    enum class ErrorType(val sdkError: IxneBex.UserIdListener.PersonalizationResult){
        DISABLED_REMOTELY(IxneBex.UserIdListener.PersonalizationResult.DISABLED_REMOTELY),
        PERSONALIZED(IxneBex.UserIdListener.PersonalizationResult.PERSONALIZED),
        INACTIVE(IxneBex.UserIdListener.PersonalizationResult.INACTIVE);
        companion object ErrorTypeLookup {
            fun fromSdkError(error: IxneBex.UserIdListener.PersonalizationResult?): com.ixvoza.react.ixnebex.UserIdCallback.ErrorType? {
                // Returns null when error is null or matches no constant, so onError can receive
                // null.
                return com.ixvoza.react.ixnebex.UserIdCallback.ErrorType.values().firstOrNull { it.sdkError == error }
            }
        }
    }
}
