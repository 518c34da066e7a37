/*
 * Builds a McySimSwapModel from the first subscription of the first group; JvmName fixes the
 * Java-facing class name as SIMModelKt.
 */
@file:JvmName("SIMModelKt")

package com.brasalio.sellanor.vf.eSIM.api_model

import com.brasalio.sellanor.mcy.sim.model.McySimSwapModel

fun SIMModel.toMcySimSwapModel(simSwapReason : String) : McySimSwapModel{

    // Throws IndexOutOfBoundsException if subscriptionVBO or its first subscriptions list is
    // empty; simCardSize fills two arguments, and 0.0 and "" are fixed.
    return McySimSwapModel(
        this.subscriptionVBO[0].subscriptions[0].specification.simNumber,
        this.subscriptionVBO[0].subscriptions[0].details.msisdn,
        this.subscriptionVBO[0].subscriptions[0].specification.simCardSize,
        this.subscriptionVBO[0].subscriptions[0].specification.simCardType,
        this.subscriptionVBO[0].subscriptions[0].specification.simStatus,
        0.0,
        "",
        this.subscriptionVBO[0].subscriptions[0].specification.simCardSize,
        simSwapReason
    )

}
