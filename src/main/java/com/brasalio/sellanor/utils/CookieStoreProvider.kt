/*
 * Holds one process-wide BaseCookieStore. getBaseCookieStore returns null until setBaseCookieStore
 * is called, and each set replaces the previous store.
 */
package com.brasalio.sellanor.utils

import com.brasalio.sellanor.utils.storage.BaseCookieStore

class CookieStoreProvider {
    companion object {
        private var baseCookieStore: BaseCookieStore? = null

        fun setBaseCookieStore(cookieStore: BaseCookieStore) {
            this.baseCookieStore = cookieStore
        }

        fun getBaseCookieStore(): BaseCookieStore? {
            return baseCookieStore
        }
    }
}
