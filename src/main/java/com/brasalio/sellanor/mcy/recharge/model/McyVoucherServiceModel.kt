/*
 * Data model carrying a formatted amount string, extending the shared base model.
 */
package com.brasalio.sellanor.mcy.recharge.model

import com.brasalio.sellanor.business.model.core.McyBaseModel

data class McyVoucherServiceModel(
    val formattedAmount: String
) : McyBaseModel()
