/*
 * Carries the media, HTTP method and optional body that VfAgentAvailabilityService turns into a
 * VfAgentAvailabilityRequest.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.brasalio.sellanor.network.HttpMethod

data class AgentAvailabilityRequestModel(
        var media: String,
        var httpMethod: HttpMethod,
        var body: String?
)
