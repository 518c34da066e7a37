package com.lorrania.billing.repositories

/**
 * This class configures the repository dependencies
 * @param userId, id of the user of the app
 * @param countryCode, countryCode to be used when performing APIS
 * @param vfTargetEnvironment, api environment code
 */
data class BillingRepoConfig(val userId: String, val countryCode: String? = null, val vfTargetEnvironment: String? = null)
