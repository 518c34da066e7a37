/*
 * Plain holder of two nullable strings, _collection_type and _id, both initially null.
 */
package com.brasalio.sellanor.mvf.tobi.service

internal class AgentAvailabilityBodyModel {
    var _collection_type: String? = null
    var _id: String? = null

}
