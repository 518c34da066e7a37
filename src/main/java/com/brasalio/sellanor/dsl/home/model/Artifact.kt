/*
 * Immutable holder for an artifact record: every field is non-null, a Boolean flag plus six
 * strings.
 */
package com.brasalio.sellanor.dsl.home.model

data class Artifact(
    val onlineBillAvailable: Boolean,
    val id: String,
    val type: String,
    val format: String,
    val description: String,
    val source: String,
    val creationTime: String
)
