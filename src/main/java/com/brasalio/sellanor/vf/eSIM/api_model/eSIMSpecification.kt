package com.brasalio.sellanor.vf.eSIM.api_model

/**
 * The eSIMs of a subscription; null when the answer has none.
 */
data class eSIMSpecification(
    val esims: List<Esim>?
)
