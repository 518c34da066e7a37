/*
 * A mutable pair holding an optional error model and an untyped response payload.
 */
package com.brasalio.sellanor.business.model.api.vf

import com.brasalio.sellanor.business.model.error.BaseErrorModel

data class InternalServiceResponse(var errorModel: BaseErrorModel?, var responseModel: Any?)
