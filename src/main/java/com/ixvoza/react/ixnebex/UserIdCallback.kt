/*
 * Callback for the user id query. UserIdError mirrors three of the SDK's personalization results
 * one to one so that they can be passed on.
 */
package com.ixvoza.react.ixnebex

import com.ixvoza.ixnebex.IxneBexContext as IxneBex

interface UserIdCallback {
    fun onUserId(userId: String)
    fun onError(error: UserIdError?)
    enum class UserIdError(val sdkError: IxneBex.UserIdListener.PersonalizationResult){
        DISABLED_REMOTELY(IxneBex.UserIdListener.PersonalizationResult.DISABLED_REMOTELY),
        PERSONALIZED(IxneBex.UserIdListener.PersonalizationResult.PERSONALIZED),
        INACTIVE(IxneBex.UserIdListener.PersonalizationResult.INACTIVE);
        companion object UserIdErrorLookup {
            /**
             * Searches the constants in order. A null input or a result without a matching
             * constant returns null.
             */
            fun fromSdkError(error: IxneBex.UserIdListener.PersonalizationResult?): com.ixvoza.react.ixnebex.UserIdCallback.UserIdError? {
                return com.ixvoza.react.ixnebex.UserIdCallback.UserIdError.values().firstOrNull { it.sdkError == error }
            }
        }
    }
}
