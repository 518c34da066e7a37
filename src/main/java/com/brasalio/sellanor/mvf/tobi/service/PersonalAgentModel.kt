/*
 * Mutable view of a personal agent: identity, status, hotline number, auth error state and derived
 * initials.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.business.model.error.BaseErrorModel

class PersonalAgentModel {
    var agentId: String? = null
    lateinit var status: VfPersonalAgentAggregatedService.AgentStatue
    lateinit var name: String
    lateinit var lastName: String
    var hotLineNumber: String? = null
    var hasAuthError: Boolean = false
    var authError: BaseErrorModel? = null
    var hasPersonalAgent: Boolean? = null
    /**
     * Joins the first letters of name and lastName, so "Tom" and "" give "T"; reading it before
     * both lateinit names are assigned throws.
     */
    val nameAbbreviation: String?
        get() {
            val firstName = if (name.isNotEmpty()) name.substring(0, 1) else ""
            val lastName = if (lastName.isNotEmpty()) lastName.substring(0, 1) else ""

            return "$firstName$lastName"
        }

}
