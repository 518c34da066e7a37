/*
 * Wraps a list of HashingModel entries as one account-level value.
 */
package com.brasalio.sellanor.mvf.home.api_model.dsl

data class AccountLevelWebHashingModel(
    val hashedIds : List<HashingModel>
)
