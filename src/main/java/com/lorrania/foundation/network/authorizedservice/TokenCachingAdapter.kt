/*
 * Token caches are CachingAdapters whose retrieveOnCondition defaults to false for every value;
 * implementers may override it.
 */
package com.lorrania.foundation.network.authorizedservice

import com.lorrania.foundation.network.authorizedservice.dto.AuthToken
import com.lorrania.foundation.network.cachingcontroller.CachingAdapter

interface TokenCachingAdapter<T : AuthToken> : CachingAdapter<T> {
    override fun retrieveOnCondition(data: T): Boolean = false
}
