/*
 * Holds nullable inactivity campaign data: a string-to-string map named totalHighSpeedPackage and
 * the latest bill amount as text.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.model

import java.util.HashMap

data class MvfInactivityCampaignModel(
    var totalHighSpeedPackage: HashMap<String, String>?,
    var latestBillAmount: String?
)
