/*
 * Expiry checks on AccessTokenResponse; JvmName sets the name of the Java facade class.
 */
@file:JvmName("AccessTokenResponseKt")

package com.lorrania.foundation.network.authorizedservice.dto

private const val SECOND_IN_MILLISECONDS = 1000

// Expiry values are compared as epoch seconds
val AccessTokenResponse.isAccessTokenExpired: Boolean
    get() = (expiresAt?.toLong()
        ?: 0L) < System.currentTimeMillis() / SECOND_IN_MILLISECONDS

/**
 * This follows the same rule as isAccessTokenExpired: null counts as 0 and therefore as expired.
 * For example, refreshTokenExpires "1000" against 2,000,000 ms (2000 s) is expired, and
 * non-numeric text throws NumberFormatException.
 */
val AccessTokenResponse.isRefreshTokenExpired: Boolean
    get() = (refreshTokenExpires?.toLong() ?: 0L) <
            System.currentTimeMillis() / SECOND_IN_MILLISECONDS
